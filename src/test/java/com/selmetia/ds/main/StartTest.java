/*
 * Covers the start of the app. LauncherActivity, after a delay, sends a first run to
 * GuideActivity, and later runs to login or to MainActivity depending on login state. The guide's
 * last page goes on to login. On MainActivity the test checks the four tabs against demo shop
 * data, switching tabs through new intents, the update dialog that appears only for a newer
 * version, and the ad popup that opens its route link. Each test starts from a fresh backend with
 * write permission granted, and the helpers launch(), main() and tab() hold the shared steps.
 */
package com.selmetia.ds.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.launcher.GuideActivity;
import com.selmetia.ds.main.launcher.LauncherActivity;
import com.selmetia.ds.main.update.UpdateDialog;
import com.selmetia.ds.manage.passport.login.LoginFragment;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ShopBackend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Waits two seconds of looper time for the launcher's delayed decision, checks that it
     * finished, and returns the intent it started.
     */
    private Intent launch() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheGuideWhoseLastPageGoesOnToLogin() {
        Intent guide = launch();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        // Opening the guide clears the guide flag, so later runs skip it.
        assertFalse(UserPlugin.getInstance().isToGuide());
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Jumping without animation, then settling, lets the last page lay out before its button
        // is looked for.
        pager.setCurrentItem(2, false);
        Shop.settle();
        clickShownButton(pager);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra("KEY_FRAGMENT_NAME"));
        assertTrue(activity.isFinishing());
    }

    /**
     * The pager holds several pages as children; the button is clicked on the first child where it
     * is visible, and the method fails if no child shows it.
     */
    private static void clickShownButton(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.app_guide_item_btn);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no button on the guide's last page");
    }

    @Test
    public void laterRunsGoToLoginWhenLoggedOut() {
        // Marks the guide as seen, so the launcher goes past it.
        UserPlugin.getInstance().setGuideState();
        Intent login = launch();
        assertEquals(DsrBaseActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginFragment.class.getName(), login.getStringExtra("KEY_FRAGMENT_NAME"));
    }

    @Test
    public void laterRunsGoToMainWhenLoggedIn() {
        UserPlugin.getInstance().setGuideState();
        Shop.login();
        Intent main = launch();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /**
     * Each call logs in and builds a new MainActivity from an explicit intent, so one test can
     * open main several times.
     */
    private MainActivity main() {
        Shop.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Shop.settle();
        return activity;
    }

    /** Shows the tab and waits until it shows all the texts. */
    private static void tab(MainActivity activity, int position, String... texts) {
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        pager.setCurrentItem(position, false);
        Shop.until(() -> {
            // The fragment is fetched from the adapter on each poll, laid out, and its texts
            // gathered until they include every expected string.
            View page = ((MainPagerAdapter) pager.getAdapter()).getFragment(position).getView();
            Shop.layout(page);
            return Shop.texts(page).containsAll(Arrays.asList(texts));
        });
    }

    @Test
    public void mainShowsItsFourTabsWithTheShopsData() {
        // Gives the backend the demo shop's data before main loads its tabs.
        DemoShop.give(backend);
        MainActivity activity = main();
        tab(activity, 0, "今日推荐", "美妆个护", "保温杯", "冬日好物清单");
        tab(activity, 1, "居家", "食品", "水杯", "收纳");
        tab(activity, 2, "小店主", "保温杯");
        tab(activity, 3, "360.00", "￥1250.00", "3");
    }

    @Test
    public void positionSwitchesTabsAndOtherWithClearTopCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Shop.settle();
        ViewPager pager = controller.get().findViewById(R.id.main_viewpager);
        // A new intent with "position" 3 switches the pager to the fourth tab.
        controller.newIntent(new Intent().putExtra("position", 3));
        Shop.settle();
        assertEquals(3, pager.getCurrentItem());

        // A new intent with "other" true and FLAG_ACTIVITY_CLEAR_TOP makes main finish.
        controller.newIntent(new Intent().putExtra("other", true).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        assertTrue(controller.get().isFinishing());
    }

    private void offerVersion(String version) {
        // The version endpoint answers with the offered version, its description and a download
        // URL.
        backend.answer("POST", "selection.shop.example", "/version/get",
                DemoShop.map("version", version, "description", "修复若干问题", "url", "https://static.shop.example/ds.apk"));
    }

    @Test
    public void anUpdateIsOfferedOnlyForANewerVersion() {
        offerVersion("1.0.6");
        main();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        // an older version with more parts is no update
        offerVersion("1.0.5.1");
        main();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        offerVersion("1.1");
        main();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateDialog);
        assertTrue(dialog.isShowing());
        // The dialog shows the description the backend sent.
        assertTrue(Shop.texts(dialog.getWindow().getDecorView()).contains("修复若干问题"));
    }

    @Test
    public void theAdPopupOpensItsLink() {
        // The popup list holds one ad whose route is a view link to the notification alias.
        backend.answer("GET", "selection.shop.example", "/v1/popup/list",
                DemoShop.map("id", "ad1", "imageUrl", "https://img.shop.example/ad.jpg", "route", "wsn://ds.com/notification"));
        MainActivity activity = main();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.iv_image).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.selmetia.ds.manage.notification.NotificationFragment", opened.getStringExtra("KEY_FRAGMENT_NAME"));
        // Clicking the image opens the notification fragment and closes the popup.
        assertFalse(pop.isShowing());
    }
}
