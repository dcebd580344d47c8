/*
 * Binds the selection_child2_hot_viewmodel layout to a String variable, Child2Hot, which no view
 * reads, and exposes its "more" text view found by id. Creation goes through the static inflate
 * and bind methods, and the constructor maps both views and calls invalidateAll to set dirty bit
 * 0x2 and request a pass. setChild2Hot only stores the string, so executeBindings never has values
 * to push and only clears the bits.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class SelectionChild2HotViewmodelBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.more to slot 1, so that view is located by its id rather than by a binding
        // tag.
        sViewsWithIds.put(R.id.more, 1);
    }
    public final android.widget.TextView more;
    private java.lang.String mChild2Hot;

    public SelectionChild2HotViewmodelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root RelativeLayout and 1 is more.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // more keeps its tag, because it is located by id and nothing writes to it during a pass.
        this.more = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x2 outright, and requestRebind then schedules executeBindings to clear
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 27 is accepted; a non-String value throws ClassCastException, and
            // any other id returns false.
            case 27 :
                setChild2Hot((java.lang.String) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setChild2Hot(java.lang.String Child2Hot) {
        // Only stores the string: no dirty bit, property notice or pass request follows, so the
        // display does not change.
        this.mChild2Hot = Child2Hot;
    }
    public java.lang.String getChild2Hot() {
        return mChild2Hot;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the constructor passes a count of zero, so nothing is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound here; only the dirty flags are cleared.
        synchronized(this) {
            // Reading and zeroing share the lock with invalidateAll, so an invalidate cannot slip
            // in between them and be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts all ones, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static SelectionChild2HotViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2HotViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SelectionChild2HotViewmodelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.selection_child2_hot_viewmodel, root, attachToRoot, bindingComponent);
    }
    public static SelectionChild2HotViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2HotViewmodelBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.selection_child2_hot_viewmodel, null, false), bindingComponent);
    }
    public static SelectionChild2HotViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SelectionChild2HotViewmodelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout tag, including a null tag, raises a
        // RuntimeException.
        if (!"layout/selection_child2_hot_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectionChild2HotViewmodelBinding(bindingComponent, view);
    }
}
