/*
 * Binds one nullable Child1HeaderViewModel.MData to the selection_header_viewmodel root CycleView
 * by passing the array from getViewModels to DataBindingUtils.setCycleViewModels.
 * setSelectionChild1Header, or setVariable with id 74, stores the data and sets dirty bit 0x1, and
 * the constructor's invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the instance lock, so each pass applies the latest data once.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.selection.main.child1.Child1HeaderViewModel;
import tech.dalbero.sh.widget.cycle.BaseCycleViewModel;
import tech.dalbero.sh.widget.cycle.CycleView;

/**
 * Binding for selection_header_viewmodel: the home feed's banner carousel (the root CycleView)
 * showing the view models of Child1HeaderViewModel.MData.
 */
public class SelectionHeaderViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private Child1HeaderViewModel.MData mSelectionChild1Header;
    /**
     * The constructor's invalidateAll replaces this start value with 2. From then on the value is
     * changed only under the instance lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view is itself the CycleView and the only bound view.
     */
    private final CycleView mboundView0;

    public SelectionHeaderViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the tagged root. No includes are expected and no views are looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (CycleView) bindings[0];
        // The lookup tag is cleared after the view is captured.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full refresh, 0x1 a new selectionChild1Header
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pass is still owed, either the first one or one after a change.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 74 matches the id the setter gives to notifyPropertyChanged; every other id
            // returns false.
            case 74:
                // A value of another type makes the cast throw. Null is allowed and later hands
                // null to the CycleView helper.
                setSelectionChild1Header((Child1HeaderViewModel.MData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSelectionChild1Header(@Nullable Child1HeaderViewModel.MData selectionChild1Header) {
        // Stored outside the lock. The pass reads whatever reference is current when it runs.
        this.mSelectionChild1Header = selectionChild1Header;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        // Only schedules a pass, so several setter calls in a row lead to one setCycleViewModels
        // call.
        super.requestRebind();
    }

    @Nullable
    public Child1HeaderViewModel.MData getSelectionChild1Header() {
        return this.mSelectionChild1Header;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (super gets 0), so the header refreshes only through
        // the setter or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags in the same locked step means a setter that runs during this pass
            // still gets a pass of its own.
            this.mDirtyFlags = 0;
        }
        Child1HeaderViewModel.MData selectionChild1Header = this.mSelectionChild1Header;
        BaseCycleViewModel[] selectionChild1HeaderGetViewModels = null;
        // getViewModels is read only when a bit is set and data exists. Otherwise the array stays
        // null.
        if ((dirtyFlags & 3) != 0 && selectionChild1Header != null) {
            selectionChild1HeaderGetViewModels = selectionChild1Header.getViewModels();
        }
        if ((dirtyFlags & 3) != 0) {
            // Runs after both invalidateAll and the setter. It receives null when no data is
            // bound.
            DataBindingUtils.setCycleViewModels(this.mboundView0, selectionChild1HeaderGetViewModels);
        }
    }

    @NonNull
    public static SelectionHeaderViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionHeaderViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding from the root tag, so the cast matches the layout.
        return (SelectionHeaderViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.selection_header_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectionHeaderViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionHeaderViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout_ attributes are ignored.
        return bind(inflater.inflate(R.layout.selection_header_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static SelectionHeaderViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionHeaderViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's exact root tag is accepted. A missing or different tag throws
        // RuntimeException.
        if ("layout/selection_header_viewmodel_0".equals(view.getTag())) {
            return new SelectionHeaderViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
