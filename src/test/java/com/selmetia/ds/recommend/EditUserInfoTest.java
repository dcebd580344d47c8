/*
 * Drives the profile edit screen against a scripted backend. Each test logs in and opens the edit
 * screen, either through the router or from the avatar in "my shop". It then edits the nickname or
 * takes a camera photo and taps "保存". Afterwards it checks the body sent to /v1/user/update, the
 * user held by UserPlugin and, on the photo path, the bytes stored in the bucket. setUp scripts
 * only the update call, so any test that uploads must first call photoSaved, which also scripts
 * the token request.
 */
package com.selmetia.ds.recommend;

import static com.selmetia.ds.main.photo.PhotoPickTest.camera;
import static com.selmetia.ds.main.photo.PhotoPickTest.output;
import static com.selmetia.ds.main.photo.PhotoPickTest.tap;
import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.MainPagerAdapter;
import com.selmetia.ds.testing.DemoShop;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Map;

import javax.imageio.ImageIO;

import shop.example.backend.QiniuStorage;
import shop.example.backend.ShopBackend;

/**
 * The avatar goes to Qiniu (the real SDK, to the Qiniu stand-in) before the profile is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoTest {
    /**
     * Host under which the update call is scripted and later looked up by method, host and path.
     */
    private static final String UC = "uc.shop.example";
    private ShopBackend backend;

    @Before
    public void setUp() {
        // The backend and login come first, so every screen built later in a test sees the
        // logged-in user. The update call is then answered with no payload.
        backend = Shop.backend();
        Shop.login();
        backend.answer("POST", UC, "/v1/user/update", null);
    }

    /** The edit screen, opened from this activity. */
    private static DsrBaseActivity edit(Activity from) {
        // The router only records a started intent on the source activity. The edit screen is then
        // built from that intent, so it runs with the extras the router put in.
        Router.getRouterApi().toEditUser(from);
        return Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Gives an upload token for this bucket (with the image domain), then takes a photo and saves. */
    private void photoSaved(DsrBaseActivity edit, String bucket) throws Exception {
        // The token answer carries the domain the saved avatar address is built from. The photo
        // test expects that domain, a slash and the stored key.
        backend.answer("GET", "content.shop.example", "/v1/token",
                map("token", QiniuStorage.upToken(bucket), "domain", "https://img.shop.example"));
        // Both permissions are granted up front, so tapping the photo option goes straight to the
        // camera request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Takes the pending camera request, writes a real 40×30 JPEG to the file that intent names
        // as output, then delivers RESULT_OK as if the camera had finished.
        ShadowActivity.IntentForResult camera = camera(edit);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", output(camera.intent));
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The button is found by its visible text, so renaming it affects every test here.
        tap(edit.getWindow().getDecorView(), "保存");
    }

    @Test
    public void newNicknameIsSavedWithTheAvatarItHad() {
        // An existing avatar is seeded, so a name-only save must carry it over unchanged.
        UserPlugin.getInstance().getUser().setAvatar("https://img.shop.example/head.jpg");
        DsrBaseActivity edit = edit(Robolectric.buildActivity(Activity.class).setup().get());
        EditText name = edit.findViewById(R.id.etName);
        // "小店主" is the name the logged-in user starts with.
        assertEquals("小店主", name.getText().toString());

        name.setText("街角小店");
        tap(edit.getWindow().getDecorView(), "保存");
        // The screen finishing marks the end of the save round-trip.
        Shop.until(edit::isFinishing);

        String sent = backend.lastRequest("POST", UC, "/v1/user/update").body;
        // The checks are substrings, so field order in the JSON body does not matter; the body
        // itself is the failure message.
        assertTrue(sent, sent.contains("\"name\":\"街角小店\"") && sent.contains("\"avatar\":\"https://img.shop.example/head.jpg\""));
        assertEquals("街角小店", UserPlugin.getInstance().getUser().getName());
    }

    @Test
    public void newNicknameOfAUserWithoutAnAvatarIsSavedWithoutOne() {
        DsrBaseActivity edit = edit(Robolectric.buildActivity(Activity.class).setup().get());
        ((EditText) edit.findViewById(R.id.etName)).setText("街角小店");
        tap(edit.getWindow().getDecorView(), "保存");
        Shop.until(edit::isFinishing);

        // Exact body: with no avatar set, the avatar field is left out entirely rather than sent
        // empty.
        assertEquals("{\"name\":\"街角小店\"}", backend.lastRequest("POST", UC, "/v1/user/update").body);
        assertEquals("街角小店", UserPlugin.getInstance().getUser().getName());
        assertNull(UserPlugin.getInstance().getUser().getAvatar());
    }

    @Test
    public void aPhotoFromMyShopIsStoredInQiniuAndItsAddressSavedAndShown() throws Exception {
        // DemoShop data is needed because this path reaches the edit screen from the shop tab.
        DemoShop.give(backend);
        View shop = ShopTest.myShop();
        Activity main = (Activity) shop.getContext();
        shop.findViewById(R.id.civ_head).performClick();
        // The intent is kept so the edit screen's result can be handed back to the main activity
        // further down.
        Intent toEdit = shadowOf(main).getNextStartedActivity();
        DsrBaseActivity edit = Robolectric.buildActivity(DsrBaseActivity.class, toEdit).setup().get();

        photoSaved(edit, "shop-img");
        Shop.until(edit::isFinishing);

        // The token request must carry type 1.
        assertEquals("1", backend.lastRequest("GET", "content.shop.example", "/v1/token").query("type"));
        Map<String, byte[]> stored = backend.qiniu().files("shop-img");
        // Exactly one file is stored, and it decodes to width 40, the width written at the camera
        // step, so the stored bytes are the photo itself.
        assertEquals(1, stored.size());
        String key = stored.keySet().iterator().next();
        assertEquals(40, ImageIO.read(new ByteArrayInputStream(stored.get(key))).getWidth());
        String avatar = "https://img.shop.example/" + key;
        String sent = backend.lastRequest("POST", UC, "/v1/user/update").body;
        assertTrue(sent, sent.contains("\"avatar\":\"" + avatar + "\""));
        assertEquals(avatar, UserPlugin.getInstance().getUser().getAvatar());

        // Feeding the edit result back to main must leave tab 2's share thumbnail showing the new
        // address.
        shadowOf(main).receiveResult(toEdit, shadowOf(edit).getResultCode(), null);
        ViewPager tabs = main.findViewById(R.id.main_viewpager);
        assertEquals(avatar, ((ShopFragment) ((MainPagerAdapter) tabs.getAdapter()).getFragment(2)).getShareThumbImage());
    }

    @Test
    public void anUploadQiniuAnswersWithAnErrorSavesNothing() throws Exception {
        UserPlugin.getInstance().getUser().setAvatar("https://img.shop.example/head.jpg");
        DsrBaseActivity edit = edit(Robolectric.buildActivity(Activity.class).setup().get());
        photoSaved(edit, "no-such-bucket");
        // Waits on the error toast, because on failure the screen does not finish.
        Shop.until(() -> "服务器错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        // Nothing is stored, no update is sent, the old avatar stays and the screen stays open.
        assertTrue(backend.qiniu().files("no-such-bucket").isEmpty());
        assertNull(backend.lastRequest("POST", UC, "/v1/user/update"));
        assertEquals("https://img.shop.example/head.jpg", UserPlugin.getInstance().getUser().getAvatar());
        assertFalse(edit.isFinishing());
    }
}
