/*
 * Connects the selection_child1_focus_viewmodel layout to one nullable Child1FocusViewModel.MData
 * and copies its layout manager and adapter onto the RecyclerView. The constructor finds the root
 * LinearLayout and the RecyclerView, tags the root with the binding and calls invalidateAll, so a
 * first binding pass is pending from the start. setChild1FocusData, or setVariable with id 21,
 * stores the data and sets dirty bit 0x1. executeBindings later takes and clears the flags under
 * the instance lock and passes both values to DataBindingUtils.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.selection.main.child1.Child1FocusViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

/**
 * Binding for selection_child1_focus_viewmodel: a titled horizontal list whose layout manager and
 * adapter come from Child1FocusViewModel.MData.
 */
public class SelectionChild1FocusViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private Child1FocusViewModel.MData mChild1FocusData;
    /**
     * Dirty bits, guarded by the instance lock. Field initializers run before the constructor
     * body, so the 2 written by invalidateAll replaces this all-ones start value.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerview;

    public SelectionChild1FocusViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the two views the layout compiler tagged: slot 0 is the root LinearLayout and
        // slot 1 the RecyclerView. sViewsWithIds is null, so no view is looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag once the view is held, so the view's tag is free for other uses.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[1];
        this.recyclerview.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full refresh, 0x1 a new child1FocusData
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 21 is the id the setter passes to notifyPropertyChanged. Any other id is ignored,
            // and the method returns false for it.
            case 21:
                // The cast throws ClassCastException for a value of another type. Null passes
                // through and later clears both RecyclerView values.
                setChild1FocusData((Child1FocusViewModel.MData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setChild1FocusData(@Nullable Child1FocusViewModel.MData child1FocusData) {
        // Only the dirty bit is written under the lock. executeBindings reads whichever data is
        // current when it runs.
        this.mChild1FocusData = child1FocusData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of the binding, then schedules a pass. Several setter calls made
        // before that pass run as a single executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public Child1FocusViewModel.MData getChild1FocusData() {
        return this.mChild1FocusData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field change is ever reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed in one locked step. A setter that runs during this
            // pass therefore sets a fresh bit and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Child1FocusViewModel.MData child1FocusData = this.mChild1FocusData;
        RecyclerView.LayoutManager child1FocusDataGetLayoutManager = null;
        CommonRecyclerViewAdapter child1FocusDataGetAdapter = null;
        // Mask 3 covers both bits: after invalidateAll the test is 2 & 3 = 2, and after a setter
        // it is 1 & 3 = 1. With null data the getters are skipped and both values stay null.
        if ((dirtyFlags & 3) != 0 && child1FocusData != null) {
            child1FocusDataGetLayoutManager = child1FocusData.getLayoutManager();
            child1FocusDataGetAdapter = child1FocusData.getAdapter();
        }
        // Both helper calls run whenever either bit is set, including with null data, in which
        // case both receive null.
        if ((dirtyFlags & 3) != 0) {
            // the layout manager is only set on the first bind; the adapter each time
            DataBindingUtils.setLayoutManager(this.recyclerview, child1FocusDataGetLayoutManager);
            DataBindingUtils.setAdapter(this.recyclerview, child1FocusDataGetAdapter);
        }
    }

    @NonNull
    public static SelectionChild1FocusViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1FocusViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this binding from the layout's root tag. The cast holds because
        // the layout id names this layout.
        return (SelectionChild1FocusViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.selection_child1_focus_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectionChild1FocusViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1FocusViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's XML layout_ attributes are not applied. The
        // root is then checked and bound.
        return bind(inflater.inflate(R.layout.selection_child1_focus_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static SelectionChild1FocusViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1FocusViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check uses equals on the literal, so a view with no tag fails it and throws,
        // like a view from another layout.
        if ("layout/selection_child1_focus_viewmodel_0".equals(view.getTag())) {
            return new SelectionChild1FocusViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
