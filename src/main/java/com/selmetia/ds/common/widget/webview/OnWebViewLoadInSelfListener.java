/*
 * Declares a single no-argument callback, onLoad, which passes no data to listeners.
 */
package com.selmetia.ds.common.widget.webview;

/**
 * 当网页加载被自己修改时候的回调
 */

public interface OnWebViewLoadInSelfListener {
    void onLoad();
}
