package com.selmetia.ds.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.utils.UserPlugin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shop.example.backend.ShopBackend;

/**
 * What the tests share: the backend stand-in, a session, and waiting for the app's work
 * (requests run on RxJava's io threads, their answers come back on the main looper).
 */
public final class Shop {

    private Shop() {
    }

    /** The backend stand-in, emptied, and a logged-out app. */
    public static ShopBackend backend() {
        // Starting resets the answers, the recorded requests and the Qiniu buckets, so each test
        // begins empty and logged out.
        ShopBackend backend = ShopBackend.start();
        UserPlugin.getInstance().logoutSucess();
        return backend;
    }

    public static User user() {
        User user = new User();
        user.setId("u1");
        user.setToken("t-123");
        user.setMp("13800000000");
        user.setName("小店主");
        return user;
    }

    public static void login() {
        UserPlugin.getInstance().loginSucess(user());
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view hides its whole subtree. TextViews with empty text are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Lays the view out on a 1080x1920 screen (a RecyclerView makes its rows only then). */
    public static void layout(View view) {
        // EXACTLY makes the view take the whole 1080x1920, whatever its own layout asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Clicks the first shown TextView under the view with this text; false when there is none. */
    public static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // performClick gives false when no click listener ran. The search then goes on to
            // later views with the same text.
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (requests need a moment), for up to 5 s. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after each idle and before the deadline test, so the last
            // round still counts.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The pause gives RxJava's io threads time to answer. The 5 s limit is wall-clock
                // time, not looper time.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets pending requests and delays finish, then runs the main looper. */
    public static void settle() {
        // 30 rounds of 20 ms, about 0.6 s of wall-clock time, for io-thread requests to finish and
        // post back.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Advances the main looper's clock by one second, so tasks posted with delays of up to 1 s
        // also run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }
}
