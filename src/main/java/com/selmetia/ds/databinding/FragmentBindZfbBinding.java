/*
 * Holds the views of an inflated form: a root LinearLayout with two EditText fields and a Button.
 * The static id table tells mapBindings which slot of the bindings array each view fills. The
 * constructor casts those slots into the public fields, links the root to this binding and marks
 * it dirty. Every inflate and bind path ends in the constructor, after the root's layout tag has
 * been checked.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for fragment_bind_zfb: the Alipay name and account form; nothing is bound.
 */
public class FragmentBindZfbBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the three mapped views fill slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.et_zfb, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText etName;
    public final android.widget.EditText etZfb;
    public final android.widget.Button btnAction;

    public FragmentBindZfbBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 is the root plus the three table entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etName = (android.widget.EditText) bindings[1];
        this.etZfb = (android.widget.EditText) bindings[2];
        this.btnAction = (android.widget.Button) bindings[3];
        // Stores this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a bind pass is pending until executeBindings clears it.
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
        // The layout declares no variables, so every id gets false.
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
            // Read and reset share the lock with invalidateAll, so a flag set meanwhile is either
            // taken here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentBindZfbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBindZfbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (FragmentBindZfbBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_bind_zfb, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentBindZfbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBindZfbBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and detached, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_bind_zfb, null, false), bindingComponent);
    }

    public static FragmentBindZfbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBindZfbBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails too, and the message shows whichever tag was found.
        if (!"layout/fragment_bind_zfb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBindZfbBinding(bindingComponent, view);
    }
}
