/*
 * Binds goods rows on an order page and passes a sell flag, fixed at construction, into each row
 * through setIsSell. Tapping a row does nothing here.
 */
package com.selmetia.ds.order.model;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.databinding.ModelItemOrderGoodsBinding;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class OrderGoodsModel extends BaseCommonViewModel<CartGoods> {

    /**
     * Set once in the constructor and used for every row, so all rows of one instance are shown in
     * the same mode.
     */
    private boolean sell;

    public OrderGoodsModel(boolean isSell) {
        sell = isSell;
    }

    @Override
    public void onClick(int position, CartGoods cartGoods) {
    }

    @Override
    public int getVariable(CartGoods cartGoods, int position) {
        return 16;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_item_order_goods;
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
    protected void initView(@NonNull ViewDataBinding binding, @NonNull CartGoods cartGoods, int position) {
        super.initView(binding, cartGoods, position);
        ModelItemOrderGoodsBinding orderGoodsBinding = (ModelItemOrderGoodsBinding) binding;
        orderGoodsBinding.setIsSell(sell);
    }
}
