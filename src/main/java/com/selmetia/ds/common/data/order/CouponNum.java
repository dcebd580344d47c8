/*
 * Holds two coupon counts, unused and expired. Each setter returns this for chaining, and both
 * counts start at zero.
 */
package com.selmetia.ds.common.data.order;

public class CouponNum {
    private int unUsed;
    private int expired;

    public int getUnUsed() {
        return unUsed;
    }

    public CouponNum setUnUsed(int unUsed) {
        this.unUsed = unUsed;
        return this;
    }

    public int getExpired() {
        return expired;
    }

    public CouponNum setExpired(int expired) {
        this.expired = expired;
        return this;
    }
}
