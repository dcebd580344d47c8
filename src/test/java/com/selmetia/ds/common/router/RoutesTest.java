/*
 * Checks the router from a bare Activity, reading each intent Robolectric records instead of
 * launching it. Fragment routes become an intent for the shared host DsrBaseActivity, with the
 * fragment class name in "KEY_FRAGMENT_NAME". An alias with no registered class starts nothing. A
 * jump made while logged out opens login and carries the original intent, which
 * RouterUtils.handlerJump replays after login. A view link sent to RouterCenterActivity opens its
 * alias with the query parameters as extras.
 */
package com.selmetia.ds.common.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.base.WebFragment;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.manage.notification.NotificationFragment;
import com.selmetia.ds.manage.passport.login.LoginFragment;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tech.dalbero.sh.router.RouterPath;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    private Activity activity;

    @Before
    public void setUp() {
        Shop.backend();
        // The bare Activity is only a starting context: its started intents are queued by its
        // shadow and read back through next().
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent next() {
        // Takes the oldest recorded intent off the queue, so each call sees a new one; it gives
        // null once nothing more was started, which the negative assertions rely on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void generatedRouterInitRegistersThePathClasses() {
        // Registrations are read through three lookups: "common" and "login" through the general
        // getName, "h5" through the fragment lookup and "mainPage" through the activity lookup,
        // while "setting" has no entry and yields null.
        assertEquals(DsrBaseActivity.class.getName(), RouterPath.getName("common"));
        assertEquals(WebFragment.class.getName(), RouterPath.getFragmentName("h5"));
        assertEquals(MainActivity.class.getName(), RouterPath.getActivityName("mainPage"));
        assertEquals(LoginFragment.class.getName(), RouterPath.getName("login"));
        assertNull(RouterPath.getName("setting"));
    }

    @Test
    public void fragmentRouteOpensTheCommonHostWithThatFragment() {
        // Logged in first, so the jump goes straight to its target instead of being held for
        // login.
        Shop.login();
        Router.getRouterApi().toNotification(activity);
        Intent intent = next();
        assertEquals(DsrBaseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(NotificationFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));

        // Building the host from the recorded intent shows that it really acts on the extra and
        // displays the named fragment.
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        assertTrue(host.getCurrentFragment() instanceof NotificationFragment);
    }

    @Test
    public void aliasNothingRegistersIsDropped() {
        Shop.login();
        // The alias behind toMyArticleList has no registered class, so the call starts no activity
        // at all.
        Router.getRouterApi().toMyArticleList(activity);
        assertNull(next());
    }

    @Test
    public void jumpWhileLoggedOutIsHeldForLoginThenRuns() {
        Router.getRouterApi().toNotification(activity);
        Intent login = next();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra("KEY_FRAGMENT_NAME"));
        // The held jump travels as a Parcelable extra under "key_intent" and keeps its target as
        // the alias "notification" in "fragmentAlias", not as a class name.
        Intent held = login.getParcelableExtra("key_intent");
        assertNotNull(held);
        assertEquals("notification", held.getStringExtra("fragmentAlias"));

        Shop.login();
        // Replaying the held intent after login resolves the alias, so this time the notification
        // fragment opens.
        RouterUtils.handlerJump(activity, held);
        Intent after = next();
        assertEquals(NotificationFragment.class.getName(), after.getStringExtra("KEY_FRAGMENT_NAME"));
    }

    @Test
    public void loginRouteOpensLoginWhileLoggedOut() {
        Router.getRouterApi().toLogin(activity);
        Intent login = next();
        assertEquals(LoginFragment.class.getName(), login.getStringExtra("KEY_FRAGMENT_NAME"));
        // Login itself is never held: it carries no "key_intent", and the second next() shows that
        // it is the only intent started.
        assertNull(login.getParcelableExtra("key_intent"));
        assertNull(next());
    }

    @Test
    public void linkOpensItsAliasWithItsParameters() {
        Shop.login();
        // The path "notificationType1" is the alias, and the query items id=7 and title=系统消息
        // become string extras of the same names.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wsn://ds.com/notificationType1?id=7&title=系统消息"));
        // The link is handled during setup: the center activity starts the target and then
        // finishes itself, as checked at the end.
        Activity center = Robolectric.buildActivity(RouterCenterActivity.class, link).setup().get();
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals(DsrBaseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("com.selmetia.ds.manage.notification.NotificationType1Fragment", intent.getStringExtra("KEY_FRAGMENT_NAME"));
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals("系统消息", intent.getStringExtra("title"));
        assertTrue(center.isFinishing());
    }

    @Test
    public void webPageRouteLoadsTheUrlUnderItsTitle() {
        Shop.login();
        Router.getRouterApi().toWebPage(activity, "https://static.shop.example/FAQ.html", "常见问题");
        Intent intent = next();
        assertEquals(WebFragment.class.getName(), intent.getStringExtra("KEY_FRAGMENT_NAME"));

        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, intent).setup().get();
        WebFragment page = (WebFragment) host.getCurrentFragment();
        android.webkit.WebView web = page.getView().findViewById(com.selmetia.ds.R.id.web);
        // The WebView shadow records the last URL handed to it, which shows the page loaded the
        // URL passed to toWebPage.
        assertEquals("https://static.shop.example/FAQ.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(Shop.texts(page.getCstTopBar()).contains("常见问题"));
    }
}
