/*
 * Groups cart goods under one sub-order code and the warehouse they come from.
 */
package com.selmetia.ds.common.data.order;

import com.selmetia.ds.common.data.shopcart.CartGoods;

import java.util.List;

@SuppressWarnings("unused")
public class SubOrder {

    private String subCode;
    private String warehouseId;
    private String warehouseName;
    private List<CartGoods> goods;

    public String getSubCode() {
        return subCode;
    }

    /**
     * The setters for subCode and warehouseId return void, while those for warehouseName and goods
     * return this. Only the latter two can be chained, so a chain must stop before a void setter.
     */
    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public SubOrder setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
        return this;
    }

    public List<CartGoods> getGoods() {
        return goods;
    }

    public SubOrder setGoods(List<CartGoods> goods) {
        this.goods = goods;
        return this;
    }
}
