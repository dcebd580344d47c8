package com.selmetia.ds.main.launcher;

import com.selmetia.ds.common.base.DsrBaseActivity;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;

/**
 * The app's start: shows the splash countdown, which then opens the guide, main or login.
 */
@Path("launcher")
public class LauncherActivity extends DsrBaseActivity {

    /**
     * A new LauncherFragment becomes this activity's first screen.
     */
    @Override
    protected BaseFragment getFirstFragment() {
        return new LauncherFragment();
    }
}
