/*
 * Sends the logout call through the app's Retrofit client and OnDialogResponse against canned
 * backend answers. It checks how the envelope's code and extra fields are handled and what each
 * request carries. page builds the notification screen so the subscriber has a fragment to report
 * to. logout subscribes on the io scheduler and observes on the main thread, so every test waits
 * for the outcome with Shop.until.
 */
package com.selmetia.ds.common.load.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.base.DsrBaseFragment;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.manage.notification.NotificationFragment;
import com.selmetia.ds.manage.passport.login.LoginFragment;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import shop.example.backend.ShopBackend;

/** The response envelope and what goes on the wire, through the app's own client. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {
    private ShopBackend backend;

    @Before
    public void setUp() {
        backend = Shop.backend();
    }

    private DsrBaseFragment page() {
        // The host activity shows the fragment named in KEY_FRAGMENT_NAME, and its current
        // fragment is the one OnDialogResponse is given.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DsrBaseActivity.class)
                .putExtra("KEY_FRAGMENT_NAME", NotificationFragment.class.getName());
        return (DsrBaseFragment) Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get().getCurrentFragment();
    }

    private void logout(DsrBaseFragment page) {
        RetrofitClient.getUserApi().logout("u1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<Object>(page));
    }

    @Test
    public void aNonZeroCodeShowsItsMessage() {
        Shop.login();
        // A nonzero code that is not a token code shows its msg as a toast.
        backend.answerError("POST", "uc.shop.example", "/v1/user/logout", 30001, "账号已冻结");
        logout(page());
        Shop.until(() -> "账号已冻结".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tokenErrorsLogOutAndOpenLogin() {
        // Each token code runs the whole cycle again: log in, fail with that code, then expect a
        // logout and a login screen.
        for (int code : new int[]{201001, 201011, 201012, 201013}) {
            Shop.login();
            backend.answerError("POST", "uc.shop.example", "/v1/user/logout", code, "请重新登录");
            logout(page());
            Shop.until(() -> !UserPlugin.getInstance().isLogined());
            Application app = RuntimeEnvironment.getApplication();
            Intent login = shadowOf(app).getNextStartedActivity();
            // Other activities may be started first, so started intents are drained until one
            // hosts LoginFragment; if they run out, login is null and the assertion names the
            // code.
            while (login != null && !LoginFragment.class.getName().equals(login.getStringExtra("KEY_FRAGMENT_NAME"))) {
                login = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull("login for " + code, login);
            // The login screen is told the token was lost.
            assertTrue(login.getBooleanExtra("key_lost_token", false));
        }
    }

    @Test
    public void refreshTokenFlagStoresTheRefreshedUser() {
        Shop.login();
        // answerEnvelope sends the raw envelope so that extra can carry refreshToken. That makes
        // the client call refreshMpToken and store the user it returns.
        backend.answerEnvelope("POST", "uc.shop.example", "/v1/user/logout",
                "{\"code\":0,\"msg\":\"\",\"data\":{},\"extra\":{\"refreshToken\":\"true\"}}");
        // The refreshed user is the logged-in user with only its token changed, to t-456.
        JsonObject user = new Gson().toJsonTree(Shop.user()).getAsJsonObject();
        user.addProperty("token", "t-456");
        backend.answer("GET", "uc.shop.example", "/v1/user/refreshMpToken", user);
        logout(page());
        Shop.until(() -> "t-456".equals(UserPlugin.getInstance().getToken()));
        assertTrue(UserPlugin.getInstance().isLogined());
    }

    @Test
    public void formPostGoesAsJsonOfStringsWithTheSessionToken() {
        Shop.login();
        backend.answer("POST", "uc.shop.example", "/v1/user/logout", new Object());
        logout(page());
        Shop.until(() -> backend.lastRequest("POST", "uc.shop.example", "/v1/user/logout") != null);
        ShopBackend.Request sent = backend.lastRequest("POST", "uc.shop.example", "/v1/user/logout");
        // Fields go as a JSON object of strings, and t-123, the session token after Shop.login,
        // goes as a query parameter rather than in the body.
        assertEquals("{\"userId\":\"u1\"}", sent.body);
        assertEquals("t-123", sent.query("token"));
    }

    @Test
    public void loggedOutRequestsCarryNoToken() {
        backend.answer("POST", "uc.shop.example", "/v1/user/logout", new Object());
        logout(page());
        Shop.until(() -> backend.lastRequest("POST", "uc.shop.example", "/v1/user/logout") != null);
        // With no login, the query has no token parameter at all.
        assertEquals(null, backend.lastRequest("POST", "uc.shop.example", "/v1/user/logout").query("token"));
        assertFalse(UserPlugin.getInstance().isLogined());
    }
}
