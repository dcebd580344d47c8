/*
 * Drives the avatar picker of the edit-user screen under Robolectric. setUp logs in through the
 * Shop helpers, routes from a plain activity to the edit screen, and builds that screen from the
 * recorded intent. The static helpers choose, camera, output and tap take the activity or view as
 * an argument: they open the avatar popup, trigger one of its rows and locate the camera's output
 * file. The camera test plays the camera app by writing bytes into the file the capture intent
 * names. The gallery test backs MediaStore with the in-memory Images provider and walks the
 * picker's lists by waiting for their adapter counts.
 */
package com.selmetia.ds.main.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.FileUtils;
import com.selmetia.ds.databinding.FragmentEditUserInfoBinding;
import com.selmetia.ds.testing.Shop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;

/**
 * Picking the avatar on the edit screen: the camera (the capture intent writes through the file
 * provider) and the gallery (MediaStore's images, album by album).
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPickTest {
    /**
     * The edit screen built in setUp; avatar() reads the data-bound image path from it.
     */
    private DsrBaseActivity edit;

    @Before
    public void setUp() {
        Shop.backend();
        Shop.login();
        // Granted on the application shadow before the edit screen starts, so permission checks
        // made by the screen find both already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity shop = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getRouterApi().toEditUser(shop);
        // The router only records a start on the plain activity, and Robolectric does not launch
        // it; the recorded intent is built into a real DsrBaseActivity and taken through setup()
        // (create, start, resume).
        edit = Robolectric.buildActivity(DsrBaseActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
    }

    /** Taps the avatar, then the popup's row with this text. */
    public static void choose(Activity edit, String row) {
        edit.findViewById(R.id.user_head).performClick();
        // The newest popup on the application shadow is taken as the one the click opened.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        RecyclerView rows = (RecyclerView) pop.getContentView();
        // The popup's rows exist as child views only after a layout pass, so the list is laid out
        // before its texts are read.
        Shop.layout(rows);
        // Pins all three rows and their order; a renamed, reordered or added row fails every
        // caller of choose.
        assertEquals("[拍照, 相册, 取消]", Shop.texts(rows).toString());
        tap(rows, row);
    }

    /**
     * Taps 拍照 and gives the capture request. (FileProvider keeps its roots in a static cache,
     * which under Robolectric outlives the folders of the test that filled it: emptied first.)
     */
    public static ShadowActivity.IntentForResult camera(Activity edit) {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        choose(edit, "拍照");
        // Read from the edit activity's shadow as the next activity started for result, so it is
        // null if the tap started nothing.
        return shadowOf(edit).getNextStartedActivityForResult();
    }

    /** Where the camera app writes for this request: the uri's file in the camera folder. */
    public static File output(Intent capture) {
        Uri uri = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The uri names a file provider entry rather than a file path, so only its last segment,
        // the file name, is resolved against the camera folder; a uri ending in x.jpg gives the
        // camera folder's x.jpg.
        return FileUtils.getCamaraFile(uri.getLastPathSegment());
    }

    /** Clicks the shown TextView with this text, or its nearest clickable parent. */
    public static void tap(View root, String text) {
        // When no visible TextView matches, find gives null and the loop's first call throws,
        // failing the test.
        View view = find(root, text);
        // The matching TextView need not be clickable itself; the loop climbs parents until one
        // is, so a row whose listener sits on its container is still hit.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first in child index order, so the first match wins. Visibility is checked only on the
     * TextView itself, so a visible TextView inside a hidden parent still matches. The whole text
     * must be equal, not just contain the argument.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String avatar() {
        // findBinding also looks at the view's parents, so any view inside the bound layout leads
        // to the fragment's binding; its img property is the avatar path the screen holds.
        FragmentEditUserInfoBinding binding = DataBindingUtil.findBinding(edit.findViewById(R.id.etName));
        return binding.getImg();
    }

    @Test
    public void cameraGetsAFileProviderUriAndItsPhotoBecomesTheAvatar() throws Exception {
        ShadowActivity.IntentForResult camera = camera(edit);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Request code 10 is the capture request; the same intent is later handed back to
        // receiveResult.
        assertEquals(10, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.selmetia.ds.fileprovider", output.getAuthority());
        assertEquals("pictures", output.getPathSegments().get(0));
        // Without the write grant the camera app could not write to the uri.
        assertTrue((camera.intent.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);

        // Three bytes are written, so a length of 3 later proves the avatar points at this very
        // file.
        OutputStream out = new FileOutputStream(output(camera.intent));
        out.write(new byte[]{1, 2, 3});
        out.close();
        // The data intent is null, so the avatar can only come from the file the screen named in
        // its own request.
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, null);

        File photo = new File(avatar());
        assertEquals(3, photo.length());
        assertEquals(output(camera.intent), photo);
        boolean scanned = false;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // The OR accumulates over all broadcasts, so any one matching scan request counts, in
            // any order.
            scanned |= Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction()) && Uri.fromFile(photo).equals(sent.getData());
        }
        assertTrue("the media scanner is told", scanned);
    }

    @Test
    public void galleryShowsTheLatestImagesAnAlbumNarrowsThemAndATapReturnsThePath() {
        // Registered under MediaStore's authority, so the app's image queries and the inserts
        // below reach this provider.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        // date_added ascends a=1, b=2, s=3; the Camera bucket gets a and b.
        image("/sdcard/DCIM/Camera/a.jpg", "Camera", 1);
        image("/sdcard/DCIM/Camera/b.jpg", "Camera", 2);
        image("/sdcard/Pictures/Screenshots/s.png", "Screenshots", 3);

        choose(edit, "相册");
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(PhotoListFragment.class.getName(), gallery.intent.getStringExtra("KEY_FRAGMENT_NAME"));
        // Request code 8 is the gallery request; receiveResult below answers it with the picker's
        // result.
        assertEquals(8, gallery.requestCode);
        DsrBaseActivity picker = Robolectric.buildActivity(DsrBaseActivity.class, gallery.intent).setup().get();
        // Before any album is chosen, the grid shows all three images.
        shownList(picker, 3);
        assertTrue(Shop.texts(picker.getWindow().getDecorView()).containsAll(Arrays.asList("相册", "最近照片", "取消")));

        tap(picker.getWindow().getDecorView(), "相册");
        // The album list gives the all-images entry with its count 3, then each bucket with its
        // own count: Camera 2 (a and b) and Screenshots 1 (s).
        RecyclerView albums = shownList(picker, 3);
        assertEquals("[最近照片, (3), Camera, (2), Screenshots, (1)]", Shop.texts(albums).toString());
        assertTrue(Shop.texts(picker.getWindow().getDecorView()).contains("选择相册"));
        tap(albums, "Camera");

        RecyclerView grid = shownList(picker, 2);
        assertTrue(Shop.texts(picker.getWindow().getDecorView()).contains("Camera"));
        // The first cell is b.jpg (date_added 2) and not a.jpg (1), so the album's grid lists the
        // newest first.
        grid.getChildAt(0).performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        // The picker returns the chosen path in the "title" extra, and the edit screen takes it
        // over as the avatar.
        assertEquals("/sdcard/DCIM/Camera/b.jpg", picked.getStringExtra("title"));
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        assertEquals("/sdcard/DCIM/Camera/b.jpg", avatar());
    }

    /** The shown (not hidden) list of the top fragment once it holds this many rows, laid out. */
    private static RecyclerView shownList(DsrBaseActivity picker, int rows) {
        // The list is looked up again on each check, since the top fragment and its view change as
        // the picker moves from the grid to the albums and back.
        Shop.until(() -> {
            RecyclerView list = list(picker.getCurrentFragment().getView());
            return list != null && list.getAdapter().getItemCount() == rows;
        });
        RecyclerView list = list(picker.getCurrentFragment().getView());
        // A matching adapter count does not mean the child views exist; after the decor is laid
        // out, the child count must equal rows, so every row has to be laid out at once.
        Shop.layout(picker.getWindow().getDecorView());
        assertEquals(rows, list.getChildCount());
        return list;
    }

    private static RecyclerView list(View view) {
        // Returns the first RecyclerView in depth-first order, which may be the root itself; lists
        // nested inside a found list are not searched.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void image(String path, String bucket, long added) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, path);
        // A path ending in "png" gets image/png; every other path gets image/jpeg.
        row.put(MediaStore.Images.Media.MIME_TYPE, path.endsWith("png") ? "image/png" : "image/jpeg");
        // The bucket id comes from the name's hashCode, so images with the same bucket name share
        // one id, as the two Camera images do.
        row.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(bucket.hashCode()));
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, bucket);
        row.put(MediaStore.Images.Media.DISPLAY_NAME, new File(path).getName());
        row.put(MediaStore.Images.Media.DATE_ADDED, added);
        // Goes through the content resolver, so Images must already be registered for the row to
        // reach its table.
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
    }

    /**
     * The device's media provider as of the app's target (API 28): its images and thumbnails
     * tables in SQLite, queried with the caller's projection, selection and order as given.
     */
    public static class Images extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database, so each provider instance starts with empty
            // tables.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, mime_type TEXT,"
                    + " bucket_id TEXT, bucket_display_name TEXT, _display_name TEXT, date_added INTEGER)");
            db.execSQL("CREATE TABLE thumbnails (_id INTEGER PRIMARY KEY, _data TEXT, image_id INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("images");
            // The uri is not matched: every query reads the images table with the caller's
            // projection, selection, arguments and order, with no grouping.
            return builder.query(db, projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Every insert goes to images whatever the uri; the row id that db.insert returns (-1
            // on failure) is appended to the given uri.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
