/*
 * Listens for connectivity and screen-off broadcasts and routes them to the listener it was built
 * with. onReceive serves both listener kinds: OnNetWorkListener hears only connectivity changes,
 * collapsed to wifi, mobile or none, while OnPlayChangeListener gets the raw code from status and
 * also screen-off events. status asks ConnectivityManager for the active network and maps it to
 * one of the four STATE codes.
 */
package tech.dalbero.sh.widget.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkReceiver extends BroadcastReceiver {
    /**
     * 连上WIFI
     */
    public static final int STATE_WIFI = 1;
    /**
     * 连上移动网络
     */
    public static final int STATE_MOBIL = 2;
    /**
     * 关闭网络
     */
    public static final int STATE_NONE = 3;
    /**
     * 未知
     */
    public static final int STATE_CHANGEING = 4;
    /**
     * 网络状态变化
     */
    public static final String CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";
    private OnPlayChangeListener mOnPlayChangeListener;
    private OnNetWorkListener mOnNetWorkListener;

    public NetWorkReceiver(OnPlayChangeListener onPlayChange) {
        // A null listener leaves the field unset, so onReceive skips that branch.
        if (onPlayChange != null) {
            mOnPlayChangeListener = onPlayChange;
        }
    }

    public NetWorkReceiver(OnNetWorkListener onNetWorkListener) {
        mOnNetWorkListener = onNetWorkListener;
    }

    public NetWorkReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mOnNetWorkListener != null && CONNECTIVITY_CHANGE.equals(intent.getAction())) {
            switch (status(context)) {
                case STATE_WIFI:
                    mOnNetWorkListener.onWifi();
                    break;
                case STATE_MOBIL:
                    mOnNetWorkListener.onMobile();
                    break;
                default:
                    mOnNetWorkListener.onNone();
                    break;
            }
        }
        if (mOnPlayChangeListener != null) {
            // Actions other than these two match no case and are ignored.
            switch (intent.getAction()) {
                case CONNECTIVITY_CHANGE:
                    mOnPlayChangeListener.onNetChange(status(context));
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    mOnPlayChangeListener.onScreenOff();
                    break;
            }
        }
    }

    public static int status(Context context) {
        ConnectivityManager conm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conm.getActiveNetworkInfo();
        // No active network leaves STATE_CHANGEING (4), not STATE_NONE; an active network of any
        // type other than mobile or wifi gives STATE_NONE (3).
        int netState = STATE_CHANGEING;
        if (networkInfo != null) {
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    netState = STATE_MOBIL;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    netState = STATE_WIFI;
                    break;
                default:
                    netState = STATE_NONE;
                    break;
            }
        }
        return netState;
    }

    /**
     * Gets the status code on each connectivity change and a call when the screen turns off.
     */
    public interface OnPlayChangeListener {
        void onNetChange(int netState);

        void onScreenOff();
    }

    /**
     * Told which kind of network is active after each connectivity change; no active network and
     * any other kind count as none.
     */
    public interface OnNetWorkListener {
        void onWifi();

        void onMobile();

        void onNone();
    }
}
