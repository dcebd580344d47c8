/*
 * Draws a divider drawable under RecyclerView rows that an inherited current-item listener
 * accepts, inset from both sides by a margin. Nothing is drawn until that listener is set, and
 * rows the listener rejects get a zero-size draw.
 */
package com.selmetia.ds.manage.passport.login;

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

    private boolean isSelectionChild2;

    public CountryCodeItemDecoration(Context context, int margin) {
        mDrawable = context.getResources().getDrawable(R.drawable.country_code_item_decoration);
        this.margin = margin;
    }

    /**
     * Leaves margin at 0, so dividers span the full padded width of the list.
     */
    public CountryCodeItemDecoration(Context context, boolean isSelectionChild2) {
        this.isSelectionChild2 = isSelectionChild2;
        mDrawable = context.getResources().getDrawable(R.drawable.country_code_item_decoration);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent) {
        if (onCheckCurrentListener == null)
            return;

        final int left = parent.getPaddingLeft() + margin;
        final int right = parent.getWidth() - parent.getPaddingRight() - margin;
        final int childCount = parent.getChildCount();
        // With isSelectionChild2 set, the first attached child is never given a divider.
        int start = isSelectionChild2 ? 1 : 0;
        // The bound stops one short, so the last attached child never gets a divider. With 5
        // children and start 0, only children 0 to 3 are checked.
        for (int i = start; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            final RecyclerView.ViewHolder vh = parent.findContainingViewHolder(child);
            // findContainingViewHolder returns null for a view that is not a child of the list;
            // such a child falls to the zero-bounds branch.
            if (vh != null && onCheckCurrentListener.isCurrentViewModel(vh.getAdapterPosition())) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider sits directly under the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDrawable.getIntrinsicHeight();
                mDrawable.setBounds(left, top, right, bottom);
                mDrawable.draw(c);
            } else {
                mDrawable.setBounds(0, 0, 0, 0);
                mDrawable.draw(c);
            }
        }
    }
}
