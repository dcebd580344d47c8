/*
 * Maps the single_category_fragment1 layout onto two typed fields: the root as an
 * OverScrollLayout, and the child with id single_category_recyclerview as a RecyclerView. The
 * layout declares no variables, so setVariable rejects every id and executeBindings only clears
 * the dirty flag. Callers use this class for its typed view references. Instances come from the
 * inflate and bind factories, which check the root's layout tag before constructing.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for single_category_fragment1: an OverScrollLayout around the category grid.
 */
public class SingleCategoryFragment1Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView is found by its id and placed in slot 1 of the mapped array.
        sViewsWithIds.put(R.id.single_category_recyclerview, 1);
    }
    // views
    public final tech.dalbero.sh.widget.overscroll.OverScrollLayout root;
    public final android.support.v7.widget.RecyclerView singleCategoryRecyclerview;

    public SingleCategoryFragment1Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 holds the root, cast to OverScrollLayout, and index 1 holds the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (tech.dalbero.sh.widget.overscroll.OverScrollLayout) bindings[0];
        this.root.setTag(null);
        this.singleCategoryRecyclerview = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1, so one rebind is pending after construction
        // even though it updates no view.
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
            // This layout has no variable ids, so every call returns false and the value is
            // ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only consumes the pending flags, since no view depends on data; hasPendingBindings
            // turns false after this first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static SingleCategoryFragment1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleCategoryFragment1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (SingleCategoryFragment1Binding) DataBindingUtil.inflate(inflater, R.layout.single_category_fragment1, root,
                attachToRoot, bindingComponent);
    }

    public static SingleCategoryFragment1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SingleCategoryFragment1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and attachToRoot false, so the caller must add the returned
        // root to a hierarchy.
        return bind(inflater.inflate(R.layout.single_category_fragment1, null, false), bindingComponent);
    }

    public static SingleCategoryFragment1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SingleCategoryFragment1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A root without the tag layout/single_category_fragment1_0 is rejected with a
        // RuntimeException that names the tag it had.
        if (!"layout/single_category_fragment1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleCategoryFragment1Binding(bindingComponent, view);
    }
}
