/*
 * Loading overlay that centers an AppProgressBar and lets the loading framework start and stop its
 * animation through ILoadAnimation. An optional background color is applied once, at construction.
 */
package com.selmetia.ds.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.selmetia.ds.common.widget.progress.AppProgressBar;

import tech.dalbero.sh.widget.loading.ILoadAnimation;

public class DsrLoadingView extends RelativeLayout implements ILoadAnimation {
    private AppProgressBar progressBar;
    /**
     * -1 means no background is set. Opaque white is also the int -1, so white cannot be requested
     * through this field.
     */
    private int backgroundColor;

    public DsrLoadingView(Context context, int backgroundColor) {
        super(context);
        this.backgroundColor = backgroundColor;
        initView();
    }

    public DsrLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors end here, so they always leave the background
        // unset.
        this.backgroundColor = -1;
        initView();
    }

    public DsrLoadingView(Context context) {
        this(context, null);
    }

    public DsrLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        if (-1 != backgroundColor) {
            setBackgroundColor(backgroundColor);
        }

        progressBar = new AppProgressBar(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Keeps the bar centered whatever the size of the overlay.
        lp.addRule(CENTER_IN_PARENT);
        addView(progressBar, lp);

        // swallow clicks so they don't reach views underneath
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void start() {
        progressBar.startAnimation();
    }

    @Override
    public void stop() {
        progressBar.stopAnimation();
    }
}
