/*
 * Declares navigation routes as bodiless methods. Each @Jump names a target activity, fragment or
 * intent action, plus an optional flag, request code, animation and permission. Each @RtFiled
 * parameter gives the extra key its argument is stored under. The interface extends the request
 * codes, keys and alias interfaces, so annotations can use constants such as CODE_CHOOSE_ADDRESS
 * directly. RouterCenterActivity reaches these routes through Router.getRouterApi().
 */
package com.selmetia.ds.common.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.selmetia.ds.common.data.address.UpdateAddress;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.content.Material;
import com.selmetia.ds.common.data.income.RewardBrief;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.data.order.OrderBill;
import com.selmetia.ds.common.data.order.OrderGoodsData;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.data.shopcart.PostCartGoods;
import com.selmetia.ds.common.data.startkit.detail.StartkitDetail;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.env.IKey;
import com.selmetia.ds.common.widget.photo.Photos;

import java.util.List;

import tech.dalbero.sh.old.ActivityAlias;
import tech.dalbero.sh.old.FragmentAlias;
import tech.dalbero.sh.router.Jump;
import tech.dalbero.sh.router.RtFiled;
import tech.dalbero.sh.widget.media.IVideoBean;

public interface IRouterApi extends IKey, ActivityAlias, FragmentAlias, IRequestCode {

    /**
     * All three mainPage routes use FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an
     * existing mainPage. They differ only in the extra they set: "other", "boolean" or "position".
     */
    @Jump(activity = "mainPage", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toMainActivityForClose(Context context, @RtFiled("other") boolean other);

    @Jump(activity = "mainPage", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toMainActivity(Context context, @RtFiled("boolean") boolean open);

    /**
     * The overload is picked by argument type: an int goes under "position", a boolean under
     * "boolean". RouterCenterActivity calls this one with 0.
     */
    @Jump(activity = "mainPage", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toMainActivity(Context context, @RtFiled("position") int index);

    @Jump(activity = "launcher")
    public void toLauncher(Context context);

    @Jump(fragment = "inviteCodeInput")
    public void toInviteInput(Context context);

    @Jump(fragment = "forgot")
    public void toForgotFragment(Context context);

    @Jump(fragment = "register")
    public void toRegister(Context context);

    /**
     * The four login routes open the same fragment and differ only in the extra: "boolean", none,
     * an Intent under "key_intent", or a flag under "key_lost_token".
     */
    @Jump(fragment = "login")
    public void toLoginFromLaunch(Context context, @RtFiled("boolean") boolean isLaunchPage);

    @Jump(fragment = "login")
    public void toLogin(Context context);

    /**
     * The Intent is stored as an extra under "key_intent" and is not launched by this route.
     */
    @Jump(fragment = "login")
    public void toLogin(Context context, @RtFiled("key_intent") Intent intent);

    @Jump(fragment = "login")
    public void toLogin(Context context, @RtFiled("key_lost_token") boolean isLostToken);


    @Jump(activity = "test")
    public void toTest(Context context);

    @Jump(activity = "shopCart", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    public void toShopCart(Context context);

    //收货地址
    @Jump(activity = "addressList", requestCode = CODE_CHOOSE_ADDRESS)
    void toAddressList(Context context, @RtFiled("id") String id);

    /**
     * Both editAddress routes return CODE_EDIT_REGION, so the caller gets the same code whether or
     * not it passes province, city and town ids.
     */
    @Jump(activity = "editAddress", anim = 3, requestCode = CODE_EDIT_REGION)
    public void toChooseAddress(Context context);

    @Jump(activity = "editAddress", anim = 3, requestCode = CODE_EDIT_REGION)
    public void toChooseAddress(Context context, @RtFiled("provinceId") int provinceId, @RtFiled("cityId") int cityId, @RtFiled("townId") int townId);


    /**
     * createAddress serves both create and update. Only the request code, CODE_CREATE_ADDRESS or
     * CODE_UPDATE_ADDRESS, tells the caller's result handler which one finished.
     */
    @Jump(fragment = "createAddress", requestCode = CODE_CREATE_ADDRESS)
    public void toCreateAddress(Context context);

    @Jump(fragment = "createAddress", requestCode = CODE_UPDATE_ADDRESS)
    public void toUpdateAddress(Context context, @RtFiled("parcelable") UpdateAddress address, @RtFiled("position") int position);

    /**
     * Both update overloads put the address under "parcelable"; the second extra is either a
     * position int or a boolean.
     */
    @Jump(fragment = "createAddress", requestCode = CODE_UPDATE_ADDRESS)
    public void toUpdateAddress(Context context, @RtFiled("parcelable") UpdateAddress address, @RtFiled("boolean") boolean open);

    /**
     * Only this relaseArticle route requests a result, using RELASE_ARTICLE_FOR_DARFT. The other
     * overloads store their argument under different keys: Article under "bean", ProductCategory
     * under "parcelable", Material under "other".
     */
    @Jump(activity = "relaseArticle", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP, requestCode = RELASE_ARTICLE_FOR_DARFT)
    void toRelaseAriticle(Context context, @RtFiled("bean")Article bean, @RtFiled("position")int position);

    @Jump(activity = "relaseArticle", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toRelaseAriticle(Context context, @RtFiled("parcelable")ProductCategory bean);

    @Jump(activity = "relaseArticle", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toRelaseAriticle(Context context, @RtFiled("other")Material material);

    /**
     * Unlike the other three relaseArticle routes, this one has permission = 2 and no CLEAR_TOP
     * flag.
     */
    @Jump(activity = "relaseArticle", permission = 2)
    void toRelaseAriticle(Context context);

    @Jump(fragment = "settingAccount")
    void toUnionAccount(Context context);

    /**
     * payOrder takes either an order id under "id" or an OrderBill under "parcelable", and the
     * bill may come with a boolean.
     */
    @Jump(fragment = "payOrder")
    void toPayOrder(Context context, @RtFiled("id") String orderId);

    @Jump(fragment = "payOrder")
    void toPayOrder(Context context, @RtFiled(value = "parcelable") OrderBill bill, @RtFiled("boolean") boolean
            fromCreate);

    @Jump(fragment = "payOrder")
    void toPayOrder(Context context, @RtFiled(value = "parcelable") OrderBill bill);

    /**
     * Names both an activity and a fragment, commonDialog and cancelOrder, and returns
     * CODE_CANCEL_ORDER to the caller.
     */
    @Jump(activity = "commonDialog", fragment = "cancelOrder",
            requestCode = CODE_CANCEL_ORDER, anim=3)
    void toCancelOrder(Context context, @RtFiled("id") String orderId);

    @Jump(fragment = "orderDetail", requestCode = CODE_ORDER_DETAIL)
    void toOrderDetail(Context context, @RtFiled("id") String orderId, @RtFiled("boolean") boolean open);

    /**
     * Every orderList route clears the top, but each one fills a different mix of "position",
     * "to_main", "other" and "boolean". The target only receives the extras that the chosen
     * overload sets.
     */
    @Jump(activity = "orderList", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toOrderList(Context context, @RtFiled("position") int position, @RtFiled("to_main") boolean toMain);

    @Jump(activity = "orderList", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toOrderList(Context context, @RtFiled("other") boolean other);

    @Jump(activity = "orderList", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toOrderList(Context context, @RtFiled("other") boolean other, @RtFiled("position") int position);

    @Jump(activity = "orderList", flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
    void toOrderList(Context context, @RtFiled("other") boolean other, @RtFiled("boolean") boolean open);

    /**
     * Takes the ids under "id" and "subId", the same keys the startkit logistics route uses.
     */
    @Jump(fragment = "logisticsDetail")
    void toLogisticsInfo(Context context, @RtFiled("id") String id, @RtFiled("subId") String subId);

    @Jump(fragment = "sellService")
    void toSellService(Context context, @RtFiled("id") String id);

    @Jump(fragment = "drewSelect", requestCode = CODE_DREW_SELECT)
    void toDrewSelect(Context context, @RtFiled(value = "parcelable") ProductCategory auction);

    @Jump(fragment = "brandProduct")
    void toBrandProduct(Context context, @RtFiled("id") String brandId);

    //    文章列表
    @Jump(fragment = "articleList")
    void toArticleList(Context context, @RtFiled("boolean") boolean isMy);

    @Jump(fragment = "myArticleList")
    void toMyArticleList(Context context);

    /**
     * Only this three-argument article route requests a result (CODE_ARTICLE_DETAIL); the
     * two-argument one has no request code.
     */
    @Jump(activity = "article", requestCode = CODE_ARTICLE_DETAIL)
    void toArticleDetail(Context context, @RtFiled("url") String url, @RtFiled("title") String title, @RtFiled
            ("parcelable") Article article);

    @Jump(activity = "article")
    void toArticleDetail(Context context, @RtFiled("url") String url, @RtFiled("title") String title);

    /**
     * The tag list goes under "parcelable" with classType = 10, the same setting toCheckOrder and
     * toInviteCodeLogin use.
     */
    @Jump(activity = "articleProduct", requestCode = CODE_ARTICLE_PRODUCT)
    void toArticleProduct(Context context, @RtFiled(value = "parcelable", classType = 10) List<ProductCategory> tags);

    @Jump(fragment = "otherUserRecommened")
    void toOtherRec(Context context, @RtFiled("id") String id);

    @Jump(fragment = "spuProduct", requestCode = CODE_SPU)
    void toSpuFragment(Context context, @RtFiled("id") String id);

    @Jump(fragment = "spuSelect", requestCode = CODE_SPU_SELECT)
    void toSpuSelect(Context context);

    /**
     * Passing chooseCard requests CODE_CHOOSE_BANK_CARD; the no-argument overload opens the same
     * list without a request code.
     */
    @Jump(fragment = "bankCardList", requestCode = CODE_CHOOSE_BANK_CARD)
    void toBankCardList(Context context, @RtFiled("other") boolean chooseCard);

    @Jump(fragment = "bankCardList")
    void toBankCardList(Context context);

    @Jump(fragment = "createBankCard", requestCode = CODE_CREATE_BANK_CARD)
    void toCreateBankCard(Context context);

    @Jump(fragment = "bankList", requestCode = CODE_CHOOSE_BANK)
    public void toChooseBank(Context context);

    @Jump(activity = "imageDetail")
    void toDrewImageDetail(Context context, @RtFiled("parcelable") Material material);

    /**
     * Photos go under "list" with classType = 10, and the start index goes under "position".
     */
    @Jump(activity = "photoList")
    void toPhotosList(Context context, @RtFiled("position") int position, @RtFiled(value = "list", classType =
            10) List<? extends Photos> list);

    /**
     * Both imageReader routes open the same activity, either with a string list plus position or
     * with one url under "url".
     */
    @Jump(activity = "imageReader")
    void toPhotosSimpleList(Context context, @RtFiled("position") int position, @RtFiled("list") List<String> list);

    @Jump(activity = "imageReader")
    void toSingleImage(Context context, @RtFiled("url")String url);

    @Jump(fragment = "couponList")
    void toCouponList(Context context);

    /**
     * Same fragment as toCouponList, but this one passes the coupons under "parcelable" and
     * returns CODE_CHOOSE_COUPON.
     */
    @Jump(fragment = "couponList", requestCode = CODE_CHOOSE_COUPON)
    void toChooseCouponList(Context context, @RtFiled(value = "parcelable", classType = 10) List<Coupon>
            coupons);

    /**
     * The order goes under "parcelable" and the cart goods under "other", both with classType =
     * 10.
     */
    @Jump(fragment = "checkOrder")
    void toCheckOrder(Context context, @RtFiled(classType = 10, value = "parcelable") OrderGoodsData order, @RtFiled(value = "other", classType = 10) List<PostCartGoods> goods);
    @Jump(fragment = "startkitCheckOrder")
    void toCheckStartkitOrder(Context context, @RtFiled("bean") StartkitDetail bean);

    /**
     * Returns CODE_CHOOSE_PHOTO and has permission = 1.
     */
    @Jump(fragment = "singlePhoto", permission = 1, requestCode = CODE_CHOOSE_PHOTO)
    void toChoosePhoto(Context context);

    /**
     * Uses an intent action rather than a named screen. The Uri goes under "output", the key
     * MediaStore.EXTRA_OUTPUT uses, and FLAG_GRANT_WRITE_URI_PERMISSION lets the camera app write
     * to it. The result returns with CODE_CHOOSE_PHOTO_CAMARA.
     */
    @Jump(action = MediaStore.ACTION_IMAGE_CAPTURE, flag = Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
            permission = 2, requestCode = CODE_CHOOSE_PHOTO_CAMARA)
    void toCamara(Context context, @RtFiled("output") Uri output);

    /**
     * Opens the dialer with the Uri under "key_intent_data". JumpUtils.toCall builds a dial intent
     * directly with a tel: Uri instead.
     */
    @Jump(action = Intent.ACTION_DIAL, permission = 5)
    void toCall(Context context, @RtFiled("key_intent_data") Uri uri);

    @Jump(fragment = "withdrewDetail")
    void toWithdrewDetail(Context context, @RtFiled("id") String id);

    /**
     * The second overload adds an income flag under "boolean"; both use the withdrewDetail
     * fragment.
     */
    @Jump(fragment = "withdrewDetail")
    void toWithdrewDetail(Context context, @RtFiled("id") String id, @RtFiled("boolean") boolean income);

    @Jump(fragment = "editUser", requestCode = CODE_EDIT_USER)
    void toEditUser(Context context);

    /**
     * Both editUser routes return CODE_EDIT_USER; here the phone is stored under "other", not a
     * phone key.
     */
    @Jump(fragment = "editUser", requestCode = CODE_EDIT_USER)
    void toEditUser(Context context, @RtFiled("name") String name, @RtFiled("other") String phone);

    /**
     * The brief goes under "parcelable", and the result returns with CODE_WITHDRAWALS.
     */
    @Jump(fragment = "withdrawals", requestCode = CODE_WITHDRAWALS)
    void toWithdrawals(Context context, @RtFiled("parcelable") RewardBrief brief, @RtFiled("boolean") boolean
            showPhone);

    @Jump(fragment = "withdrawals_chanel")
    void toWithdrawalsChanel(Context context, @RtFiled("parcelable") RewardBrief
            reward);

    /**
     * The token is stored under "id" and the type under "other", so the target must read them by
     * those keys, not by the parameter names.
     */
    @Jump(fragment = "bindPhone", requestCode = CODE_BIND_PHONE)
    void toBindPhone(Context context, @RtFiled("id") String token, @RtFiled("other") String type,
                     @RtFiled("userHead") String head, @RtFiled("userName") String name);

    /**
     * The url is stored under "id" here.
     */
    @Jump(activity = "promiseDetail", anim = 3)
    void toPromiseDetail(Context context, @RtFiled("id") String url);

    @Jump(fragment = "h5")
    void toWebPage(Context context, @RtFiled("url") String url, @RtFiled("title") String title);

    @Jump(fragment = "setting", permission = 1)
    void toSetting(Context context);

    @Jump(fragment = "noticeLast")
    void toLastNotice(Context context);

    /**
     * The user goes under "parcelable" with classType = 10, and the id under "id".
     */
    @Jump(fragment = "inviteCodeLogin")
    void toInviteCodeLogin(Context context, @RtFiled(value = "parcelable", classType = 10) User user,
                           @RtFiled("id") String id);

    @Jump(fragment = "notification")
    void toNotification(Context context);

    @Jump(fragment = "notificationType1")
    void toNotificationType1(Context context, @RtFiled("id") String uid, @RtFiled("title") String title);

    @Jump(fragment = "notificationType2")
    void toNotificationType2(Context context, @RtFiled("id") String uid, @RtFiled("title") String title);


    @Jump(fragment = "releaseSpuSearch")
    void toReleasSpuSearch(Context context);

    @Jump(fragment = "shopOwnerList")
    void toChildShoper(Context context);

    @Jump(fragment = "inviteTempShoper")
    void toInviteTempShoper(Context context);

    @Jump(fragment = "spuSearch")
    void toSpuSearch(Context context);

    /**
     * tagId is stored under "position" and the tags under "parcelable", so the keys don't match
     * the parameter names.
     */
    @Jump(fragment = "categroyProductList")
    void toProuductList(Context context, @RtFiled("boolean") boolean articleRelase, @RtFiled("position") int
            tagId, @RtFiled(value = "parcelable", classType = 10) List<ProductTag> tags, @RtFiled("title")
    String title);

    @Jump(fragment = "shopOwnerLicense")
    void toShopOwnerLicense(Context context);

    @Jump(fragment = "shopOwnerLicense")
    void toShopOwnerLicense(Context context, @RtFiled("boolean") boolean isBack);

    /**
     * Video routes accept any IVideoBean under "parcelable"; the third one adds isCollect under
     * "boolean".
     */
    @Jump(fragment = "videoDetail")
    <T extends IVideoBean> void toVideoDetail(Context context, @RtFiled(value = "parcelable") T bean);

    @Jump(fragment = "videoPlayer")
    <T extends IVideoBean> void toVideoPlayer(Context context, @RtFiled(value = "parcelable") T bean);

    @Jump(fragment = "videoDetail")
    <T extends IVideoBean> void toVideoDetail(Context context, @RtFiled(value = "parcelable") T bean,
                                              @RtFiled("boolean") boolean isCollect);

    @Jump(fragment = "startkitInvite")
    void toInviteFriend(Context context);

    @Jump(fragment = "startkitList")
    void toStartkitList(Context context);

    @Jump(fragment = "startkitDetail")
    void toStartkitDetail(Context context, @RtFiled("id")String id, @RtFiled("title")String title);

    @Jump(fragment = "startkitOrderDetail")
    void toStartkitOrderDetail(Context context, @RtFiled("id")String id);

    @Jump(fragment = "startkitLogisticsDetail")
    void toStarkitLogisticsInfo(Context context, @RtFiled("id") String id, @RtFiled("subId") String subId);

    /**
     * isBack is a String here and is stored under "other".
     */
    @Jump(fragment = "incomeDetail")
    void toIncomeDetail(Context context, @RtFiled("other") String isBack);

    /**
     * Names both the backToast activity and midFragment.
     */
    @Jump(activity = "backToast", fragment = "midFragment")
    void toMidFragment(Context context);
}
