/*
 * Extends BaseOrderDetail with the order's goods grouped into SubOrder entries; setGoods returns
 * this for chaining.
 */
package com.selmetia.ds.common.data.order;

import java.util.List;

@SuppressWarnings("unused")
public class OrderDetail extends BaseOrderDetail {

    private List<SubOrder> goods;

    public List<SubOrder> getGoods() {
        return goods;
    }

    public OrderDetail setGoods(List<SubOrder> goods) {
        this.goods = goods;
        return this;
    }
}
