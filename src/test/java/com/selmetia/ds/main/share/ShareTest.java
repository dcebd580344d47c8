/*
 * Opens a tag's product list through the router with one stubbed product and taps the share button
 * of its first row. The popup that appears is kept as panel, and each test starts from it. The
 * tests check the panel's link and profit text and its copy action, the toast shown when the share
 * app is missing, and that the QR image on the saved poster decodes back to LINK.
 */
package com.selmetia.ds.main.share;

import static com.selmetia.ds.testing.DemoShop.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.router.Router;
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

/**
 * The share panel, opened by a product's share button ("分享赚") in a tag's product list.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * The link the panel must show, copy and encode; its productId matches the id of the stubbed
     * product.
     */
    private static final String LINK = "https://m.shop.example/product/detail?productId=p1&from=u1";
    /**
     * The share popup opened in setUp; each test starts with it showing.
     */
    private PopupWindow panel;

    @Before
    public void setUp() {
        // sellBonus 500 shows as " 赚5 " in the panel, so the bonus is read in cents: 500 / 100 =
        // 5.
        Shop.backend().answer("GET", "product.shop.example", "/v1/product/tag/product/waterfall", map("list", Collections.singletonList(
                map("id", "p1", "name", "保温杯", "brief", "304不锈钢", "thumbnail", "https://img.shop.example/cup.jpg",
                        "sellPrice", 5900, "sellBonus", 500))));
        Shop.login();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductTag tag = new ProductTag("水杯");
        tag.setId("c11");
        Router.getRouterApi().toProuductList(activity, false, 0, new java.util.ArrayList<>(Collections.singletonList(tag)), "居家");
        DsrBaseActivity host = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ViewPager pager = host.findViewById(R.id.viewpager);
        // instantiateItem gives the first page's fragment; its view may not exist yet, which the
        // wait below checks first.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        // The wait ends only once the adapter holds more than one item, not at the first one.
        Shop.until(() -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.base_refresh_recyclerview)).getAdapter().getItemCount() > 1);
        RecyclerView list = page.getView().findViewById(R.id.base_refresh_recyclerview);
        Shop.layout(list);
        // Child 0 is the stubbed product's row, and its sell_layout is the share button.
        list.getChildAt(0).findViewById(R.id.sell_layout).performClick();
        // The newest popup on the application shadow is taken as the share panel.
        panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void panelShowsTheLinkAndTheProfitAndCopiesTheLink() {
        assertTrue(panel.isShowing());
        List<String> texts = Shop.texts(panel.getContentView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(LINK, "微信好友", "复制链接")));
        // The spaces around the text are part of the exact match.
        assertTrue(texts.toString(), texts.contains(" 赚5 "));

        panel.getContentView().findViewById(R.id.tv_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(LINK, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        // Copying also closes the panel.
        assertFalse(panel.isShowing());
    }

    @Test
    public void wechatNeedsTheWechatApp() {
        panel.getContentView().findViewById(R.id.tv_share_wechat_friend).performClick();
        // No such app is installed in the test environment, so the tap only shows this toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedPosterCarriesAQrCodeOfTheLink() throws Exception {
        panel.getContentView().findViewById(R.id.tv_share_image).performClick();
        PopupWindow poster = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Runs the tasks pending on the main thread, so the poster is fully set up before its save
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Shop.click reports whether a view with this text was clicked.
        assertTrue(Shop.click(poster.getContentView(), "保存图片"));
        assertEquals("图片已保存至" + Constant.IMAGE_PATH, ShadowToast.getTextOfLatestToast());

        ImageView code = poster.getContentView().findViewById(R.id.code_image);
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Fills the pixels row by row with a stride of the bitmap's width, the layout
        // RGBLuminanceSource reads.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // PURE_BARCODE tells the reader the image holds only the code, unrotated, so it decodes
        // without searching for the code in a larger picture.
        assertEquals(LINK, new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
    }
}
