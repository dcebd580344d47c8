/*
 * Maps the single_category_header_img_viewmodel layout onto a FrameLayout root and the ImageView
 * with id single_category_header. No variables are declared, so nothing here sets the image:
 * setVariable refuses every id and executeBindings only clears the dirty flag. Code holding the
 * binding works through the public singleCategoryHeader field. The inflate and bind factories
 * construct instances only for a root whose layout tag matches.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for single_category_header_img_viewmodel: the header image, loaded by its view model.
 */
public class SingleCategoryHeaderImgViewmodelBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The header ImageView is located by id and stored in slot 1 of the mapped array.
        sViewsWithIds.put(R.id.single_category_header, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.ImageView singleCategoryHeader;

    public SingleCategoryHeaderImgViewmodelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the FrameLayout root and index 1 is the header ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.singleCategoryHeader = (android.widget.ImageView) bindings[1];
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1, leaving one pending rebind that changes
        // no view.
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
            // No variable ids exist here, so every id is refused with false and the value is
            // dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, a change notification never triggers a rebind.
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

    public static SingleCategoryHeaderImgViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SingleCategoryHeaderImgViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (SingleCategoryHeaderImgViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.single_category_header_img_viewmodel, root,
                attachToRoot, bindingComponent);
    }

    public static SingleCategoryHeaderImgViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SingleCategoryHeaderImgViewmodelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated detached, with a null parent, and must be attached by the caller.
        return bind(inflater.inflate(R.layout.single_category_header_img_viewmodel, null, false), bindingComponent);
    }

    public static SingleCategoryHeaderImgViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SingleCategoryHeaderImgViewmodelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged layout/single_category_header_img_viewmodel_0 causes a
        // RuntimeException that reports the tag found.
        if (!"layout/single_category_header_img_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleCategoryHeaderImgViewmodelBinding(bindingComponent, view);
    }
}
