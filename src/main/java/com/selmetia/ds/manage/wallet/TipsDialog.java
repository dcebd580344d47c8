/*
 * Builds a centered dialog with no title, a transparent background and a fade animation,
 * explaining instant payment. Every constructor runs init, which inflates and binds the layout,
 * builds a second tip line whose link opens a web page, and makes the cancel button dismiss the
 * dialog. Callers chain setAll to write the two amounts into the title in red among dark text,
 * then call show. show sizes the window to the screen width minus a margin and logs an event.
 */
package com.selmetia.ds.manage.wallet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selmetia.ds.R;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.databinding.WalletTipsDialogBinding;

import tech.dalbero.sh.utils.NoNullUtils;

public class TipsDialog extends Dialog {
    /**
     * Set by init; it stays null when the dialog has no window, and setAll checks for that.
     */
    private WalletTipsDialogBinding dataBinding;

    public TipsDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public TipsDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        init();
    }

    protected TipsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * Returns this for chaining and does nothing else when the binding is null; empty or null
     * amounts are shown as "0".
     */
    public TipsDialog setAll(String all, String now) {
        if (dataBinding != null) {
            if (TextUtils.isEmpty(all)) {
                all = "0";
            }
            if (TextUtils.isEmpty(now)) {
                now = "0";
            }
            try {
                SpannableString span = new SpannableString(String.format(Itn.getStringById(R.string.instant_pay_money), all, now));
                // Offsets assume the formatted string has 9 fixed characters before the first
                // amount, 12 between the amounts and 1 after. With all "100" and now "20": len1 9,
                // len2 12, len3 24, len4 26, len5 27, so characters 9–12 and 24–26 are red.
                int len1 = 9;
                int len2 = len1 + all.length();
                int len3 = len2 + 12;
                int len4 = len3 + now.length();
                int len5 = len4 + 1;
                span.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.color_333333)), 0, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.tv_ff2525_f20b18)), len1, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.color_333333)), len2, len3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.tv_ff2525_f20b18)), len3, len4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.color_333333)), len4, len5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dataBinding.title.setText(span);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    private void init() {
        // Without a window nothing is inflated, so the binding, the second tip line and the cancel
        // listener are all skipped.
        if (getWindow() == null) {
            return;
        }
        // requestFeature has to come before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setWindowAnimations(R.style.FadeAnimationStyle);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wallet_tips_dialog, null);
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Binding the view that was already inflated gives typed access to the title, second and
        // cancel views.
        dataBinding = DataBindingUtil.bind(view);
        initSecondTips();
        NoNullUtils.setOnClickListener(dataBinding.cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initSecondTips() {
        String str = Itn.getStringById(R.string.instant_pay_tips2);
        String str2 = Itn.getStringById(R.string.instant_pay_tips3);
        // The first part is plain dark text and the appended second part becomes the clickable
        // link.
        SpannableString span = new SpannableString(str + str2);
        int len1 = str.length();
        int len2 = len1 + str2.length();
        span.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.color_333333)), 0, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The dialog is dismissed before it navigates, so it is closed while the web page
                // opens.
                dismiss();
                Router.getRouterApi().toWebPage(getContext(), "https://static.shop.example/instant_pay.html", Itn.getStringById(R.string.instant_pay_title));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Itn.getColor(R.color.color_639AEC));
                // The link is drawn in its own color with no underline.
                ds.setUnderlineText(false);
            }
        };
        span.setSpan(clickSpan2, len1, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only gets taps when the TextView uses LinkMovementMethod.
        dataBinding.second.setMovementMethod(LinkMovementMethod.getInstance());
        dataBinding.second.setText(span);
    }

    @Override
    public void show() {
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (lp != null) {
                // The width is set before super.show so the dialog shows at this size: screen
                // width minus the q200 dimension, with its height wrapping the content.
                lp.width = Constant.SCREEN_WIDTH - getContext().getResources().getDimensionPixelOffset(R.dimen.q200);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                getWindow().setAttributes(lp);
            }
        }
        super.show();
        // The event is logged on every show, not only the first.
        EventUtils.clickInstantPayTips();
    }
}
