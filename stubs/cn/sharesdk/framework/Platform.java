// Stand-in for the ShareSDK Platform, which no registry serves: one sign-in and share platform
// (WeChat, Weibo). There is no client app or sign-in service here, so showUser and share answer
// "cancelled" unless a test has set the next answer with ShareSDK.setNextAnswer. Callbacks come
// synchronously on the calling thread.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private volatile PlatformActionListener listener;
    private volatile ShareParams lastShare;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        String token = db.getToken();
        return token != null && !token.isEmpty();
    }

    public void removeAccount(boolean removeCookie) {
        // The cookie flag is ignored; ShareSDK also clears the platform's web cookies when it is
        // true.
        db.clear();
    }

    // Which way sign-in goes (client app or web page) makes no difference here.
    public void SSOSetting(boolean disabled) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Signs in and fetches the user's info, answering with the answer a test has set (used once),
     * or onCancel when none is set.
     */
    public void showUser(String account) {
        answer(ACTION_USER_INFOR);
    }

    /**
     * Shares, answering as showUser does (a completed share leaves the db as it is).
     */
    public void share(ShareParams params) {
        lastShare = params;
        answer(ACTION_SHARE);
    }

    /**
     * What the last share handed over, for a test to read; null before any.
     */
    public ShareParams lastShare() {
        return lastShare;
    }

    private void answer(int action) {
        PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        ShareSDK.Answer answer = ShareSDK.takeAnswer();
        if (answer == null) {
            l.onCancel(this, action);
        } else if (answer.error != null) {
            l.onError(this, action, answer.error);
        } else {
            if (action == ACTION_USER_INFOR) {
                db.fill(answer.token, answer.user);
            }
            l.onComplete(this, action, new HashMap<>(answer.user));
        }
    }

    /**
     * What a share hands over: title, text, image and link.
     */
    public static class ShareParams {
        private String title;
        private String text;
        private String imageUrl;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
