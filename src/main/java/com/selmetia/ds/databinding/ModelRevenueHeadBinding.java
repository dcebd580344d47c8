/*
 * Binds one wallet amount string to the single text view of a header layout. A caller gets the
 * binding from inflate or bind and then sets the string through setWalletMoney or setVariable. The
 * setter sets a bit in mDirtyFlags and schedules a rebind, and executeBindings later takes and
 * clears the bits and writes the string into the text view.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class ModelRevenueHeadBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    /**
     * Holds entry 1 of the mapBindings array; the root container is entry 0.
     */
    private final android.widget.TextView walletMoneyView;
    // variables
    private java.lang.String mWalletMoney;

    public ModelRevenueHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 counts the root plus the one text view, matching the two casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.walletMoneyView = (android.widget.TextView) bindings[1];
        this.walletMoneyView.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the text view is set even before any amount arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which drops a pending 0x1 bit. The 0x3 test in
                // executeBindings still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 107 is the only id accepted here, and it matches the id setWalletMoney notifies. Any
        // other id returns false and is ignored.
        if (107 == variableId) {
            setWalletMoney((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletMoney(java.lang.String WalletMoney) {
        this.mWalletMoney = WalletMoney;
        synchronized(this) {
            // Bits from repeated calls add up, so several calls before the scheduled pass lead to
            // one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    public java.lang.String getWalletMoney() {
        return mWalletMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the setters' lock means an amount set during this pass leaves
        // a new bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletMoney = mWalletMoney;

        // Runs on either bit. A null amount is passed straight to the text adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.walletMoneyView, walletMoney);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletMoney
        flag 1 (0x2L): null
    flag mapping end*/

    public static ModelRevenueHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRevenueHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates model_revenue_head under the given parent through DataBindingUtil, which
        // returns the matching binding.
        return (ModelRevenueHeadBinding) DataBindingUtil.inflate(inflater, R.layout.model_revenue_head, root,
                attachToRoot, bindingComponent);
    }

    public static ModelRevenueHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRevenueHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view goes through bind, so the tag check runs on this path.
        return bind(inflater.inflate(R.layout.model_revenue_head, null, false), bindingComponent);
    }

    public static ModelRevenueHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRevenueHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for model_revenue_head is accepted. Anything else throws, and the
        // message includes the tag that was found.
        if (!"layout/model_revenue_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelRevenueHeadBinding(bindingComponent, view);
    }
}
