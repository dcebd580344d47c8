/*
 * Turns ViewPager's horizontal paging into vertical paging. The page transformer cancels each
 * page's horizontal offset and moves it vertically by the same fraction, while touch events have X
 * and Y swapped, scaled to the view's size, before the superclass sees them. Touch handling stays
 * off until setScrollable(true), so by default pages change only through code. A ViewPagerScroller
 * is attached in init, with a 1000 duration that setScrollDuration can change later.
 */
package tech.dalbero.sh.widget.verticaltab;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import tech.dalbero.sh.widget.cycle.ViewPagerScroller;

public class VerticalViewPager extends ViewPager {
    private boolean isScrollable = false;
    private ViewPagerScroller scroller;
    private int scrollDuration;

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        if (scroller != null) {
            scroller.setScrollDuration(this.scrollDuration);
        }
    }

    private void init() {
        scroller = new ViewPagerScroller(getContext());
        scroller.initViewPagerScroll(this);
        isScrollable = false;
        setScrollDuration(1000);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setPageTransformer(false, new PageTransformer() {
            // 抵消水平位移，改为按垂直方向平移页面
            @Override
            public void transformPage(View view, float position) {
                // Position -1 on a 400-wide page gives translationX 400, which offsets the page's
                // -400 horizontal layout slot.
                view.setTranslationX(view.getWidth() * -position);
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);
            }
        });
    }

    public VerticalViewPager(Context context) {
        this(context, null);
        init();
    }

    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // In a 200x400 view, a touch at (20, 300) becomes (300/400*200, 20/200*400) = (150, 40).
        float swappedX = event.getY() / height * width;
        float swappedY = event.getX() / width * height;
        event.setLocation(swappedX, swappedY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = false;
        if (isScrollable) {
            intercepted = super.onInterceptTouchEvent(swapTouchEvent(event));
            // Swapping twice restores the original coordinates, because the event object is
            // changed in place and is still used after this call.
            swapTouchEvent(event);
        }
        return intercepted;
    }

    public void setScrollable(boolean scrollable) {
        isScrollable = scrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When not scrollable, returns false without passing the event to the superclass.
        return isScrollable && super.onTouchEvent(swapTouchEvent(ev));
    }
}
