/*
 * Declares wallet calls for Retrofit: the earnings summary and revenue waterfall, withdrawal
 * detail, Alipay and bank card binding, withdrawal requests and the withdrawal captcha SMS.
 * Binding and withdrawal calls are form-encoded, so each @Field argument becomes a form field and
 * a null argument is omitted from the body. The captcha call instead sends a PostJsonBody.
 */
package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.income.AliAccount;
import com.selmetia.ds.common.data.income.Bank;
import com.selmetia.ds.common.data.income.BankCard;
import com.selmetia.ds.common.data.income.RevenueRecord;
import com.selmetia.ds.common.data.income.RewardBrief;
import com.selmetia.ds.common.data.income.WithDrewDetail;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.retrofit.PostJsonBody;

import io.reactivex.Flowable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 收益与提现
 */
public interface ManagerApi {

    //查看收益信息
    @GET("/v1/wallet/getBrief")
    Flowable<Data<RewardBrief>> getBrief();

    //获取提现详情
    @GET("/v1/wallet/getWithdrawDetail")
    Flowable<Data<WithDrewDetail>> getWithdrawDetail(@Query("withdrawId") String withdrawId);

    //查看提成明细
    @GET("/v1/wallet/getRevenueWaterfall")
    Flowable<Data<ListData<RevenueRecord>>> getRevenueWaterfall(@Query("nt") String next);

    //获取已绑定支付宝用户名
    @GET("/v1/wallet/getAliPay")
    Flowable<Data<AliAccount>> withdrawZfbAccount();

    //绑定支付宝账户
    @FormUrlEncoded
    @POST("/v1/wallet/bindAliPay")
    Flowable<Data<AliAccount>> bindZfbAccount(@Field("name") String name, @Field("account") String account);

    //支付宝提现
    @FormUrlEncoded
    @POST("/v1/wallet/aliPayWithdraw")
    Flowable<Data<Object>> aliPayWithdraw(@Field("amount") String amount, @Field("captcha") String captcha, @Field("accountBindId") String accountBindId);

    /**
     * Takes the same amount, captcha and accountBindId fields as aliPayWithdraw but posts to the
     * generic withdraw path. The amount travels as text, so the caller chooses its formatting.
     */
    @FormUrlEncoded
    @POST("/v1/wallet/withdraw")
    Flowable<Data<Object>> withdraw(@Field("amount") String amount, @Field("captcha") String captcha, @Field("accountBindId") String accountBindId);

    //获取已绑定银行卡列表
    @GET("/v1/wallet/getBankCardList")
    Flowable<Data<ListData<BankCard>>> getBankCardList(@Query("nt") String nt);

    /**
     * Takes no nt argument, unlike getBankCardList, so every call sends the same request.
     */
    @GET("/v1/wallet/getAcceptBankList")
    Flowable<Data<ListData<Bank>>> getAcceptBankList();

    /**
     * Identifies the card to unbind by accountBindId.
     */
    @FormUrlEncoded
    @POST("/v1/wallet/unbindBankCard")
    Flowable<Data<Object>> unbindBankCard(@Field("accountBindId") String accountBindId);

    @POST("/v1/sms/sendWithdrawCaptcha")
    Flowable<Data<Object>> sendWithdrawCaptcha(@Body PostJsonBody json);

    /**
     * Sends five form fields in the order bankId, cardNumber, mp, name, identity; a null one is
     * left out rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/v1/wallet/bindBankCard")
    Flowable<Data<Object>> bindBankCard(@Field("bankId") String bankId, @Field("cardNumber") String cardNumber, @Field("mp") String mp,@Field("name") String name, @Field("identity") String identity);


}
