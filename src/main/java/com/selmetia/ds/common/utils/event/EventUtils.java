/*
 * Reports user actions to Umeng analytics through MobclickAgent.onEvent, using the event ids and
 * attribute keys inherited from IEventId. init must store a Context first, because every call
 * passes the static context and it stays null until then. Each method either sends a bare event id
 * or sends a one-entry map under KEY_POSITION or KEY_TARGET. The follow and unfollow pairs pick
 * their event id from a boolean. The tab variants format a tab name into a "%s-..." pattern before
 * sending.
 */
package com.selmetia.ds.common.utils.event;

import android.content.Context;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class EventUtils implements IEventId {

    /**
     * Kept in a static field, so the Context passed to init stays referenced for the life of the
     * process.
     */
    private static Context context;

    public static void init(Context context) {
        EventUtils.context = context;
    }

    //首页顶部banner点击查看
    public static void clickMainBanner(@IntRange(from = 0) int position) {
        HashMap<String, String> map = new HashMap<>();
        // The index is sent as text, so position 2 is reported as "2"; the annotation only asks
        // lint to flag negative literals.
        map.put(KEY_POSITION, String.valueOf(position));
        MobclickAgent.onEvent(context, CLICK_MAIN_BANNER, map);
    }

    //首页顶部banner点击查看视频
    public static void clickMainBannerVideo() {
        MobclickAgent.onEvent(context, CLICK_MAIN_BANNER_VIDEO);
    }

    //点击新推款按钮的次数
    public static void clickNewRecommened() {
        MobclickAgent.onEvent(context, CLICK_NEW_RECOMMENED);
    }

    //关注/取消关注文章的次数
    public static void clickArticleJR(boolean join, @IClickArticleJR String position) {
        HashMap<String, String> map = new HashMap<>();
        map.put(KEY_POSITION, position);
        // join true sends click_article_join and false sends click_article_remove, both with the
        // same position attribute.
        MobclickAgent.onEvent(context, join ? CLICK_ARTICLE_JOIN : CLICK_ARTICLE_REMOVE, map);
    }

    //关注/取消关注文章的次数【position取值：%s-Article】
    public static void clickArticleJRByMain(boolean join, @NonNull String tab) {
        HashMap<String, String> map = new HashMap<>();
        // A tab named "Home" is reported as the position "Home-Article".
        map.put(KEY_POSITION, String.format(JR_MAIN_TAB, tab));
        MobclickAgent.onEvent(context, join ? CLICK_ARTICLE_JOIN : CLICK_ARTICLE_REMOVE, map);
    }

    //关注/取消关注文章的次数【position取值：%s-HotArticle】
    public static void clickArticleJRByMainHot(boolean join, @NonNull String tab) {
        HashMap<String, String> map = new HashMap<>();
        // A tab named "Home" becomes "Home-HotArticle"; the event id is still chosen by join.
        map.put(KEY_POSITION, String.format(JR_MAIN_TAB_HOT, tab));
        MobclickAgent.onEvent(context, join ? CLICK_ARTICLE_JOIN : CLICK_ARTICLE_REMOVE, map);
    }

    //关注/取消关注文章的次数【position取值：%s-NewArticle】
    public static void clickArticleJRByMainNew(boolean join, @NonNull String tab) {
        HashMap<String, String> map = new HashMap<>();
        // A tab named "Home" becomes "Home-NewArticle".
        map.put(KEY_POSITION, String.format(JR_MAIN_TAB_NEW, tab));
        MobclickAgent.onEvent(context, join ? CLICK_ARTICLE_JOIN : CLICK_ARTICLE_REMOVE, map);
    }

    //点击转发后查看到可以邀请新用户的按钮次数
    public static void clickInviteBtnShow() {
        MobclickAgent.onEvent(context, CLICK_INVITE_BTN_SHOW);
    }

    //点击可以邀请新用户
    public static void clickToInvite() {
        MobclickAgent.onEvent(context, CLICK_TO_INVITE);
    }

    //1. 查看文章分享浮层的次数(position  ArticleDetail\SpuArticle\ShopArticle\HotArticle\HomeRecommened\HomeUGCHot\HomeUGCNew)
    public static void showArticleShare(@IShowArticleShare String position) {
        HashMap<String, String> map = new HashMap<>();
        // IShowArticleShare limits callers to seven constants, but @StringDef is checked only by
        // lint, so at runtime any String is sent.
        map.put(KEY_POSITION, position);
        MobclickAgent.onEvent(context, SHOW_ARTICLE_SHARE, map);
    }

    //1. 查看文章分享浮层的次数(position %s-Article)
    public static void showArticleShareByMain(@NonNull String tab) {
        HashMap<String, String> map = new HashMap<>();
        // Uses the same "%s-Article" pattern as clickArticleJRByMain but reports the
        // show_article_share event.
        map.put(KEY_POSITION, String.format(JR_MAIN_TAB, tab));
        MobclickAgent.onEvent(context, SHOW_ARTICLE_SHARE, map);
    }

    //1. 查看文章分享浮层的次数(position %s-HotArticle)
    public static void showArticleShareByMainHot(@NonNull String tab) {
        HashMap<String, String> map = new HashMap<>();
        map.put(KEY_POSITION, String.format(JR_MAIN_TAB_HOT, tab));
        MobclickAgent.onEvent(context, SHOW_ARTICLE_SHARE, map);
    }

    //1. 查看文章分享浮层的次数(position %s-NewArticle)
    public static void showArticleShareByMainNew(@NonNull String tab) {
        HashMap<String, String> map = new HashMap<>();
        map.put(KEY_POSITION, String.format(JR_MAIN_TAB_NEW, tab));
        MobclickAgent.onEvent(context, SHOW_ARTICLE_SHARE, map);
    }

    //1. 查看单品分享浮层的次数（position SpuDetailTop\SpuDetailBottom）
    public static void showSpuShare(@IShowSpuShare String position) {
        HashMap<String, String> map = new HashMap<>();
        // Allowed positions are SpuDetailTop and SpuDetailBottom.
        map.put(KEY_POSITION, position);
        MobclickAgent.onEvent(context, SHOW_SPU_SHARE, map);
    }

    //1. 查看店铺分享浮层的次数
    public static void showShopShare() {
        MobclickAgent.onEvent(context, SHOW_SHOP_SHARE);
    }

    //1. 点击进入陪跑创业包页面次数(position MainPage|Detail)
    public static void showStartKitShare(@IShowInviteShare String position) {
        HashMap<String, String> map = new HashMap<>();
        // IShowInviteShare permits only the Detail and MainPage constants, and the event sent is
        // show_startkit_share.
        map.put(KEY_POSITION, position);
        MobclickAgent.onEvent(context, SHOW_START_KIT, map);
    }

    //1. 点击邀请好友免费加入陪跑创业包页面的次数
    public static void showInviteCodeShare() {
        MobclickAgent.onEvent(context, SHOW_INVITE_CODE);
    }


    //2. 分享文章的次数（target Wechat|Moments|SinaWeibo|CopyUrl|QRCode）
    public static void shareArticle(@IShow1 String target) {
        HashMap<String, String> map = new HashMap<>();
        // Share counts go under KEY_TARGET rather than KEY_POSITION, so the channel is a separate
        // attribute from where the share was opened.
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_ARTICLE, map);
    }

    //2. 分享单品的次数（target Wechat|Moments|SinaWeibo|CopyUrl|QRCode）
    public static void shareSpu(@IShow1 String target) {
        HashMap<String, String> map = new HashMap<>();
        // Takes the same five channel values as shareArticle.
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_SPU, map);
    }

    //2. 分享店铺的次数
    public static void shareShop(@IShow2 String target) {
        HashMap<String, String> map = new HashMap<>();
        // IShow2 permits the values Normal, NoAddr and NoCertification as the target.
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_SHOP, map);
    }

    //2. 分享陪跑创业包的次数
    public static void shareStartKit(@IShow2 String target) {
        HashMap<String, String> map = new HashMap<>();
        // Takes the same IShow2 values as shareShop.
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_STARTKIT, map);
    }

    //2. 填写邀请码邀请用户免费加入商城的次数
    public static void shareInviteCode(@IShow2 String target) {
        HashMap<String, String> map = new HashMap<>();
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_INVITE_CODE, map);
    }

    //3. 分享文章分享成功次数
    public static void shareArticleSucess(@IShowSucess String target) {
        HashMap<String, String> map = new HashMap<>();
        // IShowSucess accepts the five channel names plus Sucess and Failed.
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_ARTICLE_SUCESS, map);
    }

    //3. 分享单品分享成功次数
    public static void shareSpuSucess(@IShowSucess String target) {
        HashMap<String, String> map = new HashMap<>();
        // The success events take the same IShowSucess values but use their own event ids, such as
        // spu_share_sucess here.
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_SPU_SUCESS, map);
    }

    //3. 分享店铺分享成功次数
    public static void shareShopSucess(@IShowSucess String target) {
        HashMap<String, String> map = new HashMap<>();
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_SHOP_SUCESS, map);
    }

    //3. 分享陪跑创业包成功次数
    public static void shareStartKitSucess(@IShowSucess String target) {
        HashMap<String, String> map = new HashMap<>();
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_STARTKIT_SUCESS, map);
    }

    //3. 填邀请码分享成功次数
    public static void shareInviteCodeSucess(@IShowSucess String target) {
        HashMap<String, String> map = new HashMap<>();
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, SHARE_INVITE_CODE_SUCESS, map);
    }

    //关注/取消关注单品的次数[SpuDetail|ShopSpu|Category]
    public static void clickSpuJr(boolean join, @ISpuJR String position) {
        HashMap<String, String> map = new HashMap<>();
        // join true sends click_spu_join and false sends click_spu_remove; positions are
        // SpuDetail, ShopSpu or Category.
        map.put(KEY_POSITION, position);
        MobclickAgent.onEvent(context, join ? CLICK_SPU_JOIN : CLICK_SPU_REMOVE, map);
    }

    //点击主页顶部搜索栏进行搜索的次数
    public static void clickSearch() {
        MobclickAgent.onEvent(context, CLICK_SEARCH);
    }

    //添加到购物车的次数
    public static void addShopCart() {
        MobclickAgent.onEvent(context, ADD_SHOPCART);
    }

    //open_spu_article打开单品详情
    public static void openSpuArticle(@IOpenArticle String position) {
        HashMap<String, String> map = new HashMap<>();
        // Positions are SpuArticle or SpuDetail, from IOpenArticle.
        map.put(KEY_POSITION, position);
        MobclickAgent.onEvent(context, OPEN_SPU_ARTICLE, map);
    }

    //点击查看投放视频次数
    public static void clickSpuVideo() {
        MobclickAgent.onEvent(context, CLICK_SPU_VIDEO);
    }

    //点击删除购物车的次数(position ItemDel|AllDel)
    public static void clickShopCartDel(@IDelShopCart String position) {
        HashMap<String, String> map = new HashMap<>();
        // ItemDel or AllDel distinguishes a single-item delete from clearing the cart.
        map.put(KEY_POSITION, position);
        MobclickAgent.onEvent(context, CLICK_SHOPCART_DEL, map);
    }

    //取消海淘告知的次数
    public static void cancelOverseasTips() {
        MobclickAgent.onEvent(context, CANCEL_OVERSEAS_TIPS);
    }

    //点击提交订单的次数 target(Normal:表示正常填写了地址和身份;NoAddr:表示未维护地址;NoCertification:表示未完善身份;Failed:提交点击失败;Sucess:提交点击成功）
    public static void clickSubmit(@ISubmit String target) {
        HashMap<String, String> map = new HashMap<>();
        // ISubmit allows five targets: three form states and the Failed and Sucess outcomes.
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, CLICK_SUBMIT, map);
    }

    //取消提交订单pop的次数
    public static void cancelOrderPage() {
        MobclickAgent.onEvent(context, CANCEL_ORDER_PAGE);
    }

    //取消支付pop的次数
    public static void cancelPay() {
        MobclickAgent.onEvent(context, CANCEL_PAY);
    }

    //点击立即支付tips的次数
    public static void clickInstantPayTips() {
        MobclickAgent.onEvent(context, CLICK_INSTANT_PAY_TIPS);
    }

    //提现点击成功或失败 (target Failed|Sucess)
    public static void withdraw(@IResult String target) {
        HashMap<String, String> map = new HashMap<>();
        // Target is Sucess or Failed, from IResult.
        map.put(KEY_TARGET, target);
        MobclickAgent.onEvent(context, WITHDRAW, map);
    }

    //取消订单的次数  （target Failed|Sucess)
    public static void cancelOrder(@IResult String target) {
        HashMap<String, String> map = new HashMap<>();
        map.put(KEY_TARGET, target);
        // IEventId.CANCEL_ORDER is the same inherited constant, written here in qualified form.
        MobclickAgent.onEvent(context, IEventId.CANCEL_ORDER, map);
    }
}
