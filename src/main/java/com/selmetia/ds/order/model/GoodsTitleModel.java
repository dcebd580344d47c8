/*
 * Binds the single header row for one shipment of an order. Row taps are left empty. Instead,
 * initView wires the look button to open the logistics screen for this row's order code and
 * sub-order code.
 */
package com.selmetia.ds.order.model;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.ModelItemStoreHorseBinding;
import com.selmetia.ds.order.StoreHorse;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class GoodsTitleModel extends BaseCommonViewModel<StoreHorse> {

    @Override
    public void onClick(int position, StoreHorse storeHorse) {

    }

    @Override
    public int getVariable(StoreHorse storeHorse, int position) {
        return 42;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_item_store_horse;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected boolean isInvokeClick() {
        return false;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull StoreHorse storeHorse, int position) {
        super.initView(binding, storeHorse, position);
        ModelItemStoreHorseBinding itemStoreHorseBinding = (ModelItemStoreHorseBinding) binding;
        itemStoreHorseBinding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the StoreHorse bound at this position, and each rebind
                // replaces the listener with one that uses the current row's codes.
                Router.getRouterApi().toLogisticsInfo(context, storeHorse.getOrderCode(), storeHorse.getSubOrderCode());
            }
        });
    }
}
