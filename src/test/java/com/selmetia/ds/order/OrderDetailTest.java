/*
 * Drives the order detail screen under Robolectric against a scripted backend. Each test registers
 * canned answers for order endpoints, routes to the detail page for order o-1, builds the host
 * from the intent the router started, and waits until the list has rows. From there the tests
 * follow the page's buttons into the cancel dialog, the after-sales form and the tracking page,
 * building each next activity from the intent the previous one started. They check both the text
 * on screen and the JSON body the backend recorded. Each answer is registered before the step that
 * fetches it.
 */
package com.selmetia.ds.order;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.base.DsrDialogActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * Backend host that the order endpoints are answered under; answer and lastRequest key on it
     * together with the method and the path.
     */
    private static final String ORDER = "order.shop.example";
    private ShopBackend backend;
    private Activity activity;

    /**
     * Each test gets its own backend and login, plus a bare launcher activity from which the
     * router's started intents are read back.
     */
    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Canned detail for order o-1: one buyer and one sub-order from one warehouse, holding a
     * single line of 2 at 5900 each, hence finalAmount 11800. Only status and csFlag vary, and
     * each test picks the pair under which the button it presses is offered.
     */
    private static Map<String, Object> detail(int status, int csFlag) {
        return map("code", "o-1", "status", status, "csFlag", csFlag, "createdAt", "2026-12-01", "finalAmount", 11800,
                "buyer", map("userId", "u1", "contactName", "张三", "contactMp", "13900000000", "region", "浙江省 杭州市", "content", "文三路 1 号"),
                "goods", Collections.singletonList(map("subCode", "sub-1", "warehouseId", "w1", "warehouseName", "杭州仓",
                        "goods", Collections.singletonList(map("sku", "s1", "name", "保温杯", "num", 2, "price", 5900,
                                "sellPrice", 5900, "status", 1, "stock", 10)))));
    }

    /**
     * Routes to the detail page the way the app does, then builds the host from the intent started
     * on the launcher. The wait on a nonempty adapter ensures the detail answer is bound before
     * the list is laid out and read.
     */
    private DsrBaseActivity openDetail(Map<String, Object> detail) {
        backend.answer("GET", ORDER, "/v1/order/detail?code=o-1", detail);
        Router.getRouterApi().toOrderDetail(activity, "o-1", false);
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        Shop.until(() -> ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        layout(host.findViewById(R.id.recyclerView));
        return host;
    }

    /**
     * RecyclerView only creates child views during layout, so the list is measured and laid out at
     * a fixed 1080 by 4000 pixels; without this, getChildAt has no rows to click or read.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    @Test
    public void detailShowsTheOrderAndCancellingWithAReasonShowsTheResult() {
        // Status 2001 with csFlag 0 is the case under which the cancel button is pressed below.
        DsrBaseActivity host = openDetail(detail(2001, 0));
        String texts = Shop.texts(host.getWindow().getDecorView()).toString();
        assertTrue(texts, texts.contains("o-1") && texts.contains("张三") && texts.contains("杭州仓") && texts.contains("保温杯"));

        // Cancel opens a dialog host rather than changing the page in place; the fragment it shows
        // travels as the KEY_FRAGMENT_NAME extra.
        host.findViewById(R.id.tv_cancel).performClick();
        Intent cancel = shadowOf(host).getNextStartedActivity();
        assertEquals(DsrDialogActivity.class.getName(), cancel.getComponent().getClassName());
        assertEquals(CancelOrderFragment.class.getName(), cancel.getStringExtra("KEY_FRAGMENT_NAME"));

        // Reasons are answered before the dialog is built because it fetches them while loading;
        // two are answered, so the wait targets exactly 2.
        backend.answer("GET", ORDER, "/v1/order/getCancelReason", Arrays.asList(map("reason", "不想买了"), map("reason", "地址填错了")));
        DsrDialogActivity dialog = Robolectric.buildActivity(DsrDialogActivity.class, cancel).setup().get();
        RecyclerView reasons = dialog.findViewById(R.id.recyclerView);
        Shop.until(() -> reasons.getAdapter().getItemCount() == 2);
        layout(reasons);
        assertTrue(Shop.texts(reasons).contains("地址填错了"));
        // Child 1 is the second reason, so the cancel body must carry that reason's text.
        reasons.getChildAt(1).performClick();
        backend.answer("POST", ORDER, "/v1/order/cancel", map("code", "o-1", "status", 2101));
        dialog.findViewById(R.id.tv_commit).performClick();
        Shop.until(dialog::isFinishing);
        // The recorded body is checked for JSON substrings rather than parsed, so key order does
        // not matter but exact quoting does.
        String body = backend.lastRequest("POST", ORDER, "/v1/order/cancel").body;
        assertTrue(body, body.contains("\"code\":\"o-1\"") && body.contains("\"reason\":\"地址填错了\""));
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());

        // the detail page gets the result: the cancelled page over it, the new status under it
        shadowOf(host).receiveResult(cancel, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // receiveResult only delivers the result; settle runs the queued work so the fragment
        // switch has happened before it is asserted.
        Shop.settle();
        assertTrue(host.getCurrentFragment() instanceof CacelOrderResultFragment);
    }

    @Test
    public void afterSalesApplicationSendsTheReturnShipment() {
        // Status 2099 with csFlag 1 is the case under which the after-sales button is used.
        DsrBaseActivity host = openDetail(detail(2099, 1));
        host.findViewById(R.id.tv_server).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SellServerFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));
        DsrBaseActivity apply = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        View page = apply.getWindow().getDecorView();
        // An empty map answers the apply call; the test checks only what was sent and that the
        // page finishes.
        backend.answer("POST", ORDER, "/v1/order/customServiceApply", map());

        // the form must be complete
        ((EditText) apply.findViewById(R.id.et_company_name)).setText("顺丰");
        // With only the company filled in, confirming sends nothing, which the null lastRequest
        // proves.
        Shop.click(page, "确定");
        Shop.settle();
        assertNull(backend.lastRequest("POST", ORDER, "/v1/order/customServiceApply"));

        ((EditText) apply.findViewById(R.id.et_no)).setText("SF100200");
        ((EditText) apply.findViewById(R.id.et_explain)).setText("尺码不合适");
        // With number and explanation added, confirm posts the form and the page finishes; the
        // body maps company, number and explanation to logisticsCompany, trackingCode and remark.
        Shop.click(page, "确定");
        Shop.until(apply::isFinishing);
        String body = backend.lastRequest("POST", ORDER, "/v1/order/customServiceApply").body;
        assertTrue(body, body.contains("\"code\":\"o-1\"") && body.contains("\"logisticsCompany\":\"顺丰\"")
                && body.contains("\"trackingCode\":\"SF100200\"") && body.contains("\"remark\":\"尺码不合适\""));
    }

    @Test
    public void aShippedParcelShowsItsTracking() {
        // Status 2003 is the case under which the view-logistics button is clicked, found by its
        // label text.
        DsrBaseActivity host = openDetail(detail(2003, 0));
        Shop.click(host.getWindow().getDecorView(), "查看物流");
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LogisticsFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));

        // The logistics query carries both the order code and sub-1, the code of the detail's
        // single sub-order.
        backend.answer("GET", ORDER, "/v1/order/logistics?code=o-1&subCode=sub-1", map("warehouseName", "杭州仓",
                "logisticsCompany", "顺丰速运", "trackingCode", "SF100200", "trackingInfo", Arrays.asList(
                        map("station", "已签收", "time", "2026-12-03 10:00"), map("station", "已揽件", "time", "2026-12-02 09:00"))));
        DsrBaseActivity page = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The wait targets 3 items for this answer of two tracking entries; the assertions then
        // read the company and both stations from the list.
        Shop.until(() -> list.getAdapter().getItemCount() == 3);
        layout(list);

        String texts = Shop.texts(list).toString();
        assertTrue(texts, texts.contains("顺丰速运") && texts.contains("已签收") && texts.contains("已揽件"));
    }
}
