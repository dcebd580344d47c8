/*
 * Wraps the fragment_address_item layout, whose only view is a root ListView, in a binding with no
 * variables. The constructor maps that single root into one slot and sets bit 0x1 in mDirtyFlags
 * through invalidateAll, which also schedules a rebind. executeBindings only clears the flags,
 * because the layout has no expressions. Instances come from inflate, or from bind, which first
 * checks the root view's layout tag.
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
import android.widget.ListView;

import com.selmetia.ds.R;

public class FragmentAddressItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    public final ListView listview;

    public FragmentAddressItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One slot is enough, because the ListView is the root and no other views are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.listview = (ListView) bindings[0];
        // Drops the binding tag from the root after mapping, since the field now holds the
        // reference.
        this.listview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses, and it means "rebind everything".
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every variable id returns false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; no views depend on them, so nothing else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates fragment_address_item and returns a binding
        // for its root.
        return (FragmentAddressItemBinding)DataBindingUtil.<FragmentAddressItemBinding>inflate(inflater, com.selmetia.ds.R.layout.fragment_address_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation; the tag check happens inside bind.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.fragment_address_item, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or an untagged view, fails here with a RuntimeException.
        if (!"layout/fragment_address_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddressItemBinding(bindingComponent, view);
    }
}
