/*
 * Error view for a category page. It is styled like the empty view, with a top margin on the
 * image, and it hands the retry callback to its base class.
 */
package com.selmetia.ds.category.content;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.selmetia.ds.common.base.DsrErrView;

public class SingleCategoryErrView extends DsrErrView {
    public SingleCategoryErrView(Context context, int topMargin, IReloadData reloadData) {
        super(context);
        // The retry callback is registered first, so a tap on the error view can reach the owning
        // fragment.
        setReloadData(reloadData);
        mBinding.root.setGravity(Gravity.CENTER);
        mBinding.root.setBackgroundColor(Color.TRANSPARENT);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mBinding.image.getLayoutParams();
        if (lp != null) {
            lp.topMargin = topMargin;
        }
    }
}
