package com.selmetia.ds.main.share;

import android.content.Context;

/**
 * Something that can be shared through ShareUtils.share: a link with a title, a sub title and a
 * thumbnail, optionally a profit ("赚") price, a tip, and a poster made by toShareImage.
 */
public interface IShareAble {

    /**
     * The large image of the share panel and of the poster; empty when there is none (then the
     * panel offers no poster).
     */
    String getShareImage();

    /**
     * @param platform where the link goes: ShareUtils.WECHAT, MOMENTS, SINA_WEIBO, COPY_URL or
     *                 QR_CODE
     */
    String getShareUrl(String platform);

    /**
     * Used as the WeChat message title, the Weibo title and the clipboard label.
     */
    String getShareTitle();

    /**
     * Used as the WeChat description and the Weibo text.
     */
    String getShareSubTitle();

    /**
     * Used as the WeChat thumbnail, with the app icon when empty or unloadable, and as the Weibo
     * image URL.
     */
    String getShareThumbImage();

    /**
     * The profit shown as "赚 price" on the share panel; empty for none.
     */
    String getSharePrice();

    /**
     * A line of text shown on the share panel; empty for none.
     */
    String getShareTip();

    /**
     * The kind of thing shared, e.g. "articleId", "productId", "startkit".
     */
    String typeKey();

    /**
     * Opens the poster of this item.
     */
    void toShareImage(Context context);
}
