/*
 * Sends join and remove broadcasts for products and articles to a JRListener. Only intents with
 * ACTION are handled. The "other" int extra picks the event, and the "parcelable" extra carries
 * the item, whose runtime type must match it: ProductCategory with tags 1 or 2, Article with 3 or
 * 4. Any other pairing, a missing extra or a missing listener is ignored.
 */
package com.selmetia.ds.recommend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.product.ProductCategory;

public class JRBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION="com.selmetia.ds.intent.JR_ACTION";
    /**
     * Tag values read from the "other" extra.
     */
    public static final int SPU_JOIN_SUCESS =1;
    public  static final int SPU_REMOVE_SUCESS=2;
    public  static final int ARTICLE_JOIN_SUCESS=3;
    public static final int ARTICLE_REMOVE_SUCESS=4;

    private JRListener jrListener;

    public JRBroadcastReceiver(JRListener listener) {
       this.jrListener=listener;
    }

    public JRBroadcastReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (jrListener!=null){
            if (intent != null && ACTION.equals(intent.getAction())) {
                // -1 is returned when the extra is absent; it matches no tag, so the intent is
                // dropped.
                int tag=intent.getIntExtra("other",-1);
                Parcelable t= intent.getParcelableExtra("parcelable");
                if (t!=null){
                    if (t instanceof ProductCategory){
                        if (SPU_JOIN_SUCESS==tag) {
                            jrListener.joinSpuSucess((ProductCategory)t);
                        }
                        else if (SPU_REMOVE_SUCESS==tag){
                            jrListener.removeSpuSucess((ProductCategory)t);
                        }
                    }else if (t instanceof Article){
                        if (ARTICLE_JOIN_SUCESS==tag){
                            jrListener.joinArticleSucess((Article)t);
                        }else if (ARTICLE_REMOVE_SUCESS==tag){
                            jrListener.removeArticleSucess((Article)t);
                        }
                    }
                }
            }
        }
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface JRListener{
        void joinSpuSucess(ProductCategory spu);
        void removeSpuSucess(ProductCategory spu);
        void joinArticleSucess(Article article);
        void removeArticleSucess(Article article);
    }
}
