/*
 * Binds a single-category data object to a layout that holds one RecyclerView, and gives that list
 * the data object's adapter and layout manager. A caller first gets the binding from one of the
 * static inflate or bind factories. It then supplies the data with
 * setSingleCategoryListViewModelData, or with setVariable using id 80. The setter raises a dirty
 * bit and requests a rebind, and executeBindings later reads the data and pushes both values onto
 * the list. mDirtyFlags is the shared state: setters and invalidateAll raise its bits under the
 * instance lock, and executeBindings takes and clears them before it touches the view.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class SingleCategoryViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView singleCategoryRecyclerview;
    // variables
    private com.selmetia.ds.category.content.SingleCategoryListViewModel.Data mSingleCategoryListViewModelData;

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll runs. Bit 0x1 marks the data variable and bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SingleCategoryViewmodelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the tagged views of the layout into a one-slot array, and slot 0 holds the
        // RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.singleCategoryRecyclerview = (android.support.v7.widget.RecyclerView) bindings[0];
        // Removes the binding tag that mapBindings used to locate this view.
        this.singleCategoryRecyclerview.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the list is set up even if no data is ever supplied; in that
        // case both values passed to it are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2. This loses
            // nothing because executeBindings tests both bits with the same 0x3 mask.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 80:
                setSingleCategoryListViewModelData((com.selmetia.ds.category.content.SingleCategoryListViewModel.Data) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSingleCategoryListViewModelData(@Nullable com.selmetia.ds.category.content.SingleCategoryListViewModel.Data SingleCategoryListViewModelData) {
        // Null is accepted; the next bind then passes null for both the adapter and the layout
        // manager.
        this.mSingleCategoryListViewModelData = SingleCategoryListViewModelData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The views change only when executeBindings runs later, not inside this call.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public com.selmetia.ds.category.content.SingleCategoryListViewModel.Data getSingleCategoryListViewModelData() {
        return mSingleCategoryListViewModelData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setter that runs while this bind is in
        // progress raises fresh bits and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmetia.ds.category.content.SingleCategoryListViewModel.Data SingleCategoryListViewModelData = mSingleCategoryListViewModelData;
        android.support.v7.widget.RecyclerView.LayoutManager SingleCategoryListViewModelDataLayoutManager = null;
        tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter SingleCategoryListViewModelDataAdapter = null;

        // Either bit is enough. After invalidateAll the flags are 0x2, so this passes even when no
        // data was ever set.
        if ((dirtyFlags & 0x3L) != 0) {



            if (SingleCategoryListViewModelData != null) {
                // read SingleCategoryListViewModelData.adapter
                SingleCategoryListViewModelDataAdapter = SingleCategoryListViewModelData.getAdapter();
                // read SingleCategoryListViewModelData.layoutManager
                SingleCategoryListViewModelDataLayoutManager = SingleCategoryListViewModelData.getLayoutManager();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls still happen when the data object is null; they receive null instead of
            // being skipped.
            com.selmetia.ds.common.utils.DataBindingUtils.setAdapter(this.singleCategoryRecyclerview, SingleCategoryListViewModelDataAdapter);
            com.selmetia.ds.common.utils.DataBindingUtils.setLayoutManager(this.singleCategoryRecyclerview, SingleCategoryListViewModelDataLayoutManager);
        }
    }

    @NonNull
    public static SingleCategoryViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleCategoryViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SingleCategoryViewmodelBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.single_category_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingleCategoryViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleCategoryViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies here
        // too.
        return bind(inflater.inflate(R.layout.single_category_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static SingleCategoryViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleCategoryViewmodelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding tag, including a view with no
        // tag at all. The exception message shows the tag that was found.
        if (!"layout/single_category_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingleCategoryViewmodelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): singleCategoryListViewModelData
        flag 1 (0x2L): null
    flag mapping end*/
}
