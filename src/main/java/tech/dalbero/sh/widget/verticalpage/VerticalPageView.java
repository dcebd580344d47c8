package tech.dalbero.sh.widget.verticalpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Two full-height pages stacked vertically (its two children). Pulling up at the bottom of the
 * first page moves on to the second page, pulling down at the top of the second page goes back.
 * The end of a page is asked from the IObservableView inside it, or else from whatever scrolls
 * under the finger.
 */
public class VerticalPageView extends LinearLayout {
    private static final int DURATION = 400;

    private Scroller scroller;
    private OnPageChangeListener onPageChangeListener;
    private int touchSlop;
    private int threshold;
    private boolean onSecond;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastY;

    public VerticalPageView(Context context) {
        this(context, null);
    }

    public VerticalPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (80 * getResources().getDisplayMetrics().density);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        if (scroller.isFinished()) {
            scrollTo(0, onSecond ? height : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                checkStartDrag(ev);
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || checkStartDrag(ev)) {
                    // half the finger's movement, never past either page
                    int y = getScrollY() - (int) ((ev.getY() - lastY) / 2);
                    scrollTo(0, Math.max(0, Math.min(getHeight(), y)));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int pulled = onSecond ? getHeight() - getScrollY() : getScrollY();
                    if (pulled > threshold) {
                        showPage(!onSecond);
                    } else {
                        smoothScrollTo(onSecond ? getHeight() : 0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts the page pull once the finger has moved past the slop: the first page pulled up at
     * its bottom, or the second page pulled down at its top.
     */
    private boolean checkStartDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (!dragging && Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)
                && getChildCount() > 1 && scroller.isFinished()) {
            if (!onSecond && dy < 0 && atEnd(getChildAt(0), 1, ev)
                    || onSecond && dy > 0 && atEnd(getChildAt(1), -1, ev)) {
                dragging = true;
                lastY = ev.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return dragging;
    }

    private void showPage(boolean second) {
        onSecond = second;
        smoothScrollTo(second ? getHeight() : 0);
        if (!second) {
            // the second page opens from its top next time
            IObservableView observable = findObservable(getChildAt(1));
            if (observable != null) {
                observable.toTop();
            }
        }
        if (onPageChangeListener != null) {
            if (second) {
                onPageChangeListener.onShowSecond();
            } else {
                onPageChangeListener.onShowFirst();
            }
        }
    }

    private void smoothScrollTo(int y) {
        scroller.startScroll(0, getScrollY(), 0, y - getScrollY(), DURATION);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Whether the page cannot scroll any further in direction (1 = down, -1 = up).
     */
    private boolean atEnd(View page, int direction, MotionEvent ev) {
        IObservableView observable = findObservable(page);
        if (observable != null) {
            return direction > 0 ? observable.isBottom() : observable.isTop();
        }
        int x = (int) ev.getX() - page.getLeft();
        int y = (int) ev.getY() + getScrollY() - page.getTop();
        return !canScroll(page, direction, x, y);
    }

    private IObservableView findObservable(View view) {
        if (view instanceof IObservableView && view.getVisibility() == VISIBLE) {
            return (IObservableView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                IObservableView found = findObservable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean canScroll(View view, int direction, int x, int y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) continue;
                int childX = x + view.getScrollX() - child.getLeft();
                int childY = y + view.getScrollY() - child.getTop();
                if (childX >= 0 && childX < child.getWidth() && childY >= 0 && childY < child.getHeight()
                        && canScroll(child, direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
