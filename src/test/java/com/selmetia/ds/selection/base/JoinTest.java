/*
 * Exercises the join button of a product row in a tag's product list, with the main screen's "my
 * shop" tab open alongside so its count and list can be watched. tagProducts opens the list for
 * tag c11 through the router and waits until the first page has more than one item. clickJoin
 * notes how many requests have been recorded, taps the first row's button, waits for a new request
 * and settles. Join and remove answers are scripted just before each click; a refused join is
 * scripted with answerError.
 */
package com.selmetia.ds.selection.base;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.main.MainPagerAdapter;
import com.selmetia.ds.recommend.RecPageAdapter;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import shop.example.backend.ShopBackend;
import shop.example.backend.ShopBackend.Request;

/**
 * The join button ("加入店铺") of a product row: join or remove by the row's state, and the JR
 * broadcast that keeps "my shop" in step.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinTest {
    private static final String UC = "uc.shop.example";
    private ShopBackend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        DemoShop.give(backend);
        // Every tag waterfall request gets the single product p2, whose row starts with "加入店铺".
        backend.answer("GET", "product.shop.example", "/v1/product/tag/product/waterfall", map("list", Collections.singletonList(
                map("id", "p2", "name", "玻璃水杯", "sellPrice", 1900, "sellBonus", 200))));
    }

    /** The product list of tag "水杯", laid out once it shows its product. */
    private RecyclerView tagProducts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductTag tag = new ProductTag("水杯");
        tag.setId("c11");
        // The list is opened through the router with a one-tag list, and the host activity is
        // built from the intent that call started.
        Router.getRouterApi().toProuductList(activity, false, 0, new java.util.ArrayList<>(Collections.singletonList(tag)), "居家");
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewPager pager = host.findViewById(R.id.viewpager);
        Shop.until(() -> {
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
            RecyclerView list = page.getView() == null ? null : (RecyclerView) page.getView().findViewById(R.id.base_refresh_recyclerview);
            return list != null && list.getAdapter().getItemCount() > 1;
        });
        // Looked up again after the wait, since the wait only yields a boolean.
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.base_refresh_recyclerview);
        Shop.layout(list);
        return list;
    }

    private static String joinText(RecyclerView list) {
        // Laid out first so the first row shows the latest join state; that row carries the join
        // button.
        Shop.layout(list);
        return ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.join)).getText().toString();
    }

    private void clickJoin(RecyclerView list) {
        // The request count taken before the click lets the wait end on any new request, whether
        // add or remove.
        int sent = backend.requests().size();
        Shop.layout(list);
        list.getChildAt(0).findViewById(R.id.join_layout).performClick();
        Shop.until(() -> backend.requests().size() > sent);
        // A recorded request does not mean its answer has been handled; settling lets the button,
        // toast and broadcast catch up before the asserts.
        Shop.settle();
    }

    @Test
    public void joinThenRemoveSendsEachRequestAndMyShopFollows() {
        // "My shop" is opened and loaded first, so it is already on screen when the join happens
        // on the other screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Shop.settle();
        ViewPager tabs = main.findViewById(R.id.main_viewpager);
        tabs.setCurrentItem(2, false);
        Shop.settle();
        View shop = ((MainPagerAdapter) tabs.getAdapter()).getFragment(2).getView();
        Shop.layout(shop);
        android.support.design.widget.TabLayout shopTabs = shop.findViewById(R.id.tab);
        RecyclerView shopProducts = ((RecPageAdapter) ((ViewPager) shop.findViewById(R.id.viewpager)).getAdapter())
                .getFragment(0).getView().findViewById(R.id.base_refresh_recyclerview);
        // Waits for both the label and the list, so the later count checks do not race the first
        // load.
        Shop.until(() -> "商品 1".equals(shopTabs.getTabAt(0).getText().toString())
                && shopProducts.getAdapter().getItemCount() > 1);

        RecyclerView list = tagProducts();
        assertEquals("加入店铺", joinText(list));
        backend.answer("POST", UC, "/v1/collect/add", map("id", "p2"));
        clickJoin(list);
        Request join = backend.lastRequest("POST", UC, "/v1/collect/add");
        // The add body must carry collectType 1 and the row's product id p2.
        assertTrue(join.body, join.body.contains("\"collectType\":1") && join.body.contains("\"collectItemId\":\"p2\""));
        assertEquals("已加入店铺", joinText(list));
        assertEquals("商品已加入店铺", ShadowToast.getTextOfLatestToast());
        // The count goes from 1 to 2 in "my shop" without that tab being reloaded.
        assertEquals("商品 2", shopTabs.getTabAt(0).getText().toString());
        Shop.layout(shopProducts);
        assertTrue(Shop.texts(shopProducts).contains("玻璃水杯"));

        backend.answer("POST", UC, "/v1/collect/remove", map("id", "p2"));
        // The same button now sends a remove, since the row shows as joined.
        clickJoin(list);
        Request remove = backend.lastRequest("POST", UC, "/v1/collect/remove");
        assertTrue(remove.body, remove.body.contains("\"collectType\":1") && remove.body.contains("\"collectItemId\":\"p2\""));
        assertEquals("加入店铺", joinText(list));
        // The count returns from 2 to 1.
        assertEquals("商品 1", shopTabs.getTabAt(0).getText().toString());
        Shop.layout(shopProducts);
        assertFalse(Shop.texts(shopProducts).contains("玻璃水杯"));
    }

    @Test
    public void aRefusedJoinLeavesTheProductOutAndTheButtonUsable() {
        RecyclerView list = tagProducts();
        // A refusal with code 5001; its message is what the toast must show.
        backend.answerError("POST", UC, "/v1/collect/add", 5001, "店铺商品已达上限");
        clickJoin(list);
        assertEquals("店铺商品已达上限", ShadowToast.getTextOfLatestToast());
        assertEquals("加入店铺", joinText(list));
        // After a refusal the row keeps "加入店铺" and its button stays enabled.
        assertTrue(list.getChildAt(0).findViewById(R.id.join_layout).isEnabled());
        // A failed add is not followed by a remove.
        assertNull(backend.lastRequest("POST", UC, "/v1/collect/remove"));

        // With add answered normally, the same button joins on the next tap.
        backend.answer("POST", UC, "/v1/collect/add", map("id", "p2"));
        clickJoin(list);
        assertEquals("已加入店铺", joinText(list));
    }
}
