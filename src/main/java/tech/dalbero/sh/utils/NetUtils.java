package tech.dalbero.sh.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tech.dalbero.sh.widget.media.NetWorkReceiver;

/**
 * Network checks on the active connection.
 */
public class NetUtils {

    /**
     * 是否有可用的网络连接
     */
    public static boolean isNetwork() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 当前连接是否为移动网络
     */
    public static boolean isMobileNetwork() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * NetWorkReceiver的状态值：1 WIFI，2 移动网络，3 其他网络，4 无网络
     */
    public static int status() {
        return NetWorkReceiver.status(AppUtils.getContext());
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) AppUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }
}
