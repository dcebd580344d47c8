/*
 * Holds a store's name and id together with an order code, sub-order code and numeric order state,
 * and serves as an IOrderState. The setters return the same instance so calls can be chained.
 * haveLogistics derives its answer from the state alone.
 */
package com.selmetia.ds.order;

import com.selmetia.ds.common.data.order.IOrderState;

public class StoreHorse implements IOrderState {
    private String name;
    private String id;

    private String orderCode;
    private String subOrderCode;

    /**
     * Set only by the five-argument constructor and has no setter, so objects built any other way
     * keep 0 and haveLogistics returns false.
     */
    private int orderState;

    public String getName() {
        return name;
    }

    /**
     * Returns this, so calls chain, for example new StoreHorse().setName(n).setId(i).
     */
    public StoreHorse setName(String name) {
        this.name = name;
        return this;
    }

    public String getId() {
        return id;
    }

    public StoreHorse setId(String id) {
        this.id = id;
        return this;
    }

    public StoreHorse(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public StoreHorse() {
    }

    public String getOrderCode() {
        return orderCode;
    }

    public StoreHorse setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public String getSubOrderCode() {
        return subOrderCode;
    }

    public StoreHorse setSubOrderCode(String subOrderCode) {
        this.subOrderCode = subOrderCode;
        return this;
    }

    /**
     * The only way to set orderState, which haveLogistics needs.
     */
    public StoreHorse(String name, String id, String orderCode, String subOrderCode, int orderState) {
        this.name = name;
        this.id = id;
        this.orderCode = orderCode;
        this.subOrderCode = subOrderCode;
        this.orderState = orderState;
    }

    public boolean haveLogistics() {
        // True only for states 2003 and 2099; any other value, including the default 0, gives
        // false.
        return orderState == 2003 || orderState == 2099;
    }
}
