// Stand-in for the ShareSDK PlatformDb, which no registry serves: what a platform keeps about its
// last sign-in (the access token and the other values of the answer, e.g. "refresh_token").
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private static final String KEY_TOKEN = "token";

    private final Map<String, String> values = new HashMap<>();

    PlatformDb() {
    }

    public synchronized String getToken() {
        return values.get(KEY_TOKEN);
    }

    public synchronized String get(String key) {
        return values.get(key);
    }

    synchronized void fill(String token, Map<String, Object> res) {
        values.clear();
        for (Map.Entry<String, Object> e : res.entrySet()) {
            if (e.getKey() != null && e.getValue() != null) {
                values.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        if (token != null) {
            values.put(KEY_TOKEN, token);
        }
    }

    synchronized void clear() {
        values.clear();
    }
}
