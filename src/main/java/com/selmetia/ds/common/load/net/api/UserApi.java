/*
 * Declares the Retrofit endpoints for login, registration, captchas, addresses, real-name checks,
 * favourites, invitations, WeChat binding and app settings. Each method only describes a request
 * and returns a Flowable<Data<...>>, which the configured Retrofit instance turns into a call.
 * Form-encoded methods send their @Field values as a FormBody. Methods taking a PostBeanBody send
 * a JSON body that PostJsonBody has already serialized. When PostParemsInterceptor is in the
 * client chain, the FormBody requests are rewritten into JSON objects as well.
 */
package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.PostAddress;
import com.selmetia.ds.common.data.address.Region;
import com.selmetia.ds.common.data.address.UpdateAddress;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.captcha.Captcha;
import com.selmetia.ds.common.data.country.CountryCode;
import com.selmetia.ds.common.data.income.ChildShoper;
import com.selmetia.ds.common.data.income.UserStatisticBrief;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.product.Join;
import com.selmetia.ds.common.data.product.JoinResult;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.data.shopowner.Appconf;
import com.selmetia.ds.common.data.shopowner.InviteCode;
import com.selmetia.ds.common.data.shopowner.ShopOwner;
import com.selmetia.ds.common.data.user.ProductUser;
import com.selmetia.ds.common.data.user.RealUser;
import com.selmetia.ds.common.data.user.ThridBind;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("/v1/user/loginWithMpAndCaptcha")
    Flowable<Data<User>> loginWithIdentifyCode(@Field("mpPrefix") String mpPrefix, @Field("mp") String mp,
                                               @Field("captcha") String captcha);

    /**
     * 获取国家编码列表
     */
    @GET("/v1/address/mpAreaList")
    Flowable<Data<List<CountryCode>>> countryCode();

    /**
     * 获取地址列表
     */
    @GET("/v1/address/list")
    Flowable<Data<List<Addrees>>> getAddressList(@Query("action") int action, @Query("page") int page, @Query("size") int size);

    /**
     * 新增收获人地址
     */
    @POST("/v1/address/create")
    Flowable<Data<Addrees>> createAddress(@Body PostBeanBody<PostAddress> address);

    /**
     * 删除收货人地址
     */
    @FormUrlEncoded
    @POST("/v1/address/delete")
    Flowable<Data<String>> deleteAddress(@Field("addressId") String addressId);

    /**
     * 修改获取人地址
     */
    @POST("/v1/address/update")
    Flowable<Data<Addrees>> updateAddress(@Body PostBeanBody<UpdateAddress> address);

    /**
     * 国家区域地址
     */
    @GET("/v1/address/subRegionList")
    Flowable<Data<List<Region>>> getRegionList(@Query("addressParentId") String addressParentId);

    /**
     * 获取实名认证信息
     */
    @GET("/v1/auth/getRealName")
    Flowable<Data<RealUser>> getRealName();

    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("/v1/auth/bindRealName")
    Flowable<Data<Object>> bindRealName(@Field("realName") String realname, @Field("identity") String identity);

    /**
     * 获取推荐人信息
     */
    @GET("/v1/shop/getShopOwnerInfoByUserId")
    Flowable<Data<ShopOwner>> getShopOwnerMsg();

    /**
     * login logout
     */
    @FormUrlEncoded
    @POST("/v1/user/logout")
    Flowable<Data<Object>> logout(@Field("userId") String userId);

    /**
     * 其它用户信息
     */
    @GET("/v1/user/viewUser")
    Flowable<Data<ProductUser>> getProductUser(@Query("viewUserId") String viewUserId);

    /**
     * 获取收藏列表
     */
    @GET("/v1/collect/collectListOfProduct")
    Flowable<Data<ListData<ProductCategory>>> getColloectProductList(@Query("viewUserId") String viewUserId, @Query("nt") String nt);

    /**
     * 所有收藏文章
     */
    @GET("/v1/collect/collectListOfArticle")
    Flowable<Data<ListData<Article>>> getCollectArticleList(@Query("viewUserId") String viewUserId, @Query("nt") String nt);

    /**
     * 收藏某个产品或文章
     */
    @POST("/v1/collect/add")
    Flowable<Data<Article>> joinSpuOrArticle(@Body PostBeanBody<Join> join);

    /**
     * 取消收藏某个产品或文章
     */
    @POST("/v1/collect/remove")
    Flowable<Data<JoinResult>> removeSpuOrArticle(@Body PostBeanBody<Join> join);

    /**
     * 修改昵称和头像
     */
    @FormUrlEncoded
    @POST("/v1/user/update")
    Flowable<Data<Object>> editUser(@Field("name") String name, @Field("avatar") String avatar);

    /**
     * 修改用户密码
     */
    @FormUrlEncoded
    @POST("/v1/user/resetPasswordWithMp")
    Flowable<Data<Object>> resetPassport(@Field("mpPrefix") String mpPrefix, @Field("mp") String mp,
                                         @Field("captcha") String captcha, @Field("newPassword") String newPassword);


    /**
     * 更新或登录获取token
     */
    @GET("/v1/user/refreshMpToken")
    Flowable<Data<User>> refreshMpToken();

    /**
     * 用户手机登录
     */
    @FormUrlEncoded
    @POST("/v1/user/loginWithMp")
    Flowable<Data<User>> loginWithPassport(@Field("mpPrefix") String mpPrefix, @Field("mp") String mp,
                                           @Field("password") String password);

    /**
     * 注册请求
     */
    @FormUrlEncoded
    @POST("/v1/user/registerWithMp")
    Flowable<Data<User>> register(@Field("mpPrefix") String mpPrefix, @Field("mp") String mp,
                                  @Field("captcha") String captcha, @Field("password") String password);


    /**
     * 请求发送短信验证码
     */
    @POST("/v1/captcha/sendLoginCaptcha")
    Flowable<Data<Object>> sendLoginCaptcha(@Body PostBeanBody<Captcha> captcha);

    /**
     * 请求微信登录
     */
    @FormUrlEncoded
    @POST("/v1/thirdparty/loginWithWx")
    Flowable<Data<User>> loginWx(@Field("wxOpenid") String wxOpenid, @Field("wxUnionid") String wxUnionid,
                                 @Field("wxAccessToken") String wxAccessToken, @Field("wxRefreshToken") String wxRefreshToken);

    /**
     * 邀请成为客户后的登录请求
     */
    @FormUrlEncoded
    @POST("/v1/invite/loginWithInviteCode")
    Flowable<Data<User>> loginWithInviteCode(@Field("mpPrefix") String mpPrefix,
                                             @Field("mp") String mp, @Field("captcha") String captcha, @Field("code") String code);

    /**
     * 用户创建邀请码
     */
    @FormUrlEncoded
    @POST("/v1/invite/createInviteCode")
    Flowable<Data<InviteCode>> createInviteCode(@Field("code") String code);

    /**
     * 发送修改密码验证码
     */
    @POST("/v1/captcha/sendChangePasswordCaptcha")
    Flowable<Data<Object>> sendChangePasswordCaptcha(@Body PostBeanBody<Captcha> captcha);

    /**
     * 邀请成为客户 未注册请求发送短信验证
     */
    @FormUrlEncoded
    @POST("/v1/captcha/sendLoginWithInviteCodeCaptcha")
    Flowable<Data<Object>> sendInviteLoginCaptcha(@Field("mpPrefix") String mpPrefix,
                                                  @Field("mp") String mp);

    /**
     * 获取推荐人信息(根据邀请码)
     */
    @GET("/v1/invite/getUserBasicInfoByInviteCode")
    Flowable<Data<User>> getUserByInviteCode(@Query("code") String code);

    /**
     * 获取用户统计概要
     */
    @GET("/v1/user/manageBrief")
    Flowable<Data<UserStatisticBrief>> manageBrief();

    /**
     * 获取用户邀请码
     */
    @GET("/v1/invite/getUserInviteCode")
    Flowable<Data<InviteCode>> getUserInviteCode();

    /**
     * 招聘列表
     */
    @GET("/v1/shop/getInvitedList")
    Flowable<Data<ListData<ChildShoper>>> recruituserlist(@Query("nt") String nt);

    /**
     * 激活列表
     */
    @GET("/v1/invite/invitedList")
    Flowable<Data<ListData<ShopOwner>>> activedList(@Query("nt") String nt);

    /**
     * 获取招聘人数
     */
    @GET("/v1/shop/getInvitedCount")
    Flowable<Data<UserStatisticBrief>> getInvitedCount();

    /**
     * 获取应用配置
     */
    @GET("/v1/conf/appConf")
    Flowable<Data<Appconf>> getAppconf();

    /**
     * 微信绑定
     */
    @FormUrlEncoded
    @POST("/v1/thirdparty/bindWx")
    Flowable<Data<Object>> bindWithWx(@Field("wxOpenid") String wxOpenid);

    /**
     * 发送绑定微信验证码
     */
    @POST("/v1/captcha/sendBindWxCaptcha")
    Flowable<Data<Object>> sendBindWxCaptcha(@Body PostBeanBody<Captcha> captcha);

    /**
     * 微信账号绑定手机号
     */
    @FormUrlEncoded
    @POST("/v1/thirdparty/bindMpWithWx")
    Flowable<Data<User>> bindMpWithWx(@Field("wxOpenid") String wxOpenid,
                                      @Field("wxAccessToken") String wxAccessToken, @Field("mpPrefix") String mpPrefix,
                                      @Field("mp") String mp, @Field("captcha") String captcha);

    /**
     * 已绑定第三方信息
     */
    @GET("/v1/thirdparty/boundList")
    Flowable<Data<ThridBind>> boundList();
}
