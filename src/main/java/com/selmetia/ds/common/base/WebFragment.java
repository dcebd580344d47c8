/*
 * Hosts a WebView inside a pull-to-refresh layout. It loads the page address passed in the
 * fragment arguments and switches between loading, success and error views as the load progresses.
 * bindDataAndLisntner wires the web client, registers this fragment with page scripts under the
 * name "android", and starts the first load; swipe-to-refresh and the error view's reload button
 * both go back through loadData. The client callbacks share the mLoadError flag with loadData, and
 * both callback paths end in onLoadFinished, which stops the spinner and may adopt the page's own
 * title. Subclasses call loadJs to run page functions with JSON arguments.
 */
package com.selmetia.ds.common.base;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.selmetia.ds.R;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.common.widget.webview.WsnWebClient;
import com.selmetia.ds.databinding.WebRefreshFragmentBinding;

import tech.dalbero.sh.router.Path;

/**
 * encapsulated fragment of webview
 */
@Path("h5")
public class WebFragment extends DsrDbFragment<WebRefreshFragmentBinding> implements SwipeRefreshLayout.OnRefreshListener {

    protected String url;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that builds the
     * fragment; script calls and delayed reloads go through it.
     */
    protected Handler mHandler = new Handler();
    /**
     * Set by onReceivedError and cleared only when loadData starts a request, so a failed load
     * keeps the success view from replacing the error view when onPageFinished follows.
     */
    private boolean mLoadError;
    private WsnWebClient webViewClient = new WsnWebClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mLoadError) {
                showSuccessView();
            }
            // Reached on success and failure alike, so the spinner stops and swipe is turned back
            // on either way.
            onLoadFinished();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            mLoadError = true;
            showErrorView(-1,description);
            onLoadFinished();
        }
    };
    private ErrView errView;
    protected Gson mGson = new Gson();

    @Override
    protected TitleConfig getTitleConfig() {
        String title = "Web";
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        // A missing or empty argument title becomes "Web"; onLoadFinished treats exactly that text
        // as a placeholder it may overwrite.
        if (TextUtils.isEmpty(title)) {
            title = "Web";
        }
        return TitleConfig.build().leftImage(R.drawable.app_back_bg).centerText(title).create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_refresh_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        // Null when there are no arguments; loadData then shows the error view instead of loading.
        url = getArguments() != null ? getArguments().getString("url") : null;
        // The overridden showLoadingView also turns swipe off until the first load finishes.
        showLoadingView();
        mDataBinding.refreshLayout.setColorSchemeResources(Constant.MD_RF_COLOR);
        mDataBinding.web.setWsnWebClient(webViewClient);
        mDataBinding.web.addJavascriptInterface(this, "android");
        loadData();
        mDataBinding.refreshLayout.setOnRefreshListener(this);
    }

    private void loadData() {
        // A null or empty url makes no request and shows "Url error"; mLoadError is left
        // unchanged.
        if (TextUtils.isEmpty(url)){
            showErrorView(-1,"Url error");
        }else {
            mLoadError = false;
            mDataBinding.web.loadUrl(url);
        }
    }

    protected void onLoadFinished() {
        if (mDataBinding.refreshLayout != null) {
            mDataBinding.refreshLayout.setEnabled(true);
            // Clearing the spinner is posted to the view's queue, so it runs after the current
            // callback returns.
            mDataBinding.refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.refreshLayout.setRefreshing(false);
                }
            });
        }
        if (mTitleConfig != null){
            String title = mDataBinding.web.getWebTitle();
            if (!TextUtils.isEmpty(title)){
                String _title = mTitleConfig.getCenterText();
                // The page title replaces only a missing or placeholder title: with no "title"
                // argument, "Web" becomes the page's title, while an argument title such as "Help"
                // is kept, and an empty page title changes nothing.
                if (TextUtils.isEmpty(_title) || TextUtils.equals("Web",_title)){
                    mTitleConfig.updateCenterText(title);
                }
            }
        }
    }

    @Override
    public void showLoadingView() {
        super.showLoadingView();
        setSwipeRefreshLayoutEnable(false);
    }

    private void setSwipeRefreshLayoutEnable(boolean enable) {
        if (mDataBinding.refreshLayout != null) {
            mDataBinding.refreshLayout.setEnabled(false);
        }
    }

    /**
     * All params are serialized together as one JSON array, so loadJs("show", "a", "b") loads
     * javascript:show(["a","b"]) and loadJs("show") loads javascript:show(). The URL is loaded
     * directly on the calling thread.
     */
    protected void loadJs(String fucName, String... parems) {
        if (mDataBinding.web != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("javascript:").append(fucName).append("(");
            if (parems != null && parems.length > 0) {
                String jsonParem = mGson.toJson(parems);
                sb.append(jsonParem);
            }
            sb.append(")");
            mDataBinding.web.loadUrl(sb.toString());
        }
    }

    /**
     * The object becomes a single JSON argument, and the load is posted through mHandler instead
     * of run at once. Java picks this overload over the varargs one for a single String, so
     * loadJs("f", "x") runs f("x"), not f(["x"]).
     */
    protected void loadJs(final String fucName, final Object parems) {
        if (mDataBinding.web != null) {
            final StringBuilder sb = new StringBuilder();
            sb.append("javascript:").append(fucName).append("(");
            if (parems != null) {
                String jsonParem = mGson.toJson(parems);
                sb.append(jsonParem);
            }
            sb.append(")");
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.web.loadUrl(sb.toString());
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view is paused and resumed together with the fragment.
        if (mDataBinding.web != null) {
            mDataBinding.web.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDataBinding.web != null) {
            mDataBinding.web.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDataBinding.web != null) {
            mDataBinding.web.onDetach();
        }
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void showErrorView(int errorCode, String msg) {
        super.showErrorView(errorCode, msg);
        // errView is assigned only in getErrorView, so the message text is set only once that view
        // exists.
        if (errView != null){
            errView.setText(msg);
        }
    }

    @Override
    protected View getErrorView(int state, String message) {
        errView = new ErrView(mActivity);
        return errView;
    }

    private class ErrView extends DsrErrView implements DsrErrView.IReloadData {

        public ErrView(Context context) {
            super(context);
            setReloadData(this);
        }

        @Override
        public void onReload() {
            // The loading view shows first; the reload starts 300 ms later on mHandler.
            showLoadingView();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadData();
                }
            }, 300);
        }
    }

    @Override
    protected String getPageName() {
        // Returns "FAQ" only for one fixed page address, and an empty name for any other url,
        // including null.
        if ("https://static.shop.example/FAQ.html".equals(url)){
            return "FAQ";
        }
        return "";
    }
}
