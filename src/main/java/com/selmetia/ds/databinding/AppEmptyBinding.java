/*
 * Maps the app_empty layout's root and its image and text children to final fields. It binds no
 * variables and sets no views. The inflate overloads either go through DataBindingUtil or inflate
 * the layout and call bind. bind accepts only a view whose tag marks it as this layout. The
 * dirty-flag methods record only whether a rebind is pending.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for app_empty: the empty-state image and text, set from code.
 */
public class AppEmptyBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts. Child ids map to array slots 1 and 2, and slot 0 is the root.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }
    // views
    public final android.widget.LinearLayout root;
    public final android.widget.ImageView image;
    public final android.widget.TextView text;

    public AppEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count is 3 slots: the root plus two children.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        // Clears the tag bind() checks, so binding the same view a second time throws.
        this.root.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.text = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Drops the all-ones start value to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is handled, so this returns false for every id.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so hasPendingBindings turns false.
            // No view is updated from them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static AppEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing this class for app_empty.
        return (AppEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.app_empty, root,
                attachToRoot, bindingComponent);
    }

    public static AppEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppEmptyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so parent layout params are not applied.
        return bind(inflater.inflate(R.layout.app_empty, null, false), bindingComponent);
    }

    public static AppEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppEmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not a freshly inflated app_empty root.
        if (!"layout/app_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppEmptyBinding(bindingComponent, view);
    }
}
