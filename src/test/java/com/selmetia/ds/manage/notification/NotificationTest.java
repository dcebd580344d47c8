/*
 * Opens the notification centre and a message list for one type from a plain activity, each
 * against a reply built from item(). The centre test taps the second row and checks that its link
 * opens NotificationType2Fragment with id 2. The type test checks the messages, the title passed
 * through the router and the type sent as a query parameter.
 */
package com.selmetia.ds.manage.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The text goes under both msgContent and content, so it is found whichever key the screen
     * reads; router may be null, as in the type test.
     */
    private static Map<String, Object> item(String title, String content, String router) {
        Map<String, Object> item = new HashMap<>();
        item.put("title", title);
        item.put("msgContent", content);
        item.put("content", content);
        item.put("createdAt", "2026-12-01");
        item.put("alertRouter", router);
        return item;
    }

    private DsrBaseActivity open(Intent intent) {
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        RecyclerView list = host.findViewById(R.id.base_refresh_recyclerview);
        // Waits until the adapter holds at least one item, then lays the list out so its rows
        // exist as child views.
        Shop.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        Shop.layout(list);
        return host;
    }

    @Test
    public void centreListsTheNotificationsAndATapOpensItsLink() {
        // The centre's reply is a bare list, whereas the type list's reply is a map holding
        // "list".
        backend.answer("GET", "notice.shop.example", "/v1/self/info", Arrays.asList(
                item("系统消息", "您的店铺已开通", "wsn://ds.com/notificationType1?id=1&title=系统消息"),
                item("订单消息", "有新订单", "wsn://ds.com/notificationType2?id=2&title=订单消息")));
        Router.getRouterApi().toNotification(activity);
        DsrBaseActivity host = open(shadowOf(activity).getNextStartedActivity());
        RecyclerView list = host.findViewById(R.id.base_refresh_recyclerview);

        List<String> texts = Shop.texts(list);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("系统消息", "您的店铺已开通", "订单消息", "有新订单")));

        // Child 1 is the second notification; the id=2 in its link becomes the intent's id extra.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(NotificationType2Fragment.class.getName(), opened.getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("2", opened.getStringExtra("id"));
    }

    @Test
    public void messageListOfATypeShowsItsMessages() {
        Map<String, Object> page = new HashMap<>();
        page.put("list", Arrays.asList(item("发货通知", "订单已发货", null), item("退款通知", "退款已到账", null)));
        backend.answer("GET", "notice.shop.example", "/v1/self/messageList", page);
        // The type "1" must reach the request's type parameter, and the title must show on the
        // screen.
        Router.getRouterApi().toNotificationType1(activity, "1", "系统消息");
        DsrBaseActivity host = open(shadowOf(activity).getNextStartedActivity());

        List<String> texts = Shop.texts(host.findViewById(R.id.base_refresh_recyclerview));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("订单已发货", "退款已到账")));
        assertTrue(Shop.texts(host.getWindow().getDecorView()).contains("系统消息"));
        assertEquals("1", backend.lastRequest("GET", "notice.shop.example", "/v1/self/messageList").query("type"));
    }
}
