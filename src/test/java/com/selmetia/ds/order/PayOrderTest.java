/*
 * Drives the pay page for order o-1 and the WeChat payment callback. open answers the bill with
 * the pay ways a test offers and waits for them to be listed. Paying posts a token request, and a
 * separate WXPayEntryActivity, built from an intent shaped like the one WeChat delivers, reports
 * the result. The tests check that success moves the pay page on to the order list, that a cancel
 * leaves it open, that another pay way only shows a toast, and that back opens a dialog before
 * leaving.
 */
package com.selmetia.ds.order;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.testing.Shop;
import com.selmetia.ds.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class PayOrderTest {
    private static final String ORDER = "order.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the pay page for order o-1 (the list's "pay" button), its bill offering these pay ways. */
    private DsrBaseActivity open(Object... ways) {
        // The bill's thirdParty list is exactly the ways passed in, so each test controls which
        // pay options appear.
        backend.answer("GET", ORDER, "/v1/order/getOrderBill?code=o-1", map("code", "o-1", "paymentAmount", 11300,
                "finalAmount", 11300, "paymentWay", map("thirdParty", Arrays.asList(ways))));
        Router.getRouterApi().toPayOrder(activity, "o-1");
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // Waits for the adapter to exist and to have rows; the null check covers polls made before
        // the adapter is set.
        Shop.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Shop.layout(list);
        return host;
    }

    /** The intent WeChat opens its pay callback with, carrying this result. */
    static Intent weChatPayResult(int errCode) {
        // The PayResp fields go into the extras through toBundle; prepayId matches the one the
        // token answer gives.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wx-prepay-1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = 0x28000000;
        String pkg = "com.tencent.mm";
        // a.a.a is called with the same content, sdkVersion and pkg values that are put as extras,
        // so each value is set once above and used in both places.
        return new Intent()
                .putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, pkg))
                .putExtra("_wxapi_command_type", 5);
    }

    @Test
    public void weChatPaySendsTheTokenRequestAndItsSuccessOpensTheOrderList() {
        DsrBaseActivity host = open(map("code", 3, "name", "微信支付"));
        assertTrue(Shop.texts(host.getWindow().getDecorView()).contains("微信支付"));

        backend.answer("POST", ORDER, "/v1/order/genPaymentToken", map("merchantId", "m1", "prepayId", "wx-prepay-1",
                "rndStr", "r", "timeStamp", "1700000000", "xpackage", "Sign=WXPay", "sign", "s"));
        // Paying posts genPaymentToken with the order code and the chosen way's code as a string,
        // 3 for this option.
        host.findViewById(R.id.tv_pay).performClick();
        Shop.until(() -> backend.lastRequest("POST", ORDER, "/v1/order/genPaymentToken") != null);
        String body = backend.lastRequest("POST", ORDER, "/v1/order/genPaymentToken").body;
        assertTrue(body, body.contains("\"code\":\"o-1\"") && body.contains("\"paymentWay\":\"3\""));
        // settle lets the token answer be handled before the callback activity is built.
        Shop.settle();

        // WeChat reports the payment done to its callback page
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResult(BaseResp.ErrCode.ERR_OK)).setup().get();
        Shop.settle();
        // The callback page finishes itself; on ERR_OK the pay page starts the order list at
        // position 2 with to_main set, and then finishes.
        assertTrue(callback.isFinishing());
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("position", -1));
        assertTrue(list.getBooleanExtra("to_main", false));
        assertTrue(host.isFinishing());
    }

    @Test
    public void aCancelledWeChatPayLeavesThePayPage() {
        DsrBaseActivity host = open(map("code", 3, "name", "微信支付"));

        // With ERR_USER_CANCEL the callback still finishes, but the pay page starts nothing and
        // stays open.
        WXPayEntryActivity callback = Robolectric.buildActivity(WXPayEntryActivity.class, weChatPayResult(BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get();
        Shop.settle();

        assertTrue(callback.isFinishing());
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(host.isFinishing());
    }

    @Test
    public void aPayWayOtherThanWeChatOnlyTipsNotSupported() {
        // Code 5 is offered instead of 3; the token request is still sent with that code, and only
        // a toast follows.
        DsrBaseActivity host = open(map("code", 5, "name", "支付宝"));
        backend.answer("POST", ORDER, "/v1/order/genPaymentToken", map("prepayId", "p"));

        host.findViewById(R.id.tv_pay).performClick();
        // Polls the latest toast text until it equals the not-supported message.
        Shop.until(() -> "暂不支持".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(backend.lastRequest("POST", ORDER, "/v1/order/genPaymentToken").body.contains("\"paymentWay\":\"5\""));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void backAsksFirstThenGoesToAllOrders() {
        DsrBaseActivity host = open(map("code", 3, "name", "微信支付"));

        // Back does not finish at once but opens a dialog; its positive button, button1, leads to
        // the order list at position 0.
        host.onBackPressed();
        assertFalse(host.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Shop.settle();

        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(0, list.getIntExtra("position", -1));
    }
}
