/*
 * Exercises login by invite code, which takes two screens. An input screen takes the inviter's
 * code and looks the inviter up, then starts a second screen where a phone number and a code log
 * the user in. The successful path checks that the inviter's name is shown, checks the code and
 * login request bodies, and checks that the user is logged in and the main screen opens. The
 * second test checks that a code under six characters gets a toast and no lookup.
 */
package com.selmetia.ds.manage.passport.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.edit.CstEditText;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class InviteLoginTest {
    /**
     * User-centre host shared by every stub and lookup in this class.
     */
    private static final String UC = "uc.shop.example";
    private ShopBackend backend;
    /**
     * Input screen built in setUp before each test; the login screen is built later from the
     * intent this one starts.
     */
    private DsrBaseActivity input;

    @Before
    public void setUp() {
        backend = Shop.backend();
        backend.answer("GET", UC, "/v1/address/mpAreaList", Collections.singletonList(DemoShop.map("code", "+86")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getRouterApi().toInviteInput(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Confirms the router opened the input fragment before the test types into its edit field.
        assertEquals(InviteInputFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));
        input = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
    }

    @Test
    public void theInvitersCodeThenPhoneAndCodeLogIn() {
        // The lookup stub includes the code in its query, so only the code the test types gets an
        // answer; the returned name must then appear on the second screen.
        backend.answer("GET", UC, "/v1/invite/getUserBasicInfoByInviteCode?code=ABC123",
                DemoShop.map("id", "u9", "name", "邀请人小王", "avatar", "https://img.shop.example/wang.jpg"));
        backend.answer("POST", UC, "/v1/captcha/sendLoginWithInviteCodeCaptcha", null);
        // The login answers with a demo user, after which the test expects isLogined to be true.
        backend.answer("POST", UC, "/v1/invite/loginWithInviteCode", Shop.user());

        ((EditText) input.findViewById(R.id.edit)).setText("ABC123");
        input.findViewById(R.id.next).performClick();
        // The second screen starts only after the lookup returns. peek waits without removing the
        // intent, so the get call below still finds it.
        Shop.until(() -> shadowOf(input).peekNextStartedActivity() != null);
        Intent intent = shadowOf(input).getNextStartedActivity();
        assertEquals(InviteLoginFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        Shop.settle();
        assertTrue(Shop.texts(host.getWindow().getDecorView()).contains("邀请人小王"));

        ((CstEditText) host.findViewById(R.id.mp)).setText("13800000000");
        host.findViewById(R.id.get_code).performClick();
        Shop.until(() -> backend.lastRequest("POST", UC, "/v1/captcha/sendLoginWithInviteCodeCaptcha") != null);
        String body = backend.lastRequest("POST", UC, "/v1/captcha/sendLoginWithInviteCodeCaptcha").body;
        // The code request carries the "+86" country code as "86" with the typed number.
        assertTrue(body, body.contains("\"mpPrefix\":\"86\"") && body.contains("\"mp\":\"13800000000\""));

        ((EditText) host.findViewById(R.id.identify_code)).setText("1357");
        host.findViewById(R.id.login).performClick();
        Shop.until(host::isFinishing);
        body = backend.lastRequest("POST", UC, "/v1/invite/loginWithInviteCode").body;
        // The login body carries the invite code typed on the first screen, so that code must
        // reach the second screen.
        assertTrue(body, body.contains("\"mp\":\"13800000000\"") && body.contains("\"captcha\":\"1357\"")
                && body.contains("\"code\":\"ABC123\""));
        assertTrue(UserPlugin.getInstance().isLogined());
        // After a successful invite login, the next started activity must be the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCodeShorterThanSixIsRefused() {
        ((EditText) input.findViewById(R.id.edit)).setText("AB12");
        input.findViewById(R.id.next).performClick();
        // The toast is read straight after the click, because the length check refuses it before
        // any request.
        assertEquals("请输入6至20位邀请码", ShadowToast.getTextOfLatestToast());
        // Settling gives a wrongly started lookup time to be recorded before the null check.
        Shop.settle();
        assertNull(backend.lastRequest("GET", UC, "/v1/invite/getUserBasicInfoByInviteCode"));
    }
}
