/*
 * Opens three income screens from a plain activity through Router or RouterUtils, each against a
 * stubbed backend reply, and builds the started intent into a DsrBaseActivity. In the income
 * records, a record with a router link opens the withdrawal detail with its id, and a record
 * without one starts nothing. The royalty screen asks for materials with productId 1 and shows
 * photo and video pages. The invited-owners list shows the reward amount as money.
 */
package com.selmetia.ds.manage.income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.router.RouterUtils;
import com.selmetia.ds.manage.wallet.WithdrawalsDetailFragment;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class IncomeTest {
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static DsrBaseActivity host(Intent intent) {
        // setup() runs create, start and resume, so the fragment named in the intent is attached
        // before a test waits on it.
        return Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
    }

    /** The texts on the screen after a layout pass (list rows exist only after one). */
    private static List<String> shown(Activity host) {
        View decor = host.getWindow().getDecorView();
        Shop.layout(decor);
        return Shop.texts(decor);
    }

    /**
     * Collects every RecyclerView in depth-first order; it does not descend into a list it has
     * found, so nested lists stay out.
     */
    private static void lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void incomeRecordsListAndARecordOpensItsLink() {
        // The first record carries a router link; the second carries none.
        backend.answer("GET", "reward.shop.example", "/v1/wallet/getRevenueWaterfall", DemoShop.map("list", Arrays.asList(
                DemoShop.map("reason", "提现", "money", "-120.00", "createAt", "2026-12-01", "router", "wsn://ds.com/withdrewDetail?id=w1"),
                DemoShop.map("reason", "销售提成", "money", "+5.00", "createAt", "2026-11-30"))));
        // The amount passed here must show on the screen next to the records.
        Router.getRouterApi().toIncomeDetail(activity, "300.00");
        DsrBaseActivity host = host(shadowOf(activity).getNextStartedActivity());
        // shown lays the screen out on each check, so the record rows appear once the reply is
        // bound.
        Shop.until(() -> shown(host).containsAll(Arrays.asList("300.00", "提现", "-120.00", "销售提成", "+5.00")));

        RecyclerView list = host.findViewById(R.id.base_refresh_recyclerview);
        // Children 1 and 2 are the two records in order. Child 2, with no router, starts nothing.
        // Child 1 opens WithdrawalsDetailFragment with the id w1 taken from its link's query.
        list.getChildAt(2).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(WithdrawalsDetailFragment.class.getName(), opened.getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("w1", opened.getStringExtra("id"));
    }

    @Test
    public void royaltyIncomeShowsImageAndVideoPages() {
        backend.answer("GET", "content.shop.example", "/v1/material/waterfall", DemoShop.map("list", Collections.singletonList(
                DemoShop.map("image", "https://img.shop.example/m1.jpg", "type", 1))));
        // Opened by a link rather than a Router method; the link must resolve to RoyaltyFragment.
        RouterUtils.handlerJump(activity, "wsn://ds.com/royaltyIncome");
        DsrBaseActivity host = host(shadowOf(activity).getNextStartedActivity());
        assertTrue(host.getCurrentFragment() instanceof RoyaltyFragment);
        // Waits for the request to be recorded before its query is read.
        Shop.until(() -> backend.lastRequest("GET", "content.shop.example", "/v1/material/waterfall") != null);
        assertTrue(shown(host).containsAll(Arrays.asList(activity.getString(R.string.photo), activity.getString(R.string.video))));
        assertEquals("1", backend.lastRequest("GET", "content.shop.example", "/v1/material/waterfall").query("productId"));

        List<RecyclerView> pages = new ArrayList<>();
        Shop.until(() -> {
            pages.clear();
            lists(host.getWindow().getDecorView(), pages);
            // The first list in depth-first order is taken as the photo page.
            return !pages.isEmpty() && pages.get(0).getAdapter() != null && pages.get(0).getAdapter().getItemCount() > 0;
        });
        // Pending work runs before counting, so a later load that appended the reply again would
        // push the count past 2.
        Shop.settle();
        // the one material, once, and the list's footer
        assertEquals(2, pages.get(0).getAdapter().getItemCount());
    }

    @Test
    public void childShoppersListTheInvitedOwners() {
        backend.answer("GET", "uc.shop.example", "/v1/shop/getInvitedList", DemoShop.map("list", Arrays.asList(
                DemoShop.map("id", "u7", "name", "小李", "createdAt", "2026-11-01", "rewardAmount", 1250))));
        Router.getRouterApi().toChildShoper(activity);
        DsrBaseActivity host = host(shadowOf(activity).getNextStartedActivity());
        Shop.until(() -> shown(host).contains("12.50"));
        // The nickname label and the name are joined by a full-width colon.
        assertTrue(shown(host).contains(activity.getString(R.string.nickname) + "：小李"));
    }
}
