/*
 * Shows text with an optional inline image before it. init loads the drawable named by the first
 * styled attribute into a baseline-aligned ImageSpan. Once visableLeftIcon enables it, each
 * setText rebuilds a shared builder as image placeholder plus text.
 */
package com.selmetia.ds.common.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import com.selmetia.ds.R;

@Deprecated
public class IconTextView extends AppCompatTextView {
    private ImageSpan mSpan;
    private SpannableStringBuilder sb;
    private boolean imageVisable;

    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextView);
        // A zero id leaves mSpan and sb null, so setText passes text through unchanged.
        int imageResId = typedArray.getResourceId(0, 0);
        if (imageResId != 0) {
            Drawable drawable = getResources().getDrawable(imageResId);
            // ImageSpan draws within the drawable's bounds, so they are set to its intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
            sb = new SpannableStringBuilder();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // sb is still null when the superclass constructor calls setText, so that call passes
        // straight through.
        if (sb != null && imageVisable) {
            sb.clear();
            addSpan();
            sb.append(text);
            text = sb;
        }

        super.setText(text, type);
    }

    private void addSpan() {
        if (sb != null) {
            // Appends four placeholder characters, which the span then covers, so the image is
            // drawn once.
            sb.append("image", 0, 4);
            sb.setSpan(mSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    private void removeSpan() {
        if (sb != null) sb.removeSpan(mSpan);
    }

    public void visableLeftIcon(boolean visable) {
        // Only switches the icon on; false, or true when already shown, does nothing.
        if (visable && !imageVisable) {
            imageVisable = visable;
            setText(getText());
        }
    }
}
