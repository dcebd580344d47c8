package com.selmetia.ds.common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.utils.rtime.RunTimePermissionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import tech.dalbero.sh.router.RouterPath;

public class RouterUtils {

    /**
     * A URL is accepted only when its scheme equals SCHEME and its host equals HOST; any other URL
     * falls back to the main activity.
     */
    public static final String HOST = "ds.com";
    public static final String SCHEME = "wsn";

    //不弹登录页的pageAlias列表
    private static List<String> igronLogin = new ArrayList<>();

    /**
     * Replaces the whole skip list, whose entries are compared with equals against aliases in
     * handlerJump; targets must not be null, as Arrays.asList throws on a null array.
     */
    public static void initIgronLoginPage(String[] targets) {
        igronLogin.clear();
        igronLogin.addAll(Arrays.asList(targets));
    }

    /**
     * Rebuilds a jump from the activityAlias, fragmentAlias and requestCode extras that the
     * alias-based handlerJump stores before sending to login; a missing requestCode reads as -1, a
     * plain start, and the whole extras Bundle goes on as the target's extras again.
     */
    public static void handlerJump(Context context, Intent intent) {
        if (intent != null) {
            String actualAlias = intent.getStringExtra("activityAlias");
            String actualFragmentAlias = intent.getStringExtra("fragmentAlias");
            int fl = intent.getFlags();
            int requestCode = intent.getIntExtra("requestCode", -1);
            handlerJump(context, actualAlias, actualFragmentAlias, intent.getExtras(), fl, requestCode);
        }
    }

    /**
     * 跳转带运行时权限校验
     *
     * @param context
     * @param activityAlias
     * @param fragmentAlias
     * @param bundle
     * @param flag
     * @param requestCode
     * @param permissionCode
     */
    @Deprecated
    public static void handlerJump(final Context context, final String activityAlias, final String fragmentAlias, final Bundle bundle, final int flag, final int requestCode, int permissionCode) {
        // A permissionCode of 0 skips the permission step; any other value hands the jump to
        // RunTimePermissionUtils as a Runnable, so it happens only when that utility runs it.
        if (permissionCode == 0) {
            handlerJump(context, activityAlias, fragmentAlias, bundle, flag, requestCode);
        } else {
            RunTimePermissionUtils.requestPermission(context, new Runnable() {
                @Override
                public void run() {
                    handlerJump(context, activityAlias, fragmentAlias, bundle, flag, requestCode);
                }
            }, permissionCode);
        }
    }

    /**
     * 跳转带运行时权限校验
     *
     * @param context
     * @param activityAlias
     * @param fragmentAlias
     * @param bundle
     * @param flag
     * @param requestCode
     * @param permissionCode
     * @param action         action与alias互斥，优先使用action
     */
    public static void handlerJump(final Context context, final String activityAlias, final String fragmentAlias, final Bundle bundle, final int flag, final int requestCode, int permissionCode, final String action) {
        // Same permission rule as above; in both branches a non-empty action wins, so an action
        // jump skips alias lookup and the login check.
        if (permissionCode == 0) {
            if (TextUtils.isEmpty(action)) {
                handlerJump(context, activityAlias, fragmentAlias, bundle, flag, requestCode);
            } else {
                handlerJump(context, action, bundle, flag, requestCode);
            }
        } else {
            RunTimePermissionUtils.requestPermission(context, new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(action)) {
                        handlerJump(context, activityAlias, fragmentAlias, bundle, flag, requestCode);
                    } else {
                        handlerJump(context, action, bundle, flag, requestCode);
                    }
                }
            }, permissionCode);
        }
    }

    /**
     * Builds an explicit Intent for the activity mapped to activityAlias, passing the mapped
     * fragment class under KEY_FRAGMENT_NAME; a fragment alias that is set but unmapped aborts the
     * jump, while an empty one opens the activity alone. A flag of -1 keeps default flags, any
     * other value replaces them all.
     */
    public static void handlerJump(Context context, String activityAlias, String fragmentAlias, Bundle bundle, int flag, int requestCode) {
        // A missing context, a missing alias or an alias with no mapped activity or fragment is
        // dropped silently, with no fallback screen.
        if (context == null || TextUtils.isEmpty(activityAlias)) {
            return;
        }
        String activityName = RouterPath.getActivityName(activityAlias);
        if (TextUtils.isEmpty(activityName)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, activityName);
        String fragmentName = RouterPath.getFragmentName(fragmentAlias);
        if (!TextUtils.isEmpty(fragmentAlias) && TextUtils.isEmpty(fragmentName)) {
            return;
        }
        if (!TextUtils.isEmpty(fragmentName)) {
            intent.putExtra("KEY_FRAGMENT_NAME", fragmentName);
        }

        if (bundle != null) {
            // Caller extras are copied after KEY_FRAGMENT_NAME, so a bundle holding that key
            // overrides the resolved fragment name.
            intent.putExtras(bundle);
        }
        if (flag != -1) {
            intent.setFlags(flag);
        }

        // The skip list is checked against the fragment alias, or against the activity alias when
        // there is no fragment alias.
        boolean ignore = TextUtils.isEmpty(fragmentAlias) ? igronLogin.contains(activityAlias) : igronLogin.contains(fragmentAlias);
        // When not logged in, the aliases and requestCode are stored on the Intent so
        // handlerJump(Context, Intent) can replay this jump, and the login route gets the Intent
        // instead of the target starting.
        if (!UserPlugin.getInstance().isLogined() && !ignore) {
            intent.putExtra("activityAlias", activityAlias);
            intent.putExtra("fragmentAlias", fragmentAlias);
            intent.putExtra("requestCode", requestCode);
            Router.getRouterApi().toLogin(context, intent);
        } else {
            jump(context, intent, bundle, requestCode);
        }
    }

    /**
     * Loads the class RouterPath.getName returns: an Activity subclass makes the alias the
     * activity alias, a support Fragment subclass makes it the fragment alias hosted under the
     * "common" activity alias. An empty or unmapped alias, a missing class or a class of neither
     * kind opens the main activity.
     */
    private static void handlerJump(Context context, String alias, Bundle bundle, int requstCode) {
        if (TextUtils.isEmpty(alias)) {
            Router.getRouterApi().toMainActivity(context, 0);
            return;
        }
        String aliasTarget = RouterPath.getName(alias);
        if (TextUtils.isEmpty(aliasTarget)) {
            Router.getRouterApi().toMainActivity(context, 0);
            return;
        }

        //默认右进左出动效
        bundle.putInt("KEY_BUNDLE_ANIM", 1);
        String pageAlias = "common";
        String fragmentAlias = null;
        try {
            Class claszz = Class.forName(aliasTarget);
            if (Activity.class.isAssignableFrom(claszz)) {
                pageAlias = alias;
            } else if (Fragment.class.isAssignableFrom(claszz)) {
                fragmentAlias = alias;
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if ("common".equals(pageAlias) && TextUtils.isEmpty(fragmentAlias)) {
            Router.getRouterApi().toMainActivity(context, 0);
        } else {
            handlerJump(context, pageAlias, fragmentAlias, bundle, -1, requstCode);
        }
    }

    /**
     * @param context
     * @param url         wsn://ds.com/{pageAlias}?{key}={value}
     * @param requestCode
     */
    public static void handlerJump(Context context, String url, int requestCode) {
        if (TextUtils.isEmpty(url)) {
            Router.getRouterApi().toMainActivity(context, 0);
            return;
        }

        Uri data = Uri.parse(url);
        if (!SCHEME.equals(data.getScheme()) || !HOST.equals(data.getHost())) {
            Router.getRouterApi().toMainActivity(context, 0);
            return;
        }

        String alias = parseAliasFormUrl(url);
        Bundle parems = parseParemFormUri(data, url);
        handlerJump(context, alias, parems, requestCode);
    }

    public static void handlerJump(Context context, String url) {
        handlerJump(context, url, -1);
    }

    private static String parseAliasFormUrl(String url) {
        String key = null;
        if (!TextUtils.isEmpty(url)) {
            int start = url.indexOf(HOST) + HOST.length() + 1;
            int end = url.indexOf("?");
            end = end == -1 ? url.length() : end;
            if (start != -1 && end != -1 && start <= end) {
                key = url.substring(start, end);
            }
        }
        return key;
    }

    private static Bundle parseParemFormUri(Uri data, String url) {
        Bundle b = new Bundle();
        if (data != null && !TextUtils.isEmpty(url)) {
            //没有重复的?，直接通过queryName方法获取键值对
            if (url.indexOf("?") == url.lastIndexOf("?")) {
                Set<String> keys = data.getQueryParameterNames();
                if (keys != null && !keys.isEmpty()) {
                    for (String key : keys) {
                        b.putString(key, data.getQueryParameter(key));
                    }
                }
            } else {
                int start = url.indexOf("?");
                int end = url.indexOf("=");
                if (start != -1 && end != -1) {
                    String key = url.substring(start + 1, end);
                    String value = url.substring(end + 1, url.length());
                    b.putString(key, value);
                }
            }
        }
        return b;
    }

    /**
     * Each wrapper writes under key with the matching Bundle put method, replacing any earlier
     * value there.
     */
    public static void handlerParems(Bundle bundle, String key, int value) {
        bundle.putInt(key, value);
    }

    public static void handlerParems(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }

    public static void handlerParems(Bundle bundle, String key, long value) {
        bundle.putLong(key, value);
    }

    public static void handlerParems(Bundle bundle, String key, boolean value) {
        bundle.putBoolean(key, value);
    }

    public static <T extends Parcelable> void handlerParems(Bundle bundle, String key, T value) {
        bundle.putParcelable(key, value);
    }

    public static <T extends Serializable> void handlerParems(Bundle bundle, String key, T value) {
        bundle.putSerializable(key, value);
    }

    public static void handlerParems(Bundle bundle, String key, ArrayList<String> value) {
        bundle.putStringArrayList(key, value);
    }

    /**
     * The list must really be an ArrayList, or the cast throws ClassCastException; the same holds
     * for the Parcelable list overload below.
     */
    public static void handlerParems(Bundle bundle, String key, List<String> value) {
        bundle.putStringArrayList(key, (ArrayList<String>) value);
    }

    public static void handlerParcelableParems(Bundle bundle, String key, List<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) value);
    }

    public static void handlerParcelableParems(Bundle bundle, String key, ArrayList<? extends Parcelable> value) {
        bundle.putParcelableArrayList(key, value);
    }

    public static <T extends Parcelable> void handlerParcelableParems(Bundle bundle, String key, T value) {
        bundle.putParcelable(key, value);
    }

    /**
     * The list must itself implement Serializable, or the cast throws ClassCastException.
     */
    public static void handlerSerializableParems(Bundle bundle, String key, List<? extends Serializable> value) {
        bundle.putSerializable(key, (Serializable) value);
    }

    public static void handlerSerializableParems(Bundle bundle, String key, ArrayList<? extends Serializable> value) {
        bundle.putSerializable(key, value);
    }

    public static <T extends Serializable> void handlerSerializableParems(Bundle bundle, String key, T value) {
        bundle.putSerializable(key, value);
    }

    /**
     * Starts an implicit Intent for action with no alias lookup and no login check; a Uri under
     * key_intent_data becomes the Intent's data and also stays among the extras.
     */
    public static void handlerJump(Context context, String action, Bundle bundle, int flag, int requestCode) {
        Intent intent = new Intent(action);
        if (bundle != null) {
            intent.putExtras(bundle);
            Uri uri = bundle.getParcelable("key_intent_data");
            if (uri != null) {
                intent.setData(uri);
            }
        }
        if (flag != -1) {
            intent.setFlags(flag);
        }
        jump(context, intent, bundle, requestCode);
    }

    /**
     * From an Activity, requestCode -1 means startActivity and any other value
     * startActivityForResult; the transition runs only when KEY_BUNDLE_ANIM is 1, a missing key
     * reading as 3.
     */
    private static void jump(Context context, Intent intent, Bundle bundle, int requestCode) {
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (requestCode == -1) {
                act.startActivity(intent);
            } else {
                act.startActivityForResult(intent, requestCode);
            }
            if (bundle != null && bundle.getInt("KEY_BUNDLE_ANIM", 3) == 1) {
                act.overridePendingTransition(R.anim.right_in, R.anim.left_out);
            }
        } else {
            // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, added to any
            // caller flags; requestCode and the transition are ignored on this path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
