/*
 * Hosts AddressListFragment and passes it the launching intent's extras as arguments, so the
 * fragment can read the selected address id. It also has a handler that routes to address
 * creation.
 */
package com.selmetia.ds.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;

@Path("addressList")
public class AddressListActivity extends DsrBaseActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        AddressListFragment fragment = new AddressListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    //新建地址
    public void toAddressList(View view){
        // The method takes a View, the form used by layout onClick attributes, but the view itself
        // is not used.
        Router.getRouterApi().toCreateAddress(this);
    }
}
