/*
 * Binds logistics rows to the model_item_logistics layout with one default row; tapping a row does
 * nothing.
 */
package com.selmetia.ds.order.model;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.Logistics;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class LogisticsViewModel extends BaseCommonViewModel<Logistics> {

    @Override
    public void onClick(int position, Logistics logistics) {

    }

    @Override
    public int getVariable(Logistics logistics, int position) {
        return 52;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_item_logistics;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }
}
