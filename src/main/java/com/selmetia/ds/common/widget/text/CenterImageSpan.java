package com.selmetia.ds.common.widget.text;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.widget.VerticalImageSpan;

/**
 * A VerticalImageSpan (image centred on the text line) of a drawable resource, at its own size.
 */
public class CenterImageSpan extends VerticalImageSpan {

    public CenterImageSpan(@DrawableRes int resourceId) {
        super(load(resourceId));
    }

    private static Drawable load(@DrawableRes int resourceId) {
        Drawable drawable = WsnApplication.getContext().getResources().getDrawable(resourceId);
        // A drawable's bounds start empty, and the span takes its size from them; intrinsic size
        // keeps the resource's own size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
