/*
 * Drives third-party sign-in through ShareSDK for WeChat or Sina Weibo, and in bind mode links a
 * WeChat account to the signed-in user. A login authorizes the platform and asks it for the user
 * profile. Each platform callback packs its result into a Message for a Handler on the main
 * looper, so handleMessage does all view and network work on the UI thread. A completed login
 * exchanges the openid, unionid and tokens for a User; bind mode sends only the openid and reports
 * the nickname to a listener. Only bindPhone sets the bind flag, and nothing clears it, so later
 * completions on the same helper stay in bind mode.
 */
package com.selmetia.ds.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;

import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.manage.passport.login.LoginContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.widget.toast.Toast;

public class ThridLoginHelper implements PlatformActionListener, Handler.Callback {

    /**
     * These codes travel as msg.what from the platform callbacks to handleMessage.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    private static final int MSG_AUTH_BIND_COMPLETE = 4;
    private LoginContract.IThridLoginView view;
    private Activity mActivity;
    /**
     * When true, a completed profile callback goes to the bind branch instead of the login branch.
     */
    private boolean bindPhone;
    private Handler mHandler;
    private OnBindSuccessListner onBindSuccessListner;

    public ThridLoginHelper(LoginContract.IThridLoginView view) {
        this.view = view;
        mActivity = view.getBaseContext();
        // Whatever thread the platform callbacks run on, their messages are handled by this helper
        // on the main thread.
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    public void wxLogin() {
        login(Wechat.NAME);
    }

    public void sinaLogin() {
        login(SinaWeibo.NAME);
    }

    /**
     * Looks up the platform by name and starts authorization, then shows progress once authorize
     * returns.
     */
    private void login(String paltformName) {
        Platform platform = ShareSDK.getPlatform(paltformName);
        authorize(platform);
        view.showProgress();
    }

    private void authorize(Platform plat) {
        if (plat == null) {
            return;
        }
        //判断指定平台是否已经完成授权
        if (plat.isAuthValid()) {
            // An existing valid authorization is removed first, so showUser runs against a fresh
            // authorization.
            plat.removeAccount(true);
        }

        plat.SSOSetting(false);  //设置false表示使用SSO授权方式
        //设置分享事件回调
        plat.setPlatformActionListener(this);
        //获取用户资料
        plat.showUser(null);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        L.d("authdebug", "onComplete");
        // Only user-info completions are forwarded. obj is a two-element array of the platform
        // name and the result map, which handleMessage unpacks by position.
        if (action == Platform.ACTION_USER_INFOR) {
            Message msg = new Message();
            msg.arg2 = action;
            msg.obj = new Object[]{platform.getName(), hashMap};
            if (bindPhone) {
                msg.what = MSG_AUTH_BIND_COMPLETE;
            } else {
                msg.what = MSG_AUTH_COMPLETE;
            }
            mHandler.sendMessage(msg);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        L.d("authdebug", "onError");
        // The throwable travels in obj, and the error branch casts it back.
        Message msg = new Message();
        msg.what = MSG_AUTH_ERROR;
        msg.arg2 = action;
        msg.obj = throwable;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        L.d("authdebug", "onCancel");
        Message msg = new Message();
        msg.what = MSG_AUTH_CANCEL;
        msg.arg2 = action;
        msg.obj = platform;
        mHandler.sendMessage(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        String text;
        switch (msg.what) {
            case MSG_AUTH_CANCEL:
                // A cancel only closes the progress; nothing else runs.
                view.dissmissProgress();
                break;
            case MSG_AUTH_ERROR:
                view.dissmissProgress();
                // The error's message is shown in a toast and the stack trace is printed.
                Throwable t = (Throwable) msg.obj;
                text = "caught error: " + t.getMessage();
                Toast.show(text);
                t.printStackTrace();

                break;
            case MSG_AUTH_COMPLETE: {
                Object[] objs = (Object[]) msg.obj;
                String plat = (String) objs[0];
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];

                final Platform platform = ShareSDK.getPlatform(plat);

                // String.valueOf turns a missing key into the text "null", not a null reference,
                // so these values are never null.
                final String wxOpenid = String.valueOf(res.get("openid"));
                final String wxUnionid = String.valueOf(res.get("unionid"));

                // Both tokens are read from the platform's local store, which is filled by the
                // authorization that just completed.
                final String wxAccessToken = platform.getDb().getToken();
                String wxRefreshToken = platform.getDb().get("refresh_token");
                final String userHead = String.valueOf(res.get("headimgurl"));
                final String userName = String.valueOf(res.get("nickname"));
                RetrofitClient.getUserApi().loginWx(wxOpenid, wxUnionid, wxAccessToken, wxRefreshToken)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnDialogResponse<User>(view) {


                            @Override
                            public boolean onSuccess(User user) {
                                // A null user is not stored and returns false without calling the
                                // base handler.
                                if (user == null) return false;

                                UserPlugin.getInstance().loginSucess(user);
                                // A user with an empty mp is stored, then routed to phone binding
                                // with the openid, token, avatar and nickname. This returns true
                                // without closing the view.
                                if (TextUtils.isEmpty(user.getMp())) {
                                    Router.getRouterApi().toBindPhone(ThridLoginHelper.this.mActivity, wxOpenid, wxAccessToken, userHead, userName);
                                    return true;
                                } else {
                                    ThridLoginHelper.this.view.onBack();
                                    return super.onSuccess(user);
                                }
                            }

                            @Override
                            public void onEnd(int state, String message) {
                                super.onEnd(state, message);
                                // Any non-zero end state removes the platform account, so the next
                                // attempt authorizes again.
                                if (state != 0) {
                                    //注销微信登录
                                    platform.removeAccount(true);
                                }
                            }
                        });


            }
            break;
            case MSG_AUTH_BIND_COMPLETE: {
                Object[] objs = (Object[]) msg.obj;
                // Only the result map is used here; the platform name in objs[0] is not read.
                HashMap<String, Object> res = (HashMap<String, Object>) objs[1];


                final String wxOpenid = String.valueOf(res.get("openid"));
                final String userName = String.valueOf(res.get("nickname"));

                RetrofitClient.getUserApi().bindWithWx(wxOpenid).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnDialogResponse<Object>(view) {
                            @Override
                            public boolean onSuccess(Object o) {
                                // The listener is optional and is called only when the bind
                                // request succeeds.
                                if (onBindSuccessListner != null) {
                                    onBindSuccessListner.onBindSuccess(userName);
                                }
                                return super.onSuccess(o);
                            }
                        });

            }

            break;
        }
        // Every branch falls through to return false.
        return false;
    }

    public void bindPhone(OnBindSuccessListner onBindSuccessListner) {
        // The flag is set before login, so the later onComplete routes the result to the bind
        // branch.
        bindPhone = true;
        this.onBindSuccessListner = onBindSuccessListner;
        login(Wechat.NAME);
    }

    /**
     * Receives the WeChat nickname once binding succeeds.
     */
    public interface OnBindSuccessListner {
        void onBindSuccess(String wxName);
    }
}
