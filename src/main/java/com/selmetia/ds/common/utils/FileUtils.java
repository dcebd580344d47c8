package com.selmetia.ds.common.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import com.selmetia.ds.WsnApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

/**
 * The app's folders: the cache (network cache, compressed uploads) and the camera folder that the
 * file provider shares with the camera app.
 */
public class FileUtils {
    private static final String COMPRESS_DIR = "compress";

    public static File getCacheFile(String name) {
        return new File(WsnApplication.getContext().getCacheDir(), name);
    }

    /**
     * A file in the app's own pictures folder (files/Pictures), which the camera writes into.
     */
    public static File getCamaraFile(String name) {
        // This is null when external storage is unavailable. Internal files/Pictures is used
        // instead.
        File dir = WsnApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(WsnApplication.getContext().getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // The result is ignored because the folder may already exist.
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * The bitmap as a JPEG (quality 80) in the cache, for an upload; clearCopressFile removes them.
     */
    public static File compressAndSaveBitamp(Bitmap bitmap) throws IOException {
        File dir = getCacheFile(COMPRESS_DIR);
        dir.mkdirs();
        // The random UUID name keeps parallel compressions from overwriting each other's files.
        File file = new File(dir, UUID.randomUUID().toString() + ".jpg");
        OutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } finally {
            // Closed even when compress throws, so the file handle is not leaked.
            out.close();
        }
        return file;
    }

    public static void clearCopressFile() {
        // listFiles gives null when the folder was never made. Only plain files directly inside
        // are deleted; a subfolder goes only if it is empty.
        File[] files = getCacheFile(COMPRESS_DIR).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
