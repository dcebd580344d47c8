/*
 * Shows a nullable title string in the root TextView of single_category_title_viewmodel.
 * setSingleCategoryTitle, or setVariable with id 81, stores the string, raises bit 1 of
 * mDirtyFlags under the binding's lock and requests a rebind; invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags, then writes the stored title whenever either bit
 * was set, so a null title gives the view null text. No view ids exist, so the root is the only
 * mapped view.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmetia.ds.R;

/**
 * Binding for single_category_title_viewmodel: a single root TextView showing the bound title string.
 */
public class SingleCategoryTitleViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed, because the only bound view is the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private String mSingleCategoryTitle;
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView0;

    public SingleCategoryTitleViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 may drop a pending bit 1, but executeBindings tests both bits with mask
            // 3, so the refresh still happens.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.singleCategoryTitle
            case 81:
                // A non-String value fails this cast with ClassCastException; unknown ids return
                // false and leave the title unchanged.
                setSingleCategoryTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSingleCategoryTitle(@Nullable String singleCategoryTitle) {
        // Written before the flag is raised, so the rebind that bit 1 triggers reads this title.
        this.mSingleCategoryTitle = singleCategoryTitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property listeners on this binding that id 81 changed.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Nullable
    public String getSingleCategoryTitle() {
        return this.mSingleCategoryTitle;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and reset happen under one lock, so a setter racing with this pass
            // leaves its bit for a later pass.
            this.mDirtyFlags = 0;
        }
        String singleCategoryTitle = this.mSingleCategoryTitle;
        // Example: flags 1 after a setter or 2 after invalidateAll both give a nonzero result
        // against 3, so the text is written in either case.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, singleCategoryTitle);
        }
    }

    @NonNull
    public static SingleCategoryTitleViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleCategoryTitleViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SingleCategoryTitleViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.single_category_title_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleCategoryTitleViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleCategoryTitleViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then passes the root through bind for validation.
        return bind(inflater.inflate(R.layout.single_category_title_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static SingleCategoryTitleViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleCategoryTitleViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/single_category_title_viewmodel_0 passes; any other tag ends
        // in a RuntimeException that shows it.
        if ("layout/single_category_title_viewmodel_0".equals(view.getTag())) {
            return new SingleCategoryTitleViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
