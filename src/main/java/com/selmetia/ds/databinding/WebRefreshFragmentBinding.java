/*
 * Binds the web_refresh_fragment tree to two public fields, the root refresh layout and the web
 * view inside it, mapped once in the constructor. With no layout variables, invalidateAll only
 * marks one dirty bit and executeBindings only clears it, so the binding never writes to a view
 * itself. Callers build it through an inflate overload or through bind on an already inflated
 * root, which must carry this layout's tag.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for web_refresh_fragment: a SwipeRefreshLayout around a WsnWebView; no variables.
 */
public class WebRefreshFragmentBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts in this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the web view needs an id; the refresh layout is the root and takes slot 0.
        sViewsWithIds.put(R.id.web, 1);
    }
    // views
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final com.selmetia.ds.common.widget.webview.WsnWebView web;

    public WebRefreshFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the web view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[0];
        // The layout tag is cleared once the tree is mapped.
        this.refreshLayout.setTag(null);
        this.web = (com.selmetia.ds.common.widget.webview.WsnWebView) bindings[1];
        setRootTag(root);
        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything changed", as there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Refuses every variable id, returning false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset in one locked step; nothing is bound afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static WebRefreshFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebRefreshFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id and attaches it to the
        // inflated root.
        return (WebRefreshFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.web_refresh_fragment, root,
                attachToRoot, bindingComponent);
    }

    public static WebRefreshFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WebRefreshFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.web_refresh_fragment, null, false), bindingComponent);
    }

    public static WebRefreshFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebRefreshFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, naming the tag it found.
        if (!"layout/web_refresh_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebRefreshFragmentBinding(bindingComponent, view);
    }
}
