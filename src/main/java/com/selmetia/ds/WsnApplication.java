/*
 * Runs once when the process starts, before any page opens. It keeps the application context in a
 * static field, starts the helper libraries with this Application, and measures the screen and
 * status bar into Constant fields. It then initialises the user plugin and registers the route
 * names that are exempt from the login check.
 */
package com.selmetia.ds;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.RouterUtils;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.utils.event.EventUtils;

import tech.dalbero.sh.utils.AppUtils;

/**
 * The app's Application: hands the context to the helpers that keep it, restores the logged-in
 * user and names the pages that open without login.
 */
public class WsnApplication extends Application {
    /**
     * Static, so getContext() returns null until onCreate has run.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        AppUtils.init(this);
        Itn.init(this);
        EventUtils.init(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Constant.SCREEN_WIDTH = metrics.widthPixels;
        Constant.SCREEN_HEIGHT = metrics.heightPixels;
        // getIdentifier returns 0 when the platform has no such dimen, and the height is then
        // stored as 0.
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        Constant.STATUSBAR_HEIGHT = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
        UserPlugin.getInstance().init();
        //登录页及从它打开的页面不要求登录
        RouterUtils.initIgronLoginPage(new String[]{"login", "forgot", "register", "bindPhone",
                "inviteCodeInput", "inviteCodeLogin"});
    }
}
