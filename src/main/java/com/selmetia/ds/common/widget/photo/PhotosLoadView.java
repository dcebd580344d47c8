/*
 * Shows a loading state for a photo as an overlay holding a progress bar and a reload image, both
 * inflated from one layout. Callers switch between the two with setVisible, which also hides the
 * whole view when neither is shown. A reload listener is attached to the whole view: a tap
 * switches to the progress bar and calls the listener 200 ms later through a handler bound to the
 * thread that built the view.
 */
package com.selmetia.ds.common.widget.photo;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.progress.AppProgressBar;

public class PhotosLoadView extends LinearLayout {
    private View layout;
    private AppProgressBar progressBar;
    private ImageView reLoad;
    /**
     * Created with the constructing thread's looper, so the delayed reload callback runs on that
     * thread, normally the UI thread.
     */
    private Handler handler = new Handler();

    public PhotosLoadView(Context context) {
        super(context);
        init(context);
    }

    public PhotosLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PhotosLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // With a null context nothing is inflated and the layout and child fields stay null, so
        // setViewVisible and setOnReLoadImgListener then do nothing.
        if (context != null) {
            layout = LayoutInflater.from(context).inflate(R.layout.photos_loadview, null);
            addView(layout);
            initView(layout);
        }

    }

    private void initView(View v) {
        progressBar = v.findViewById(R.id.app_progress);
        reLoad = v.findViewById(R.id.photo_reload);

    }

    public void setVisible(boolean isProgressbar, boolean isReload) {
        setViewVisible(progressBar, isProgressbar);
        setViewVisible(reLoad, isReload);
        if (isProgressbar || isReload)//有一个为true就显示，否者都不会显示
        {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * The progress bar is switched through its own setInnerVisibility; any other view is hidden as
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    private void setViewVisible(View v, boolean isVisible) {

        if (v != null) {
            if (isVisible) {
                if (v instanceof AppProgressBar) {
                    ((AppProgressBar) v).setInnerVisibility(VISIBLE);
                } else {
                    v.setVisibility(VISIBLE);
                }
            } else {
                if (v instanceof AppProgressBar) {
                    ((AppProgressBar) v).setInnerVisibility(GONE);
                } else {
                    v.setVisibility(INVISIBLE);
                }
            }
        }

    }

    public void setOnReLoadImgListener(final OnReloadImgListener listener) {
        if (listener != null && layout != null) {
            // The click listener sits on this whole view, not on the reload image, so a tap
            // anywhere on the overlay retries.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the progress bar and hides the reload image before the listener runs,
                    // so the retry is visible at once.
                    setVisible(true, false);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onReload();
                        }
                    }, 200L);

                }
            });
        }
    }
}
