/*
 * Shows a centered dialog with no title that binds an Update, offers cancel, ignore and update
 * buttons, and reports the choice through OnUpdateClickListener. setUpdate binds the data and
 * decides whether the back key can close the dialog. onClick dismisses first and then calls the
 * listener, except that the update button leaves a forced dialog showing. show sets the window
 * size just before the dialog appears.
 */
package com.selmetia.ds.main.update;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.update.Update;
import com.selmetia.ds.databinding.UpdateDialogBinding;

/**
 * Offers a new version: its description, "update" and, as the Update allows, "later" (not for a
 * forced update) and "ignore this version". A forced update can't be dismissed.
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    /**
     * Callbacks for the three buttons. Each runs after the dialog has dismissed itself, or, for a
     * forced update, with the dialog still showing.
     */
    public interface OnUpdateClickListener {
        void onClickCancel();

        void onClickIgnore(String version);

        void onClickUpdate(String url);
    }

    private UpdateDialogBinding dataBinding;
    private OnUpdateClickListener onUpdateClickListener;
    private Update update;

    public UpdateDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            // Window features must be requested before setContentView below adds content, so this
            // must run first.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setWindowAnimations(R.style.FadeAnimationStyle);
        }
        dataBinding = UpdateDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(dataBinding.getRoot());
        // Touches outside never close the dialog. The back key is controlled separately, by
        // setCancelable in setUpdate.
        setCanceledOnTouchOutside(false);
        dataBinding.cancel.setOnClickListener(this);
        dataBinding.ignore.setOnClickListener(this);
        dataBinding.update.setOnClickListener(this);
    }

    public UpdateDialog setOnUpdateClickListener(OnUpdateClickListener l) {
        onUpdateClickListener = l;
        return this;
    }

    public UpdateDialog setUpdate(Update update) {
        this.update = update;
        dataBinding.setUpdate(update);
        dataBinding.executePendingBindings();
        // A null Update stays cancelable, and so does one that is not forced. A forced one (isNow)
        // blocks the back key.
        setCancelable(update == null || !update.isNow());
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == dataBinding.cancel) {
            dismiss();
            if (onUpdateClickListener != null) {
                onUpdateClickListener.onClickCancel();
            }
        } else if (v == dataBinding.ignore) {
            dismiss();
            // With no Update bound there is no version to ignore, so only the dismiss happens.
            if (onUpdateClickListener != null && update != null) {
                onUpdateClickListener.onClickIgnore(update.getVersion());
            }
        } else if (v == dataBinding.update) {
            // a forced update keeps the dialog up while the new version downloads
            if (update == null || !update.isNow()) {
                dismiss();
            }
            if (onUpdateClickListener != null && update != null) {
                onUpdateClickListener.onClickUpdate(update.getUrl());
            }
        }
    }

    @Override
    public void show() {
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (lp != null) {
                // The width is the screen width minus the q200 dimension, so a 1080px screen with
                // that dimension at 200px gives an 880px dialog. The height wraps the content.
                lp.width = getContext().getResources().getDisplayMetrics().widthPixels - getContext().getResources().getDimensionPixelOffset(R.dimen.q200);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().setAttributes(lp);
            }
        }
        // Attributes are applied before super.show, so the window appears at this size.
        super.show();
    }
}
