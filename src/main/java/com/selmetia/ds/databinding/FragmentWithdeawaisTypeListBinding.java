/*
 * Looks up the root LinearLayout and the two LinearLayout rows llToCard and llToZfb of
 * fragment_withdeawais_type_list once, in the constructor, and exposes the rows as final fields.
 * The static inflate methods and bind all end in that constructor, and bind first checks that the
 * root carries this layout's tag. No values are bound: invalidateAll marks a pass pending,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for fragment_withdeawais_type_list: the bank-card and Alipay rows of the withdraw
 * channel list; nothing is bound.
 */
public class FragmentWithdeawaisTypeListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two rows take slots 1 and 2 of the mapBindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_to_card, 1);
        sViewsWithIds.put(R.id.ll_to_zfb, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout llToCard;
    public final android.widget.LinearLayout llToZfb;

    public FragmentWithdeawaisTypeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root, llToCard and llToZfb.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llToCard = (android.widget.LinearLayout) bindings[1];
        this.llToZfb = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass, which changes no view since no
        // expression is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; hasPendingBindings returns true from here until
                // executeBindings resets the flags to 0.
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
        // No variables exist, so this returns false for every id.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static FragmentWithdeawaisTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdeawaisTypeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentWithdeawaisTypeListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_withdeawais_type_list, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentWithdeawaisTypeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdeawaisTypeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes have no parent to build
        // LayoutParams from; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_withdeawais_type_list, null, false), bindingComponent);
    }

    public static FragmentWithdeawaisTypeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentWithdeawaisTypeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag differs and puts the tag it found in the message; a null
        // view fails earlier, at getTag.
        if (!"layout/fragment_withdeawais_type_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWithdeawaisTypeListBinding(bindingComponent, view);
    }
}
