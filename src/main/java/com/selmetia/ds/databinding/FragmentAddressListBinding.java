/*
 * Exposes the RecyclerView that forms the whole fragment_address_list layout through a binding
 * that has no variables or expressions. The constructor maps the root into a single slot, clears
 * its tag, and calls invalidateAll. invalidateAll sets bit 0x1 under the lock and requests a
 * rebind. That rebind runs executeBindings, which only resets mDirtyFlags. The static inflate
 * overloads all end in a layout inflation, and bind rejects any view whose tag does not name this
 * layout.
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

import com.selmetia.ds.R;

public class FragmentAddressListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentAddressListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero is the local observable field count; nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The root RecyclerView is the sole mapped view, so the array has a single entry, at index
        // 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        // Removes the layout's binding tag from the root view after it has been mapped to
        // recyclerView.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidation bit 0x1; hasPendingBindings reports true until the next
            // pass clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Declines every variable id, because the layout declares none.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change report can be handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags atomically; with no expressions, the snapshot is not
            // used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The four-argument form does the real work through DataBindingUtil; the shorter overloads
        // fill in the default component.
        return (FragmentAddressListBinding)DataBindingUtil.<FragmentAddressListBinding>inflate(inflater, com.selmetia.ds.R.layout.fragment_address_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without attaching to a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.fragment_address_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or without a tag, causes a RuntimeException instead of a
        // wrongly typed binding.
        if (!"layout/fragment_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddressListBinding(bindingComponent, view);
    }
}
