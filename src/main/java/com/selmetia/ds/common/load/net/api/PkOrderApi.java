/*
 * Declares start kit order calls for Retrofit. They reuse the /v1/order paths of the regular order
 * API for payment tokens, detail, logistics and bill, but decode start kit types where these
 * differ. Orders are listed by an nt-driven waterfall without a status filter. getOrderBill names
 * its parameter miniOrderId, but it is still sent as code.
 */
package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.order.LogisticsInfo;
import com.selmetia.ds.common.data.order.OrderBill;
import com.selmetia.ds.common.data.order.Ticket;
import com.selmetia.ds.common.data.pay.PayToken;
import com.selmetia.ds.common.data.startkit.PostStarkitCreateOrder;
import com.selmetia.ds.common.data.startkit.StarkitAddress;
import com.selmetia.ds.common.data.startkit.StartkitOrder;
import com.selmetia.ds.common.data.startkit.StartkitOrderDetail;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;
import com.selmetia.ds.common.load.net.retrofit.PostJsonBody;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * start kit 订单
 */
public interface PkOrderApi {

    /**
     * Shares the create path with OrderApi.createOrder but sends a PostStarkitCreateOrder body and
     * expects a PayToken back rather than an OrderCode.
     */
    @POST("/v1/order/create")
    Flowable<Data<PayToken>> createOrder(@Body PostBeanBody<PostStarkitCreateOrder> body);

    //生成支付令牌
    @FormUrlEncoded
    @POST("/v1/order/genPaymentToken")
    Flowable<Data<PayToken>> genPaymentToken(@Field("code") String code, @Field("paymentWay") String paymentWay);

    /**
     * Reads the user's basic info from the user path and decodes it as a StarkitAddress.
     */
    @GET("/v1/user/getBasicInfo")
    Flowable<Data<StarkitAddress>> getBasicInfo();

    //获取订单列表
    @GET("/v1/order/waterfall")
    Flowable<Data<ListData<StartkitOrder>>> getStartkitOrderList(@Query("nt") String nt);

    //获取订单详情
    @GET("/v1/order/detail")
    Flowable<Data<StartkitOrderDetail>> getStartkitOrderDetail(@Query("code") String orderCode);

    //查询物流状态
    @GET("/v1/order/logistics")
    Flowable<Data<LogisticsInfo>> getLogistics(@Query("code") String code, @Query("subCode") String subCode);

    //查询账单
    @GET("/v1/order/getOrderBill")
    Flowable<Data<OrderBill>> getOrderBill(@Query("code") String miniOrderId);

    //生成创建凭证
    @POST("/v1/order/genCreateTicket")
    Flowable<Data<Ticket>> genCreateTicket(@Body PostJsonBody Body);
}
