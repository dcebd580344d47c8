/*
 * Callbacks that a category page uses to ask its host for the previous page (onLast) or the next
 * page (onNext).
 */
package com.selmetia.ds.category.content;

public interface OnChangePageListener {
    void onLast();

    void onNext();
}
