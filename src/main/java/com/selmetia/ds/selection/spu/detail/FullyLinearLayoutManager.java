/*
 * Measures a RecyclerView by binding and measuring every item on each pass, not only the visible
 * ones. Along the scrolling axis item sizes are summed, and across it the largest item wins.
 * Padding, margins and decoration insets are included, and chooseSize then fits the total to the
 * parent's spec. Because every item is bound on each measure, the cost grows with the item count.
 */
package com.selmetia.ds.selection.spu.detail;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A LinearLayoutManager whose RecyclerView measures all its items, not only the laid-out ones:
 * wrap_content sizes the list to its whole content (the scrolling length summed, the other side
 * the largest item), for a list inside a list item or a scroll view.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    /**
     * Reused for every child to receive its decoration insets, so no Rect is allocated per item.
     */
    private final Rect decorInsets = new Rect();

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Turning auto-measure off makes RecyclerView call this class's onMeasure instead of its
        // own measuring.
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean horizontal = getOrientation() == HORIZONTAL;
        int width = 0;
        int height = 0;
        // An empty adapter leaves both sums at 0, so the list measures to its padding alone,
        // subject to the spec.
        int count = state.getItemCount();
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, decorInsets);
            int horizontalUsed = getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin
                    + decorInsets.left + decorInsets.right;
            int verticalUsed = getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin
                    + decorInsets.top + decorInsets.bottom;
            // the scrolling side is unbounded, the other side follows the RecyclerView's spec
            int childWidthSpec = horizontal
                    ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    : ViewGroup.getChildMeasureSpec(widthSpec, horizontalUsed, lp.width);
            int childHeightSpec = horizontal
                    ? ViewGroup.getChildMeasureSpec(heightSpec, verticalUsed, lp.height)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // An item with a fixed size on the scrolling axis is measured at exactly that size
            // instead of unbounded.
            if (horizontal && lp.width >= 0) {
                childWidthSpec = View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY);
            } else if (!horizontal && lp.height >= 0) {
                childHeightSpec = View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY);
            }
            child.measure(childWidthSpec, childHeightSpec);
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + decorInsets.left + decorInsets.right;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + decorInsets.top + decorInsets.bottom;
            // Recycles the view right after measuring, so that layout can reuse it.
            recycler.recycleView(child);
            if (horizontal) {
                width += childWidth;
                height = Math.max(height, childHeight);
            } else {
                width = Math.max(width, childWidth);
                height += childHeight;
            }
        }
        // Worked example: vertical, three items 100px tall with 4px decoration above and below
        // gives 3 × 108 = 324, and 10px padding top and bottom gives 344.
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // chooseSize returns the spec size for EXACTLY, caps the total at the spec for AT_MOST,
        // and for UNSPECIFIED takes the total or the minimum, whichever is larger.
        setMeasuredDimension(chooseSize(widthSpec, width, getMinimumWidth()),
                chooseSize(heightSpec, height, getMinimumHeight()));
    }
}
