package com.selmetia.ds.common.widget.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of WsnWebView: http(s) links open in the view itself, other schemes (tel:,
 * mailto:, app links) go to the app that handles them.
 */
public class WsnWebClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // false lets the WebView load the page itself; a null url is left to it as well.
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK because the view's context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app for it: the link does nothing.
        }
        // true for every other scheme, whether or not an app took it, so the WebView never tries
        // to load it.
        return true;
    }
}
