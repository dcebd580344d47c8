package tech.dalbero.sh.widget.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * LinearLayout that can be pulled past the end of its content: when the content under the finger
 * cannot scroll any further, a drag moves the whole layout (at half speed), and on release it
 * springs back. A pull longer than a threshold reports onTop (pulled down at the top), onBottom
 * (pulled up at the bottom), onLeft or onRight (pulled sideways at that edge).
 */
public class OverScrollLayout extends LinearLayout {
    private static final int NONE = 0;
    private static final int VERTICAL_DRAG = 1;
    private static final int HORIZONTAL_DRAG = 2;

    private OnScrollListener onScrollListener;
    private Scroller scroller;
    private int touchSlop;
    private int threshold;
    private float downX;
    private float downY;
    private int dragMode = NONE;
    // sign of the pull: 1 = down/right, -1 = up/left
    private int dragSign;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60dp in px, so 120 px at density 2. A pull counts only after the drag distance is
        // halved, so the finger must move 240 px there.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag has started, this layout takes the rest of the gesture from its
                // children.
                return dragMode != NONE || startDrag(ev);
            default:
                break;
        }
        return dragMode != NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                // Returning true on DOWN keeps the later events coming here when no child takes
                // the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE && !startDrag(ev)) {
                    return true;
                }
                float distance = dragMode == VERTICAL_DRAG ? ev.getY() - downY : ev.getX() - downX;
                // only the pull direction that started the drag moves the layout
                int offset = (int) (distance / 2);
                // Moving back past the start clamps the offset at 0 instead of pulling the other
                // way. The drag goes on.
                if (offset * dragSign < 0) {
                    offset = 0;
                }
                // Dragging 120 px down gives offset 60 and scrollTo(0, -60), so the content moves
                // down 60 px.
                if (dragMode == VERTICAL_DRAG) {
                    scrollTo(0, -offset);
                } else {
                    scrollTo(-offset, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode != NONE) {
                    onRelease(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        dragMode = NONE;
        // A touch during the spring-back stops it and snaps to rest, so the new pull starts from
        // offset 0.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            scrollTo(0, 0);
        }
    }

    /**
     * Starts pulling when the finger has moved past the slop and the content under it cannot scroll
     * further that way.
     */
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // Only the dominant axis past the slop counts. Equal movement on both axes starts nothing
        // yet.
        if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
            int sign = dy > 0 ? 1 : -1;
            // Tests the opposite direction: a downward pull (sign 1) needs content that cannot
            // scroll up (-1), that is, content already at its top. The touch point is shifted by
            // the current scroll into view coordinates.
            if (!canScroll(this, true, -sign, (int) downX + getScrollX(), (int) downY + getScrollY())) {
                dragMode = VERTICAL_DRAG;
                dragSign = sign;
            }
        } else if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            int sign = dx > 0 ? 1 : -1;
            if (!canScroll(this, false, -sign, (int) downX + getScrollX(), (int) downY + getScrollY())) {
                dragMode = HORIZONTAL_DRAG;
                dragSign = sign;
            }
        }
        if (dragMode != NONE) {
            // the pull starts from here, so the layout does not jump by the slop
            downX = ev.getX();
            downY = ev.getY();
            if (getParent() != null) {
                // Stops parents, such as an enclosing list, from taking over the pull.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragMode != NONE;
    }

    /**
     * Whether the view, or a descendant at (x, y) in the view's coordinates, can scroll in the
     * direction (negative = towards the start).
     */
    private boolean canScroll(View view, boolean vertical, int direction, int x, int y) {
        // The layout itself is not tested, only the descendants under the point.
        if (view != this && (vertical ? view.canScrollVertically(direction) : view.canScrollHorizontally(direction))) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) continue;
                // The point is converted into the child's coordinates, and the child's own scroll
                // is added before recursing.
                int childX = x - child.getLeft();
                int childY = y - child.getTop();
                if (childX >= 0 && childX < child.getWidth() && childY >= 0 && childY < child.getHeight()
                        && canScroll(child, vertical, direction, childX + child.getScrollX(), childY + child.getScrollY())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onRelease(boolean up) {
        // Sign as the listener sees it: positive for a down or right pull, because those scroll
        // negatively.
        int offset = dragMode == VERTICAL_DRAG ? -getScrollY() : -getScrollX();
        int mode = dragMode;
        // The drag is cleared before the callbacks run, so the layout is idle whatever they do.
        dragMode = NONE;
        // Springs back from the current offset over 300 ms, on cancel as well. computeScroll
        // drives it.
        scroller.startScroll(getScrollX(), getScrollY(), -getScrollX(), -getScrollY(), 300);
        invalidate();
        // A cancel or a pull shorter than threshold only springs back.
        if (!up || onScrollListener == null || Math.abs(offset) < threshold) {
            return;
        }
        if (mode == VERTICAL_DRAG) {
            if (offset > 0) {
                onScrollListener.onTop();
            } else {
                onScrollListener.onBottom();
            }
        } else {
            if (offset > 0) {
                onScrollListener.onLeft();
            } else {
                onScrollListener.onRight();
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame moves toward rest and requests another until the scroller finishes.
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public interface OnScrollListener {
        void onTop();

        void onBottom();

        void onLeft();

        void onRight();
    }
}
