/*
 * Hosts the order list screen, opening OrderListParentFragment first and passing the launching
 * intent's extras through as its arguments.
 */
package com.selmetia.ds.order;

import com.selmetia.ds.common.base.DsrBaseActivity;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;

@Path("orderList")
public class OrderListActivity extends DsrBaseActivity {


    @Override
    protected BaseFragment getFirstFragment() {
        return getFragmentFromClass(OrderListParentFragment.class, getIntent().getExtras());
    }

}
