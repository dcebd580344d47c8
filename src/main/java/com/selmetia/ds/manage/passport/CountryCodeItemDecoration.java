/*
 * Draws a divider drawable below chosen rows of a RecyclerView, inset by a margin from the padded
 * edges. A divider goes under a child only when the inherited onCheckCurrentListener reports its
 * adapter position as current; without that listener nothing is drawn.
 */
package com.selmetia.ds.manage.passport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.BaseItemDecoration;

public class CountryCodeItemDecoration extends BaseItemDecoration {
    private Drawable mDrawable;
    private int margin;

    /**
     * When true, the first visible child is skipped.
     */
    private boolean isSelectionChild2;

    public CountryCodeItemDecoration(Context context, int margin) {
        mDrawable = context.getResources().getDrawable(R.drawable.country_code_item_decoration);
        this.margin = margin;
    }

    /**
     * This constructor leaves margin at 0, so dividers span the full padded width.
     */
    public CountryCodeItemDecoration(Context context, boolean isSelectionChild2) {
        this.isSelectionChild2 = isSelectionChild2;
        mDrawable = context.getResources().getDrawable(R.drawable.country_code_item_decoration);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        if (null != onCheckCurrentListener) {
            int left = parent.getPaddingLeft() + margin;
            int right = parent.getWidth() - parent.getPaddingRight() - margin;

            final int childCount = parent.getChildCount();
            int start = isSelectionChild2?1:0;
            // Stops before the last visible child, so the bottom row never gets a divider; e.g.
            // with 5 children and isSelectionChild2 true, children 1 to 3 are checked.
            for (int i = start; i < childCount - 1; i++) {
                View child = parent.getChildAt(i);

                RecyclerView.ViewHolder vh = parent.findContainingViewHolder(child);
                if (vh != null && onCheckCurrentListener.isCurrentViewModel(vh.getAdapterPosition())) {

                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The divider starts just past the child's bottom margin and is as tall as the
                    // drawable's intrinsic height.
                    final int top = child.getBottom() + params.bottomMargin;
                    final int bottom = top + mDrawable.getIntrinsicHeight();

                    mDrawable.setBounds(left, top, right, bottom);
                    mDrawable.draw(c);
                } else {
                    // Zero-sized bounds make this draw produce nothing visible.
                    mDrawable.setBounds(0, 0, 0, 0);
                    mDrawable.draw(c);
                }
            }
        }

    }
}
