/*
 * Maps the inflated wallet_tips_dialog tree into three public text view fields, so callers reach
 * them without findViewById. The layout declares no variables, so the dirty-flag cycle between
 * invalidateAll and executeBindings only sets and clears one bit and writes no view. The inflate
 * overloads either let DataBindingUtil build the binding from the layout id, or inflate detached
 * and go through bind, which checks the root tag before constructing.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for wallet_tips_dialog: the instant-pay tips dialog, whose texts TipsDialog fills
 * itself.
 */
public class WalletTipsDialogBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts, so mapBindings has nothing of that kind to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each id-bearing view its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.second, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView title;
    public final android.widget.TextView second;
    public final android.widget.TextView cancel;

    public WalletTipsDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 is the slot count, the root plus the three ids above; it must cover the highest
        // slot, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping has used it.
        this.mboundView0.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.second = (android.widget.TextView) bindings[2];
        this.cancel = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Every new binding starts invalidated and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, since the only state is "invalidated".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There is no variable to set, so every id is refused with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the same lock keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static WalletTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WalletTipsDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (WalletTipsDialogBinding) DataBindingUtil.inflate(inflater, R.layout.wallet_tips_dialog, root,
                attachToRoot, bindingComponent);
    }

    public static WalletTipsDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WalletTipsDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind receives the detached root and checks its tag.
        return bind(inflater.inflate(R.layout.wallet_tips_dialog, null, false), bindingComponent);
    }

    public static WalletTipsDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WalletTipsDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view that is not the root of wallet_tips_dialog fails here with a RuntimeException
        // naming its tag.
        if (!"layout/wallet_tips_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletTipsDialogBinding(bindingComponent, view);
    }
}
