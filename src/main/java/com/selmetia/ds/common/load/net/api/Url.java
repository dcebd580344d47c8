/*
 * Collects the host, H5 page and image addresses as interface constants, which are implicitly
 * public static final. OrderApi reads URL_BOOST through its BOOTURL.
 */
package com.selmetia.ds.common.load.net.api;

public interface Url {
    boolean DEBUG=false;
    String URL_PRODUCT = "https://product.shop.example";
    String URL_PKORDER = "https://pkorder.shop.example";
    String URL_SELECTION = "https://selection.shop.example";
    String URL_USER = "https://uc.shop.example";
    String URL_CONTENT = "https://content.shop.example";
    String URL_INVITE = "https://h5.shop.example/campaign/invite";
    String URL_INSTANT_TIPS = "https://static.shop.example/instant_pay.html";
    String URL_MANAGER = "https://reward.shop.example";
    String URL_BOOST = "https://boost.shop.example";
    String URL_NOTICE = "https://notice.shop.example";
    String URL_CART = "https://cart.shop.example";
    String URL_ORDER = "https://order.shop.example";
    String URL_STATIC = "https://static.shop.example";
    String URL_CRM = "https://crm.shop.example";

    /**
     * Whatever is appended after the prefix becomes the value of its redirect query parameter.
     */
    String SHARE_WX_PREFIX = "https://uc.shop.example/wxgzh/auth?redirect=";//分享微信URL前缀
    //h5
    String URL_H5 = "https://m.shop.example";
    /**
     * Format templates whose %s slots String.format fills in order. For example, productId 42 and
     * from share give /product/detail?productId=42&from=share under URL_H5.
     */
    String URL_H5_SPU = URL_H5 + "/product/detail?productId=%s&from=%s";
    String URL_H5_COLLECT = URL_H5 + "/collection?from=%s&type=%s";
    String URL_H5_ARTICLE = URL_H5 + "/article/detail?articleId=%s&from=%s";//h5的文章页
    String H5_ARGEEMENT = "https://static.shop.example/register.html";
    String URL_START_KIT = "https://m.shop.example/startkit/?from=%s";
    String H5_FQA = "https://static.shop.example/FAQ.html";//fqa

    //图片
    String URL_IMG_REGIX = "https://img.shop.example";
    String URL_LOGO = "https://img.shop.example/static/logo.png";
    /**
     * Built by concatenation from URL_IMG_REGIX, so changing that host also moves this image.
     */
    String URL_IMG_SHARE_VIP = URL_IMG_REGIX + "/static/vip.png";
    String URL_STARTKIT_IMG = "https://img.shop.example/startkit_thumbnail.png";
}
