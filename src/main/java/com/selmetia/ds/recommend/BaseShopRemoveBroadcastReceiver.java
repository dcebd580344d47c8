/*
 * Base receiver that passes the "parcelable" extra to a listener when the intent's action equals
 * the subclass's getAction(). With the no-argument constructor no listener is set, and every
 * broadcast is ignored.
 */
package com.selmetia.ds.recommend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

public abstract  class BaseShopRemoveBroadcastReceiver<T> extends BroadcastReceiver  {

    private OnShopRemoveListener listener;

    public BaseShopRemoveBroadcastReceiver(OnShopRemoveListener listener) {
        this.listener = listener;
    }
    public BaseShopRemoveBroadcastReceiver() {
    }

    /**
     *  获取action标识(抽象方法)
     */
    protected abstract String getAction();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = getAction();
        if (listener != null) {
            // Intents with another action, or without the extra, produce no callback.
            if (intent != null && action.equals(intent.getAction())) {
                Parcelable t = intent.getParcelableExtra("parcelable");
                if (t != null) {
                    listener.onShopRemoveSucess(t);
                }
            }
        }
    }


    public interface OnShopRemoveListener<T>{
        void onShopRemoveSucess(T t);
    }
}
