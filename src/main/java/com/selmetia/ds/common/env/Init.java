package com.selmetia.ds.common.env;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Start-up of the outside SDKs that need a logged-in user.
 */
public class Init {

    /**
     * Push messages are for a logged-in user: push resumes at login.
     */
    public static void initJpush(Context context) {
        // Call this once the user is logged in. It only resumes push.
        JPushInterface.resumePush(context);
    }
}
