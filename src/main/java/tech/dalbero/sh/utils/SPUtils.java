/*
 * Stores and reads long values under string keys in one private preferences file named by
 * FILE_NAME, reached on each call through the context from AppUtils.getContext().
 */
package tech.dalbero.sh.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store in one shared preferences file.
 */
public class SPUtils {

    private static final String FILE_NAME = "sp_utils";

    /**
     * 没有存过时为0
     */
    public static long getLong(String key) {
        return getPreferences().getLong(key, 0);
    }

    public static void putLong(String key, long value) {
        // apply() updates the in-memory values at once and writes the file in the background.
        getPreferences().edit().putLong(key, value).apply();
    }

    private static SharedPreferences getPreferences() {
        return AppUtils.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
