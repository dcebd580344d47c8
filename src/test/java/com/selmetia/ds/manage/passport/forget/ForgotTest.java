/*
 * Covers the forgotten-password screen opened through the router. With matching passwords, the
 * code request and the reset request are sent and the screen closes. With two different passwords,
 * the click is refused by a toast, nothing is sent and the screen stays open. setUp stubs the
 * country list and builds the host before each test. fill types all four fields in one go, and
 * each test adds only the stubs it needs before clicking.
 */
package com.selmetia.ds.manage.passport.forget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.widget.edit.CstEditText;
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
public class ForgotTest {
    /**
     * User-centre host that every stub and lookup in this class is keyed by.
     */
    private static final String UC = "uc.shop.example";
    private ShopBackend backend;
    private DsrBaseActivity host;

    @Before
    public void setUp() {
        backend = Shop.backend();
        backend.answer("GET", UC, "/v1/address/mpAreaList", Collections.singletonList(DemoShop.map("code", "+86")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getRouterApi().toForgotFragment(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The router opens a generic host activity and names the fragment in an extra, so a wrong
        // route fails here rather than at a missing view.
        assertEquals(ForgotFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));
        host = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        // Lets the country-code load finish so the "86" prefix is set before any field is filled.
        Shop.settle();
    }

    /**
     * Phone and code are always the same, so the tests differ only in the two passwords they pass.
     */
    private void fill(String password, String again) {
        ((CstEditText) host.findViewById(R.id.mp)).setText("13800000000");
        ((EditText) host.findViewById(R.id.identify_code)).setText("2468");
        ((EditText) host.findViewById(R.id.forgot_password)).setText(password);
        ((EditText) host.findViewById(R.id.forgot_password_again)).setText(again);
    }

    @Test
    public void theCodeSentToThePhoneResetsThePassword() {
        // Stubs for both calls are added before any click, because the test waits on the recorded
        // requests rather than on answers.
        backend.answer("POST", UC, "/v1/captcha/sendChangePasswordCaptcha", null);
        backend.answer("POST", UC, "/v1/user/resetPasswordWithMp", null);

        fill("newpass1", "newpass1");
        host.findViewById(R.id.get_code).performClick();
        Shop.until(() -> backend.lastRequest("POST", UC, "/v1/captcha/sendChangePasswordCaptcha") != null);
        assertEquals("{\"mpPrefix\":\"86\",\"mp\":\"13800000000\"}",
                backend.lastRequest("POST", UC, "/v1/captcha/sendChangePasswordCaptcha").body);

        host.findViewById(R.id.start).performClick();
        Shop.until(host::isFinishing);
        String body = backend.lastRequest("POST", UC, "/v1/user/resetPasswordWithMp").body;
        // The checks use contains rather than equality, so field order and any extra JSON fields
        // do not break them.
        assertTrue(body, body.contains("\"mpPrefix\":\"86\"") && body.contains("\"mp\":\"13800000000\"")
                && body.contains("\"captcha\":\"2468\"") && body.contains("\"newPassword\":\"newpass1\""));
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        fill("newpass1", "newpass2");
        host.findViewById(R.id.start).performClick();
        // The toast is read straight after the click, without settling, because the mismatch is
        // caught on the click itself.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        Shop.settle();
        // Settling first gives a wrongly queued reset request time to arrive, so the null check
        // would catch it.
        assertNull(backend.lastRequest("POST", UC, "/v1/user/resetPasswordWithMp"));
        assertFalse(host.isFinishing());
    }
}
