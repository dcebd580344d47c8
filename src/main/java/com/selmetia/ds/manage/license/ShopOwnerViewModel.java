/*
 * Renders the shop owner record as a header row from the shopowner_viewmodel layout and wires its
 * renew button to open the start kit list.
 */
package com.selmetia.ds.manage.license;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopowner.ShopOwner;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.ShopownerViewmodelBinding;

import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class ShopOwnerViewModel extends BaseCommonViewModel<ShopOwner> {


    @Override
    public int getVariable(ShopOwner data, int position) {
        return 76;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.shopowner_viewmodel;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull ShopOwner data, int position) {
        super.initView(binding, data, position);
        // The cast assumes the binding was inflated from shopowner_viewmodel, the layout this
        // class returns; the renew click uses the view model's context to route to the start kit
        // list.
        final ShopownerViewmodelBinding mBinding = (ShopownerViewmodelBinding) binding;
        NoNullUtils.setOnClickListener(mBinding.renew, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getRouterApi().toStartkitList(context);
            }
        });
    }
}
