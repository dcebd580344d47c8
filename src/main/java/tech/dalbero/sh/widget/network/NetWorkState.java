/*
 * Keeps one shared network state (wifi, mobile or none) in a lazily created singleton that starts
 * at STATE_WIFI. initNetWorkState(Context) reads an int code from NetWorkReceiver.status and maps
 * it onto the constants, while setNetWorkState stores a value directly, so whichever call ran last
 * decides what getNetWorkState returns.
 */
package tech.dalbero.sh.widget.network;

import android.content.Context;
import android.support.annotation.IntDef;

import tech.dalbero.sh.widget.media.NetWorkReceiver;

public class NetWorkState {

    @INetWorkState
    private int netWorkState = STATE_WIFI;

    public final static int STATE_WIFI = 1;

    public final static int STATE_MOBIL = 2;

    public final static int STATE_NONE = 3;

    private static NetWorkState instance;

    public static NetWorkState getInstance() {
        if (instance != null) {
            return instance;
        } else {
            instance = new NetWorkState();
            return instance;
        }
    }

    public void initNetWorkState(Context context) {
        int status = NetWorkReceiver.status(context);
        initNetWorkState(status);
    }

    public void setNetWorkState(@INetWorkState int state) {
        this.netWorkState = state;
    }

    @INetWorkState
    public int getNetWorkState() {
        return netWorkState;
    }

    private void initNetWorkState(int state) {
        switch (state) {
            case 1:
                netWorkState = STATE_WIFI;
                break;
            case 2:
                netWorkState = STATE_MOBIL;
                break;
            case 3:
                netWorkState = STATE_NONE;
                break;
            // Codes outside 1 to 3 leave the previous state in place; for example, 0 on a fresh
            // instance keeps STATE_WIFI.
            default:
                break;
        }
    }

    @IntDef({STATE_WIFI, STATE_MOBIL, STATE_NONE})
    @interface INetWorkState {
    }
}
