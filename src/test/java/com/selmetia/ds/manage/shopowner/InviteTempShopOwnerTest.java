/*
 * Covers the screen where a logged-in shop owner sees an invite code and the people invited with
 * it. The first test checks that the code, the invitee count and an invitee row appear. It also
 * checks that the copy button puts the code on the clipboard and that the title's help popup opens
 * and closes. The second test creates a code and checks the length rule, the confirm popup, the
 * request body and the refreshed list. Stubbed backend answers drive both tests, while rows and
 * latestPop read back the list and the last popup shown.
 */
package com.selmetia.ds.manage.shopowner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class InviteTempShopOwnerTest {
    /**
     * User-centre host shared by all invite stubs and lookups here.
     */
    private static final String UC = "uc.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        // The screen is opened with a logged-in user already in place.
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private DsrBaseActivity open() {
        Router.getRouterApi().toInviteTempShoper(activity);
        // The router's started intent is read back and built into the host activity in one step.
        return Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /**
     * Lays the list out before reading its texts, because rows exist only after a layout pass;
     * used inside Shop.until so every check sees fresh rows.
     */
    private static List<String> rows(RecyclerView list) {
        Shop.layout(list);
        return Shop.texts(list);
    }

    private static PopupWindow latestPop() {
        // Popups are tracked on the application, so the latest one is read there; it is null when
        // none has been shown, which the create test relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void myCodeAndInviteesShowAndTheCodeCopies() {
        // The returned code must show in the list together with the invitee count, here 1 for the
        // single invitee stubbed next.
        backend.answer("GET", UC, "/v1/invite/getUserInviteCode", DemoShop.map("code", "SHOP2026", "avliad", true));
        backend.answer("GET", UC, "/v1/invite/invitedList", DemoShop.map("list", Collections.singletonList(
                DemoShop.map("name", "小王", "expire", "2027-01-31"))));
        DsrBaseActivity host = open();
        RecyclerView list = host.findViewById(R.id.base_refresh_recyclerview);
        // Code and invitee list come from two separate requests, so a single wait covers both
        // answers.
        Shop.until(() -> rows(list).containsAll(Arrays.asList("SHOP2026", host.getString(R.string.invite_num, "1"),
                "小王", host.getString(R.string.shopowner_expire, "2027-01-31"))));

        // Row 0 holds the code and its copy button.
        list.getChildAt(0).findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SHOP2026", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // the title's help button
        ((InviteTempShopOwnerFragment) host.getCurrentFragment()).rightClick();
        PopupWindow help = latestPop();
        assertTrue(help.isShowing());
        // The help popup's content must include the help title string.
        assertTrue(Shop.texts(help.getContentView()).contains(host.getString(R.string.temp_shoper_help_title)));
        help.getContentView().findViewById(R.id.close).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void createAnInviteCodeOfSixToTwentyCharacters() {
        // The code answer carries no code, and the test then expects a create form in the first
        // row.
        backend.answer("GET", UC, "/v1/invite/getUserInviteCode", DemoShop.map("avliad", true));
        backend.answer("GET", UC, "/v1/invite/invitedList", DemoShop.map("list", new java.util.ArrayList<>()));
        backend.answer("POST", UC, "/v1/invite/createInviteCode", DemoShop.map("code", "XIAODIAN8", "avliad", true));
        DsrBaseActivity host = open();
        RecyclerView list = host.findViewById(R.id.base_refresh_recyclerview);
        // Waits for the invitee list request before looking for the form in the first row.
        Shop.until(() -> backend.lastRequest("GET", UC, "/v1/invite/invitedList") != null);
        Shop.until(() -> rows(list).contains(host.getString(R.string.create)));
        View header = list.getChildAt(0);
        EditText code = header.findViewById(R.id.et_code);

        // XD12 has four characters, under the six of the rule, so a toast appears and no confirm
        // popup.
        code.setText("XD12");
        header.findViewById(R.id.btn_create).performClick();
        assertEquals(host.getString(R.string.tip_input_invite_code_num_limit), ShadowToast.getTextOfLatestToast());
        // A null latest popup means no popup has been shown at all in this test.
        assertNull(latestPop());

        // XIAODIAN8 has nine characters and passes. The confirm popup shows the code before
        // anything is sent.
        code.setText("XIAODIAN8");
        header.findViewById(R.id.btn_create).performClick();
        PopupWindow sure = latestPop();
        Shop.until(() -> Shop.texts(sure.getContentView()).contains("XIAODIAN8"));
        sure.getContentView().findViewById(R.id.tv_sure).performClick();
        Shop.until(() -> !sure.isShowing());
        // The body is parsed as JSON so the check does not depend on field order.
        JsonObject sent = new Gson().fromJson(backend.lastRequest("POST", UC, "/v1/invite/createInviteCode").body, JsonObject.class);
        assertEquals("XIAODIAN8", sent.get("code").getAsString());
        // The code from the create answer then appears in the list.
        Shop.until(() -> rows(list).contains("XIAODIAN8"));
    }
}
