package com.selmetia.ds.common.widget.cart;

import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.data.shopcart.CartSummary;

/**
 * Told by a ShopCartView when the server has changed a line's quantity.
 */
public abstract class IShopCartDataChange {

    /**
     * @param cartGoods   the line as the server returned it
     * @param cartSummary the cart totals after the change
     */
    public abstract void update(CartGoods cartGoods, CartSummary cartSummary);
}
