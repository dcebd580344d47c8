/*
 * Hosts the first-run guide: it switches the window to fullscreen before handing off to the base
 * activity, which starts with a new GuideFragment as its first fragment.
 */
package com.selmetia.ds.main.launcher;

import android.os.Bundle;
import android.view.WindowManager;

import com.selmetia.ds.common.base.DsrBaseActivity;

import tech.dalbero.sh.base.BaseFragment;

public class GuideActivity extends DsrBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BaseFragment getFirstFragment() {
        return new GuideFragment();
    }

}
