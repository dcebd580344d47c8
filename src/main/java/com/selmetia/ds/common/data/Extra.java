/*
 * String-to-string map of reply extras; isRefreshToken is true only when the "refreshToken" value
 * is exactly "true" or "1", so "TRUE", "yes", a null value or a missing key all give false.
 */
package com.selmetia.ds.common.data;

import android.text.TextUtils;

import java.util.HashMap;

public class Extra extends HashMap<String,String> {
    public static final String KEY_REFRESH_TOKEN = "refreshToken";

    public boolean isRefreshToken(){
        boolean refresh = false;
        if (this.containsKey(KEY_REFRESH_TOKEN)){
            String refreshToken = this.get(KEY_REFRESH_TOKEN);
            if (TextUtils.equals(refreshToken,"true") || TextUtils.equals(refreshToken,"1")){
                refresh = true;
            }
        }
        return refresh;
    }
}
