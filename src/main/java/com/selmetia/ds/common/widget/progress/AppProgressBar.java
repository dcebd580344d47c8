package com.selmetia.ds.common.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.selmetia.ds.R;

/**
 * The app's loading spinner: a turning circle that shows from the start; stopAnimation() hides
 * it and startAnimation() shows it again.
 */
public class AppProgressBar extends FrameLayout {
    private ProgressBar progressBar;

    public AppProgressBar(Context context) {
        super(context);
        init(context);
    }

    public AppProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        progressBar = new ProgressBar(context);
        // Indeterminate, so it spins without a progress value; a new ProgressBar is visible, which
        // is why the circle shows from the start.
        progressBar.setIndeterminate(true);
        // A square of the q120 size, centred in this frame whatever size the frame is given.
        int size = getResources().getDimensionPixelSize(R.dimen.q120);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void startAnimation() {
        progressBar.setVisibility(VISIBLE);
    }

    public void stopAnimation() {
        // GONE rather than INVISIBLE, so the circle takes no space; this frame keeps its own size
        // and visibility.
        progressBar.setVisibility(GONE);
    }

    /**
     * Shows or hides the circle alone; this view itself keeps its visibility.
     */
    public void setInnerVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }
}
