/*
 * Declares the cart service's HTTP calls for Retrofit, which turns each method into a request
 * whose response body is decoded into a Data wrapper around the declared type and emitted through
 * an RxJava Flowable. Form-encoded methods send their @Field arguments as form body fields. The
 * drop and settle calls instead take a ready body, and settle is overloaded so callers may pass
 * either a raw RequestBody or a PostBeanBody of PostGood, both to the same path. Paths starting
 * with a slash resolve from the host root of the base URL, while v1/cart/pull resolves relative to
 * the base URL's own path.
 */
package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.order.CartNum;
import com.selmetia.ds.common.data.order.OrderGoodsData;
import com.selmetia.ds.common.data.order.PostGood;
import com.selmetia.ds.common.data.shopcart.CartAllCheckGoods;
import com.selmetia.ds.common.data.shopcart.CartDeleteGoods;
import com.selmetia.ds.common.data.shopcart.CartGoodsData;
import com.selmetia.ds.common.data.shopcart.CartUpdateGoods;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 购物车
 */
public interface CartApi {

    //获取商品总数量
    @GET("/v1/cart/getTotalNum")
    Flowable<Data<CartNum>> cartNum();

    //获取购物车列表
    @GET("v1/cart/pull")
    Flowable<Data<CartGoodsData>> getCartGoods();

    //加入购物车
    @FormUrlEncoded
    @POST("/v1/cart/incr")
    Flowable<Data<CartUpdateGoods>> addCartGoods(@Field("sku") String sku,
                                                 @Field("num") String num);

    /**
     * Uses the same incr endpoint as addCartGoods but sends only the sku field, so no num field
     * appears in the form body.
     */
    @FormUrlEncoded
    @POST("/v1/cart/incr")
    Flowable<Data<CartUpdateGoods>> AddCartGoods(@Field("sku") String sku);

    //购物车选中某个商品
    @FormUrlEncoded
    @POST("/v1/cart/toggle")
    Flowable<Data<CartUpdateGoods>> chooseCartGoods(@Field("sku") String sku,
                                                    @Field("choose") int choose);

    //购物车将所有商品全选或全不选
    @FormUrlEncoded
    @POST("/v1/cart/toggleAll")
    Flowable<Data<CartAllCheckGoods>> chooseAllCartGoods(@Field("choose") int total);

    //编辑购物车，更新数量
    @FormUrlEncoded
    @POST("/v1/cart/set")
    Flowable<Data<CartUpdateGoods>> updateCartGoods(@Field("sku") String sku,
                                                    @Field("num") String num);

    //购物车减少单个商品的数量
    @FormUrlEncoded
    @POST("/v1/cart/decr")
    Flowable<Data<CartUpdateGoods>> removeCartGoods(@Field("sku") String sku);

    //删除购物车商品
    @POST("/v1/cart/drop")
    Flowable<Data<CartDeleteGoods>> deleteCartGoods(@Body RequestBody requestBody);

    //更新结算
    @POST("/v1/cart/settle")
    Flowable<Data<OrderGoodsData>> cartSettle(@Body RequestBody Body);

    //更新结算
    @POST("/v1/cart/settle")
    Flowable<Data<OrderGoodsData>> cartSettle(@Body PostBeanBody<PostGood> Body);

}
