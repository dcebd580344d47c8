/*
 * Wraps an inflated pop_sure_input_zfb view and exposes its close image, two text fields and
 * commit button as public final fields. mapBindings fills a five-slot array from the ids in
 * sViewsWithIds, and the constructor casts each slot and then calls invalidateAll. The rebind that
 * follows only resets the flag, since no expression is bound. Callers read etName and etZfb and
 * attach listeners themselves. The factories check the root tag before building the binding.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for pop_sure_input_zfb: the Alipay name and account form of BindZfbPop; nothing is
 * bound.
 */
public class PopSureInputZfbBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ib_close, et_name, et_zfb and btn_commit take slots 1 to 4 in this order. mapBindings
     * searches only within the given root, so ids that other layouts also use do not clash.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_close, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_zfb, 3);
        sViewsWithIds.put(R.id.btn_commit, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cast to ImageView in the constructor, so the view at slot 1 in this layout must be an
     * ImageView or a subclass of it.
     */
    public final android.widget.ImageView ibClose;
    public final android.widget.EditText etName;
    public final android.widget.EditText etZfb;
    public final android.widget.Button btnCommit;

    public PopSureInputZfbBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root LinearLayout, and indexes 1 to 4 follow the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose tag is reset. setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.ibClose = (android.widget.ImageView) bindings[1];
        this.etName = (android.widget.EditText) bindings[2];
        this.etZfb = (android.widget.EditText) bindings[3];
        this.btnCommit = (android.widget.Button) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single pass as pending. requestRebind schedules that pass instead of
                // running it now.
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
        // Nothing can be set, so every id is refused with false.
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
        // After this swap hasPendingBindings returns false, and no view is changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PopSureInputZfbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopSureInputZfbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PopSureInputZfbBinding) DataBindingUtil.inflate(inflater, R.layout.pop_sure_input_zfb, root,
                attachToRoot, bindingComponent);
    }

    public static PopSureInputZfbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopSureInputZfbBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Uses the same layout as the other inflate forms, but with no parent, so the result is
        // not attached anywhere.
        return bind(inflater.inflate(R.layout.pop_sure_input_zfb, null, false), bindingComponent);
    }

    public static PopSureInputZfbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopSureInputZfbBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from another layout throws, and the message carries the tag that was
        // found.
        if (!"layout/pop_sure_input_zfb_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopSureInputZfbBinding(bindingComponent, view);
    }
}
