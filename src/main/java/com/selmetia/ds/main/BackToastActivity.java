/*
 * Routed activity at "backToast" that reports false from isExitImmediate to its base activity.
 */
package com.selmetia.ds.main;

import com.selmetia.ds.common.base.DsrBaseActivity;

import tech.dalbero.sh.router.Path;

@Path("backToast")
public class BackToastActivity extends DsrBaseActivity {
    @Override
    protected boolean isExitImmediate() {
        return false;
    }
}
