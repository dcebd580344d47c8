/*
 * Runs on the IntentService worker thread, so the blocking download stays off the main thread and
 * intents are handled one at a time. The url extra is fetched into update.apk in the external
 * Download folder, or in internal files when that folder is unavailable, and then handed to the
 * package installer. Toasts are posted to the main thread through handler. A failed download
 * deletes the partial file and shows a failure toast instead of installing.
 */
package com.selmetia.ds.main.update;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.selmetia.ds.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import tech.dalbero.sh.widget.toast.Toast;

/**
 * Downloads the new version's apk (extra "url") to the app's Download folder and then opens the
 * system installer on it.
 */
public class UpdateService extends IntentService {
    /**
     * Bound to the main looper so that showToast can be called from the worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String url = intent != null ? intent.getStringExtra("url") : null;
        // A missing intent or an empty url ends the job silently, with no toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        showToast(getString(R.string.update_downloading));
        // readable by the installer: as a file before Android 7, through the file provider after
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // If the folder cannot be made, the error surfaces when download opens the file, and the
        // catch below handles it.
        dir.mkdirs();
        // The name is fixed, so each download overwrites the previous apk.
        File apk = new File(dir, "update.apk");
        try {
            download(url, apk);
        } catch (Exception e) {
            apk.delete();
            showToast(getString(R.string.update_download_failure));
            return;
        }
        install(apk);
    }

    /**
     * Only HTTP 200 is accepted. Any other status throws, as do network and file errors, and the
     * caller then deletes the file. The streams close in the inner finally and the connection
     * disconnects in the outer one.
     */
    private void download(String url, File file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("http " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for the app, and the read grant
            // lets the installer open the content uri.
            uri = FileProvider.getUriForFile(this, "com.selmetia.ds.fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Needed because the activity is started from a service rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void showToast(final String message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.show(message);
            }
        });
    }
}
