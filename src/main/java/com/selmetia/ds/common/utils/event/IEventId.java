/*
 * Defines the analytics vocabulary: event ids sent as event names, two attribute keys, attribute
 * values, and @StringDef annotations that let lint check what each EventUtils method may receive.
 * The string values are what gets reported, so changing one changes the collected data, while the
 * constant names are free to change. Several constants share a value, such as "ArticleDetail" and
 * "SpuArticle" in both the follow and share-sheet groups. Fields in an interface are implicitly
 * public static final, which is how EventUtils uses them unqualified.
 */
package com.selmetia.ds.common.utils.event;

import android.support.annotation.StringDef;

public interface IEventId {

    /**
     * Attribute key for where an action happened; KEY_TARGET below is the key for where a share
     * went or how an action ended.
     */
    String KEY_POSITION = "position";
    String KEY_TARGET = "target";
    /**
     * Outcome values shared by the IShowSucess, ISubmit and IResult sets.
     */
    String SUCESS = "Sucess";
    String FAILED = "Failed";

    //首页顶部banner点击查看
    String CLICK_MAIN_BANNER = "click_main_banner";

    //首页顶部banner点击查看视频
    String CLICK_MAIN_BANNER_VIDEO = "click_main_banner_video";

    //点击新推款按钮的次数
    String CLICK_NEW_RECOMMENED = "click_new_recommened";

    //关注文章的次数
    String CLICK_ARTICLE_JOIN = "click_article_join";

    //取消关注文章的次数
    String CLICK_ARTICLE_REMOVE = "click_article_remove";

    /**
     * Lint flags any argument outside these four constants; nothing is checked at runtime.
     */
    @StringDef({
            JR_ARITCLE_DETAIL,
            JR_SHOP_ARTICLE,
            JR_HOT_ARTICLE,
            JR_SPU_ARTICLE
    })
    @interface IClickArticleJR {
    }

    String JR_ARITCLE_DETAIL = "ArticleDetail";
    String JR_SHOP_ARTICLE = "ShopArticle";
    String JR_HOT_ARTICLE = "HotArticle";
    String JR_SPU_ARTICLE = "SpuArticle";

    /**
     * Each pattern has one %s for a tab name, so "Home" yields "Home-Article", "Home-HotArticle"
     * or "Home-NewArticle".
     */
    String JR_MAIN_TAB = "%s-Article";
    String JR_MAIN_TAB_HOT = "%s-HotArticle";
    String JR_MAIN_TAB_NEW = "%s-NewArticle";


    //点击转发后查看到可以邀请新用户的按钮次数
    String CLICK_INVITE_BTN_SHOW = "click_invite_btn_show";

    //点击可以邀请新用户
    String CLICK_TO_INVITE = "click_to_invite";

    //1.查看文章分享浮层的次数(position  ArticleDetail\SpuArticle\ShopArticle\HotArticle\HomeRecommened\HomeUGCHot\HomeUGCNew)
    String SHOW_ARTICLE_SHARE = "show_article_share";

    /**
     * Seven positions are accepted, including the three home-page ones that have no follow-event
     * counterpart.
     */
    @StringDef({
            SHOW_SHARE_ARTICLE_DETAIL,
            SHOW_SHARE_ARTICLE_SHOP,
            SHOW_SHARE_ARTICLE_SPU,
            SHOW_SHARE_ARTICLE_HOT,
            SHOW_SHARE_ARTICLE_HOME_RECOMMENED,
            SHOW_SHARE_ARTICLE_HOME_UGC_HOT,
            SHOW_SHARE_ARTICLE_HOME_UGC_NEW
    })
    @interface IShowArticleShare {
    }

    String SHOW_SHARE_ARTICLE_DETAIL = "ArticleDetail";
    String SHOW_SHARE_ARTICLE_SPU = "SpuArticle";
    String SHOW_SHARE_ARTICLE_SHOP = "ShopArticle";
    String SHOW_SHARE_ARTICLE_HOT = "HotArticle";
    String SHOW_SHARE_ARTICLE_HOME_RECOMMENED = "HomeRecommened";
    String SHOW_SHARE_ARTICLE_HOME_UGC_HOT = "HomeUGCHot";
    String SHOW_SHARE_ARTICLE_HOME_UGC_NEW = "HomeUGCNew";


    //1.查看单品分享浮层的次数（position SpuDetailTop\SpuDetailBottom）
    String SHOW_SPU_SHARE = "show_spu_share";

    /**
     * Top and bottom share buttons on the item detail page are reported as separate positions.
     */
    @StringDef({
            SHOW_SHARE_SPU_DETAIL_TOP,
            SHOW_SHARE_SPU_DETAIL_BOTTOM,
    })
    @interface IShowSpuShare {
    }

    String SHOW_SHARE_SPU_DETAIL_TOP = "SpuDetailTop";
    String SHOW_SHARE_SPU_DETAIL_BOTTOM = "SpuDetailBottom";


    //1.查看店铺分享浮层的次数
    String SHOW_SHOP_SHARE = "show_shop_share";

    //1.点击进入陪跑创业包页面次数(position MainPage|Detail)
    String SHOW_START_KIT = "show_startkit_share";

    /**
     * Only Detail and MainPage are in this set; InvitePage, declared below, is not, so lint flags
     * passing it to showStartKitShare.
     */
    @StringDef({
            SHOW_SHARE_STARTKIT_DETAI,
            SHOW_SHARE_STARTKIT_MAIN_PAGE,
    })
    @interface IShowInviteShare {
    }

    String SHOW_SHARE_STARTKIT_DETAI = "Detail";
    String SHOW_SHARE_STARTKIT_MAIN_PAGE = "MainPage";
    String SHOW_SHARE_STARTKIT_INVITE_PAGE = "InvitePage";


    //1.点击邀请好友免费加入陪跑创业包页面的次数
    String SHOW_INVITE_CODE = "show_invite_code_share";

    //2.分享文章的次数（target Wechat|Moments|SinaWeibo|CopyUrl|QRCode）
    String SHARE_ARTICLE = "share_article";

    /**
     * The five share channels; IShowSucess repeats them and adds the outcome values.
     */
    @StringDef({
            SHARE_WECHAT,
            SHARE_MOMENTS,
            SHARE_SINA_WEIBO,
            SHARE_COPY_URL,
            SHARE_QR_CODE
    })
    @interface IShow1 {
    }

    String SHARE_WECHAT = "Wechat";
    String SHARE_MOMENTS = "Moments";
    String SHARE_SINA_WEIBO = "SinaWeibo";
    String SHARE_COPY_URL = "CopyUrl";
    String SHARE_QR_CODE = "QRCode";


    //2. 分享单品的次数（target Wechat|Moments|SinaWeibo|CopyUrl|QRCode）
    String SHARE_SPU = "share_spu";

    //2. 分享店铺的次数
    String SHARE_SHOP = "share_shop";

    /**
     * Used by shareShop, shareStartKit and shareInviteCode; its three values also appear in
     * ISubmit.
     */
    @StringDef({
            SUBMIT_NORMAL,
            SUBMIT_NO_ADDR,
            SUBMIT_NO_CERTIFICATION,
    })
    @interface IShow2 {
    }

    String SUBMIT_NORMAL = "Normal";
    String SUBMIT_NO_ADDR = "NoAddr";
    String SUBMIT_NO_CERTIFICATION = "NoCertification";

    //2. 分享陪跑创业包的次数
    String SHARE_STARTKIT = "share_startkit";

    //2. 填写邀请码邀请用户免费加入商城的次数
    String SHARE_INVITE_CODE = "share_invite_code";


    //3. 分享文章分享成功次数
    String SHARE_ARTICLE_SUCESS = "article_share_sucess";

    //3. 分享单品分享成功次数
    String SHARE_SPU_SUCESS = "spu_share_sucess";

    //3. 分享店铺分享成功次数
    String SHARE_SHOP_SUCESS = "shop_share_sucess";

    //3. 分享陪跑创业包成功次数
    String SHARE_STARTKIT_SUCESS = "startkit_share_sucess";

    /**
     * Accepts seven values, the channels plus Sucess and Failed.
     */
    @StringDef({
            SHARE_WECHAT,
            SHARE_MOMENTS,
            SHARE_SINA_WEIBO,
            SHARE_COPY_URL,
            SHARE_QR_CODE,
            SUCESS,
            FAILED,
    })
    @interface IShowSucess {
    }


    //3. 填邀请码分享成功次数
    String SHARE_INVITE_CODE_SUCESS = "invite_code_share_sucess";

    //关注/取消关注单品的次数[SpuDetail|ShopSpu|Category]
    String SPU_JR_SPU_DETAIL = "SpuDetail";
    String SPU_JR_SHOP = "ShopSpu";
    String SPU_JR_CATEGORY = "Category";

    /**
     * Accepted positions for clickSpuJr.
     */
    @StringDef({
            SPU_JR_SHOP,
            SPU_JR_SPU_DETAIL,
            SPU_JR_CATEGORY,
    })
    @interface ISpuJR {
    }

    /**
     * Paired with CLICK_SPU_REMOVE; clickSpuJr chooses between them by its join flag.
     */
    String CLICK_SPU_JOIN = "click_spu_join";

    //取消关注单品的次数
    String CLICK_SPU_REMOVE = "click_spu_remove";

    //点击主页顶部搜索栏进行搜索的次数
    String CLICK_SEARCH = "click_search";

    //添加到购物车的次数
    String ADD_SHOPCART = "add_shopcart";

    //open_spu_article打开单品详情
    String OPEN_SPU_ARTICLE = "open_spu_article";
    /**
     * Holds the same string as JR_SPU_ARTICLE, so both are reported identically.
     */
    String OPEN_SPU_ARTICLE_SPU_ARTICLE = "SpuArticle";
    String OPEN_SPU_ARTICLE_SPU_DETAIL = "SpuDetail";

    /**
     * Accepted positions for openSpuArticle.
     */
    @StringDef({
            OPEN_SPU_ARTICLE_SPU_ARTICLE,
            OPEN_SPU_ARTICLE_SPU_DETAIL,
    })
    @interface IOpenArticle {
    }

    //点击查看单品投放视频次数
    String CLICK_SPU_VIDEO = "click_spu_video";

    //点击删除购物车的次数(position ItemDel|AllDel)
    String CLICK_SHOPCART_DEL = "click_shopcart_del";

    /**
     * Positions for clickShopCartDel: one item or the whole cart.
     */
    String DEL_SHOPCART_ITEM = "ItemDel";
    String DEL_SHOPCART_ALL = "AllDel";

    @StringDef({
            DEL_SHOPCART_ITEM,
            DEL_SHOPCART_ALL,
    })
    @interface IDelShopCart {
    }


    //取消海淘告知的次数
    String CANCEL_OVERSEAS_TIPS = "cancel_overseas_tips";

    //点击提交订单的次数 target(Normal:表示正常填写了地址和身份;NoAddr:表示未维护地址;NoCertification:表示未完善身份;Failed:提交点击失败;Sucess:提交点击成功）
    String CLICK_SUBMIT = "click_submit";

    /**
     * Combines the three form states with the two outcomes, giving five accepted targets.
     */
    @StringDef({
            SUBMIT_NORMAL,
            SUBMIT_NO_ADDR,
            SUBMIT_NO_CERTIFICATION,
            FAILED,
            SUCESS
    })
    @interface ISubmit {
    }

    //取消提交订单pop的次数
    String CANCEL_ORDER_PAGE = "cancel_order_page";

    //取消支付pop的次数
    String CANCEL_PAY = "cancel_pay";

    //点击立即支付tips的次数
    String CLICK_INSTANT_PAY_TIPS = "click_instant_pay_tips";

    //提现点击成功或失败 (target Failed|Sucess)
    String WITHDRAW = "withdraw";

    /**
     * Accepted targets for withdraw and cancelOrder.
     */
    @StringDef({
            SUCESS,
            FAILED,
    })
    @interface IResult {
    }

    //取消订单的次数  （target Failed|Sucess)
    String CANCEL_ORDER = "cancel_order";

}
