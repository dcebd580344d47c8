/*
 * Drives the shopping cart. The pull answer holds two goods from two sources, and each action
 * (quantity plus, tick toggle, settle, delete) posts to the cart host and gets back the changed
 * line and the new summary. Each answer is registered just before the click that sends it, and the
 * list is laid out again after changes so its rows can be read and clicked. Settling with both
 * groups chosen opens a pop to pick one group before the order check page starts.
 */
package com.selmetia.ds.order.shopcart;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.selmetia.ds.R;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.order.CheckOrderFragment;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {
    private static final String CART = "cart.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Canned cart line: choose is the tick flag as the string "1" or "0", and productId is derived
     * from the sku, e.g. p-s1.
     */
    static Map<String, Object> goods(String sku, String name, int source, int num, String choose) {
        return map("sku", sku, "name", name, "productId", "p-" + sku, "num", num, "price", 5900,
                "sellPrice", 5900, "source", source, "status", 1, "stock", 10, "choose", choose);
    }

    /**
     * Summary in which num equals totalNum and both amounts are equal; 3 items at 5900 give 17700,
     * and 4 give 23600.
     */
    static Map<String, Object> summary(int num, int amount) {
        return map("num", num, "totalNum", num, "finalAmount", amount, "paymentAmount", amount);
    }

    /**
     * Waits for exactly the two pulled goods before laying the list out, so each test starts with
     * rows 0 and 1 in place.
     */
    private ShopCartActivity open() {
        Router.getRouterApi().toShopCart(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class, intent).setup().get();
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        Shop.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Shop.layout(list);
        return cart;
    }

    @Test
    public void tickChangeQuantityAndSettleTheChosenGroup() {
        backend.answer("GET", CART, "/v1/cart/pull", map(
                "goods", Arrays.asList(goods("s1", "保温杯", 1001, 2, "1"), goods("s2", "进口奶粉", 1002, 1, "1")),
                "summary", summary(3, 17700)));
        ShopCartActivity cart = open();
        RecyclerView list = cart.findViewById(R.id.recyclerView);
        List<String> texts = Shop.texts(list);
        // texts holds whole view texts, so "2" matches the quantity view exactly.
        assertTrue(texts.toString(), texts.contains("保温杯") && texts.contains("2"));

        // "+" on the cup: the server answers the new line and totals
        backend.answer("POST", CART, "/v1/cart/incr", map("item", goods("s1", "保温杯", 1001, 3, "1"), "summary", summary(4, 23600)));
        // Row 0 is the cup; the wait ends once its row shows quantity 3 from the incr answer.
        list.getChildAt(0).findViewById(R.id.cart_plus).performClick();
        Shop.until(() -> Shop.texts(list.getChildAt(0)).contains("3"));
        assertTrue(backend.lastRequest("POST", CART, "/v1/cart/incr").body.contains("s1"));

        // untick the milk powder, then tick it again
        backend.answer("POST", CART, "/v1/cart/toggle", map("item", goods("s2", "进口奶粉", 1002, 1, "0"), "summary", summary(3, 17700)));
        // The first toggle is answered with choose "0"; after settle, the list is laid out again
        // so that row 1 still has a view to click.
        list.getChildAt(1).findViewById(R.id.cb_choose).performClick();
        Shop.until(() -> backend.lastRequest("POST", CART, "/v1/cart/toggle") != null);
        Shop.settle();
        Shop.layout(list);
        assertTrue(backend.lastRequest("POST", CART, "/v1/cart/toggle").body.contains("s2"));
        // The second toggle is answered with choose "1", so both goods are ticked again before
        // settling.
        backend.answer("POST", CART, "/v1/cart/toggle", map("item", goods("s2", "进口奶粉", 1002, 1, "1"), "summary", summary(4, 23600)));
        list.getChildAt(1).findViewById(R.id.cb_choose).performClick();
        Shop.settle();

        // both groups chosen: the pop asks which one to settle; cross-border is checked first
        backend.answer("POST", CART, "/v1/cart/settle", map("goods", Arrays.asList(goods("s2", "进口奶粉", 1002, 1, "1")),
                "summary", map("source", 1002, "num", 1)));
        cart.findViewById(R.id.btn_action).performClick();
        // The pop is a PopupWindow, read from the application's shadow as the latest one shown.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_go_buy).performClick();
        Shop.until(() -> backend.lastRequest("POST", CART, "/v1/cart/settle") != null);
        String settled = backend.lastRequest("POST", CART, "/v1/cart/settle").body;
        assertTrue(settled, settled.contains("s2") && !settled.contains("s1"));

        // The check page starts only after the settle answer is handled, so the start is polled
        // with peek before it is taken.
        Shop.until(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent check = shadowOf(cart).getNextStartedActivity();
        assertEquals(CheckOrderFragment.class.getName(), check.getStringExtra("KEY_FRAGMENT_NAME"));
    }

    @Test
    public void editModeDeletesTheMarkedGoods() {
        backend.answer("GET", CART, "/v1/cart/pull", map(
                "goods", Arrays.asList(goods("s1", "保温杯", 1001, 2, "1"), goods("s2", "进口奶粉", 1002, 1, "1")),
                "summary", summary(3, 17700)));
        ShopCartActivity cart = open();
        RecyclerView list = cart.findViewById(R.id.recyclerView);

        // In edit mode, ticking row 0 marks s1, and the action button then deletes after a confirm
        // dialog.
        Shop.click(cart.getWindow().getDecorView(), "编辑");
        Shop.layout(list);
        list.getChildAt(0).findViewById(R.id.cb_choose).performClick();
        backend.answer("POST", CART, "/v1/cart/drop", map("summary", summary(1, 5900)));
        cart.findViewById(R.id.btn_action).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Shop.until(() -> list.getAdapter().getItemCount() == 1);

        // The drop body is compared in full: only the marked sku, as a JSON array.
        assertEquals("{\"skus\":[\"s1\"]}", backend.lastRequest("POST", CART, "/v1/cart/drop").body);
        Shop.layout(list);
        // Only the unmarked milk powder line remains after the drop.
        assertTrue(Shop.texts(list).toString().contains("进口奶粉"));
    }
}
