/*
 * A loading placeholder that inflates a layout holding an AppProgressBar and shifts the bar down
 * by a top margin the caller gives. The ILoadAnimation start and stop calls start and stop that
 * bar's animation.
 */
package com.selmetia.ds.category.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.progress.AppProgressBar;

import tech.dalbero.sh.widget.loading.ILoadAnimation;

public class SingleCategoryLoadingView extends LinearLayout implements ILoadAnimation {
    private AppProgressBar progressBar;

    public SingleCategoryLoadingView(Context context, int topMargin) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.single_category_loading_view, this, false);
        // Both -1 values are MATCH_PARENT, so the inflated content fills this view.
        addView(view, new RelativeLayout.LayoutParams(-1, -1));
        progressBar = view.findViewById(R.id.app_progress);
        // The cast resolves to LinearLayout.LayoutParams, so the bar's parent in the layout must
        // produce that type. If the bar has no params, the margin is skipped.
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        if(lp != null){
            lp.topMargin = topMargin;
        }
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
