/*
 * Checks the product search screen. setUp answers the first keyword page, which carries the nt
 * token n2, and also the next page requested with nt=n2. Each test opens the screen with a router
 * call from a plain activity. search then builds the started screen, submits the keyword with the
 * keyboard action and waits for results.
 */
package com.selmetia.ds.category.search;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class SpuSearchTest {
    private static final String PRODUCT = "product.shop.example";
    private ShopBackend backend;
    private Activity activity;
    private DsrBaseActivity host;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Names mark matches with em tags; the screen is expected to show them without the tags
        // and colour each marked run.
        backend.answer("GET", PRODUCT, "/v1/product/search?keyword=保温杯", map("nt", "n2", "list", Collections.singletonList(
                map("id", "p1", "name", "<em>保温</em>不锈钢<em>杯</em>", "brief", "大容量", "sellPrice", 5900, "sellBonus", 500))));
        // Answered under the query the next page uses: the keyword plus the nt token from the
        // first page.
        backend.answer("GET", PRODUCT, "/v1/product/search?keyword=保温杯&nt=n2", map("list", Collections.singletonList(
                map("id", "p5", "name", "儿童<em>保温杯</em>", "brief", "带吸管", "sellPrice", 4900, "sellBonus", 400))));
    }

    /** Opens the started search screen, types the keyword and presses the keyboard's search key. */
    private RecyclerView search(String keyword) {
        host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        EditText input = host.findViewById(R.id.search_et);
        input.setText(keyword);
        // Calling onEditorAction with the search action fires the field's editor-action handler,
        // just as the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = host.findViewById(R.id.base_refresh_recyclerview);
        // Waits for rows and also for a recorded request, so the later lastRequest checks find the
        // search.
        Shop.until(() -> list.getAdapter().getItemCount() > 0 && backend.lastRequest("GET", PRODUCT, "/v1/product/search") != null);
        Shop.settle();
        Shop.layout(list);
        return list;
    }

    private static TextView title(RecyclerView list, int position) {
        // position counts attached row views, so the list has to be laid out first.
        return list.getChildAt(position).findViewById(R.id.category_list_title);
    }

    @Test
    public void keywordFindsProductsWithTheMatchesHighlightedAndPagesOn() {
        Router.getRouterApi().toSpuSearch(activity);
        RecyclerView list = search("保温杯");

        TextView first = title(list, 0);
        assertEquals("保温不锈钢杯", first.getText().toString());
        Spanned shown = (Spanned) first.getText();
        ForegroundColorSpan[] marks = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // Two em runs give two colour spans, each covering exactly its marked text.
        assertEquals(2, marks.length);
        assertEquals("保温", shown.subSequence(shown.getSpanStart(marks[0]), shown.getSpanEnd(marks[0])).toString());
        assertEquals("杯", shown.subSequence(shown.getSpanStart(marks[1]), shown.getSpanEnd(marks[1])).toString());

        // Scrolling to the last item makes the list load the next page, which has to send n2 and
        // the same keyword.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Shop.layout(list);
        Shop.until(() -> Shop.texts(list).contains("儿童保温杯"));
        assertEquals("n2", backend.lastRequest("GET", PRODUCT, "/v1/product/search").query("nt"));
        assertEquals("保温杯", backend.lastRequest("GET", PRODUCT, "/v1/product/search").query("keyword"));
    }

    @Test
    public void searchForAnArticleFindsTheSameProductsAndATapOpensNoProductPage() {
        Router.getRouterApi().toReleasSpuSearch(activity);
        RecyclerView list = search("保温杯");
        assertEquals("保温不锈钢杯", title(list, 0).getText().toString());

        // the tap hands the product to the article editor (relaseArticle), which this version lacks
        list.getChildAt(0).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());
    }
}
