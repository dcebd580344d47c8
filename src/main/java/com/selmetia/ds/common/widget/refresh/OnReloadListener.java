/*
 * Single-method callback for asking its owner to load, with no arguments.
 */
package com.selmetia.ds.common.widget.refresh;

public interface OnReloadListener {

    void onLoad();
}
