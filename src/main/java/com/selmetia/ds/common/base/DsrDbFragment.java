package com.selmetia.ds.common.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * A DsrBaseFragment whose layout is bound by data binding: mDataBinding is the binding of
 * getLayoutId(), the page's background getBackgroundColor().
 */
public abstract class DsrDbFragment<T extends ViewDataBinding> extends DsrBaseFragment {
    protected T mDataBinding;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Not attached here; the fragment host attaches the returned root.
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        View root = mDataBinding.getRoot();
        // A background set in the layout wins; the colour is only a fallback.
        if (root.getBackground() == null) {
            root.setBackgroundColor(getResources().getColor(getBackgroundColor()));
        }
        return root;
    }

    /**
     * Colour resource of the page's background, where its layout gives none.
     */
    protected int getBackgroundColor() {
        return R.color.color_F5F5F5;
    }
}
