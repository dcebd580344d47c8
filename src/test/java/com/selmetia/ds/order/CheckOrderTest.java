/*
 * Tests the order-check screen: it shows the settled order, re-settles when a coupon is chosen,
 * and submits an order through a ticket, create, polled creation status and a bill before opening
 * payment. settled builds the settle answer, open turns it into the screen's input and launches
 * it, and answerCreation stubs the four creation calls, whose status answer and poll cap decide
 * whether payment opens. An order with source 1002 and no realNameAuth asks for a real name in a
 * popup before any ticket is requested. count tallies recorded requests by path to check how often
 * the app polled.
 */
package com.selmetia.ds.order;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.data.order.OrderBill;
import com.selmetia.ds.common.data.order.OrderGoodsData;
import com.selmetia.ds.common.data.shopcart.PostCartGoods;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.order.coupon.CouponFragment;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class CheckOrderTest {
    static final String ORDER = "order.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** What POST /v1/cart/settle answers, as the app reads it. */
    static Map<String, Object> settled(int source, Object realNameAuth) {
        Map<String, Object> address = map("id", "a1", "contactName", "张三", "contactMp", "13900000000",
                "provinceId", 1, "cityId", 2, "townId", 3, "region", "浙江省 杭州市 西湖区", "content", "文三路 1 号");
        return map("user", map("address", address, "realNameAuth", realNameAuth),
                "goods", Collections.singletonList(map("sku", "s1", "name", "保温杯", "num", 2, "price", 5900,
                        "sellPrice", 5900, "source", source, "status", 1, "stock", 10, "choose", "1")),
                "summary", map("source", source, "num", 2, "originAmount", 11800, "finalAmount", 11800, "paymentAmount", 11800),
                "coupon", Arrays.asList(map("userCouponId", "uc1", "couponAmount", 500, "couponTitle", "满100减5"),
                        map("userCouponId", "uc2", "couponAmount", 1000, "couponTitle", "满100减10")));
    }

    private DsrBaseActivity open(Map<String, Object> settled) {
        Gson gson = new Gson();
        // The map goes through JSON so Gson fills OrderGoodsData the same way it would from a
        // network answer.
        OrderGoodsData data = gson.fromJson(gson.toJson(settled), OrderGoodsData.class);
        // The cart matches the settled item and is copied into an ArrayList, so unlike the
        // singleton list it can be changed.
        List<PostCartGoods> cart = new ArrayList<>(Collections.singletonList(new PostCartGoods("s1", 2, 5900)));
        Router.getRouterApi().toCheckOrder(activity, data, cart);
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // A layout pass makes the list rows exist before any test reads texts or clicks.
        layout(host);
        return host;
    }

    static void layout(Activity host) {
        RecyclerView list = host.findViewById(R.id.recyclerView);
        Shop.layout(list);
    }

    /** The backend's answers for ticket, create, status and bill. */
    private void answerCreation(int status, int times) {
        // status fixes what every getCreateStatus poll answers; times caps the number of polls and
        // is passed in the create answer with an interval of 100.
        backend.answer("POST", ORDER, "/v1/order/genCreateApplyTicket", map("ticket", "tk-1"));
        backend.answer("POST", ORDER, "/v1/order/create", map("code", "o-1", "interval", 100, "times", times));
        backend.answer("GET", ORDER, "/v1/order/getCreateStatus", map("status", status));
        // The bill's code o-1 matches the created order and offers one third-party payment way.
        backend.answer("GET", ORDER, "/v1/order/getOrderBill", map("code", "o-1", "paymentAmount", 11300,
                "paymentWay", map("thirdParty", Collections.singletonList(map("code", 3, "name", "微信支付")))));
    }

    private Intent payIntent(DsrBaseActivity host) {
        // Waits until the screen has queued an activity, then takes that intent off the queue.
        Shop.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void showsTheOrderReSettlesWithTheChosenCouponAndSubmitsToPay() {
        DsrBaseActivity host = open(settled(1001, null));
        String texts = Shop.texts(host.getWindow().getDecorView()).toString();
        // The -￥5.00 text matches a couponAmount of 500 shown in units of 100.
        assertTrue(texts, texts.contains("张三") && texts.contains("保温杯") && texts.contains("-￥5.00"));

        // the coupon row opens the chooser with the offered coupons; the chosen one re-settles
        host.findViewById(R.id.ll_coupon).performClick();
        Intent choose = shadowOf(host).getNextStartedActivity();
        assertEquals(CouponFragment.class.getName(), choose.getStringExtra("KEY_FRAGMENT_NAME"));
        // Both offered coupons are passed to the chooser as a parcelable list.
        assertEquals(2, choose.<Coupon>getParcelableArrayListExtra("parcelable").size());
        // The re-settle is stubbed now, before the chosen coupon comes back and triggers it.
        backend.answer("POST", "cart.shop.example", "/v1/cart/settle", settled(1001, null));
        Coupon second = choose.<Coupon>getParcelableArrayListExtra("parcelable").get(1);
        // The second coupon, uc2, is returned as if chosen and must appear in the re-settle body.
        shadowOf(host).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("parcelable", second));
        Shop.until(() -> backend.lastRequest("POST", "cart.shop.example", "/v1/cart/settle") != null);
        assertTrue(backend.lastRequest("POST", "cart.shop.example", "/v1/cart/settle").body.contains("\"userCouponId\":\"uc2\""));
        Shop.settle();

        // 1099 is the ready status, so the first poll leads straight to the bill and payment.
        answerCreation(1099, 5);
        host.findViewById(R.id.tv_commit_order).performClick();
        Intent pay = payIntent(host);
        assertEquals(PayOrderFragment.class.getName(), pay.getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("o-1", pay.<OrderBill>getParcelableExtra("parcelable").getCode());
        String created = backend.lastRequest("POST", ORDER, "/v1/order/create").body;
        // The create body carries the ticket from the first call, the address id and the cart sku.
        assertTrue(created, created.contains("\"ticket\":\"tk-1\"") && created.contains("\"id\":\"a1\"")
                && created.contains("\"sku\":\"s1\""));
        // The check screen closes once payment opens.
        assertTrue(host.isFinishing());
    }

    @Test
    public void crossBorderOrderAsksForTheRealNameBeforeCreating() {
        DsrBaseActivity host = open(settled(1002, null));
        answerCreation(1099, 5);

        host.findViewById(R.id.tv_commit_order).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        Shop.settle();
        // Even after settling no ticket has been requested, so creation waits for the real name.
        assertNull(backend.lastRequest("POST", ORDER, "/v1/order/genCreateApplyTicket"));

        ((EditText) pop.getContentView().findViewById(R.id.et_name)).setText("张三");
        ((EditText) pop.getContentView().findViewById(R.id.et_card)).setText("330100199001010011");
        pop.getContentView().findViewById(R.id.btn_commit).performClick();
        // The popup closes right on commit, with nothing awaited.
        assertTrue(!pop.isShowing());

        host.findViewById(R.id.tv_commit_order).performClick();
        assertNotNull(payIntent(host));
        String created = backend.lastRequest("POST", ORDER, "/v1/order/create").body;
        // The entered identity and the order's source go into the create body.
        assertTrue(created, created.contains("\"identity\":\"330100199001010011\"") && created.contains("\"source\":1002"));
    }

    @Test
    public void creationPollStopsOnceTheStatusIsReady() {
        DsrBaseActivity host = open(settled(1001, null));
        // 1001 is not ready, so the app keeps polling, up to 20 times.
        answerCreation(1001, 20);

        host.findViewById(R.id.tv_commit_order).performClick();
        Shop.until(() -> count("/v1/order/getCreateStatus") >= 2);
        // At least two polls without a bill show that a not-ready status fetches no bill.
        assertEquals(0, count("/v1/order/getOrderBill"));
        // Switching the stub to 1099 mid-poll ends the polling.
        backend.answer("GET", ORDER, "/v1/order/getCreateStatus", map("status", 1099));
        payIntent(host);
        int polls = count("/v1/order/getCreateStatus");
        Shop.settle();

        // Fewer than 20 polls and none added after settling show polling stopped on the ready
        // status instead of running out its times; the bill is then fetched once.
        assertTrue(polls < 20);
        assertEquals(polls, count("/v1/order/getCreateStatus"));
        assertEquals(1, count("/v1/order/getOrderBill"));
    }

    @Test
    public void creationPollThatRunsOutWithoutTheOrderOpensNoPayment() {
        DsrBaseActivity host = open(settled(1001, null));
        // times 3 with a status that never becomes ready caps polling at three.
        answerCreation(1001, 3);

        host.findViewById(R.id.tv_commit_order).performClick();
        Shop.until(() -> count("/v1/order/getCreateStatus") >= 3);
        Shop.settle();

        // Three polls, no bill, no screen started and the check screen kept open: running out of
        // polls leaves the user on it.
        assertEquals(3, count("/v1/order/getCreateStatus"));
        assertEquals(0, count("/v1/order/getOrderBill"));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(host.isFinishing());
    }

    /**
     * Counts every recorded request with this path, whatever its method or host.
     */
    private int count(String path) {
        int n = 0;
        for (ShopBackend.Request request : backend.requests()) {
            if (request.path.equals(path)) {
                n++;
            }
        }
        return n;
    }
}
