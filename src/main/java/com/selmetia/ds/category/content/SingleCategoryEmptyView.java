/*
 * Empty-state view for a category page. It has a transparent background and centred content, and
 * its image is pushed down by a given top margin. Clicking is turned off.
 */
package com.selmetia.ds.category.content;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.selmetia.ds.common.base.DsrEmptyView;

public class SingleCategoryEmptyView extends DsrEmptyView {
    public SingleCategoryEmptyView(Context context, int topMargin) {
        super(context);
        binding.root.setBackgroundColor(Color.TRANSPARENT);
        binding.root.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
        // When the image has no layout params yet, the margin is skipped.
        if (lp != null) {
            lp.topMargin = topMargin;
        }
        setClick(false);
    }
}
