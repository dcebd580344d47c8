/*
 * Binds the promise_viewmodel layout, whose root is a single TextView, to one String that becomes
 * that view's text. setPromiseName stores the string, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock and writes
 * the text if either one is set. The bind methods check the root tag before calling the
 * constructor, which maps the root and requests a first pass.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmetia.ds.R;

public class PromiseViewmodelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the root TextView is the only view, and it is bound rather than mapped by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private String mPromiseName;
    private final TextView mboundView0;

    public PromiseViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot holds the root itself, cast to TextView, so this layout's root must be a
        // TextView or the cast fails.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass even before any name is set, which writes null into the text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask used by executeBindings, so a full refresh rewrites
            // the text.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false and the name stays unchanged.
            case 68:
                setPromiseName((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPromiseName(String PromiseName) {
        // The view only shows the new string once the requested rebind runs executeBindings.
        this.mPromiseName = PromiseName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public String getPromiseName() {
        return mPromiseName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a name set during this pass queues another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promiseName = mPromiseName;
        // Flags of 0x1 after setPromiseName or 0x2 after invalidateAll both pass 0x3; with 0, the
        // text is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, promiseName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PromiseViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PromiseViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PromiseViewmodelBinding)DataBindingUtil.<PromiseViewmodelBinding>inflate(inflater, R.layout.promise_viewmodel, root, attachToRoot, bindingComponent);
    }

    public static PromiseViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PromiseViewmodelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.promise_viewmodel, null, false), bindingComponent);
    }

    public static PromiseViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PromiseViewmodelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, throws before the
        // constructor casts the root.
        if (!"layout/promise_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromiseViewmodelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): promiseName
        flag 1 (0x2L): null
    flag mapping end*/
}
