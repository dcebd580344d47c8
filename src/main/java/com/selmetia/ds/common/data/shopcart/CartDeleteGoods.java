/*
 * Carries only a CartSummary. CartAllCheckGoods and CartUpdateGoods extend it to add item data.
 */
package com.selmetia.ds.common.data.shopcart;

public class CartDeleteGoods {

    private CartSummary summary;

    public CartSummary getSummary() {
        return summary;
    }

    public CartDeleteGoods setSummary(CartSummary summary) {
        this.summary = summary;
        return this;
    }
}
