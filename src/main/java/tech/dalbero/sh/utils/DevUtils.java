package tech.dalbero.sh.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Device identifiers; callers ask for READ_PHONE_STATE first. Android 10+ refuses the device id to
 * ordinary apps, so a refused read gives "".
 */
public class DevUtils {

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId() {
        try {
            String id = getTelephonyManager().getDeviceId();
            return id != null ? id : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getLine1Number() {
        try {
            String number = getTelephonyManager().getLine1Number();
            return number != null ? number : "";
        } catch (SecurityException e) {
            return "";
        }
    }

    private static TelephonyManager getTelephonyManager() {
        return (TelephonyManager) AppUtils.getContext().getSystemService(Context.TELEPHONY_SERVICE);
    }
}
