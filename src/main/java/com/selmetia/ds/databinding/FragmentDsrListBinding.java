/*
 * Wraps a layout whose root is a single RecyclerView and binds no data to it. There are no
 * variables: setVariable returns false for every id, and executeBindings only takes and clears the
 * full-refresh flag set by invalidateAll. Callers get an instance from the static inflate or bind
 * methods and then work with recyclerView directly.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class FragmentDsrListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the RecyclerView is the root and sits in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    public FragmentDsrListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[0];
        // Clears the marker tag used to locate the root.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit stands for a full refresh; it replaces the initial all-bits value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // There is nothing to update. Clearing the flag lets hasPendingBindings report false
            // once a pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDsrListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDsrListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDsrListBinding) DataBindingUtil.<FragmentDsrListBinding>inflate(inflater, R.layout.fragment_dsr_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentDsrListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDsrListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_dsr_list, null, false), bindingComponent);
    }

    public static FragmentDsrListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDsrListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name is bound; any other tag raises a
        // RuntimeException.
        if (!"layout/fragment_dsr_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDsrListBinding(bindingComponent, view);
    }
}
