/*
 * Covers a logged-in owner's starter-kit screens: the kit list with its banner, the kit detail
 * with sharing and buying, checkout with and without a verified real name, and order detail with
 * logistics. Each screen is opened by a router call or a click, and next builds the host from the
 * intent the previous screen started. Stubbed answers on several hosts feed the screens. shown and
 * showsAll lay out the whole window before reading its texts, and the tests then check request
 * queries and bodies and the extras of each next intent.
 */
package com.selmetia.ds.manage.startkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.data.order.OrderBill;
import com.selmetia.ds.common.data.startkit.detail.StartkitDetail;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.StartkitDetailFragmentBinding;
import com.selmetia.ds.manage.notification.NotificationFragment;
import com.selmetia.ds.manage.startkit.detail.StartkitDetailFragment;
import com.selmetia.ds.manage.startkit.order.StarkitLogisticsFragment;
import com.selmetia.ds.manage.startkit.order.StartkitCheckOrderFragment;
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
import java.util.List;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class StartkitTest {
    /**
     * Order host used by checkout and order detail.
     */
    private static final String PKORDER = "pkorder.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Builds the host activity from the intent that the given activity started last, taking it off
     * the recorded list.
     */
    private DsrBaseActivity next(Activity from) {
        return Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The texts on the screen after a layout pass (list rows exist only after one). */
    private static List<String> shown(Activity host) {
        View decor = host.getWindow().getDecorView();
        // Without this layout pass, list rows would not exist and their texts would be missing.
        Shop.layout(decor);
        return Shop.texts(decor);
    }

    /** Waits until the screen shows all the texts. */
    private static void showsAll(Activity host, String... texts) {
        // On timeout the error is replaced by one that lists the texts on screen at that moment,
        // so a failure shows what appeared instead of only that the wait ran out.
        try {
            Shop.until(() -> shown(host).containsAll(Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + shown(host));
        }
    }

    /**
     * Depth-first search that tests the view itself, then each child in order, and returns the
     * first visible view of the type. A match that is not visible is skipped, but its children are
     * still searched; null means none was found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Built with Gson from JSON, so the kit has the fields a backend answer would give. Its id k1
     * must come back as kitsId in the order body.
     */
    private static StartkitDetail kit() {
        return new Gson().fromJson("{\"id\":\"k1\",\"name\":\"店主大礼包\",\"brief\":\"开店必备\",\"sellPrice\":39900,\"originalPrice\":59900,\"stock\":10}",
                StartkitDetail.class);
    }

    /**
     * region and content show joined on the checkout screen, while content alone is sent in the
     * order body.
     */
    private static Map<String, Object> address(String contactName) {
        return DemoShop.map("id", "a1", "contactName", contactName, "contactMp", "13800000000",
                "provinceId", 11, "cityId", 1101, "townId", 110101, "region", "北京市东城区", "content", "长安街1号");
    }

    @Test
    public void startkitListShowsTheKitsAndItsBanner() {
        backend.answer("GET", "content.shop.example", "/v1/share/kit/list", Arrays.asList(
                DemoShop.map("id", "k1", "name", "店主大礼包", "brief", "开店必备", "sellPrice", 39900),
                DemoShop.map("id", "k2", "name", "美妆套装", "brief", "人气之选", "sellPrice", 19900)));
        // The banner's route leads to the notification screen, so tapping the banner row must open
        // NotificationFragment.
        backend.answer("GET", "selection.shop.example", "/v1/banner/item/of/position",
                DemoShop.map("image", "https://img.shop.example/kit-banner.jpg", "route", "wsn://ds.com/notification"));
        Router.getRouterApi().toStartkitList(activity);
        DsrBaseActivity host = next(activity);
        Shop.until(() -> shown(host).containsAll(Arrays.asList("店主大礼包", "美妆套装")));
        // The banner is requested for the position named for this list.
        assertEquals("startkitList", backend.lastRequest("GET", "selection.shop.example", "/v1/banner/item/of/position").query("position"));

        RecyclerView list = host.findViewById(R.id.base_refresh_recyclerview);
        // Three items means the banner row plus the two kits, so index 0 is the banner and index 2
        // is the second kit.
        Shop.until(() -> list.getAdapter().getItemCount() >= 3);
        // Another layout pass, so the child views of all three items exist before the clicks.
        shown(host);
        list.getChildAt(0).performClick();
        assertEquals(NotificationFragment.class.getName(), shadowOf(host).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_NAME"));
        list.getChildAt(2).findViewById(R.id.buy).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(StartkitDetailFragment.class.getName(), detail.getStringExtra("KEY_FRAGMENT_NAME"));
        // k2 shows that the buy button in row 2 belongs to the second kit.
        assertEquals("k2", detail.getStringExtra("id"));
    }

    @Test
    public void startkitDetailSharesAndBuys() {
        backend.answer("GET", "product.shop.example", "/v1/kit/detail", DemoShop.map("id", "k1", "name", "店主大礼包", "brief", "开店必备",
                "sellPrice", 39900, "originalPrice", 59900, "stock", 10,
                "mediaList", Collections.singletonList(DemoShop.map("image", "https://img.shop.example/kit1.jpg")),
                "detailImageList", Collections.singletonList("https://img.shop.example/kit1-detail.jpg")));
        backend.answer("GET", "content.shop.example", "/v1/share/kit", DemoShop.map("title", "店主大礼包",
                "wechatUrl", "https://h5.shop.example/kit/k1", "sinaUrl", "https://h5.shop.example/kit/k1?from=sina"));
        Router.getRouterApi().toStartkitDetail(activity, "k1", "店主大礼包");
        DsrBaseActivity host = next(activity);
        showsAll(host, "开店必备");
        // Detail and share links are fetched with the same kit id, under the query names id and
        // kitId.
        assertEquals("k1", backend.lastRequest("GET", "product.shop.example", "/v1/kit/detail").query("id"));
        assertEquals("k1", backend.lastRequest("GET", "content.shop.example", "/v1/share/kit").query("kitId"));

        ((StartkitDetailFragment) host.getCurrentFragment()).rightClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        assertTrue(Shop.texts(share.getContentView()).contains("https://h5.shop.example/kit/k1"));
        // Shop.click finds the entry by its text. Sharing to Sina Weibo must use sinaUrl and the
        // share title, not the link shown, and the popup closes afterwards.
        assertTrue(Shop.click(share.getContentView(), "新浪微博"));
        Platform.ShareParams sina = ShareSDK.getPlatform(SinaWeibo.NAME).lastShare();
        assertEquals("https://h5.shop.example/kit/k1?from=sina", sina.getUrl());
        assertEquals("店主大礼包", sina.getTitle());
        assertFalse(share.isShowing());

        // The buy button is reached through the data binding found on the scroll view.
        StartkitDetailFragmentBinding binding = DataBindingUtil.findBinding(host.findViewById(R.id.verticalscrollview));
        binding.buy.performClick();
        Intent buy = shadowOf(host).getNextStartedActivity();
        assertEquals(StartkitCheckOrderFragment.class.getName(), buy.getStringExtra("KEY_FRAGMENT_NAME"));
        // The whole kit goes to checkout as a parcelable under bean, and its id must survive the
        // trip.
        assertEquals("k1", ((StartkitDetail) buy.getParcelableExtra("bean")).getId());
    }

    /**
     * Stubs every call checkout can make, including the real-name bind, so one helper serves the
     * verified and unverified cases, and the basic-info answer decides which one runs. It returns
     * once the kit name and the joined address show.
     */
    private DsrBaseActivity checkout(Map<String, Object> basicInfo) {
        backend.answer("GET", PKORDER, "/v1/user/getBasicInfo", basicInfo);
        backend.answer("POST", PKORDER, "/v1/order/genCreateTicket", DemoShop.map("ticket", "T-88"));
        backend.answer("POST", PKORDER, "/v1/order/create", DemoShop.map("prepayId", "wx-1"));
        // The bill is fetched with the ticket T-88 from genCreateTicket as its code, as
        // paysTheBill checks.
        backend.answer("GET", PKORDER, "/v1/order/getOrderBill", DemoShop.map("code", "K2001", "finalAmount", 39900, "paymentAmount", 39900));
        backend.answer("POST", "uc.shop.example", "/v1/auth/bindRealName", null);
        Router.getRouterApi().toCheckStartkitOrder(activity, kit());
        DsrBaseActivity host = next(activity);
        showsAll(host, "店主大礼包", "北京市东城区长安街1号");
        return host;
    }

    private void paysTheBill(DsrBaseActivity host) {
        // Checkout counts as done only when the bill has been requested and the screen is
        // finishing.
        Shop.until(() -> backend.lastRequest("GET", PKORDER, "/v1/order/getOrderBill") != null && host.isFinishing());
        assertEquals("T-88", backend.lastRequest("GET", PKORDER, "/v1/order/getOrderBill").query("code"));
        // The order body must carry the kit id, the ticket and the address content.
        JsonObject order = new Gson().fromJson(backend.lastRequest("POST", PKORDER, "/v1/order/create").body, JsonObject.class);
        assertEquals("k1", order.get("kitsId").getAsString());
        assertEquals("T-88", order.get("ticket").getAsString());
        assertEquals("长安街1号", order.get("content").getAsString());
        Intent pay = shadowOf(host).getNextStartedActivity();
        // The pay intent carries a true boolean extra and the bill, whose code K2001 comes from
        // the getOrderBill answer.
        assertTrue(pay.getBooleanExtra("boolean", false));
        assertEquals("K2001", ((OrderBill) pay.getParcelableExtra("parcelable")).getCode());
    }

    @Test
    public void checkoutOfAVerifiedOwnerCreatesTheOrderAndGoesToPay() {
        // realName and identity in the basic info make the owner verified, so no bind request may
        // be sent.
        DsrBaseActivity host = checkout(DemoShop.map("realName", "王小店", "identity", "110101199001011234", "address", address("王小店")));
        host.findViewById(R.id.tv_commit_order).performClick();
        paysTheBill(host);
        assertNull(backend.lastRequest("POST", "uc.shop.example", "/v1/auth/bindRealName"));
    }

    @Test
    public void checkoutBindsTheRealNameFirstWhenNotYetVerified() {
        // Basic info with only an address leaves the owner unverified.
        DsrBaseActivity host = checkout(DemoShop.map("address", address("王小店")));
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // The first row's visible ImageButton opens the real-name popup; find locates it by type,
        // not by id.
        find(list.getChildAt(0), ImageButton.class).performClick();
        PopupWindow auth = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) auth.getContentView().findViewById(R.id.et_name)).setText("王小店");
        ((EditText) auth.getContentView().findViewById(R.id.et_card)).setText("110101199001011234");
        auth.getContentView().findViewById(R.id.btn_commit).performClick();
        // Commit closes the popup. The bind body is read only after payment, so this test does not
        // fix when the bind is sent.
        assertFalse(auth.isShowing());

        host.findViewById(R.id.tv_commit_order).performClick();
        paysTheBill(host);
        JsonObject bind = new Gson().fromJson(backend.lastRequest("POST", "uc.shop.example", "/v1/auth/bindRealName").body, JsonObject.class);
        assertEquals("王小店", bind.get("realName").getAsString());
        // The bind body carries the name and identity number typed into the popup.
        assertEquals("110101199001011234", bind.get("identity").getAsString());
    }

    @Test
    public void orderDetailListsTheKitsAndOpensTheirLogistics() {
        backend.answer("GET", PKORDER, "/v1/order/detail", DemoShop.map("code", "K1001", "status", 2003, "finalAmount", 39900,
                "buyer", DemoShop.map("contactName", "王小店", "contactMp", "13800000000"),
                "goods", Collections.singletonList(DemoShop.map("subCode", "S1", "segmentId", "k1", "name", "店主大礼包"))));
        backend.answer("GET", PKORDER, "/v1/order/logistics", DemoShop.map("logisticsCompany", "顺丰速运", "trackingCode", "SF123456",
                "trackingInfo", Collections.singletonList(DemoShop.map("station", "已签收", "time", "2026-12-02 10:00"))));
        Router.getRouterApi().toStartkitOrderDetail(activity, "K1001");
        DsrBaseActivity host = next(activity);
        showsAll(host, "店主大礼包");
        // The detail is fetched with the order code as its code query.
        assertEquals("K1001", backend.lastRequest("GET", PKORDER, "/v1/order/detail").query("code"));

        // The kit row opens the kit detail with the goods' segmentId, k1, as its id.
        host.findViewById(R.id.rl_starkit_detail).performClick();
        Intent kit = shadowOf(host).getNextStartedActivity();
        assertEquals(StartkitDetailFragment.class.getName(), kit.getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("k1", kit.getStringExtra("id"));

        host.findViewById(R.id.tv_look).performClick();
        // tv_look starts the logistics screen, which is built from the order detail host.
        DsrBaseActivity logistics = next(host);
        assertTrue(logistics.getCurrentFragment() instanceof StarkitLogisticsFragment);
        showsAll(logistics, "顺丰速运", "SF123456", "已签收");
        // The logistics query carries both the goods' subCode S1 and the order code K1001.
        assertEquals("S1", backend.lastRequest("GET", PKORDER, "/v1/order/logistics").query("subCode"));
        assertEquals("K1001", backend.lastRequest("GET", PKORDER, "/v1/order/logistics").query("code"));
    }
}
