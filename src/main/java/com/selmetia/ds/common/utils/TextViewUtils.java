/*
 * Copies a TextView's text, or a given string, to the system clipboard as plain text and confirms
 * with a toast.
 */
package com.selmetia.ds.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.itn.Itn;

import tech.dalbero.sh.widget.toast.Toast;

public class TextViewUtils {

    public static void copy(TextView v) {
        if (v != null) {
            String orderId = v.getText().toString();
            copy(orderId);
        }
    }

    public static void copy(String str) {
        ClipboardManager cmb = (ClipboardManager) WsnApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has an empty label, and the toast is shown only after the clip has been set.
        ClipData clipData = ClipData.newPlainText("", str);
        cmb.setPrimaryClip(clipData);
        Toast.show(Itn.getStringById(R.string.copy_complete));
    }
}
