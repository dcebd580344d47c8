/*
 * Holds the signed-in user in memory and persists it, serialized, in the "user_info" preferences.
 * init restores it at startup, loginSucess sets it and runs sign-in side effects, and logoutSucess
 * wipes it while remembering the previous user. isChangeAccout uses that remembered user to detect
 * a login to a different account. A user counts as logged in only with a non-empty id, token and
 * phone. The class also tracks the guide-page version and a membership-expire flag that it
 * broadcasts.
 */
package com.selmetia.ds.common.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.env.IFile;
import com.selmetia.ds.common.env.Init;

import java.io.IOException;

import tech.dalbero.sh.utils.AppUtils;
import tech.dalbero.sh.utils.SerializeUtils;
import tech.dalbero.sh.utils.SharedPreferencesUtils;

public class UserPlugin implements IFile {

    /**
     * Starts as "" but becomes null after logout; getToken turns null back into "", and userId is
     * handled the same way by getUserId.
     */
    private String token = "";

    private String userId = "";

    /**
     * Set true only when id, token and phone are all non-empty, or directly through setLogined.
     */
    private boolean isLogined;

    private User mUser;
    /**
     * Holds the user from the last logout until isChangeAccout reports a switch to a different id.
     */
    private User logoutUser;
    //会员权限过期
    private boolean isExpire;

    public String getToken() {
        return token != null ? token : "";
    }

    public String getUserId() {
        return userId != null ? userId : "";
    }

    /**
     * Gives the same result as getMobilePhone, read through the static instance so callers need no
     * instance reference.
     */
    public static String getPhone() {
        User user = instance.getUser();
        return user == null ? "" : user.getMp();
    }

    public String getMobilePhone() {
        User user = instance.getUser();
        return user == null ? "" : user.getMp();
    }

    public boolean isLogined() {
        return isLogined;
    }

    public void loginSucess(User user) {
        if (user != null) {
            mUser = user;
            userId = user.getId();
            token = user.getToken();
            // The fields must be assigned first because getMobilePhone reads mUser. For example, a
            // user with an id and token but an empty phone is stored and still triggers the side
            // effects below, but stays not logged in.
            isLogined = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(getMobilePhone());
            //存储用户信息到本地
            saveUser(user);
            // Analytics receives the MD5 of the user id rather than the raw id.
            MobclickAgent.onProfileSignIn(MD5Util.MD5(user.getId()));
            UpdateWxAvaterUtils.updateAvater(user);
            Init.initJpush(WsnApplication.getContext());
        }
    }


    public void saveUser(User user) {
        try {
            // mUser is assigned before the write, so if serialization throws, the in-memory user
            // is still set and the error is only printed.
            mUser = user;
            SharedPreferencesUtils.setPreferences("user_info", "user_info_json", SerializeUtils.obj2Str(user));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isChangeAccout() {
        boolean isAccoutChange = false;
        // Returns true at most once per switch: after logging out as A and in as B it is true,
        // then false, because logoutUser is cleared.
        if (logoutUser != null && mUser != null && !TextUtils.equals(logoutUser.getId(), mUser.getId()) && isLogined) {
            isAccoutChange = true;
            logoutUser = null;
        }
        return isAccoutChange;
    }

    public void logoutSucess() {
        // Must run before mUser is cleared, or isChangeAccout would have no previous user to
        // compare with.
        logoutUser = mUser;
        token = null;
        userId = null;
        isLogined = false;
        mUser = null;
        SharedPreferencesUtils.clearPreference("user_info");
        // Also broadcasts that the membership is not expired.
        setExpire(WsnApplication.getContext(), false);
        MobclickAgent.onProfileSignOff();
    }


    public void init() {
        // A missing entry leaves the defaults, and an IOException while deserializing leaves the
        // fields unchanged.
        String userJson = SharedPreferencesUtils.getPreference("user_info", "user_info_json", null);
        if (userJson != null) {
            try {
                mUser = (User) SerializeUtils.str2Obj(userJson);
                if (mUser != null) {
                    userId = mUser.getId();
                    token = mUser.getToken();
                    isLogined = !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(getMobilePhone());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    private static UserPlugin instance;

    /**
     * Lazily created with no locking.
     */
    public static UserPlugin getInstance() {

        if (instance == null) {
            instance = new UserPlugin();
        }
        return instance;
    }

    public User getUser() {
        return mUser;
    }

    public String getUserName() {
        return mUser != null ? mUser.getName() : "";
    }

    public UserPlugin setLogined(boolean logined) {
        isLogined = logined;
        return this;
    }

    public boolean isToGuide() {
        // The stored version defaults to 0, so this is true on first install and after every
        // upgrade, until setGuideState records the current version code.
        return SharedPreferencesUtils.getPreference("guide_page", "last_app_version", 0) < AppUtils.getVersionCode();
    }

    public void setGuideState() {
        SharedPreferencesUtils.setPreferences("guide_page", "last_app_version", AppUtils.getVersionCode());
    }

    public void setExpire(@NonNull Context context, boolean expire) {
        // Receivers get the flag under the extra "boolean"; the field is updated only after the
        // broadcast is sent.
        Intent intent = new Intent("com.selmetia.ds.intent.VIP_CHANGED");
        intent.putExtra("boolean", expire);
        context.sendBroadcast(intent);
        isExpire = expire;
    }

    public boolean isExpire() {
        return isExpire;
    }
}
