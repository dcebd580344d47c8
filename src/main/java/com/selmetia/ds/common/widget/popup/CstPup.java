/*
 * Full-width, content-height popup window shown over the activity's decor view, either sliding up
 * from the bottom or centred, each with its own animation style. It keeps the hosting Activity so
 * subclasses can dim the window behind it through backgroundAlpha.
 */
package com.selmetia.ds.common.widget.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.selmetia.ds.R;

public class CstPup extends PopupWindow {
    View parent;
    protected Activity mContext;

    public CstPup(View view) {
        super();
        setContentView(view);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // The content view's context must be an Activity or this cast throws; the decor view taken
        // from it is the anchor for every show call.
        mContext = (Activity) view.getContext();
        parent = mContext.getWindow().getDecorView();
    }


    /**
     * Not implemented; use {@link #showFromBottom()} instead.
     */
    public void showFromTop() {

    }


    /**
     * Anim Style is only about bottom-&gt;up
     */
    public void showFromBottom() {
        setAnimationStyle(R.style.BottomAnimStyle);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Changes the alpha of the whole activity window, 1 for normal and lower to dim; callers must
     * restore 1 themselves, as the subclasses do in their dismiss listeners.
     */
    protected void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    public void showCenter() {
        setAnimationStyle(R.style.CenterAnimStyle);
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
