package com.selmetia.ds.common.base;

import tech.dalbero.sh.router.Path;

/**
 * The "commonDialog" host: the "common" host under a dialog theme (see the manifest), for pages
 * that show over the one that opened them.
 */
@Path("commonDialog")
public class DsrDialogActivity extends DsrBaseActivity {

    /**
     * No slide-out on finish, since the page sits over the one that opened it.
     */
    @Override
    protected boolean exitWithAnim() {
        return false;
    }
}
