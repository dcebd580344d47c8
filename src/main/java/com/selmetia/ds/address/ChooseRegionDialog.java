/*
 * Hosts ChooseRegionFragment with the intent extras and shows itself as a full-width panel at the
 * bottom of the screen, with its height taken from a dimension resource.
 */
package com.selmetia.ds.address;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;

@Path("editAddress")
public class ChooseRegionDialog extends DsrBaseActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return getFragmentFromClass(ChooseRegionFragment.class, getIntent().getExtras());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs in onStart, so the window size and gravity are applied again each time the
        // activity becomes visible.
        resetSizeAndLocation();
    }

    private void resetSizeAndLocation() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = getResources().getDimensionPixelOffset(R.dimen.q1044);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean exitWithAnim() {
        return false;
    }
}
