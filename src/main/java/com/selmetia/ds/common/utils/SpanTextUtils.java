/*
 * Replaces the placeholder word "icon" in a string with a drawable and returns styled text ready
 * for a TextView. The overloads resolve string and drawable resource ids through Itn and the
 * application context, then all use the same String and Drawable converter.
 */
package com.selmetia.ds.common.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.itn.Itn;

public class SpanTextUtils {

    public static final String REDIX = "icon";

    /**
     * @return 用图标替换文字中的 "icon"
     */
    public static CharSequence converText(String text, Drawable drawable) {
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        // The text must contain REDIX, and only its first occurrence is replaced; for example,
        // "icon Sale" puts the image over characters 0 to 4.
        int start = text.indexOf(REDIX);
        int end = start + REDIX.length();
        // The bounds are set to the drawable's intrinsic size before the ImageSpan is created, so
        // the image is drawn at that size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable);
        sb.setSpan(imageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static CharSequence converText(@StringRes int text, Drawable drawable) {
        return converText(Itn.getStringById(text), drawable);
    }

    public static CharSequence converText(String text, @DrawableRes int drawable) {
        return converText(text, WsnApplication.getContext().getResources().getDrawable(drawable));
    }

    public static CharSequence converText(@StringRes int text, @DrawableRes int drawable) {
        return converText(Itn.getStringById(text), WsnApplication.getContext().getResources().getDrawable(drawable));
    }

    /**
     * @return 文字左边加图标
     */
    public static CharSequence leftImageText(String text, @DrawableRes int drawable) {
        // The added space separates the image from the text.
        return converText("icon " + text, drawable);
    }
}
