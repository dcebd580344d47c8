/*
 * Delivers app-internal events as LocalBroadcastManager broadcasts taken from the application
 * context, so they reach receivers registered with that same manager in this process. Each helper
 * builds an Intent with one of the action constants and hands it to sendEvent, and receivers
 * filter on those actions to react to WeChat payment success and to draft changes.
 */
package com.selmetia.ds.common.event;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.data.article.Article;

public class EventBus {

    /**
     * 微信支付成功
     */
    public static final String EVENT_ACTION_WX_PAY_SUCCESS="com.selmetia.ds.intent.wxPaySuccess";

    /**
     * 发布文章草稿更新或添加
     */
    public static final String EVENT_ACTION_ARTICLE_DRAFT_ADD_OR_UPDATE ="com.selmetia.ds.intent.updateOrAddDraft";

    /**
     * 发布文章草稿删除
     */
    public static final String EVENT_ACTION_ARTICLE_DRAFT_DELETE ="com.selmetia.ds.intent.deleteDraft";

    public static void sendEvent(Intent intent) {
        LocalBroadcastManager.getInstance(WsnApplication.getContext()).sendBroadcast(intent);
    }

    public static void sendAddOrUpdateDraftEvent(int position, Article article) {
        Intent intent = new Intent();
        intent.setAction(EVENT_ACTION_ARTICLE_DRAFT_ADD_OR_UPDATE);
        // Receivers must read these extras under the same keys, "position" and "bean", or the
        // lookup finds nothing.
        intent.putExtra("position",position);
        intent.putExtra("bean",article);
        sendEvent(intent);
    }

    public static void sendDeleteDraftEvent(){
        Intent intent = new Intent();
        intent.setAction(EVENT_ACTION_ARTICLE_DRAFT_DELETE);
        sendEvent(intent);
    }

    public static void sendWxPaySuccess() {
        Intent intent = new Intent();
        intent.setAction(EVENT_ACTION_WX_PAY_SUCCESS);
        sendEvent(intent);
    }
}
