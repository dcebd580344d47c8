// Stand-in for the ShareSDK Platform, which no registry serves: one sign-in platform (WeChat,
// Weibo). There is no client app or sign-in service here, so showUser answers "cancelled" unless a
// test has set the next answer with ShareSDK.setNextAnswer. Callbacks come synchronously on the
// calling thread.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private volatile PlatformActionListener listener;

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
        PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        ShareSDK.Answer answer = ShareSDK.takeAnswer();
        if (answer == null) {
            l.onCancel(this, ACTION_USER_INFOR);
        } else if (answer.error != null) {
            l.onError(this, ACTION_USER_INFOR, answer.error);
        } else {
            db.fill(answer.token, answer.user);
            l.onComplete(this, ACTION_USER_INFOR, new HashMap<>(answer.user));
        }
    }
}
