/*
 * Row model that binds one BuyerInfo into the order user address layout, renders a single row by
 * default and leaves row taps unhandled.
 */
package com.selmetia.ds.order.model;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.BuyerInfo;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class OrderUserModel extends BaseCommonViewModel<BuyerInfo> {

    @Override
    public int getVariable(BuyerInfo buyerInfo, int position) {
        return 13;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_item_order_user_address;
    }


    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected boolean isInvokeClick() {
        return false;
    }
}
