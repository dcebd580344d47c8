/*
 * Drives the app end to end and prints each screen's text instead of asserting anything. run seeds
 * the backend and a permission, then launches through the launcher. On the first launch it pages
 * the guide to its visible button and follows what that starts; after logging in it relaunches and
 * walks every main tab. launch and show share one pattern: build the activity named by a started
 * intent, settle, then print it. launch also advances the main looper so the splash hands over to
 * its next screen.
 */
package com.selmetia.ds;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.MainPagerAdapter;
import com.selmetia.ds.main.launcher.LauncherActivity;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's start command: runs the app from its launcher under Robolectric, with the backend
 * stand-in holding a small shop, and prints what each screen shows — first logged out on a first
 * run, then logged in. (Not a test: surefire only runs it when asked, -Dtest=ShopRun.)
 */
@RunWith(RobolectricTestRunner.class)
public class ShopRun {

    @Test
    public void run() {
        DemoShop.give(Shop.backend());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        System.out.println("== first run, logged out");
        Activity guide = show(launch());
        ViewPager pages = guide.findViewById(R.id.viewpager);
        // Jumps to the last guide page without smooth scrolling, so that the visible start button
        // can be found among the attached pages below.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        Shop.settle();
        // The pager keeps neighbouring pages attached, so the loop taps the first child whose
        // button is visible rather than assuming an index. If none is visible, nothing is tapped
        // and the next show gets a null intent.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View button = pages.getChildAt(i).findViewById(R.id.app_guide_item_btn);
            if (button.getVisibility() == View.VISIBLE) {
                System.out.println("tap: " + Shop.texts(button));
                button.performClick();
                break;
            }
        }
        // The guide's tap starts the next screen, which is built and printed here.
        show(shadowOf(guide).getNextStartedActivity());

        System.out.println("== later run, logged in as " + Shop.user().getName());
        // Logged in before the second launch, since the relaunch below expects a screen holding
        // main_viewpager.
        Shop.login();
        Activity main = show(launch());
        ViewPager tabs = main.findViewById(R.id.main_viewpager);
        for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
            tabs.setCurrentItem(i, false);
            Shop.settle();
            // The tab's content lives in the fragment's view, read through the adapter. Laying it
            // out before the second settle gives list rows views before their texts are read.
            View page = ((MainPagerAdapter) tabs.getAdapter()).getFragment(i).getView();
            Shop.layout(page);
            Shop.settle();
            System.out.println("tab " + (i + 1) + ": " + Shop.texts(page));
        }
        // Leaves the user logged out again, undoing Shop.login above.
        UserPlugin.getInstance().logoutSucess();
    }

    /** The launcher's splash, then the screen it opens. */
    private static Intent launch() {
        Activity launcher = show(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        // Moves the main looper's clock two seconds ahead so work the splash posted with a delay
        // runs. Only then does the launcher have a next started activity to return; a longer delay
        // would leave it null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(launcher).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Activity show(Intent intent) {
        try {
            // The intent names its target only as a class name string, so the class is loaded by
            // that name; the unchecked cast assumes it is an Activity.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Shop.settle();
            // Screens hosting a fragment carry its class name in this extra. Only the part after
            // the last dot is printed: a.b.LoginFragment prints LoginFragment, and a name without
            // a dot prints whole, since lastIndexOf gives -1.
            String fragment = intent.getStringExtra("KEY_FRAGMENT_NAME");
            System.out.println(type.getSimpleName() + (fragment == null ? "" : " / " + fragment.substring(fragment.lastIndexOf('.') + 1))
                    + ": " + Shop.texts(activity.getWindow().getDecorView()));
            return activity;
        } catch (ClassNotFoundException e) {
            // Wraps the checked lookup failure so that run stops with its cause.
            throw new IllegalStateException(e);
        }
    }
}
