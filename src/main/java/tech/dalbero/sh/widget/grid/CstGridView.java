/*
 * Lays out children in a grid: row is the number of children placed side by side in each line.
 * onMeasure gives every child the same exact column width and sizes the grid from one line height.
 * onLayout then places child i in column i % row and line i / row. Spacing comes from
 * horizontalPadding, verticalPadding and each child's margins. setAdapter hands the grid to a
 * BaseGridViewAdapter, which creates the children.
 */
package tech.dalbero.sh.widget.grid;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import tech.dalbero.sh.R;

public class CstGridView extends ViewGroup {

    private int horizontalPadding = 20;
    private int verticalPadding = 0;
    private int row = 1;

    private BaseGridViewAdapter adapter;

    /**
     * This constructor reads no attributes, so the paddings keep their defaults of 20 and 0
     * pixels.
     */
    public CstGridView(Context context,int row) {
        super(context);
        this.row = row;
    }

    public CstGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CstGridView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    public void setAdapter(BaseGridViewAdapter adapter){
        this.adapter = adapter;
        if(adapter != null){
            // Attaching builds the adapter's views immediately. A null adapter is stored and
            // nothing else happens.
            adapter.setGridView(this);
        }
    }
    private void init(@Nullable AttributeSet attrs){
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,R.styleable.CstGridView);
        if(typedArray != null){
            row = typedArray.getInt(R.styleable.CstGridView_row,row);
            horizontalPadding = typedArray.getDimensionPixelSize(R.styleable.CstGridView_grid_horizontal_padding,horizontalPadding);
            verticalPadding = typedArray.getDimensionPixelSize(R.styleable.CstGridView_grid_vertical_padding,verticalPadding);
            // The TypedArray must be recycled after reading.
            typedArray.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int rowCount = (int)Math.ceil(1.0 * childCount / row);
        for (int index = 0; index < childCount; index++) {
            View v = getChildAt(index);
            MarginLayoutParams lp = v.getLayoutParams() instanceof MarginLayoutParams ? (MarginLayoutParams) v.getLayoutParams() : new MarginLayoutParams(0, 0);
            int childWidth = v.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + horizontalPadding;
            int childHeight = v.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + verticalPadding;

            int left = childWidth * (index % row);
            int top = (int) (childHeight * Math.floor(index * 1.0 / row));
            v.layout(left + lp.leftMargin, top + lp.topMargin, left + lp.leftMargin + v.getMeasuredWidth(), top + lp.topMargin + v.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureWidth=MeasureSpec.getSize(widthMeasureSpec);

        int childCount = getChildCount();
        // row is a divisor here and in onLayout, so it must be at least 1. Example: width 1000,
        // row 3, padding 20 gives (1000 - 40) / 3 = 320.
        int itemWidth = (measureWidth - (row-1)*horizontalPadding) / row;


        int childHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            measureChild(v,MeasureSpec.makeMeasureSpec(itemWidth,MeasureSpec.EXACTLY),heightMeasureSpec);

            LayoutParams lp;
            if (v.getLayoutParams() instanceof MarginLayoutParams) {
                lp = (MarginLayoutParams) v.getLayoutParams();
            } else {
                lp = new MarginLayoutParams(0, 0);
            }

            // Each pass overwrites childHeight, so the final height uses the last child's height,
            // margins and vertical padding for every line.
            childHeight = v.getMeasuredHeight()+ ((MarginLayoutParams) lp).topMargin + ((MarginLayoutParams) lp).bottomMargin+verticalPadding;
        }
        // Example: 7 children, row 3 and a line height of 100 that includes a 10 padding give 3 *
        // 100 - 10 = 290, dropping the trailing padding.
        setMeasuredDimension(measureWidth,(int)(Math.ceil(childCount*1.0 / row)*(childHeight)-verticalPadding));
    }

    /**
     * These overrides make children receive MarginLayoutParams, so the margin reads in onMeasure
     * and onLayout see real margins.
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(),attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
    }
}
