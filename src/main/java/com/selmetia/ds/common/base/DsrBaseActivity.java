/*
 * Host activity for pages opened by route. getFirstFragment builds the page from a class name in
 * the intent, and reload swaps in a fresh one. A back press may be held by a two-second confirm,
 * and finish adds a slide-out animation. A runtime permission request keeps one pending callback
 * and message between performCodeWithPermission and onRequestPermissionsResult.
 */
package com.selmetia.ds.common.base;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.rtime.PermissionCallback;
import com.selmetia.ds.common.utils.rtime.RunTimePermissionUtils;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.base.BaseActivity;
import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.toast.Toast;

/**
 * The "common" host: shows the fragment whose class name the extra KEY_FRAGMENT_NAME holds, with
 * the intent's extras as its arguments. Subclasses pick their first fragment themselves.
 */
@Path("common")
public class DsrBaseActivity extends BaseActivity {
    private static final long EXIT_INTERVAL = 2000;
    /**
     * Time of the last press that showed the exit toast; because it starts at 0, the first press
     * always shows it.
     */
    private long lastBackTime;
    /**
     * Only one request is pending at a time; a second request before the result replaces the first
     * callback.
     */
    private PermissionCallback permissionCallback;
    private String permissionDes;

    @Override
    protected BaseFragment getFirstFragment() {
        String fragmentName = getIntent().getStringExtra("KEY_FRAGMENT_NAME");
        // A missing or empty name gives no first fragment.
        if (TextUtils.isEmpty(fragmentName)) {
            return null;
        }
        // Fragment.instantiate creates the class through its no-argument constructor and passes
        // all extras, including the name itself, as arguments.
        return (BaseFragment) Fragment.instantiate(this, fragmentName, getIntent().getExtras());
    }

    @SuppressWarnings("unchecked")
    protected <T extends BaseFragment> T getFragmentFromClass(Class<T> clazz, Bundle bundle) {
        return (T) Fragment.instantiate(this, clazz.getName(), bundle);
    }

    /**
     * Shows a new first fragment in place of the current one.
     */
    public void reload() {
        BaseFragment fragment = getFirstFragment();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getFragmentContainerId(), fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * False: back on the last page asks for a second press within two seconds before leaving.
     */
    protected boolean isExitImmediate() {
        return true;
    }

    /**
     * Leaving slides the page out to the right, the reverse of how routes open it.
     */
    protected boolean exitWithAnim() {
        return true;
    }

    @Override
    public void superOnBackPressed() {
        // Only the last page asks for confirmation; with fragments on the back stack the press
        // goes straight to super.
        if (!isExitImmediate() && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            long now = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the toast. A press at 11500 (1500 ms later)
            // passes through and leaves, while one at 12500 (2500 ms later) shows the toast again
            // and restarts the window.
            if (now - lastBackTime > EXIT_INTERVAL) {
                lastBackTime = now;
                Toast.show("再按一次退出" + getString(R.string.app_name));
                return;
            }
        }
        super.superOnBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        if (exitWithAnim()) {
            overridePendingTransition(R.anim.left_in, R.anim.right_out);
        }
    }

    public void performCodeWithPermission(Activity activity, String permissionDes, PermissionCallback callback, String... permissions) {
        // Permissions already granted are dropped, so the system dialog lists only the missing
        // ones; when none are missing, the callback runs at once, before this method returns.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionSucess();
        } else {
            this.permissionCallback = callback;
            this.permissionDes = permissionDes;
            // The result reaches this class's onRequestPermissionsResult only when activity is
            // this activity.
            ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]),
                    RunTimePermissionUtils.PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != RunTimePermissionUtils.PERMISSION_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        PermissionCallback callback = permissionCallback;
        // Cleared before the callback runs, so a repeated result for the same code is ignored.
        permissionCallback = null;
        // An empty result, which Android gives when the request is interrupted, counts as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onPermissionSucess();
        } else {
            Toast.show(permissionDes);
            callback.onPermissionFailure();
        }
    }
}
