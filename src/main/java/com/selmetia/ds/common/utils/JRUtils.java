/*
 * Reports joins and removals of products and articles to the rest of the app by sending broadcasts
 * from an activity. The four JR_ACTION methods send the same action with the item under
 * "parcelable" and an "other" code: 1 for joining a product, 2 for removing a product, 3 for
 * joining an article and 4 for removing an article. The two shop methods use their own actions and
 * carry no code. Every method sends nothing once the activity is finishing.
 */
package com.selmetia.ds.common.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.product.ProductCategory;

public class JRUtils {


    public static void onJoinSpuSucess(@NonNull Activity activity, @NonNull ProductCategory data) {
        if (activity.isFinishing())
            return;
        Intent intent = new Intent("com.selmetia.ds.intent.JR_ACTION");
        intent.putExtra("parcelable", data);
        // The "other" code is the only field that tells the four JR_ACTION events apart, so each
        // method must keep its own value.
        intent.putExtra("other", 1);
        activity.sendBroadcast(intent);
    }


    public static void onRemoveSpuSucess(@NonNull Activity activity, @NonNull ProductCategory data) {
        if (activity.isFinishing())
            return;
        Intent intent = new Intent("com.selmetia.ds.intent.JR_ACTION");
        intent.putExtra("parcelable", data);
        intent.putExtra("other", 2);
        activity.sendBroadcast(intent);
    }


    public static void onJoinArticleSucess(@NonNull Activity activity, @NonNull Article data) {
        if (activity.isFinishing())
            return;
        Intent intent = new Intent("com.selmetia.ds.intent.JR_ACTION");
        intent.putExtra("parcelable", data);
        intent.putExtra("other", 3);
        activity.sendBroadcast(intent);
    }


    public static void onRemoveArticleSucess(@NonNull Activity activity, @NonNull Article data) {
        if (activity.isFinishing())
            return;
        Intent intent = new Intent("com.selmetia.ds.intent.JR_ACTION");
        intent.putExtra("parcelable", data);
        intent.putExtra("other", 4);
        activity.sendBroadcast(intent);
    }


    public static void onShopRemoveArticleSucess(@NonNull Activity activity,@NonNull Article articleItem) {
        if (activity.isFinishing())
            return;
        // Uses a separate action with no "other" code, so only the article is carried.
        Intent intent = new Intent("com.selmetia.ds.SHOP_ARTICLE_FEED_REMOVE_ACTION");
        intent.putExtra("parcelable", articleItem);
        activity.sendBroadcast(intent);
    }

    public static void onShopRemoveSpuSuicess(@NonNull Activity activity,@NonNull ProductCategory spu) {
        if (activity.isFinishing())
            return;
        Intent intent = new Intent("com.selmetia.ds.SHOP_SPU_REMOVE_ACTION");
        intent.putExtra("parcelable", spu);
        activity.sendBroadcast(intent);
    }
}
