package tech.dalbero.sh.widget.cycle;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * Scroller that gives a ViewPager a fixed page-change duration; installed into the pager's private
 * mScroller field by initViewPagerScroll. A duration of 0 keeps the pager's own durations.
 */
public class ViewPagerScroller extends Scroller {
    private int mScrollDuration;

    public ViewPagerScroller(Context context) {
        // the same easing ViewPager uses for its own scroller
        super(context, new Interpolator() {
            @Override
            public float getInterpolation(float t) {
                // Ease-out curve 1 + (t - 1)^5: t = 0.5 gives 0.96875, so most of the move happens
                // early.
                t -= 1.0f;
                return t * t * t * t * t + 1.0f;
            }
        });
    }

    public void setScrollDuration(int scrollDuration) {
        mScrollDuration = scrollDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // A duration of 0 or less keeps the one ViewPager asked for.
        super.startScroll(startX, startY, dx, dy, mScrollDuration > 0 ? mScrollDuration : duration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Depends on ViewPager's private field name. If the field is missing, the error is
            // printed and the pager keeps its own scroller, so setScrollDuration has no effect.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
