/*
 * Follows a category sub-tag from the main screen's second tab into its product screen. setUp logs
 * in, seeds the demo shop and answers the product waterfall for tags c11 and c12.
 * openFromCategoryTab taps the sub-tag and builds the host activity it starts. shownList then
 * finds the current tab page's list through the pager adapter and waits until it holds more than
 * one item.
 */
package com.selmetia.ds.category.content;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selmetia.ds.R;
import com.selmetia.ds.category.search.CategorySearchFragment;
import com.selmetia.ds.common.base.DsrBaseActivity;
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
import java.util.List;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class CategoryProductTest {
    private static final String PRODUCT = "product.shop.example";
    private ShopBackend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        DemoShop.give(backend);
        // Each sibling tag has its own answer keyed by tagId; p4 leaves out brief and
        // originalPrice.
        backend.answer("GET", PRODUCT, "/v1/product/tag/product/waterfall?tagId=c11", map("list", Arrays.asList(
                map("id", "p1", "name", "保温杯", "brief", "304不锈钢", "sellPrice", 5900, "originalPrice", 8900, "sellBonus", 500))));
        backend.answer("GET", PRODUCT, "/v1/product/tag/product/waterfall?tagId=c12", map("list", Arrays.asList(
                map("id", "p4", "name", "收纳箱", "sellPrice", 2900, "sellBonus", 200))));
    }

    /**
     * Checks only attached children, so callers lay the list out first; if no child matches, it
     * fails and lists the texts it found.
     */
    private static View child(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Shop.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " in " + Shop.texts(list));
    }

    /** Taps the sub-tag "水杯" on the category tab and opens what it starts. */
    private DsrBaseActivity openFromCategoryTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Shop.settle();
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // Page 1 of the main pager is the category tab.
        pager.setCurrentItem(1, false);
        Shop.settle();
        View page = ((MainPagerAdapter) pager.getAdapter()).getFragment(1).getView();
        // The page is laid out, settled and laid out again, so that rows arriving during the
        // settle also get views.
        Shop.layout(page);
        Shop.settle();
        Shop.layout(page);
        RecyclerView tags = page.findViewById(R.id.single_category_recyclerview);
        child(tags, "水杯").performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryProductParentFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        Shop.settle();
        return host;
    }

    private static RecyclerView shownList(DsrBaseActivity host) {
        ViewPager pager = host.findViewById(R.id.viewpager);
        Shop.layout(host.getWindow().getDecorView());
        Shop.until(() -> {
            RecyclerView list = current(pager);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
        RecyclerView list = current(pager);
        Shop.layout(list);
        return list;
    }

    private static RecyclerView current(ViewPager pager) {
        // On a FragmentPagerAdapter, instantiateItem hands back the fragment already added for
        // that position, so this reads the current page. Its view stays null until the fragment
        // creates it.
        Object item = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).instantiateItem(pager, pager.getCurrentItem());
        View view = ((android.support.v4.app.Fragment) item).getView();
        // A null here counts as not ready for the wait in shownList.
        return view == null ? null : (RecyclerView) view.findViewById(R.id.base_refresh_recyclerview);
    }

    @Test
    public void aSubTagOpensOneTabPerSiblingWithItsProductsAndTheSearchButton() {
        DsrBaseActivity host = openFromCategoryTab();
        TabLayout tabs = host.findViewById(R.id.tablayout);
        // The tapped sub-tag and its sibling each become a tab, with the tapped one first.
        assertEquals(2, tabs.getTabCount());
        assertEquals("水杯", tabs.getTabAt(0).getText().toString());
        assertEquals("收纳", tabs.getTabAt(1).getText().toString());
        assertTrue(Shop.texts(host.getWindow().getDecorView()).contains("居家"));

        RecyclerView list = shownList(host);
        List<String> texts = Shop.texts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("保温杯", "加入店铺")));

        // The p1 row's sell area opens a share popup whose text holds the product link, with the
        // logged-in user's id u1 as from.
        child(list, "保温杯").findViewById(R.id.sell_layout).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(Shop.texts(share.getContentView()).contains("https://m.shop.example/product/detail?productId=p1&from=u1"));
        share.dismiss();

        // Selecting the second tab loads c12's answer into that tab's own page.
        tabs.getTabAt(1).select();
        Shop.settle();
        assertTrue(Shop.texts(shownList(host)).contains("收纳箱"));

        ViewGroup topBar = host.findViewById(R.id.cst_topbar);
        ((ViewGroup) topBar.getChildAt(1)).getChildAt(1).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        assertEquals(CategorySearchFragment.class.getName(), search.getStringExtra("KEY_FRAGMENT_NAME"));
    }
}
