/*
 * Installs a ViewPagerScroller into itself when built, so setScrollDuration can fix how long each
 * page change animates; 0 keeps the pager's own durations. While scrollable is false, both touch
 * methods return false without calling super. The pager then neither intercepts nor handles drags,
 * and the touches go elsewhere.
 */
package tech.dalbero.sh.widget.cycle;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose page-change animation length can be set and whose swiping can be switched off
 * (then pages change only through setCurrentItem).
 */
public class CycleViewPager extends ViewPager {
    private boolean scrollable = true;
    private ViewPagerScroller scroller;

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new ViewPagerScroller(context);
        scroller.initViewPagerScroll(this);
    }

    public void setScrollDuration(int scrollDuration) {
        scroller.setScrollDuration(scrollDuration);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }
}
