/*
 * Lets a row follow a horizontal finger drag through ViewDragHelper. Only the content view is
 * captured, and its left edge is clamped between its closed place and one action width further
 * left; on release it settles fully open or fully closed. mOffset carries the drag position into
 * onLayout, so relayouts keep it. The open and closed status, and the matching delegate calls, are
 * decided only when the drag helper goes idle. trackDrag runs on both touch paths to tell a
 * horizontal swipe from a tap or a vertical list scroll.
 */
package tech.dalbero.sh.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * List row that slides its content view to the left to reveal an action view (e.g. a delete
 * button) lying behind it at the right edge. It takes exactly two children: the action view first
 * and the content view second. A child whose width is match_parent is taken as the content, so the
 * order only matters when both or neither are match_parent.
 */
public class SwipeItemLayout extends ViewGroup {
    /**
     * mStatus changes only in onViewDragStateChanged, so it lags behind the view while a drag or a
     * settle is still running.
     */
    private static final int STATUS_CLOSED = 0;
    private static final int STATUS_OPENED = 1;

    private ViewDragHelper mDragHelper;
    private View mActionView;
    private View mContentView;
    private SwipeItemLayoutDelegate mDelegate;
    private int mStatus = STATUS_CLOSED;
    // content offset from its closed position, 0 to -action width
    private int mOffset;
    /**
     * Set once the start-open callback fires during a drag and cleared when the drag helper goes
     * idle, so each drag sends it at most once.
     */
    private boolean mStartOpenNotified;
    /**
     * True once the current gesture has moved past the touch slop, more horizontally than
     * vertically; reset on each ACTION_DOWN.
     */
    private boolean mDragged;
    private float mDownX;
    private float mDownY;
    private int mTouchSlop;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 2) {
            throw new IllegalStateException("SwipeItemLayout needs exactly two children");
        }
        View first = getChildAt(0);
        View second = getChildAt(1);
        // Only a match_parent first child over a non-match_parent second child is swapped; every
        // other case keeps the action-first order.
        if (isMatchWidth(first) && !isMatchWidth(second)) {
            mContentView = first;
            mActionView = second;
            // the content has to be drawn over the action view
            bringChildToFront(mContentView);
        } else {
            mActionView = first;
            mContentView = second;
        }
    }

    private boolean isMatchWidth(View view) {
        return view.getLayoutParams() != null && view.getLayoutParams().width == LayoutParams.MATCH_PARENT;
    }

    public void setDelegate(SwipeItemLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public boolean isOpened() {
        return mStatus == STATUS_OPENED;
    }

    public void closeWithAnim() {
        if (mContentView == null) return;
        // The closed left edge is the left padding plus the content's left margin. The status and
        // the delegate call follow when the settle ends and the drag helper reports idle.
        int closedLeft = getPaddingLeft() + ((MarginLayoutParams) mContentView.getLayoutParams()).leftMargin;
        // smoothSlideViewTo returns false when the view is already in place, so no frame is
        // scheduled then; otherwise computeScroll keeps the slide moving.
        if (mDragHelper.smoothSlideViewTo(mContentView, closedLeft, mContentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private int getActionWidth() {
        if (mActionView == null) return 0;
        MarginLayoutParams lp = (MarginLayoutParams) mActionView.getLayoutParams();
        return mActionView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    public void computeScroll() {
        // Advances the settle one step per frame and asks for another frame until it finishes;
        // passing true defers the idle callback to a posted runnable.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The row's size comes from the content alone, so the action view can make the row neither
        // wider nor taller.
        measureChildWithMargins(mContentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams clp = (MarginLayoutParams) mContentView.getLayoutParams();
        int width = resolveSize(mContentView.getMeasuredWidth() + clp.leftMargin + clp.rightMargin
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mContentView.getMeasuredHeight() + clp.topMargin + clp.bottomMargin
                + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // the action view takes the row height when it asks for match_parent
        MarginLayoutParams alp = (MarginLayoutParams) mActionView.getLayoutParams();
        int innerHeight = height - getPaddingTop() - getPaddingBottom() - alp.topMargin - alp.bottomMargin;
        // With a 120 px row, no padding and 10 px top and bottom margins, a match_parent action
        // view is measured at exactly 100 px. Other heights go through getChildMeasureSpec against
        // the full row height.
        int actionHeightSpec = alp.height == LayoutParams.MATCH_PARENT
                ? MeasureSpec.makeMeasureSpec(Math.max(innerHeight, 0), MeasureSpec.EXACTLY)
                : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                getPaddingTop() + getPaddingBottom() + alp.topMargin + alp.bottomMargin, alp.height);
        // AT_MOST caps the action view at the row width minus paddings and margins, so a
        // wrap_content action view stays within the row.
        int actionWidthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                getPaddingLeft() + getPaddingRight() + alp.leftMargin + alp.rightMargin, alp.width);
        mActionView.measure(actionWidthSpec, actionHeightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mContentView == null) return;
        int width = r - l;
        MarginLayoutParams alp = (MarginLayoutParams) mActionView.getLayoutParams();
        int actionRight = width - getPaddingRight() - alp.rightMargin;
        int actionTop = getPaddingTop() + alp.topMargin;
        mActionView.layout(actionRight - mActionView.getMeasuredWidth(), actionTop,
                actionRight, actionTop + mActionView.getMeasuredHeight());

        // keeps the current swipe offset across relayouts
        mOffset = Math.max(-getActionWidth(), Math.min(0, mOffset));
        MarginLayoutParams clp = (MarginLayoutParams) mContentView.getLayoutParams();
        int contentLeft = getPaddingLeft() + clp.leftMargin + mOffset;
        int contentTop = getPaddingTop() + clp.topMargin;
        mContentView.layout(contentLeft, contentTop, contentLeft + mContentView.getMeasuredWidth(),
                contentTop + mContentView.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        // Returns true once the drag helper has begun dragging the content; after that the rest of
        // the gesture comes to onTouchEvent instead of the children.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        mDragHelper.processTouchEvent(ev);
        if (mDragged) {
            // a swipe is not a click: the row's own click handling gets a cancel instead
            MotionEvent cancel = MotionEvent.obtain(ev);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        } else {
            super.onTouchEvent(ev);
        }
        // Always consuming the event keeps every later event of the gesture coming here, so the
        // drag helper sees the whole drag.
        return true;
    }

    private void trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // A move counts as a swipe only if its horizontal distance from the down point
                // exceeds both the slop and its vertical distance. With an 8 px slop, 20 px right
                // and 5 px down counts; 20 px right and 30 px down does not.
                if (!mDragged && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragged = true;
                    // keeps the list from scrolling while the row is swiped
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Using MarginLayoutParams for every child lets measuring and layout cast each child's
        // params to read its margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content view can be dragged; a touch that lands on the uncovered action
            // view starts no capture.
            return child == mContentView;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getActionWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int closedLeft = getPaddingLeft() + ((MarginLayoutParams) child.getLayoutParams()).leftMargin;
            // With no padding or margin and a 200 px action width, any requested left edge is held
            // within -200 to 0.
            return Math.max(closedLeft - getActionWidth(), Math.min(closedLeft, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            mOffset = left - getPaddingLeft() - ((MarginLayoutParams) changedView.getLayoutParams()).leftMargin;
            if (mStatus == STATUS_CLOSED && mOffset < 0 && !mStartOpenNotified
                    && mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                mStartOpenNotified = true;
                if (mDelegate != null) {
                    mDelegate.onSwipeItemLayoutStartOpen(SwipeItemLayout.this);
                }
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int range = getActionWidth();
            float minVelocity = mDragHelper.getMinVelocity();
            boolean open;
            // A fling faster than the minimum velocity decides the direction. Slower than that,
            // the position decides: with a 200 px action width, an offset of -120 is past -100 and
            // opens, while -80 closes.
            if (xvel < -minVelocity) {
                open = true;
            } else if (xvel > minVelocity) {
                open = false;
            } else {
                open = mOffset < -range / 2;
            }
            int closedLeft = getPaddingLeft() + ((MarginLayoutParams) releasedChild.getLayoutParams()).leftMargin;
            mDragHelper.settleCapturedViewAt(open ? closedLeft - range : closedLeft, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeItemLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state != ViewDragHelper.STATE_IDLE) return;
            // Cleared on every idle, so the next drag from closed can send start-open again.
            mStartOpenNotified = false;
            int range = getActionWidth();
            // The status changes, and the delegate is told, only when the content rests exactly at
            // 0 or at the full action width; the status checks stop a repeat callback for the same
            // end.
            if (mOffset == 0 && mStatus != STATUS_CLOSED) {
                mStatus = STATUS_CLOSED;
                if (mDelegate != null) {
                    mDelegate.onSwipeItemLayoutClosed(SwipeItemLayout.this);
                }
            } else if (range > 0 && mOffset == -range && mStatus != STATUS_OPENED) {
                mStatus = STATUS_OPENED;
                if (mDelegate != null) {
                    mDelegate.onSwipeItemLayoutOpened(SwipeItemLayout.this);
                }
            }
        }
    }

    /**
     * Told when a row starts opening, is fully opened and is fully closed; the callers use it to
     * keep at most one row open.
     */
    public interface SwipeItemLayoutDelegate {
        void onSwipeItemLayoutOpened(SwipeItemLayout swipeItemLayout);

        void onSwipeItemLayoutClosed(SwipeItemLayout swipeItemLayout);

        void onSwipeItemLayoutStartOpen(SwipeItemLayout swipeItemLayout);
    }
}
