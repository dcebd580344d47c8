/*
 * Maps the single_category_loading_view layout onto a LinearLayout root and the AppProgressBar
 * with id app_progress. The binding has no variables: setVariable turns down every id, and
 * executeBindings does nothing beyond clearing the dirty flag. Callers drive the progress bar
 * through the public appProgress field. The inflate and bind factories create instances only after
 * checking the root's layout tag.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for single_category_loading_view: the progress bar of the category loading view.
 */
public class SingleCategoryLoadingViewBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar is looked up by id and lands in slot 1 of the mapped array.
        sViewsWithIds.put(R.id.app_progress, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.selmetia.ds.common.widget.progress.AppProgressBar appProgress;

    public SingleCategoryLoadingViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the LinearLayout root and index 1 is the AppProgressBar.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appProgress = (com.selmetia.ds.common.widget.progress.AppProgressBar) bindings[1];
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1, so construction leaves one rebind pending
        // that touches no view.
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
        boolean variableSet = false;
            // No variable ids belong to this layout, so the result is false for every id and the
            // value is discarded.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // There are no observed fields, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only resets the flags; hasPendingBindings then stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static SingleCategoryLoadingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleCategoryLoadingViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (SingleCategoryLoadingViewBinding) DataBindingUtil.inflate(inflater, R.layout.single_category_loading_view, root,
                attachToRoot, bindingComponent);
    }

    public static SingleCategoryLoadingViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SingleCategoryLoadingViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached until the caller adds it
        // somewhere.
        return bind(inflater.inflate(R.layout.single_category_loading_view, null, false), bindingComponent);
    }

    public static SingleCategoryLoadingViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SingleCategoryLoadingViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root lacking the tag layout/single_category_loading_view_0 is refused with a
        // RuntimeException naming its actual tag.
        if (!"layout/single_category_loading_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleCategoryLoadingViewBinding(bindingComponent, view);
    }
}
