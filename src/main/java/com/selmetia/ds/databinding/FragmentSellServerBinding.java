/*
 * Gives code typed access to the root LinearLayout and the three EditTexts of the
 * fragment_sell_server layout. The views are looked up once in the constructor and kept in final
 * fields. Callers get an instance from the static inflate methods, which inflate that layout, or
 * from bind on a root that is already inflated, and both paths end in the constructor. Nothing is
 * bound into the views, so the dirty flag only records that a pass is pending, and executeBindings
 * just clears it.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for fragment_sell_server: the three after-sales input fields; no variables.
 */
public class FragmentSellServerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns; slot 0 is
        // left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_company_name, 1);
        sViewsWithIds.put(R.id.et_no, 2);
        sViewsWithIds.put(R.id.et_explain, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText etCompanyName;
    public final android.widget.EditText etNo;
    public final android.widget.EditText etExplain;

    /**
     * The 0 passed to super is the number of observable fields watched, which is why onFieldChange
     * has no cases.
     */
    public FragmentSellServerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the array size: the root plus the three views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout set on the root; the EditTexts are found by id and
        // keep their own tags.
        this.mboundView0.setTag(null);
        this.etCompanyName = (android.widget.EditText) bindings[1];
        this.etNo = (android.widget.EditText) bindings[2];
        this.etExplain = (android.widget.EditText) bindings[3];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every id is refused with false and the value is
        // dropped.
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
            // Read and reset under the same lock as invalidateAll, so a rebind requested meanwhile
            // sets the flag again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentSellServerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSellServerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentSellServerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sell_server, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentSellServerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSellServerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_sell_server, null, false), bindingComponent);
    }

    public static FragmentSellServerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSellServerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact tag, such as one from another layout, fails here, and the
        // message shows the tag that was found.
        if (!"layout/fragment_sell_server_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSellServerBinding(bindingComponent, view);
    }
}
