/*
 * Covers the login screen and the screens it leads to, with the user-centre backend and the
 * ShareSDK WeChat sign-in stubbed. Each test opens the screen through a router call that records
 * an intent naming LoginFragment. open builds the host from that intent and lets the two country
 * codes load. The tests go through code, password and WeChat login, the register dialog, the
 * agreement, forgot and invite links, the input rules, login after a lost token and a picked
 * country code. They check request bodies, toasts and the next started activity.
 */
package com.selmetia.ds.manage.passport.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.base.WebFragment;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.edit.CstEditText;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.manage.notification.NotificationFragment;
import com.selmetia.ds.manage.passport.bind.BindPhoneFragment;
import com.selmetia.ds.manage.passport.forget.ForgotFragment;
import com.selmetia.ds.manage.passport.invite.InviteInputFragment;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.sharesdk.framework.ShareSDK;
import shop.example.backend.ShopBackend;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * User-centre host; the register-intent test alone uses another host.
     */
    private static final String UC = "uc.shop.example";
    private ShopBackend backend;
    private Activity activity;

    @Before
    public void setUp() {
        backend = Shop.backend();
        // Two codes are stubbed so the picker test can choose the second; "+86" comes first and is
        // the prefix the other tests send as "86" without picking.
        backend.answer("GET", UC, "/v1/address/mpAreaList",
                Arrays.asList(DemoShop.map("code", "+86"), DemoShop.map("code", "+852")));
        // Plain activity that only serves as the caller of router methods; the intents they start
        // are read back from it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the login screen that this intent asks for and lets the country codes load. */
    private DsrBaseActivity open(Intent intent) {
        // Every route used here, including toNotification, must land on the login screen; the
        // held-jump test depends on that.
        assertEquals(LoginFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        Shop.settle();
        return host;
    }

    private DsrBaseActivity openLogin() {
        Router.getRouterApi().toLogin(activity);
        return open(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Phone fields are CstEditText and take that cast; any other id is cast to EditText.
     */
    private static void type(Activity host, int id, String text) {
        View view = host.findViewById(id);
        if (view instanceof CstEditText) {
            ((CstEditText) view).setText(text);
        } else {
            ((EditText) view).setText(text);
        }
    }

    /**
     * A click on a view with no listener does nothing, so a wrong id shows up only through the
     * later assertions.
     */
    private static void tap(Activity host, int id) {
        host.findViewById(id).performClick();
    }

    @Test
    public void codeLoginSendsTheCaptchaThenLogsInAndOpensMain() {
        backend.answer("POST", UC, "/v1/captcha/sendLoginCaptcha", null);
        backend.answer("POST", UC, "/v1/user/loginWithMpAndCaptcha", Shop.user());
        DsrBaseActivity host = openLogin();

        type(host, R.id.mp, "13800000000");
        tap(host, R.id.get_code);
        // Waiting for the success toast rather than the request means the answer has been handled
        // before the button state is checked.
        Shop.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"mpPrefix\":\"86\",\"mp\":\"13800000000\"}",
                backend.lastRequest("POST", UC, "/v1/captcha/sendLoginCaptcha").body);
        // The code button is disabled once a code has been sent.
        assertFalse(host.findViewById(R.id.get_code).isEnabled());

        type(host, R.id.identify_code, "4321");
        tap(host, R.id.start_login);
        // Finishing marks the end of the login; the body and the next activity are read only after
        // it.
        Shop.until(host::isFinishing);
        String body = backend.lastRequest("POST", UC, "/v1/user/loginWithMpAndCaptcha").body;
        assertTrue(body, body.contains("\"mpPrefix\":\"86\"") && body.contains("\"mp\":\"13800000000\"")
                && body.contains("\"captcha\":\"4321\""));
        assertTrue(UserPlugin.getInstance().isLogined());
        // A plain login, with nothing held, goes on to the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginReplaysTheHeldJump() {
        backend.answer("POST", UC, "/v1/user/loginWithMp", Shop.user());
        // Opened while logged out, the notification route shows the login screen; after login, the
        // next started intent must name NotificationFragment.
        Router.getRouterApi().toNotification(activity);
        DsrBaseActivity host = open(shadowOf(activity).getNextStartedActivity());

        // login_state switches to the password form; the visibility check confirms the switch
        // before typing into its fields.
        tap(host, R.id.login_state);
        assertEquals(View.VISIBLE, host.findViewById(R.id.login_password_layout).getVisibility());
        type(host, R.id.login_password_phone, "13800000000");
        type(host, R.id.login_password, "secret1");
        tap(host, R.id.start_login);
        Shop.until(host::isFinishing);

        String body = backend.lastRequest("POST", UC, "/v1/user/loginWithMp").body;
        // Password login still sends the default "+86" country code as "86".
        assertTrue(body, body.contains("\"password\":\"secret1\"") && body.contains("\"mp\":\"13800000000\"")
                && body.contains("\"mpPrefix\":\"86\""));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(NotificationFragment.class.getName(), next.getStringExtra("KEY_FRAGMENT_NAME"));
    }

    @Test
    public void wechatLoginWithAPhoneOpensMain() {
        backend.answer("POST", UC, "/v1/thirdparty/loginWithWx", Shop.user());
        // setNextAnswer stages the token and profile that the next WeChat sign-in returns; openid,
        // unionid, token and refresh token must all reach the login body.
        ShareSDK.setNextAnswer("wx-token", DemoShop.map("openid", "o1", "unionid", "un1",
                "refresh_token", "r1", "headimgurl", "https://img.shop.example/me.jpg", "nickname", "微信用户"));
        DsrBaseActivity host = openLogin();

        tap(host, R.id.wechat);
        Shop.until(host::isFinishing);
        String body = backend.lastRequest("POST", UC, "/v1/thirdparty/loginWithWx").body;
        assertTrue(body, body.contains("\"wxOpenid\":\"o1\"") && body.contains("\"wxUnionid\":\"un1\"")
                && body.contains("\"wxAccessToken\":\"wx-token\"") && body.contains("\"wxRefreshToken\":\"r1\""));
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatLoginWithoutAPhoneAsksToBindOneThenOpensMain() {
        User user = Shop.user();
        user.setMp(null);
        // A login answer whose user has no phone sends the screen to binding instead of the main
        // screen.
        backend.answer("POST", UC, "/v1/thirdparty/loginWithWx", user);
        ShareSDK.setNextAnswer("wx-token", DemoShop.map("openid", "o1", "unionid", "un1",
                "headimgurl", "https://img.shop.example/me.jpg", "nickname", "微信用户"));
        DsrBaseActivity host = openLogin();
        // (started activities are recorded app-wide: drop the ones before)
        while (shadowOf(host).getNextStartedActivityForResult() != null) {
        }

        tap(host, R.id.wechat);
        // The bind screen starts only after the WeChat login answer returns, so the test waits
        // with peek and leaves the entry queued.
        Shop.until(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult bind = shadowOf(host).getNextStartedActivityForResult();
        // Request code 14 ties this request to the result the bind screen sets in BindPhoneTest.
        assertEquals(14, bind.requestCode);
        assertEquals(BindPhoneFragment.class.getName(), bind.intent.getStringExtra("KEY_FRAGMENT_NAME"));
        // The extras id, other and userName carry the openid, the token and the nickname to the
        // bind screen.
        assertEquals("o1", bind.intent.getStringExtra("id"));
        assertEquals("wx-token", bind.intent.getStringExtra("other"));
        assertEquals("微信用户", bind.intent.getStringExtra("userName"));
        // The login screen stays open while binding runs, so it can receive the result.
        assertFalse(host.isFinishing());
        // Robolectric also records the bind intent in the plain started list; draining it here
        // means the check after the result sees only the main screen.
        shadowOf(host).getNextStartedActivity();

        // the bind screen (BindPhoneTest) stores the phone and answers OK
        UserPlugin.getInstance().loginSucess(Shop.user());
        // Delivering RESULT_OK for the bind intent makes the login screen finish and open the main
        // screen.
        shadowOf(host).receiveResult(bind.intent, Activity.RESULT_OK, null);
        assertTrue(host.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatSignInCancelledClosesTheProgressAndSendsNothing() {
        DsrBaseActivity host = openLogin();
        tap(host, R.id.wechat);
        Shop.settle();
        // The progress dialog shown for the sign-in must be closed again, and the screen must
        // neither send a login nor close.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(backend.lastRequest("POST", UC, "/v1/thirdparty/loginWithWx"));
        assertFalse(host.isFinishing());
    }

    @Test
    public void howToRegisterLeavesThePhoneNumber() {
        // The register intent goes to a different host than the login calls.
        backend.answer("POST", "crm.shop.example", "/v1/intend/create", null);
        DsrBaseActivity host = openLogin();
        type(host, R.id.mp, "13900000000");

        tap(host, R.id.how);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is prefilled from the phone field, but only the number edited in the dialog
        // is submitted, as the body checks.
        assertTrue(dialog instanceof GuideDialog && dialog.isShowing());
        EditText phone = dialog.findViewById(R.id.phone);
        assertEquals("13900000000", phone.getText().toString());
        phone.setText("13700000000");
        dialog.findViewById(R.id.sure).performClick();
        // The dialog closes on submit, before the success toast arrives.
        assertFalse(dialog.isShowing());
        Shop.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{\"mp\":\"13700000000\"}", backend.lastRequest("POST", "crm.shop.example", "/v1/intend/create").body);
    }

    @Test
    public void agreementLinkOpensTheWebPage() {
        DsrBaseActivity host = openLogin();
        tap(host, R.id.agreement);
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), web.getStringExtra("KEY_FRAGMENT_NAME"));
        // The agreement opens the generic web fragment with its title and url passed as extras.
        assertEquals("用户注册协议", web.getStringExtra("title"));

        DsrBaseActivity page = Robolectric.buildActivity(DsrBaseActivity.class, web).setup().get();
        android.webkit.WebView view = page.findViewById(R.id.web);
        // The web page must load exactly the url given in the extra.
        assertEquals(web.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void forgotAndInviteLinksOpenTheirScreens() {
        DsrBaseActivity host = openLogin();
        tap(host, R.id.login_password_forget);
        // Each link opens its own fragment, checked one after the other from the same login
        // screen.
        assertEquals(ForgotFragment.class.getName(), shadowOf(host).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_NAME"));
        tap(host, R.id.invite_login);
        assertEquals(InviteInputFragment.class.getName(), shadowOf(host).getNextStartedActivity().getStringExtra("KEY_FRAGMENT_NAME"));
    }

    // rules

    @Test
    public void aWrongPhoneOrAShortPasswordIsRefusedAndNothingIsSent() {
        DsrBaseActivity host = openLogin();
        // 1380000000 has ten digits, one short of the eleven needed with "+86", so the code button
        // stays enabled and no code is sent.
        type(host, R.id.mp, "1380000000");
        tap(host, R.id.get_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(host.findViewById(R.id.get_code).isEnabled());

        tap(host, R.id.login_state);
        type(host, R.id.login_password_phone, "13800000000");
        // 12345 has five characters and is refused before any request.
        type(host, R.id.login_password, "12345");
        tap(host, R.id.start_login);
        assertEquals("密码格式不正确", ShadowToast.getTextOfLatestToast());
        // Settling lets any wrongly queued request arrive before the two null checks.
        Shop.settle();
        assertNull(backend.lastRequest("POST", UC, "/v1/captcha/sendLoginCaptcha"));
        assertNull(backend.lastRequest("POST", UC, "/v1/user/loginWithMp"));
    }

    @Test
    public void loginAfterALostTokenJustReturns() {
        backend.answer("POST", UC, "/v1/user/loginWithMpAndCaptcha", Shop.user());
        // true marks a login after a lost token. No code is requested here; the code field is
        // filled directly, and the screen only finishes, starting nothing, as the null check
        // shows.
        Router.getRouterApi().toLogin(activity, true);
        DsrBaseActivity host = open(shadowOf(activity).getNextStartedActivity());
        type(host, R.id.mp, "13800000000");
        type(host, R.id.identify_code, "4321");
        tap(host, R.id.start_login);
        Shop.until(host::isFinishing);
        assertTrue(UserPlugin.getInstance().isLogined());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void thePickedCountryCodeIsSentAndLiftsTheElevenDigitRule() {
        backend.answer("POST", UC, "/v1/captcha/sendLoginCaptcha", null);
        DsrBaseActivity host = openLogin();
        tap(host, R.id.country_code_layout);
        RecyclerView list = host.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Rows exist only after a layout pass, so the list is measured and laid out by hand at 400
        // by 600 pixels before its texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 600);
        assertEquals(Arrays.asList("+86", "+852"), Shop.texts(list));
        // Child 1 is the second row, "+852"; picking it hides the list.
        list.getChildAt(1).performClick();
        assertEquals(View.GONE, list.getVisibility());

        // 61234567 has eight digits. It is accepted with "+852", so the eleven-digit check applies
        // only to "+86", and the body carries "852".
        type(host, R.id.mp, "61234567");
        tap(host, R.id.get_code);
        Shop.until(() -> backend.lastRequest("POST", UC, "/v1/captcha/sendLoginCaptcha") != null);
        assertEquals("{\"mpPrefix\":\"852\",\"mp\":\"61234567\"}",
                backend.lastRequest("POST", UC, "/v1/captcha/sendLoginCaptcha").body);
    }
}
