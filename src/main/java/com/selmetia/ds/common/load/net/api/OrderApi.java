/*
 * Declares order and payment calls for Retrofit: creating orders and their apply tickets, payment
 * tokens, buy and sell waterfalls, detail, bill, logistics, creation status, cancellation and its
 * reasons, deletion and after-sales requests. Most calls identify an order by a code string, sent
 * as a query parameter on GETs and as a form field on form-encoded POSTs. The buy and sell lists
 * take a String status filter plus an nt value, and a null status is omitted from the query.
 * cancelOrder returns the updated OrderDetail, while deleteOrder returns an untyped Data<Object>.
 * getOrderCountBrief lives under /v1/user/ yet is declared here.
 */
package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.income.OrderCountBrief;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.order.CancelReason;
import com.selmetia.ds.common.data.order.LogisticsInfo;
import com.selmetia.ds.common.data.order.Order;
import com.selmetia.ds.common.data.order.OrderBill;
import com.selmetia.ds.common.data.order.OrderCode;
import com.selmetia.ds.common.data.order.OrderDetail;
import com.selmetia.ds.common.data.order.OrderStatus;
import com.selmetia.ds.common.data.order.PostCreateOrder;
import com.selmetia.ds.common.data.order.Ticket;
import com.selmetia.ds.common.data.pay.PayToken;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;
import com.selmetia.ds.common.load.net.retrofit.PostJsonBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 交易/支付
 */
public interface OrderApi {
    /**
     * This is an interface field, so it is implicitly public static final. Since URL_BOOST is a
     * compile-time constant string, its value is inlined into any class that reads BOOTURL.
     */
    String BOOTURL = Url.URL_BOOST;

    //创建订单
    @POST("/v1/order/create")
    Flowable<Data<OrderCode>> createOrder(@Body PostBeanBody<PostCreateOrder> body);

    //生成支付令牌
    @FormUrlEncoded
    @POST("/v1/order/genPaymentToken")
    Flowable<Data<PayToken>> genPaymentToken(@Field("code") String code, @Field("paymentWay") String paymentWay);

    //订单详情
    @GET("/v1/order/detail")
    Flowable<Data<OrderDetail>> getOrderDetail(@Query("code") String code);

    //买单订单列表
    @GET("/v1/order/buyWaterfall")
    Flowable<Data<ListData<Order>>> getBuyOrderList(@Query("status") String status, @Query("nt") String nt);

    //卖单订单列表
    @GET("/v1/order/sellWaterfall")
    Flowable<Data<ListData<Order>>> getSellOrderList(@Query("status") String status, @Query("nt") String nt);

    //订单统计
    @GET("/v1/user/getOrderCountBrief")
    Flowable<Data<OrderCountBrief>> getOrderCountBrief();

    //查询订单是否创建成功
    @GET("/v1/order/getCreateStatus")
    Flowable<Data<OrderStatus>> getCreateStatus(@Query("code") String code);

    //查询物流状态
    @GET("/v1/order/logistics")
    Flowable<Data<LogisticsInfo>> getLogistics(@Query("code") String code, @Query("subCode") String subCode);

    //查询账单
    @GET("/v1/order/getOrderBill")
    Flowable<Data<OrderBill>> getOrderBill(@Query("code") String code);

    //生成创建凭证
    @POST("/v1/order/genCreateApplyTicket")
    Flowable<Data<Ticket>> genCreateApplyTicket(@Body PostJsonBody Body);


    //删除订单
    @FormUrlEncoded
    @POST("/v1/order/drop")
    Flowable<Data<Object>> deleteOrder(@Field("code") String code);

    //取消未付款订单
    @FormUrlEncoded
    @POST("/v1/order/cancel")
    Flowable<Data<OrderDetail>> cancelOrder(@Field("code") String code, @Field("reason") String reason);

    //取消原因
    @GET("/v1/order/getCancelReason")
    Flowable<Data<List<CancelReason>>> getCancelReason();


    //售后服务
    @FormUrlEncoded
    @POST("/v1/order/customServiceApply")
    Flowable<Data<Object>> customServiceApply(@Field("code") String code, @Field("logisticsCompany") String mLogisticsCompany, @Field("trackingCode") String mLogisticsCode, @Field("remark") String mRemark);
}
