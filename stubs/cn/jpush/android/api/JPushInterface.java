// Stand-in for the JPush JPushInterface, which no registry serves (the served jiguang-sdk is the
// server-side client): there is no push service here, only the stopped flag, kept in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile boolean stopped;

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        // Nothing here sets the flag, so this always gives false, unlike JPush after stopPush.
        return stopped;
    }
}
