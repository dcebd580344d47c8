package com.selmetia.ds.recommend;

import static com.selmetia.ds.main.photo.PhotoPickTest.camera;
import static com.selmetia.ds.main.photo.PhotoPickTest.output;
import static com.selmetia.ds.main.photo.PhotoPickTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.FileUtils;
import com.selmetia.ds.common.utils.UserPlugin;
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
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import shop.example.backend.ShopBackend;

/**
 * The avatar goes to Qiniu (the real SDK) before the profile is saved. Qiniu can't be had here: the
 * stand-in's upload token is no signed Qiniu token, so the SDK refuses it before any network (a
 * signed one would fail at its zone query, https://uc.qbox.me, which doesn't resolve here).
 */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoTest {
    private ShopBackend backend;
    private DsrBaseActivity edit;

    @Before
    public void setUp() {
        backend = Shop.backend();
        Shop.login();
        UserPlugin.getInstance().getUser().setAvatar("https://img.shop.example/head.jpg");
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getRouterApi().toEditUser(shop);
        edit = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
    }

    @Test
    public void newNicknameIsSavedWithTheAvatarItHad() {
        backend.answer("POST", "uc.shop.example", "/v1/user/update", null);
        EditText name = edit.findViewById(R.id.etName);
        assertEquals("小店主", name.getText().toString());

        name.setText("街角小店");
        tap(edit.getWindow().getDecorView(), "保存");
        Shop.until(edit::isFinishing);

        String sent = backend.lastRequest("POST", "uc.shop.example", "/v1/user/update").body;
        assertTrue(sent, sent.contains("\"name\":\"街角小店\"") && sent.contains("\"avatar\":\"https://img.shop.example/head.jpg\""));
        assertEquals("街角小店", UserPlugin.getInstance().getUser().getName());
    }

    @Test
    public void localAvatarIsUploadedFirstAndAFailedUploadSavesNothing() throws Exception {
        Map<String, Object> token = new HashMap<>();
        token.put("token", "upload-token");
        token.put("domain", "https://img.shop.example");
        backend.answer("GET", "content.shop.example", "/v1/token", token);
        backend.answer("POST", "uc.shop.example", "/v1/user/update", null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowActivity.IntentForResult camera = camera(edit);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", output(camera.intent));
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);

        tap(edit.getWindow().getDecorView(), "保存");
        Shop.until(() -> "服务器错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("1", backend.lastRequest("GET", "content.shop.example", "/v1/token").query("type"));
        // compressed for the upload, which the Qiniu SDK then refused
        assertEquals(1, FileUtils.getCacheFile("compress").listFiles().length);
        assertNull(backend.lastRequest("POST", "uc.shop.example", "/v1/user/update"));
        assertEquals("https://img.shop.example/head.jpg", UserPlugin.getInstance().getUser().getAvatar());
        assertFalse(edit.isFinishing());
    }
}
