/*
 * Address row for kit checkout. Edits go to the update-address route, and row taps are blocked
 * with a toast once the account already has a real-name identity. setNameAuth records that state.
 * The checkout screen reads it through isNameAuthAlready to decide whether real-name binding must
 * run before the order is created.
 */
package com.selmetia.ds.manage.startkit.order;

import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.startkit.StarkitAddress;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.order.model.AddressModel;

import tech.dalbero.sh.widget.toast.Toast;

public class StartkitAddressModel extends AddressModel {
    /**
     * Stays false until setNameAuth runs, so taps before basic info loads go through to the normal
     * handling.
     */
    private boolean isNameAuthAlready = false;

    @Override
    protected void editAddress(Addrees addrees) {
        Router.getRouterApi().toUpdateAddress(context, addrees, true);
    }

    public void setNameAuth(StarkitAddress address){
        super.setNameAuth(address);
        // A null or empty identity counts as not yet authenticated, because TextUtils.isEmpty is
        // true for both.
        isNameAuthAlready = !TextUtils.isEmpty(address.getIdentity());
    }

    @Override
    public void onClick(View view) {
        if(isNameAuthAlready){
            Toast.show(Itn.getStringById(R.string.tip_nameauth_no_edit));
        }else{
            super.onClick(view);
        }
    }

    public boolean isNameAuthAlready() {
        return isNameAuthAlready;
    }
}
