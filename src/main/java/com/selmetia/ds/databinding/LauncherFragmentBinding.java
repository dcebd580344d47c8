/*
 * Holds the splash layout's root and its time TextView and binds no data. The time view is found
 * through its id in sViewsWithIds, and the root is found by its binding tag. The dirty flags
 * follow the usual cycle: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears
 * the flags without writing to any view. As a result, hasPendingBindings is true only between
 * those two calls.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for launcher_fragment: the splash screen with its countdown label (tap to skip); no
 * variables.
 */
public class LauncherFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 of the bindings array goes to the time view, so the array needs two slots.
        sViewsWithIds.put(R.id.time, 1);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Public and never written by executeBindings, so any text it shows is set from outside this
     * class.
     */
    public final android.widget.TextView time;

    public LauncherFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // There is no setTag(null) here because this view is reached by its id rather than by a
        // binding tag, unlike the root.
        this.time = (android.widget.TextView) bindings[1];
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is refused.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static LauncherFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LauncherFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LauncherFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.launcher_fragment, root,
                attachToRoot, bindingComponent);
    }

    public static LauncherFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LauncherFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.launcher_fragment, null, false), bindingComponent);
    }

    public static LauncherFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LauncherFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the launcher_fragment tag is rejected with a RuntimeException that names
        // the tag it found.
        if (!"layout/launcher_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LauncherFragmentBinding(bindingComponent, view);
    }
}
