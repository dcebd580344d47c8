/*
 * Drives the order list screen: each test answers a waterfall query for one status, routes to the
 * list with the router's buyer or seller arguments, and waits for the shown list to have rows.
 * Because the window may hold several lists with the same id, shownList walks the whole view tree
 * and takes the first visible one with rows, laying it out so its rows can be clicked. The tests
 * then check the rows' text and the intents their buttons start, or switch tabs and wait for the
 * next status's rows.
 */
package com.selmetia.ds.order;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    private static final String ORDER = "order.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Canned order row with one line of 2 at 5900, so both amounts are 11800; it is not private,
     * so other tests in this package can reuse it.
     */
    static Map<String, Object> order(String code, String goodsName, int status) {
        return map("code", code, "status", status, "createdAt", "2026-12-01", "finalAmount", 11800, "paymentAmount", 11800,
                "goods", Collections.singletonList(map("sku", "s1", "name", goodsName, "num", 2, "price", 5900,
                        "sellPrice", 5900, "status", 1, "stock", 10)));
    }

    /**
     * Builds the list activity from the intent started on the launcher and polls until a shown
     * list has rows.
     */
    private OrderListActivity open() {
        OrderListActivity host = Robolectric.buildActivity(OrderListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Shop.until(() -> shownList(host) != null);
        return host;
    }

    /** The order list on screen once it has rows, laid out. */
    static RecyclerView shownList(Activity host) {
        // collect gathers every RecyclerView in the window; the loop keeps only the refreshable
        // list that is visible and already has rows, returning null until one does, which is what
        // open's wait polls for.
        List<RecyclerView> lists = new ArrayList<>();
        collect(host.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            if (list.getId() == R.id.base_refresh_recyclerview && list.isShown()
                    && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                Shop.layout(list);
                return list;
            }
        }
        return null;
    }

    /**
     * Depth-first walk; a RecyclerView is not descended into, so any list nested inside a list's
     * rows is not collected.
     */
    private static void collect(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    @Test
    public void myOrdersToPayListTheOrdersAndLeadToPayAndDetail() {
        // The buyer list is routed with false and 1 below, and its query is answered for status
        // 2001.
        backend.answer("GET", ORDER, "/v1/order/buyWaterfall?status=2001", map("list", Collections.singletonList(order("o-1", "保温杯", 2001))));
        Router.getRouterApi().toOrderList(activity, false, 1);
        OrderListActivity host = open();
        RecyclerView list = shownList(host);

        assertTrue(Shop.texts(list).toString(), Shop.texts(list).toString().contains("保温杯"));
        // The pay and detail buttons each start a fragment host, carrying the order code as the id
        // extra.
        list.getChildAt(0).findViewById(R.id.toPay).performClick();
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(PayOrderFragment.class.getName(), pay.getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("o-1", pay.getStringExtra("id"));

        list.getChildAt(0).findViewById(R.id.toDetail).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailFragment.class.getName(), detail.getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("o-1", detail.getStringExtra("id"));
    }

    @Test
    public void customerReturnsListTheReturnRequestedSellOrders() {
        // Routed with true and true, the list queries the seller waterfall for status 2102.
        backend.answer("GET", ORDER, "/v1/order/sellWaterfall?status=2102", map("list", Collections.singletonList(order("o-9", "进口奶粉", 2102))));
        Router.getRouterApi().toOrderList(activity, true, true);
        OrderListActivity host = open();

        assertTrue(Shop.texts(shownList(host)).toString().contains("进口奶粉"));
        // texts is a List, so contains matches a whole view text exactly, not a substring.
        assertTrue(Shop.texts(host.getWindow().getDecorView()).toString(),
                Shop.texts(host.getWindow().getDecorView()).contains("退货中"));

        // the returned tab labels its order as a return too
        backend.answer("GET", ORDER, "/v1/order/sellWaterfall?status=2103", map("list", Collections.singletonList(order("o-10", "羊毛围巾", 2103))));
        ((TabLayout) host.findViewById(R.id.tablayout)).getTabAt(1).select();
        // Selecting the tab triggers the second query; the window is laid out on each poll because
        // new rows only get views during layout.
        Shop.until(() -> {
            Shop.layout(host.getWindow().getDecorView());
            return Shop.texts(host.getWindow().getDecorView()).contains("羊毛围巾");
        });
        List<String> texts = Shop.texts(host.getWindow().getDecorView());
        // Collections.frequency counts exact matches, so 2 means two views whose whole text is the
        // return label; the in-progress label shown earlier is a different string and does not
        // count.
        assertEquals(texts.toString(), 2, Collections.frequency(texts, "退货"));
    }
}
