// Stand-in for the ShareSDK entry class, which no registry serves: hands out one Platform per
// name, and holds the answer a test sets for the next sign-in or share (see Platform.showUser and
// Platform.share).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> platforms = new HashMap<>();
    private static Answer nextAnswer;

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }

    /**
     * Sets the answer of the next showUser or share, on whichever platform: a completed sign-in
     * with this user info (e.g. openid, unionid, headimgurl, nickname, refresh_token) and access
     * token, whose db then holds the token and the map's values; or a completed share.
     */
    public static synchronized void setNextAnswer(String token, Map<String, Object> user) {
        nextAnswer = new Answer(token, new HashMap<>(user), null);
    }

    /**
     * Sets the answer of the next showUser or share: one that fails with this error.
     */
    public static synchronized void setNextAnswer(Throwable error) {
        nextAnswer = new Answer(null, null, error);
    }

    static synchronized Answer takeAnswer() {
        Answer answer = nextAnswer;
        nextAnswer = null;
        return answer;
    }

    static class Answer {
        final String token;
        final HashMap<String, Object> user;
        final Throwable error;

        Answer(String token, HashMap<String, Object> user, Throwable error) {
            this.token = token;
            this.user = user;
            this.error = error;
        }
    }
}
