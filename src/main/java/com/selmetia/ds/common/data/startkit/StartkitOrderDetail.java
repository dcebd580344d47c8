/*
 * Order detail that extends BaseOrderDetail with a list of start-kit sub-orders.
 */
package com.selmetia.ds.common.data.startkit;

import com.google.gson.annotations.SerializedName;
import com.selmetia.ds.common.data.order.BaseOrderDetail;

import java.util.List;

/**
 * Order
 */

public class StartkitOrderDetail extends BaseOrderDetail {

    /**
     * Gson binds the JSON key "goods" to this field, so the wire name and the Java name differ.
     */
    @SerializedName("goods")
    private List<StarkitSubOrderBean> subOrder;

    public List<StarkitSubOrderBean> getSubOrder() {
        return subOrder;
    }

    public StartkitOrderDetail setSubOrder(List<StarkitSubOrderBean> subOrder) {
        this.subOrder = subOrder;
        return this;
    }
}
