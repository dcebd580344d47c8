/*
 * Opens the shop-owner licence screen from a plain activity, with stubbed VIP info and one
 * start-kit order. The first test checks the list's texts and taps. The renew button starts
 * StartkitListFragment, and the order row starts StarkitOrderDetailFragment with the order code as
 * its id. The second test opens the screen with the true flag and checks that back finishes it and
 * starts MainActivity.
 */
package com.selmetia.ds.manage.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.manage.startkit.list.StartkitListFragment;
import com.selmetia.ds.manage.startkit.order.StarkitOrderDetailFragment;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class ShopOwnerLicenseTest {
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the shop owner's VIP state, given by this test
        backend.answer("GET", "uc.shop.example", "/v1/shop/getShopOwnerInfoByUserId",
                DemoShop.map("name", "小店主", "vipShoper", true, "expired", false, "expire", "2027-12-31"));
        // One order; its route link carries the id K1001 that the detail screen must receive.
        backend.answer("GET", "pkorder.shop.example", "/v1/order/waterfall", DemoShop.map("list", Collections.singletonList(
                DemoShop.map("code", "K1001", "createdAt", "2026-11-11", "status", 2004, "route", "wsn://ds.com/startkitOrderDetail?id=K1001",
                        "kit", DemoShop.map("name", "店主大礼包", "brief", "开店必备")))));
    }

    /**
     * Lays the list out before reading, since rows exist only after a layout pass; called inside
     * the wait, so each check sees the rows bound so far.
     */
    private static List<String> rows(RecyclerView list) {
        Shop.layout(list);
        return Shop.texts(list);
    }

    @Test
    public void licenceShowsTheVipTermAndTheStartkitOrders() {
        Router.getRouterApi().toShopOwnerLicense(activity);
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = host.findViewById(R.id.base_refresh_recyclerview);
        // The expiry line is the shopowner_expire resource formatted with the date from the
        // stubbed reply.
        Shop.until(() -> rows(list).containsAll(Arrays.asList("小店主", host.getString(R.string.shopowner_expire, "2027-12-31"),
                host.getString(R.string.buy_history), "店主大礼包", "开店必备")));

        // Child 0 holds the owner's info and the renew button.
        list.getChildAt(0).findViewById(R.id.renew).performClick();
        Intent renew = shadowOf(host).getNextStartedActivity();
        assertEquals(StartkitListFragment.class.getName(), renew.getStringExtra("KEY_FRAGMENT_NAME"));

        // Child 2 is taken as the order row; the id K1001 comes from its route link.
        list.getChildAt(2).performClick();
        Intent order = shadowOf(host).getNextStartedActivity();
        assertEquals(StarkitOrderDetailFragment.class.getName(), order.getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("K1001", order.getStringExtra("id"));
    }

    @Test
    public void afterAStartkitPaymentBackGoesToTheMainScreen() {
        // With the extra true argument, back must finish the screen and start MainActivity instead
        // of only closing.
        Router.getRouterApi().toShopOwnerLicense(activity, true);
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Settled first, so the screen has finished its loading before back is pressed.
        Shop.settle();
        host.onBackPressed();
        assertTrue(host.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
