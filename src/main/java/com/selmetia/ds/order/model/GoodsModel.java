/*
 * Binds goods rows with the item_order_goods layout, and opens the product page for a tapped row
 * using its product id.
 */
package com.selmetia.ds.order.model;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.router.Router;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class GoodsModel extends BaseCommonViewModel<CartGoods> {

    @Override
    public void onClick(int position, CartGoods cartGoods) {
        Router.getRouterApi().toSpuFragment(context, cartGoods.getProductId());
    }

    @Override
    public int getVariable(CartGoods cartGoods, int position) {
        return 16;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_goods;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }
}
