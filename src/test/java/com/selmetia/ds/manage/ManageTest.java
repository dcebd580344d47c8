/*
 * Runs the main screen against a backend loaded with DemoShop data and switches its pager between
 * positions 0 and 3. One test changes the shop-owner reply from VIP to non-VIP and watches the VIP
 * banners on both pages. It counts requests to the shop-owner path to know when a page asked
 * again. The other test taps each manage entry and checks the fragment that the started intent
 * names.
 */
package com.selmetia.ds.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.main.MainPagerAdapter;
import com.selmetia.ds.manage.license.ShopOwnerLicenseFragment;
import com.selmetia.ds.manage.notification.NotificationFragment;
import com.selmetia.ds.manage.shopowner.InviteTempShopOwnerFragment;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class ManageTest {
    private static final String SHOP_OWNER = "/v1/shop/getShopOwnerInfoByUserId";
    /**
     * Kept, so that a test can change replies partway through and count the requests.
     */
    private ShopBackend backend;
    /**
     * Null until the first tab() call builds MainActivity; later calls reuse it.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        DemoShop.give(backend);
        Shop.login();
    }

    private void shopOwner(boolean vip) {
        // Called twice in one test, relying on the later answer being served from then on.
        backend.answer("GET", "uc.shop.example", SHOP_OWNER, DemoShop.map("name", "小店主", "vipShoper", vip, "expired", false));
    }

    private long shopOwnerAsks() {
        // Counts every recorded request to SHOP_OWNER, whatever its host or method.
        return backend.requests().stream().filter(r -> r.path.equals(SHOP_OWNER)).count();
    }

    /** Shows the main screen's tab (the first call starts the main screen) and returns its page, laid out. */
    private View tab(int position) {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        }
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        // false switches pages without a smooth scroll; the screen is settled before the page's
        // fragment view is read.
        pager.setCurrentItem(position, false);
        Shop.settle();
        View page = ((MainPagerAdapter) pager.getAdapter()).getFragment(position).getView();
        Shop.layout(page);
        return page;
    }

    @Test
    public void vipBannerShowsOnceTheShopOwnerIsNoVipAndStaysClosedAfterItsCloseIcon() {
        shopOwner(true);
        // Both banner views are kept across later tab switches, and the assertions read these same
        // objects.
        View selection = tab(0).findViewById(R.id.vipview);
        View manage = tab(3).findViewById(R.id.vipview);
        assertEquals(View.GONE, selection.getVisibility());
        assertEquals(View.GONE, manage.getVisibility());

        shopOwner(false);
        // Returning to position 0 brings the non-VIP reply onto both pages; the wait covers both
        // banners.
        tab(0);
        Shop.until(() -> selection.getVisibility() == View.VISIBLE && manage.getVisibility() == View.VISIBLE);

        selection.findViewById(R.id.guide_vip_view_img).performClick();
        assertEquals(View.GONE, selection.getVisibility());
        // Counted before the switch, so the wait below ends only once position 3 has asked again
        // after the close.
        long asks = shopOwnerAsks();
        tab(3);
        Shop.until(() -> shopOwnerAsks() > asks);
        Shop.settle();
        // Even after a fresh non-VIP reply, the closed banner stays GONE, while the banner on
        // position 3 still shows.
        assertEquals(View.GONE, selection.getVisibility());
        assertEquals(View.VISIBLE, manage.getVisibility());
    }

    /** Taps the list's item that shows the text; false when none does. */
    private static boolean click(RecyclerView list, String text) {
        // Only the list's laid-out children are scanned. The first one whose texts contain the
        // text is clicked, and the result is performClick's, true only if a listener ran.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Shop.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i).performClick();
            }
        }
        return false;
    }

    @Test
    public void manageEntriesOpenTheNotificationsTheLicenceAndTheInviteCodes() {
        RecyclerView list = tab(3).findViewById(R.id.recyclerview);
        String[][] entries = {
                {activity.getString(R.string.notification), NotificationFragment.class.getName()},
                {activity.getString(R.string.shopowner_license), ShopOwnerLicenseFragment.class.getName()},
                {activity.getString(R.string.invite_temp_owner), InviteTempShopOwnerFragment.class.getName()}};
        // The list must hold exactly these three entries.
        assertEquals(entries.length, list.getChildCount());
        for (String[] entry : entries) {
            assertTrue(entry[0], click(list, entry[0]));
            // getNextStartedActivity takes each intent off the queue, so each entry's check reads
            // the intent its own click started.
            assertEquals(entry[1], shadowOf(activity).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_NAME"));
        }
    }
}
