/*
 * Pairs the inherited cart summary with a single cart item. setItem returns this for chaining.
 */
package com.selmetia.ds.common.data.shopcart;

public class CartUpdateGoods extends CartDeleteGoods{

    private CartGoods item;

    public CartGoods getItem() {
        return item;
    }

    public CartUpdateGoods setItem(CartGoods item) {
        this.item = item;
        return this;
    }
}
