/*
 * Carries a goods list and an optional coupon id. There is no no-argument constructor, so the
 * goods must be supplied up front.
 */
package com.selmetia.ds.common.data.order;

import com.selmetia.ds.common.data.shopcart.PostCartGoods;

import java.util.List;

@SuppressWarnings({"unused", "UnusedReturnValue"})
public class PostGood {
    private List<PostCartGoods> goods;
    private String userCouponId;

    public List<PostCartGoods> getGoods() {
        return goods;
    }

    public PostGood setGoods(List<PostCartGoods> goods) {
        this.goods = goods;
        return this;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public PostGood setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
        return this;
    }

    // Leaves userCouponId null; use the two-argument constructor or setUserCouponId to attach a
    // coupon.
    public PostGood(List<PostCartGoods> goods) {
        this.goods = goods;
    }

    public PostGood(List<PostCartGoods> goods, String userCouponId) {
        this.goods = goods;
        this.userCouponId = userCouponId;
    }
}
