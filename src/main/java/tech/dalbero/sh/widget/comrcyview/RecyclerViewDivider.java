/*
 * Reserves a strip under each chosen item in getItemOffsets and paints it in onDraw; both ask
 * isDraw, so the space and the paint agree. The strip spans the list's width inside its left and
 * right padding and starts below the child's bottom margin. The setters return this for chaining
 * and change only the colour, the strip height or the chooser. A new height affects the offsets
 * from the next layout on.
 */
package tech.dalbero.sh.widget.comrcyview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal divider below each item of a vertical list, 1px light grey by default. With
 * includeLast the last item gets one too; an OnDrawListner picks the items that get one.
 */
public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean includeLast;
    private int dividerHeight = 1;
    private OnDrawListner onDrawListner;

    public RecyclerViewDivider(Context context) {
        this(context, false);
    }

    public RecyclerViewDivider(Context context, boolean includeLast) {
        this.includeLast = includeLast;
        paint.setColor(Color.parseColor("#E8E8E8"));
        paint.setStyle(Paint.Style.FILL);
    }

    public RecyclerViewDivider setDividerColor(int color) {
        paint.setColor(color);
        return this;
    }

    public RecyclerViewDivider setDividerHeight(int height) {
        this.dividerHeight = height;
        return this;
    }

    public RecyclerViewDivider setOnDrawListner(OnDrawListner onDrawListner) {
        this.onDrawListner = onDrawListner;
        return this;
    }

    /**
     * Rules are checked in order. No adapter position (a view being removed, for instance) means
     * no divider. Then the last item is skipped unless includeLast. Only then is the listener
     * asked, so it cannot add a divider to the last item. Example: five items, includeLast false,
     * no listener → positions 0 to 3 get one.
     */
    private boolean isDraw(int position, int count) {
        if (position == RecyclerView.NO_POSITION || (!includeLast && position == count - 1)) {
            return false;
        }
        return onDrawListner == null || onDrawListner.needDraw(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the bottom edge is offset, by the same height onDraw paints.
        outRect.set(0, 0, 0, isDraw(position, state.getItemCount()) ? dividerHeight : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isDraw(parent.getChildAdapterPosition(child), state.getItemCount())) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + dividerHeight, paint);
            }
        }
    }

    /**
     * Picks the adapter positions that get a divider.
     */
    public abstract static class OnDrawListner {
        public abstract boolean needDraw(int itemPosition);
    }
}
