/*
 * Binds the selection_child2_divider_viewmodel layout to one String variable, Child2Divider, whose
 * value is stored but read by no view. The static inflate and bind methods create or attach the
 * layout and then construct the binding. The constructor maps the root view and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a pass. That pass, executeBindings, does
 * nothing except clear the pending bits.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class SelectionChild2DividerViewmodelBinding extends ViewDataBinding {
    /**
     * Both tables are null because the layout has no included layouts and no view is looked up by
     * id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private java.lang.String mChild2Divider;

    public SelectionChild2DividerViewmodelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a one-slot array, and slot 0 is the root view, the only view the
        // binding keeps.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that mapBindings matched on the root, and setRootTag then links the root
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 and requests a pass, replacing the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so whatever bits were pending are replaced by exactly
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a requested pass has not yet cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted; a non-String value for it throws ClassCastException,
        // and any other id returns false so the caller knows nothing was set.
        switch (variableId) {
            case 26 :
                setChild2Divider((java.lang.String) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setChild2Divider(java.lang.String Child2Divider) {
        // Only stores the value: no dirty bit is set, no property change is announced and no pass
        // is requested, so the views do not change.
        this.mChild2Divider = Child2Divider;
    }
    public java.lang.String getChild2Divider() {
        return mChild2Divider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound here; only the dirty flags are cleared.
        synchronized(this) {
            // Reading and zeroing under the same lock as invalidateAll keeps a concurrent
            // invalidate from landing between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private final android.view.View mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static SelectionChild2DividerViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2DividerViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectionChild2DividerViewmodelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.selection_child2_divider_viewmodel, root, attachToRoot, bindingComponent);
    }
    public static SelectionChild2DividerViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2DividerViewmodelBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies on this path.
        return bind(inflater.inflate(R.layout.selection_child2_divider_viewmodel, null, false), bindingComponent);
    }
    public static SelectionChild2DividerViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2DividerViewmodelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, including null, throws
        // before a binding is built.
        if (!"layout/selection_child2_divider_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectionChild2DividerViewmodelBinding(bindingComponent, view);
    }
}
