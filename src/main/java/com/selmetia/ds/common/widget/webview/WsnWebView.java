package com.selmetia.ds.common.widget.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's WebView: JavaScript and DOM storage on, pages go through a WsnWebClient.
 */
public class WsnWebView extends WebView {

    public WsnWebView(Context context) {
        super(context);
        init();
    }

    public WsnWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WsnWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The default client; setWsnWebClient() replaces it.
        setWebViewClient(new WsnWebClient());
    }

    public void setWsnWebClient(WsnWebClient client) {
        setWebViewClient(client);
    }

    /**
     * The title of the page shown, null before one has loaded.
     */
    public String getWebTitle() {
        return getTitle();
    }

    /**
     * Stops and frees the view when its page goes away; it can't be used afterwards.
     */
    public void onDetach() {
        // It is taken out of its parent before destroy(), since a WebView is meant to be destroyed
        // only once detached.
        stopLoading();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
