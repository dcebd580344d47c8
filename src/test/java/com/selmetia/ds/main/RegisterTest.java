/*
 * Runs registration from the router's register route into DsrBaseActivity hosting
 * RegisterFragfment. The test types a phone number and password, clicks register and waits until
 * the host finishes. It then checks the JSON sent to the user-center register and login endpoints,
 * that the user is now logged in, and that MainActivity opened, so registering is followed at once
 * by a login with the same credentials.
 */
package com.selmetia.ds.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Host name of the user-center service that both expected requests go to.
     */
    private static final String UC = "uc.shop.example";

    @Test
    public void registeringLogsInAndOpensMain() {
        ShopBackend backend = Shop.backend();
        // Both endpoints answer with the same user, so registering and the login after it both
        // succeed.
        backend.answer("POST", UC, "/v1/user/registerWithMp", Shop.user());
        backend.answer("POST", UC, "/v1/user/loginWithMp", Shop.user());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getRouterApi().toRegister(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterFragfment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();

        ((EditText) host.findViewById(R.id.phone)).setText("13800000000");
        ((EditText) host.findViewById(R.id.password)).setText("secret1");
        host.findViewById(R.id.register).performClick();
        // The requests finish asynchronously, so the test polls until the host is finishing
        // instead of checking right away.
        Shop.until(host::isFinishing);

        String body = backend.lastRequest("POST", UC, "/v1/user/registerWithMp").body;
        // Besides the typed number and password, the register body carries the prefix "86" and the
        // captcha "123456", neither of which this test typed.
        assertTrue(body, body.contains("\"mpPrefix\":\"86\"") && body.contains("\"mp\":\"13800000000\"")
                && body.contains("\"captcha\":\"123456\"") && body.contains("\"password\":\"secret1\""));
        body = backend.lastRequest("POST", UC, "/v1/user/loginWithMp").body;
        assertTrue(body, body.contains("\"mp\":\"13800000000\"") && body.contains("\"password\":\"secret1\""));
        assertTrue(UserPlugin.getInstance().isLogined());
        // The host's next started activity is the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
