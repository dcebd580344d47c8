/*
 * Activity tagged with router path "test" whose first screen is a new TestUploadFragment, supplied
 * through the base activity's getFirstFragment hook.
 */
package com.selmetia.ds;

import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.test.TestUploadFragment;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;

@Path("test")
public class TestActivity extends DsrBaseActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return new TestUploadFragment();
    }
}
