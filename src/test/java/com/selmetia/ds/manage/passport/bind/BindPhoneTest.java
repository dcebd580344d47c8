/*
 * Drives the phone-binding screen for an account that signed in through WeChat but has no phone
 * number. The router opens the screen for a result, and the test types a number, requests a code,
 * enters that code and submits. The stubbed backend answers the country list, the code request and
 * the bind call. The test checks each request body, the OK result, and that the stored user ends
 * up logged in with the typed number.
 */
package com.selmetia.ds.manage.passport.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.edit.CstEditText;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    /**
     * User-centre host; every stub and recorded-request lookup here is keyed by this host, the
     * method and the path.
     */
    private static final String UC = "uc.shop.example";

    @Test
    public void aWechatAccountBindsItsPhoneAndLoginIsDone() {
        ShopBackend backend = Shop.backend();
        // The single country code "+86" reaches both later request bodies as mpPrefix "86",
        // without the plus.
        backend.answer("GET", UC, "/v1/address/mpAreaList", Collections.singletonList(DemoShop.map("code", "+86")));
        backend.answer("POST", UC, "/v1/captcha/sendBindWxCaptcha", null);
        backend.answer("POST", UC, "/v1/thirdparty/bindMpWithWx", DemoShop.map("id", "u1"));
        // what the WeChat login left: a user without a phone
        User wechatUser = Shop.user();
        // Clearing the phone means the getMobilePhone assertion at the end can pass only if
        // binding stored the typed number.
        wechatUser.setMp(null);
        UserPlugin.getInstance().loginSucess(wechatUser);
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();

        // The arguments are openid, access token, avatar and nickname; the bind body must echo the
        // first two and the screen must show the nickname.
        Router.getRouterApi().toBindPhone(login, "o1", "wx-token", "https://img.shop.example/me.jpg", "微信用户");
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        // LoginTest waits for the bind screen under the same request code, so both tests depend on
        // this value.
        assertEquals(14, request.requestCode);
        // Robolectric only records started activities, so the bind screen is built here from the
        // recorded intent.
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, request.intent).setup().get();
        Shop.settle();
        assertTrue(Shop.texts(host.getWindow().getDecorView()).contains("微信用户"));

        ((CstEditText) host.findViewById(R.id.login_phone)).setText("13800000000");
        host.findViewById(R.id.login_get_code).performClick();
        // The code request is asynchronous, so the test waits for it to reach the stub before
        // reading its body.
        Shop.until(() -> backend.lastRequest("POST", UC, "/v1/captcha/sendBindWxCaptcha") != null);
        assertEquals("{\"mpPrefix\":\"86\",\"mp\":\"13800000000\"}",
                backend.lastRequest("POST", UC, "/v1/captcha/sendBindWxCaptcha").body);

        ((EditText) host.findViewById(R.id.login_identify_code)).setText("5678");
        host.findViewById(R.id.start_login).performClick();
        // Finishing is the sign that the bind answer came back and a result was set.
        Shop.until(host::isFinishing);
        String body = backend.lastRequest("POST", UC, "/v1/thirdparty/bindMpWithWx").body;
        assertTrue(body, body.contains("\"wxOpenid\":\"o1\"") && body.contains("\"wxAccessToken\":\"wx-token\"")
                && body.contains("\"mpPrefix\":\"86\"") && body.contains("\"mp\":\"13800000000\"")
                && body.contains("\"captcha\":\"5678\""));
        // The caller only sees RESULT_OK, and that result is what lets the waiting login screen go
        // on to the main screen.
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertEquals("13800000000", UserPlugin.getInstance().getMobilePhone());
        assertTrue(UserPlugin.getInstance().isLogined());
    }
}
