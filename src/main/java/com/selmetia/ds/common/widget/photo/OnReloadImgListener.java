/*
 * Callback with no arguments that the pager adapter calls when a page is asked to reload.
 */
package com.selmetia.ds.common.widget.photo;

public interface OnReloadImgListener {
    void onReload();
}
