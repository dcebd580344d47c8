/*
 * Pairs the inherited cart summary with a list of cart items. setItems returns this for chaining.
 */
package com.selmetia.ds.common.data.shopcart;

import java.util.List;

public class CartAllCheckGoods extends CartDeleteGoods{

    private List<CartGoods> items;

    public List<CartGoods> getItems() {
        return items;
    }

    public CartAllCheckGoods setItems(List<CartGoods> items) {
        this.items = items;
        return this;
    }
}
