/*
 * Drives the coupon screens in two modes. When browsing, the page fetches unused and used coupons
 * from the boost host and shows them in two lists. When choosing at checkout, the offered coupons
 * are passed in through the router, and a tap returns one. lists collects every RecyclerView that
 * has rows and lays each out, and both open and the tests poll it until the expected lists appear.
 */
package com.selmetia.ds.order.coupon;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.router.Router;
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
public class CouponTest {
    private static final String BOOST = "boost.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds the page from the router's started intent and waits until at least one list has rows.
     */
    private DsrBaseActivity open() {
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Shop.until(() -> !lists(host).isEmpty());
        return host;
    }

    /** The coupon lists that have rows, laid out. */
    private static List<RecyclerView> lists(Activity host) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(host.getWindow().getDecorView(), lists);
        for (RecyclerView list : lists) {
            Shop.layout(list);
        }
        return lists;
    }

    /**
     * Only lists whose adapter has rows are kept, so an empty or unbound list never counts toward
     * the size the tests wait on.
     */
    private static void collect(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                lists.add(list);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), lists);
            }
        }
    }

    @Test
    public void couponsListTheUnusedAndTheExpired() {
        // The unused and used queries are answered separately; the page shows them under the
        // unused and expired labels.
        backend.answer("GET", BOOST, "/v1/coupon/couponListOfUnused", Collections.singletonList(
                map("userCouponId", "uc1", "couponAmount", 500, "couponTitle", "满100减5")));
        backend.answer("GET", BOOST, "/v1/coupon/couponListOfUsed", Collections.singletonList(
                map("userCouponId", "uc0", "couponAmount", 300, "couponTitle", "新人券")));
        Router.getRouterApi().toCouponList(activity);
        DsrBaseActivity host = open();
        // Two lists means both queries have been answered and bound.
        Shop.until(() -> lists(host).size() == 2);

        String texts = Shop.texts(host.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("未使用") && texts.contains("已过期") && texts.contains("满100减5") && texts.contains("新人券"));
        // browsing: a tap chooses nothing
        lists(host).get(0).getChildAt(0).performClick();
        // A tap while browsing leaves the page open.
        assertTrue(!host.isFinishing());
    }

    @Test
    public void choosingAtCheckoutReturnsTheTappedCoupon() {
        // The offered coupons become Coupon objects by a JSON round trip of the same maps the
        // backend would send, so the router receives typed values.
        Gson gson = new Gson();
        List<Coupon> offered = gson.fromJson(gson.toJson(Arrays.asList(
                map("userCouponId", "uc1", "couponAmount", 500, "couponTitle", "满100减5"),
                map("userCouponId", "uc2", "couponAmount", 1000, "couponTitle", "满100减10"))), new TypeToken<ArrayList<Coupon>>() {
        }.getType());
        Router.getRouterApi().toChooseCouponList(activity, offered);
        DsrBaseActivity host = open();
        RecyclerView list = lists(host).get(0);
        assertTrue(Shop.texts(list).contains("满100减10"));

        // Child 1 is the second offer, so the page finishes with RESULT_OK and carries uc2 under
        // the parcelable extra.
        list.getChildAt(1).performClick();
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("uc2", shadowOf(host).getResultIntent().<Coupon>getParcelableExtra("parcelable").getUserCouponId());
        // Choosing works only from the passed list: no unused-coupon request is made.
        assertNull(backend.lastRequest("GET", BOOST, "/v1/coupon/couponListOfUnused"));
    }
}
