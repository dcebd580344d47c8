/*
 * Reads and writes String, int and long preferences in a private file chosen by each call, so one
 * key name can be reused across files. Setters apply their change, and clearPreference empties a
 * whole file.
 */
package tech.dalbero.sh.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed shared preferences access keyed by (file name, key); a missing key gives the default.
 */
public class SharedPreferencesUtils {

    public static String getPreference(String fileName, String key, String defaultValue) {
        return getPreferences(fileName).getString(key, defaultValue);
    }

    public static int getPreference(String fileName, String key, int defaultValue) {
        // A key stored with another type, such as a String read here as an int, makes
        // SharedPreferences throw ClassCastException rather than return the default.
        return getPreferences(fileName).getInt(key, defaultValue);
    }

    public static long getPreference(String fileName, String key, long defaultValue) {
        return getPreferences(fileName).getLong(key, defaultValue);
    }

    public static void setPreferences(String fileName, String key, String value) {
        getPreferences(fileName).edit().putString(key, value).apply();
    }

    public static void setPreferences(String fileName, String key, int value) {
        getPreferences(fileName).edit().putInt(key, value).apply();
    }

    public static void setPreferences(String fileName, String key, long value) {
        getPreferences(fileName).edit().putLong(key, value).apply();
    }

    /**
     * 清空该文件下的所有值
     */
    public static void clearPreference(String fileName) {
        // Removes every key in that file, not only the ones written through this class.
        getPreferences(fileName).edit().clear().apply();
    }

    private static SharedPreferences getPreferences(String fileName) {
        return AppUtils.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
