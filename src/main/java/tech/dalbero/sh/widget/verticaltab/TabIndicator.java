/*
 * Abstract GradientDrawable with protected corner, gravity and width fields for its subclasses.
 */
package tech.dalbero.sh.widget.verticaltab;

import android.graphics.drawable.GradientDrawable;

public abstract class TabIndicator extends GradientDrawable {
    protected float mIndicatorCorners;
    protected int mIndicatorGravity;
    protected int mIndicatorWidth;
}
