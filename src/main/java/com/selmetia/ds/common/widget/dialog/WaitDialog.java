package com.selmetia.ds.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.selmetia.ds.common.widget.progress.AppProgressBar;

/**
 * 等待框: the app's spinner on a transparent dialog; back closes it, a tap outside doesn't.
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context) {
        super(context);
        // This must come before setContentView, because a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new AppProgressBar(context));
        // Back still cancels the dialog, because a Dialog is cancelable by default.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
