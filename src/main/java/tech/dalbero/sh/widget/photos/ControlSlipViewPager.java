/*
 * A ViewPager whose swiping can be switched off. While the enabled flag is false, both touch
 * handlers return false without calling ViewPager, so it neither pages nor intercepts. When
 * enabled, exceptions from the superclass handlers are printed and swallowed, and the event is
 * reported as unhandled.
 */
package tech.dalbero.sh.widget.photos;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ControlSlipViewPager extends ViewPager {
    private boolean enabled = true;

    public ControlSlipViewPager(Context context) {
        super(context);
    }

    public ControlSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (enabled) {
            try {
                return super.onTouchEvent(event);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Reached only after an IllegalArgumentException; other exceptions still propagate to
            // the caller.
            return false;

        } else {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (enabled) {
            try {
                return super.onInterceptTouchEvent(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 设置滑动开启
     *
     * @param enabled
     */
    public void setViewPagerSlidEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
