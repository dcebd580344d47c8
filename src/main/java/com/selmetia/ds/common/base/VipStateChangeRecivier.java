/*
 * Broadcast receiver that passes the boolean extra of the VIP-changed action, defaulting to false,
 * to a single OnchangeListener.
 */
package com.selmetia.ds.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class VipStateChangeRecivier extends BroadcastReceiver {
    public static final String ACTION = "com.selmetia.ds.intent.VIP_CHANGED";
    private VipStateChangeRecivier.OnchangeListener onchangeListener;

    public VipStateChangeRecivier(OnchangeListener onchangeListener) {
        this.onchangeListener = onchangeListener;
    }

    @Override
    public void onReceive(Context cntext, Intent intent) {
        // The action is checked again in case the receiver is registered with other filters; a
        // null intent or a null listener is ignored.
        if (intent != null && ACTION.equals(intent.getAction()) && this.onchangeListener != null) {
            this.onchangeListener.onVipStateChange(intent.getBooleanExtra("boolean", false));
        }
    }

    public interface OnchangeListener {
        void onVipStateChange(boolean isExpry);
    }

}
