/*
 * Holds direct references to the views of pop_create_invite_code, an EditText and a Button under a
 * LinearLayout root, for code that reads the typed code and handles the button. The layout binds
 * no data, so setVariable refuses every id and executeBindings only clears the pending flag. The
 * inflate and bind factories create the binding, and bind rejects a view whose root tag names
 * another layout.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for pop_create_invite_code: the invite code input and its submit button; nothing is
 * bound.
 */
public class PopCreateInviteCodeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings returns: et_code goes to 1 and
     * btn_action to 2, with slot 0 taken by the root. The constructor's casts depend on this
     * order.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.btn_action, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found through its id in sViewsWithIds, so unlike the root its tag is not reset in the
     * constructor.
     */
    public final android.widget.EditText etCode;
    public final android.widget.Button btnAction;

    public PopCreateInviteCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the length of the returned array: the root plus the two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etCode = (android.widget.EditText) bindings[1];
        this.btnAction = (android.widget.Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag. Setting it makes exactly one pass of executeBindings
                // pending.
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
        // No variable exists in this layout, so every id returns false, including ids that other
        // bindings accept.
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
        // Zeroing the flags under the lock is the whole pass. Afterwards hasPendingBindings
        // reports false and no view has changed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PopCreateInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopCreateInviteCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (PopCreateInviteCodeBinding) DataBindingUtil.inflate(inflater, R.layout.pop_create_invite_code, root,
                attachToRoot, bindingComponent);
    }

    public static PopCreateInviteCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopCreateInviteCodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes are dropped. Use the
        // three-argument form to size the view against a parent.
        return bind(inflater.inflate(R.layout.pop_create_invite_code, null, false), bindingComponent);
    }

    public static PopCreateInviteCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopCreateInviteCodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws RuntimeException before any binding or cast is made.
        if (!"layout/pop_create_invite_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCreateInviteCodeBinding(bindingComponent, view);
    }
}
