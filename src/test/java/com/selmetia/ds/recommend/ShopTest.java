/*
 * Checks the "my shop" tab of the main screen and another user's shop page, both filled from
 * DemoShop data plus scripted answers. myShop builds MainActivity, moves its pager to position 2
 * and waits until the first tab label reads "商品 1". list moves the inner pager to a page and waits
 * until that page's RecyclerView has items, then lays it out. Both helpers are package-level
 * statics, so other tests can reuse them; EditUserInfoTest reaches the edit screen through myShop.
 * Each test compares tab labels, visible texts, popup content and started intents with the
 * requests the backend recorded.
 */
package com.selmetia.ds.recommend;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.main.MainPagerAdapter;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import shop.example.backend.ShopBackend;
import shop.example.backend.ShopBackend.Request;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private static final String UC = "uc.shop.example";
    private ShopBackend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        // Scripts the shop data for the logged-in user, so every test starts from the counts shown
        // as "商品 1" and "文章 1".
        DemoShop.give(backend);
    }

    /** The list of a shop's page (0 products, 1 articles), once it shows items, laid out. */
    static RecyclerView list(ViewPager pager, int position) {
        // Switching without animation and then settling lets the page fragment exist before it is
        // looked up.
        pager.setCurrentItem(position, false);
        Shop.settle();
        RecPageAdapter adapter = (RecPageAdapter) pager.getAdapter();
        // Waits on both a view and a non-empty adapter, because the fragment's view can exist
        // before its data arrives.
        Shop.until(() -> {
            View view = adapter.getFragment(position).getView();
            if (view == null) {
                return false;
            }
            RecyclerView list = view.findViewById(R.id.base_refresh_recyclerview);
            return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // Looked up again after the wait, since the wait only yields a boolean.
        RecyclerView list = adapter.getFragment(position).getView().findViewById(R.id.base_refresh_recyclerview);
        // A RecyclerView has no child rows until it is measured and laid out, so this pass is
        // needed before any row text is read.
        Shop.layout(list);
        return list;
    }

    static String tab(View shop, int position) {
        // Labels join kind and count, such as "商品 1", so a count change shows as a label change.
        return ((TabLayout) shop.findViewById(R.id.tab)).getTabAt(position).getText().toString();
    }

    /** The main screen on its "my shop" tab. */
    static View myShop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Shop.settle();
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // Position 2 is the "my shop" page; EditUserInfoTest and JoinTest use the same index.
        pager.setCurrentItem(2, false);
        Shop.settle();
        View page = ((MainPagerAdapter) pager.getAdapter()).getFragment(2).getView();
        Shop.layout(page);
        // The first label reaching "商品 1" marks that the shop counts have loaded.
        Shop.until(() -> tab(page, 0).equals("商品 1"));
        return page;
    }

    @Test
    public void myShopShowsMeMyCountsAndCollectionsAndLinksToEditingAndSharing() {
        View shop = myShop();
        assertTrue(Shop.texts(shop).contains("小店主"));
        assertEquals("文章 1", tab(shop, 1));
        // The profile request must name the logged-in user u1.
        assertEquals("u1", backend.lastRequest("GET", UC, "/v1/user/viewUser").query("viewUserId"));
        ViewPager pager = shop.findViewById(R.id.viewpager);
        assertTrue(Shop.texts(list(pager, 0)).contains("保温杯"));
        assertTrue(Shop.texts(list(pager, 1)).contains("冬日好物清单"));
        // Goes back to the products page before sharing; the expected link has type=product.
        pager.setCurrentItem(0, false);

        shop.findViewById(R.id.share_rec).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Shop.texts(share.getContentView()).contains("https://m.shop.example/collection?from=u1&type=product"));
        share.dismiss();

        shop.findViewById(R.id.civ_head).performClick();
        Intent edit = shadowOf((Activity) shop.getContext()).getNextStartedActivity();
        // Tapping one's own avatar starts EditUserInfoFragment, named in the KEY_FRAGMENT_NAME
        // extra of the generic host.
        assertEquals(EditUserInfoFragment.class.getName(), edit.getStringExtra("KEY_FRAGMENT_NAME"));
    }

    @Test
    public void removingAProductFromMyShopTakesItOutAndCountsDown() {
        View shop = myShop();
        RecyclerView products = list((ViewPager) shop.findViewById(R.id.viewpager), 0);
        assertTrue(Shop.texts(products.getChildAt(0)).contains("已加入店铺"));

        // Remove is scripted before the click; the row already shows "已加入店铺", so its button acts
        // as remove.
        backend.answer("POST", UC, "/v1/collect/remove", map("id", "p1"));
        products.getChildAt(0).findViewById(R.id.join_layout).performClick();
        // The label dropping from "商品 1" to "商品 0" shows the tab applied the removal.
        Shop.until(() -> tab(shop, 0).equals("商品 0"));
        Request remove = backend.lastRequest("POST", UC, "/v1/collect/remove");
        // Products are sent with collectType 1; SelectionFeedTest expects 2 for an article.
        assertTrue(remove.body, remove.body.contains("\"collectType\":1") && remove.body.contains("\"collectItemId\":\"p1\""));
        // Laid out again so the removed row is gone from the children before texts are read.
        Shop.layout(products);
        assertFalse(Shop.texts(products).contains("保温杯"));
    }

    @Test
    public void anotherUsersShopShowsThatUsersNameCountsAndCollections() {
        // Scripted with the u9 query, so the page must ask for that user to get these counts.
        backend.answer("GET", UC, "/v1/user/viewUser?viewUserId=u9", map("name", "选品师", "viewCount", 56, "productCollect", 3, "contentCollect", 2));
        backend.answer("GET", UC, "/v1/collect/collectListOfProduct?viewUserId=u9", map("list", Collections.singletonList(
                map("id", "p6", "name", "羊毛围巾", "sellPrice", 15900, "sellBonus", 1200))));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // toOtherRec starts RecommenedFragment in the generic host, which is then built from that
        // intent.
        Router.getRouterApi().toOtherRec(activity, "u9");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecommenedFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        View shop = host.getWindow().getDecorView();
        Shop.layout(shop);
        // productCollect 3 shows as "商品 3".
        Shop.until(() -> tab(shop, 0).equals("商品 3"));

        // contentCollect 2 shows as "文章 2".
        assertEquals("文章 2", tab(shop, 1));
        assertTrue(Shop.texts(shop).toString(), Shop.texts(shop).containsAll(Arrays.asList("选品师", "56")));
        // The logged-in user's name must not appear on another user's page.
        assertFalse(Shop.texts(shop).contains("小店主"));
        assertTrue(Shop.texts(list((ViewPager) shop.findViewById(R.id.viewpager), 0)).contains("羊毛围巾"));

        shop.findViewById(R.id.share_rec).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The share link names the viewed user u9, not the viewer u1.
        assertTrue(Shop.texts(share.getContentView()).contains("https://m.shop.example/collection?from=u9&type=product"));
        share.dismiss();

        shop.findViewById(R.id.civ_head).performClick();
        // On another user's page, tapping the avatar starts nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
