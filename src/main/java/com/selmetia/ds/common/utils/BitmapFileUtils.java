package com.selmetia.ds.common.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.env.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves images into the public pictures folder Constant.IMAGE_PATH, where the gallery shows them.
 */
public class BitmapFileUtils {

    /**
     * Writes the drawable there under that file name (PNG for a .png name, else JPEG; a name
     * without an image extension gets ".jpg") and tells the media scanner. True when written.
     */
    public static boolean onSave(Drawable drawable, String name) {
        // The drawable is converted first, so a null or unsizable drawable fails before any folder
        // is made.
        Bitmap bitmap = toBitmap(drawable);
        if (bitmap == null || TextUtils.isEmpty(name)) {
            return false;
        }
        // The extension check ignores case, but the name keeps its own case: "a.PNG" is saved as
        // PNG under "a.PNG", "photo" becomes "photo.jpg" and "x.gif" becomes "x.gif.jpg".
        String lowerName = name.toLowerCase();
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        if (lowerName.endsWith(".png")) {
            format = Bitmap.CompressFormat.PNG;
        } else if (!lowerName.endsWith(".jpg") && !lowerName.endsWith(".jpeg")) {
            name = name + ".jpg";
        }
        File dir = new File(Constant.IMAGE_PATH);
        // mkdirs also creates missing parent folders. Unwritable storage makes the save return
        // false here.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, name);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless and ignores the quality of 100.
            if (!bitmap.compress(format, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The scan broadcast makes the gallery list the new file. It is sent only after the stream
        // has been closed.
        WsnApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable's own bitmap is used directly, and no new bitmap is drawn.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Colour and shape drawables report -1 here. They have no size, so nothing is saved.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The drawable is on screen: draw it at full size, then give back its bounds.
        Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }
}
