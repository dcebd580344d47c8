package com.selmetia.ds.common.base;

import android.support.v7.widget.RecyclerView;

/**
 * An item decoration shared by several view models of one list: the listener tells which adapter
 * positions belong to the view model it decorates.
 */
public class BaseItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Null until setOnCheckCurrentListener is called, so subclasses must check it before use.
     */
    protected OnCheckCurrentListener onCheckCurrentListener;

    /**
     * Returns the decoration so the call can sit inside addItemDecoration.
     */
    public RecyclerView.ItemDecoration setOnCheckCurrentListener(OnCheckCurrentListener onCheckCurrentListener) {
        this.onCheckCurrentListener = onCheckCurrentListener;
        return this;
    }

    public abstract static class OnCheckCurrentListener {
        /**
         * True when the adapter position belongs to the view model this decoration draws for.
         */
        public abstract boolean isCurrentViewModel(int position);
    }
}
