/*
 * Checks the two photo viewers the router opens: PhotosSimpleListActivity takes file path strings
 * and PhotosListActivity takes Photos objects. Both show pages in a ViewPager with a 1-based
 * "current/total" counter that follows the pager's page. The first test also waits until the shown
 * page has decoded its image, presses save, and expects the file to be copied under
 * Constant.IMAGE_PATH with a toast that names that folder. The helpers build real PNG files, find
 * the pager by walking the view tree, and read the counter.
 */
package com.selmetia.ds.common.widget.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmetia.ds.R;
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

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import tech.dalbero.sh.widget.photos.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerTest {
    private Activity activity;

    @Before
    public void setUp() {
        Shop.backend();
        Shop.login();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Writes a blank 60×40 PNG into the app cache folder through the JVM's ImageIO, so the viewer
     * decodes and saves a real file.
     */
    private static String image(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    /**
     * Searches the view tree depth first and returns the first ViewPager found, or null if there
     * is none, which later shows up as an NPE in the caller.
     */
    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewPager found = pager(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String counter(Activity viewer) {
        return ((TextView) viewer.findViewById(R.id.photo_num)).getText().toString();
    }

    @Test
    public void imageReaderOpensAtThePositionSwipesWithTheCounterAndSavesToTheGallery() throws Exception {
        // Write permission is granted up front so saving to the gallery can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<String> list = new ArrayList<>();
        list.add(image("one.png"));
        list.add(image("two.png"));
        list.add(image("three.png"));
        // The start index is 0-based: index 1 opens the second of the three images, so the counter
        // reads "2/3".
        Router.getRouterApi().toPhotosSimpleList(activity, 1, list);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotosSimpleListActivity.class.getName(), intent.getComponent().getClassName());
        Activity viewer = Robolectric.buildActivity(PhotosSimpleListActivity.class, intent).setup().get();
        ViewPager pager = pager(viewer.getWindow().getDecorView());
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", counter(viewer));

        // Moving the pager updates the counter straight away: page 2 of 0..2 gives "3/3".
        pager.setCurrentItem(2);
        assertEquals("3/3", counter(viewer));

        // Each page's view is tagged with its position, which is how the third page is found.
        PhotoView shown = pager.findViewWithTag(2).findViewById(R.id.big_img_photoview);
        // The image loads asynchronously: the loop advances the main looper in 50 ms steps and
        // sleeps 20 ms of real time, for up to 5 s; if the image never appears, the save assertion
        // below fails.
        long end = System.currentTimeMillis() + 5000;
        while (shown.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        viewer.findViewById(R.id.photos_save).performClick();
        // The copy keeps the source file's name, "three.png".
        File saved = new File(Constant.IMAGE_PATH, "three.png");
        assertTrue(saved.length() > 0);
        assertEquals("图片已保存至" + Constant.IMAGE_PATH, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photoListCountsItsPhotos() {
        ArrayList<Photo> list = new ArrayList<>();
        // These paths need not exist: this test checks only the counter.
        list.add(new Photo("/sdcard/a.png"));
        list.add(new Photo("/sdcard/b.png"));
        Router.getRouterApi().toPhotosList(activity, 0, list);
        // Start index 0 on a two-item list gives "1/2".
        Activity viewer = Robolectric.buildActivity(PhotosListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("1/2", counter(viewer));

        pager(viewer.getWindow().getDecorView()).setCurrentItem(1);
        assertEquals("2/2", counter(viewer));
    }

    /** A photo as the screens that show photo lists hand them over. */
    static class Photo implements Photos {
        /**
         * The single path serves as the id, the URL and, through its last segment, the name.
         */
        private final String url;

        Photo(String url) {
            this.url = url;
        }

        @Override
        public String getImgId() {
            return url;
        }

        @Override
        public String getImgUrl() {
            return url;
        }

        @Override
        public String getImgName() {
            // Returns just the file name, for example "a.png" for "/sdcard/a.png".
            return new File(url).getName();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The url is the only state, so it is the only thing written to the parcel.
            dest.writeString(url);
        }
    }
}
