/*
 * Ties the shop removal receiver to articles: getAction supplies this article-specific action
 * string, and the listener constructor passes the callback on to the base class.
 */
package com.selmetia.ds.recommend;

import com.selmetia.ds.common.data.article.Article;

public class ShopArticleRemoveBroadcastReceiver extends BaseShopRemoveBroadcastReceiver<Article> {

    public static final String ACTION = "com.selmetia.ds.SHOP_ARTICLE_FEED_REMOVE_ACTION";

    public ShopArticleRemoveBroadcastReceiver() {
    }

    public ShopArticleRemoveBroadcastReceiver(OnShopRemoveListener l) {
        super(l);
    }

    @Override
    protected String getAction() {
        return ACTION;
    }
}
