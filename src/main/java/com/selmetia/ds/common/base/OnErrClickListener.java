/*
 * Declares a single callback, onClickErrView, with no arguments or result.
 */
package com.selmetia.ds.common.base;

public interface OnErrClickListener {
    void onClickErrView();
}
