/*
 * Splash screen that counts down in whole seconds on a label, then routes to the guide, the main
 * screen or the login screen; tapping the label skips the wait.
 */
package com.selmetia.ds.main.launcher;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.databinding.LauncherFragmentBinding;

public class LauncherFragment extends DsrDbFragment<LauncherFragmentBinding> {
    /**
     * Seconds shown at start; with 1, "1s" appears and toApp runs about one second later. With 3
     * it would show 3s, 2s, 1s and leave after three seconds.
     */
    private int time = 1;
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.launcher_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        String str = time + "s";
        mDataBinding.time.setText(str);
        startCountDown(time - 1);
        mDataBinding.time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the pending countdown so toApp cannot run a second time when the timer
                // fires.
                handler.removeCallbacksAndMessages(null);
                toApp();
            }
        });
    }

    private void startCountDown(final int t) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (t > 0) {
                    String str = t + "s";
                    mDataBinding.time.setText(str);
                    startCountDown(t - 1);
                } else {
                    toApp();
                }
            }
        }, 1000);
    }

    private void toApp() {
        // The guide takes priority over login state; each branch is followed by finishing this
        // activity.
        if (UserPlugin.getInstance().isToGuide()) {
            Intent intent = new Intent(mActivity, GuideActivity.class);
            mActivity.startActivity(intent);
        } else if (UserPlugin.getInstance().isLogined()) {
            Router.getRouterApi().toMainActivity(getActivity(), 0);
        } else {
            Router.getRouterApi().toLoginFromLaunch(getActivity(), true);
        }
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
