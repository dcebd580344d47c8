package tech.dalbero.sh.widget.loading;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import tech.dalbero.sh.utils.AppUtils;

/**
 * Default page views built on the application Context: a progress circle while loading and
 * SimpleEmptyView for both the empty and the error page (they share the view_error layout, so the
 * error tip is not shown). Subclasses override the views they want to replace.
 */
public class SimpleErrorViewConfig implements IErrorViewConfig {

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View & ILoadAnimation> T getLoadingView() {
        // A new view on every call, so StateView never gets back a page it already holds.
        return (T) new SimpleLoadingView(AppUtils.getContext());
    }

    @Override
    public View getErrorView(int pageCode, String tip) {
        // pageCode and tip are ignored, so every error page looks the same as the empty page.
        return new SimpleEmptyView(AppUtils.getContext());
    }

    @Override
    public View getEmptyView() {
        return new SimpleEmptyView(AppUtils.getContext());
    }

    /**
     * White page with a centred progress circle that shows only between start and stop.
     */
    private static class SimpleLoadingView extends FrameLayout implements ILoadAnimation {

        private final ProgressBar progressBar;

        SimpleLoadingView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            progressBar = new ProgressBar(context);
            // Hidden until start, so nothing spins before StateView starts it, and it hides again
            // on stop.
            progressBar.setVisibility(GONE);
            addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        @Override
        public void start() {
            progressBar.setVisibility(VISIBLE);
        }

        @Override
        public void stop() {
            progressBar.setVisibility(GONE);
        }
    }
}
