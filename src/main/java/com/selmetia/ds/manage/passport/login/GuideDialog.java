/*
 * Shows a phone number in an untitled, centred dialog with a transparent background and two
 * buttons. Cancel always dismisses. Confirm passes the phone field's text to an OnSumbitListener
 * and dismisses only when it returns true. The width is set from the screen width on each show.
 */
package com.selmetia.ds.manage.passport.login;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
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
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.databinding.GuideRegisterDialogBinding;

import tech.dalbero.sh.utils.NoNullUtils;

public class GuideDialog extends Dialog implements View.OnClickListener {
    private GuideRegisterDialogBinding dataBinding;

    private OnSumbitListener onSumbitListener;

    /**
     * Returns the dialog so a caller can chain show(), as LoginFragment does.
     */
    public GuideDialog setPhoneNum(String phoneNum){
        NoNullUtils.setText(dataBinding.phone , phoneNum);
        return this;
    }

    public interface OnSumbitListener {
        /**
         * Return true to let the dialog close; false keeps it open.
         */
        boolean onSubmit(String authcode);
    }

    public GuideDialog(@NonNull Context context, OnSumbitListener l) {
        super(context);
        if (getWindow() == null)
            return;
        onSumbitListener = l;
        // Window features must be requested before setContentView, so these calls come first.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.FadeAnimationStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.guide_register_dialog, null);
        setContentView(view);

        setCanceledOnTouchOutside(false);
        // The binding wraps the view that is already inflated, so the click targets below are the
        // views on screen.
        dataBinding = DataBindingUtil.bind(view);
        NoNullUtils.setOnClickListener(dataBinding.cancel, this);
        NoNullUtils.setOnClickListener(dataBinding.sure, this);
    }


    @Override
    public void onClick(View v) {
        if (v == dataBinding.cancel) {
            dismiss();
        } else if (v == dataBinding.sure) {
            // The listener gets the phone field's text, not a separately typed code. With no
            // listener the dialog stays open.
            if (onSumbitListener != null && onSumbitListener.onSubmit(NoNullUtils.getText(dataBinding.phone)))
                dismiss();
        }
    }

    @Override
    public void show() {
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (lp != null) {
                // The width is recomputed from Constant.SCREEN_WIDTH on every show and applied to
                // the window attributes before super.show().
                lp.width = Constant.SCREEN_WIDTH - getContext().getResources().getDimensionPixelOffset(R.dimen.q200);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().setAttributes(lp);
            }
        }
        super.show();
    }
}
