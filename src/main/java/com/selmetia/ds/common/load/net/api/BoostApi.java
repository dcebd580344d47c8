package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.data.order.CouponNum;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 优惠券
 */
public interface BoostApi {

    //可用优惠券列表
    @GET("/v1/coupon/couponListOfUnused")
    Flowable<Data<List<Coupon>>> couponListOfUnused();

    //不可用优惠券列表
    @GET("/v1/coupon/couponListOfUsed")
    Flowable<Data<List<Coupon>>> couponListOfUsed();

    //优惠券统计
    @GET("/v1/coupon/couponCount")
    Flowable<Data<CouponNum>> couponCount();


}
