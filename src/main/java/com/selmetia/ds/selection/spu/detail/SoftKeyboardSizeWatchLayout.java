package com.selmetia.ds.selection.spu.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The root of the product detail page (spu_detail_fragment). Nothing in this version listens to the
 * soft keyboard through it, so it is a plain FrameLayout.
 */
public class SoftKeyboardSizeWatchLayout extends FrameLayout {

    public SoftKeyboardSizeWatchLayout(Context context) {
        super(context);
    }

    /**
     * The layout inflater uses this constructor when spu_detail_fragment is inflated.
     */
    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
