/*
 * Tests the first tab of the main screen, the selection feed. setUp scripts the topic list, a
 * banner, a start-kit banner, the focus products and two feed pages linked by the cursor n2.
 * feed() opens MainActivity and waits until the first topic's list has more than four items. The
 * tests find rows by their texts, tap banners and row buttons, and read started intents, popup
 * content and recorded requests. One test checks that a refresh notifies the adapter only on the
 * main looper's thread. Another scrolls to the end twice to check that the cursor is sent and that
 * paging then stops.
 */
package com.selmetia.ds.selection.main.child1;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.category.search.CategorySearchFragment;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.main.MainPagerAdapter;
import com.selmetia.ds.manage.notification.NotificationFragment;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import shop.example.backend.ShopBackend;
import shop.example.backend.ShopBackend.Request;

@RunWith(RobolectricTestRunner.class)
public class SelectionFeedTest {
    private static final String SELECTION = "selection.shop.example";
    private ShopBackend backend;
    /**
     * Set by feed(); tap reads started intents from it, and the refresh test searches its
     * fragments.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        // The first topic's id t1 is what the banner and focus requests must send as topicId.
        backend.answer("GET", SELECTION, "/v1/topic/list", Collections.singletonList(map("id", "t1", "name", "今日推荐")));
        backend.answer("GET", SELECTION, "/v1/banner/list", Collections.singletonList(
                map("image", "https://img.shop.example/banner1.jpg", "route", "wsn://ds.com/spuSearch")));
        backend.answer("GET", SELECTION, "/v2/share/kit", map("image", "https://img.shop.example/kit.jpg", "route", "wsn://ds.com/notification"));
        backend.answer("GET", SELECTION, "/v1/focus/list", Collections.singletonList(
                map("id", "p2", "name", "焖烧罐", "sellPrice", 9900, "originalPrice", 12900, "sellBonus", 800)));
        // The first page returns cursor n2. The second page is scripted under the n2 query and
        // carries no nt, so no third request should follow.
        backend.answer("GET", SELECTION, "/v1/feed/waterfall", map("nt", "n2", "list", Collections.singletonList(
                article("a1", "冬日好物清单", map("id", "p1", "name", "保温杯", "sellPrice", 5900, "sellBonus", 500)))));
        backend.answer("GET", SELECTION, "/v1/feed/waterfall?nt=n2", map("list", Collections.singletonList(
                article("a2", "春日野餐清单", map("id", "p3", "name", "野餐垫", "sellPrice", 3900, "sellBonus", 300)))));
    }

    private static Map<String, Object> article(String id, String title, Map<String, Object> product) {
        // Every article has the same author u9 and exactly one product.
        return map("id", id, "title", title, "author", map("id", "u9", "name", "选品师"),
                "productList", Collections.singletonList(product));
    }

    /** The main screen on tab 0; returns the first topic's feed list, laid out. */
    private RecyclerView feed() {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        Shop.settle();
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        View page = ((MainPagerAdapter) pager.getAdapter()).getFragment(0).getView();
        RecyclerView list = page.findViewById(R.id.base_refresh_recyclerview);
        // Waits for more than four items, so the header rows and the first article exist before
        // the checks below.
        Shop.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4);
        layout(list);
        return list;
    }

    /**
     * A fixed 1080×6000 pass, much taller than a phone screen, so the whole first page of rows
     * exists as children at once.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /**
     * Searches only the laid-out children; the error message lists every text found, to show what
     * was there instead.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Shop.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + Shop.texts(list));
    }

    /** Taps the first view with this id under the row (or the row), and returns what that starts. */
    private Intent tap(View row, int id) {
        View view = row.findViewById(id);
        // The id may sit on a view that is not clickable itself, so parents are climbed until one
        // is clickable and that view is tapped.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Null when the tap starts nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void feedShowsTheTopicsSectionsAndItsArticlesCanBeJoinedAndShared() {
        RecyclerView list = feed();
        List<String> texts = Shop.texts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("焖烧罐", "今日热门", "冬日好物清单", "保温杯", "加入店铺")));
        assertEquals("t1", backend.lastRequest("GET", SELECTION, "/v1/banner/list").query("topicId"));
        assertEquals("t1", backend.lastRequest("GET", SELECTION, "/v1/focus/list").query("topicId"));
        // the banner carousel, then the startkit banner, each opening its link
        assertEquals(CategorySearchFragment.class.getName(), tap(list.getChildAt(0), R.id.img).getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals(NotificationFragment.class.getName(), tap(list.getChildAt(1), R.id.img).getStringExtra("KEY_FRAGMENT_NAME"));

        // Scripted before the tap; the answer id a1 matches the article.
        backend.answer("POST", "uc.shop.example", "/v1/collect/add", map("id", "a1"));
        row(list, "冬日好物清单").findViewById(R.id.join_layout).performClick();
        // Waits for the request and then settles, so the answer has reached the row before the
        // body and label are checked.
        Shop.until(() -> backend.lastRequest("POST", "uc.shop.example", "/v1/collect/add") != null);
        Shop.settle();
        Request join = backend.lastRequest("POST", "uc.shop.example", "/v1/collect/add");
        // An article is sent with collectType 2; ShopTest and JoinTest expect 1 for products.
        assertTrue(join.body, join.body.contains("\"collectType\":2") && join.body.contains("\"collectItemId\":\"a1\""));
        // Laid out again and the row found afresh, since the earlier child view may have been
        // rebound.
        layout(list);
        assertEquals("已加入店铺", ((TextView) row(list, "冬日好物清单").findViewById(R.id.join)).getText().toString());

        row(list, "冬日好物清单").findViewById(R.id.sell_layout).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        // The link carries the article id and the viewer u1 as from, not the author u9.
        assertTrue(Shop.texts(share.getContentView()).contains("https://m.shop.example/article/detail?articleId=a1&from=u1"));
    }

    /**
     * Depth-first through each fragment's child manager, since the content fragment may be nested
     * under other fragments. Returns the first match, or null when none is found.
     */
    private static SelectionChild1ContentFragment content(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof SelectionChild1ContentFragment) {
                return (SelectionChild1ContentFragment) fragment;
            }
            SelectionChild1ContentFragment found = content(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aRefreshReloadsTheHeaderSectionsIntoTheListOnTheMainThread() {
        RecyclerView list = feed();
        // Copy-on-write, so callbacks arriving on any thread can be recorded while the test thread
        // reads the list.
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // Every change callback records its thread, covering both whole-list and range updates.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                threads.add(Thread.currentThread());
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                threads.add(Thread.currentThread());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                threads.add(Thread.currentThread());
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                threads.add(Thread.currentThread());
            }
        });
        // Starts a refresh by calling the fragment directly rather than through a swipe.
        content(main.getSupportFragmentManager()).onRefresh();
        // The refresh is done once focus and banner have each been asked twice: once at load and
        // once at refresh.
        Shop.until(() -> backend.requests().stream().filter(r -> r.path.equals("/v1/focus/list")).count() == 2
                && backend.requests().stream().filter(r -> r.path.equals("/v1/banner/list")).count() == 2);
        Shop.settle();
        // Checked for non-empty first, so the loop below cannot pass vacuously.
        assertFalse(threads.isEmpty());
        for (Thread thread : threads) {
            assertSame(Looper.getMainLooper().getThread(), thread);
        }
    }

    @Test
    public void theNextPageAsksWithTheCursorAndTheLastPageEndsThePaging() {
        RecyclerView list = feed();
        // Scrolling to the last item and laying out starts the next page. The layout inside the
        // wait brings newly added rows in as children.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        Shop.until(() -> {
            layout(list);
            return Shop.texts(list).contains("春日野餐清单");
        });
        // The second request sends n2, taken from the first answer.
        assertEquals("n2", backend.lastRequest("GET", SELECTION, "/v1/feed/waterfall").query("nt"));

        // Scrolling to the end again must not fetch once more, because the second page had no
        // cursor. That leaves exactly 2 feed requests and no "加载中…" row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(list);
        Shop.settle();
        long feedRequests = backend.requests().stream().filter(r -> r.path.equals("/v1/feed/waterfall")).count();
        assertEquals(2, feedRequests);
        assertFalse(Shop.texts(list).contains("加载中…"));
    }
}
