/*
 * Package-private callbacks for scrolling: reaching the top or bottom, offset changes, and
 * over-scroll with per-axis clamp flags.
 */
package com.selmetia.ds.common.widget.webview;

interface OnWebScrollerListener {

    void onTop();

    void onScrollChanged(final int l, final int t, final int oldl, final int oldt);

    void onBottom();

    void onOverScrolled(final int scrollX, final int scrollY, final boolean clampedX,
                        final boolean clampedY);
}
