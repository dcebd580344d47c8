package tech.dalbero.sh.widget.loading;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Its own children are the content (the success page). The loading, error and empty pages come
 * from an IErrorViewConfig (SimpleErrorViewConfig unless one is set) and are laid over the content,
 * one at a time; showSuccessView removes the page again.
 */
public class StateView extends FrameLayout implements IPage {

    private IErrorViewConfig mConfig;
    // The page over the content, or null while the content shows.
    private View mPageView;
    // Set while the page is a loading view, so its animation can be stopped when it goes.
    private ILoadAnimation mLoadAnimation;

    public StateView(@NonNull Context context) {
        super(context);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StateView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setErrorViewConfig(IErrorViewConfig config) {
        mConfig = config;
    }

    @Override
    public void showLoadingView() {
        showLoadingView(getConfig());
    }

    private <T extends View & ILoadAnimation> void showLoadingView(IErrorViewConfig config) {
        T loadingView = config.getLoadingView();
        showPage(loadingView);
        // Set after showPage, which stops and clears any previous animation. Setting it first
        // would stop the new one at once.
        mLoadAnimation = loadingView;
        loadingView.start();
    }

    @Override
    public void showSuccessView() {
        showPage(null);
    }

    @Override
    public void showErrorView(int pageCode, String tip) {
        showPage(getConfig().getErrorView(pageCode, tip));
    }

    @Override
    public void showEmptyView() {
        showPage(getConfig().getEmptyView());
    }

    private IErrorViewConfig getConfig() {
        if (mConfig == null) {
            // Created on first use, so a config set before the first show replaces the default
            // entirely.
            mConfig = new SimpleErrorViewConfig();
        }
        return mConfig;
    }

    /**
     * Replaces the current page with page (null shows the content alone).
     */
    private void showPage(View page) {
        if (mLoadAnimation != null) {
            mLoadAnimation.stop();
            mLoadAnimation = null;
        }
        // Showing the same page again keeps it in place rather than removing and re-adding it.
        if (mPageView != null && mPageView != page) {
            removeView(mPageView);
        }
        mPageView = page;
        // Added last, so it draws over the content children and covers them with MATCH_PARENT.
        if (page != null && page.getParent() != this) {
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }
}
