/*
 * Shows one Bank as an icon and a name. setBank and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock, reads the icon
 * string and name when a Bank is set, and passes them to DataBindingUtils.loadImg and the
 * TextView. The static factories either inflate model_bank or bind an existing root, checking its
 * tag first.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.income.Bank;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for model_bank: the icon and name of one bank in the bank picker.
 */
public class ModelBankBinding extends ViewDataBinding {
    /**
     * There are no includes and no views found by id; all three views come from binding tags at
     * indexes 0 to 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private Bank mBank;
    /**
     * Bit 0x1 marks a new Bank and bit 0x2 a full invalidation; the all-ones start value is
     * replaced with 0x2 by the constructor.
     */
    private long mDirtyFlags = -1L;

    public ModelBankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass writes both views even if setBank is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 10 is the id routed to setBank and also the property id that setBank notifies; other
            // ids return false.
            case 10:
                setBank((Bank) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBank(@Nullable Bank bank) {
        // The field is written before the bit is set, so a pass that clears the flags in between
        // is still followed by one that reads this Bank.
        this.mBank = bank;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public Bank getBank() {
        return mBank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Bank bank = mBank;
        String bankBankIcon = null;
        String bankBankName = null;
        // Mask 0x3 tests both bits at once; a null Bank leaves the icon and name null, and the
        // views are still written with those nulls.
        if ((dirtyFlags & 0x3L) != 0 && bank != null) {
            bankBankIcon = bank.getBankIcon();
            bankBankName = bank.getBankName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image size is the q72 dimension in pixels, truncated by the cast, so 72.5
            // becomes 72.
            DataBindingUtils.loadImg(this.mboundView1, bankBankIcon, (int) this.mboundView1.getResources().getDimension(R.dimen.q72));
            TextViewBindingAdapter.setText(this.mboundView2, bankBankName);
        }
    }

    @NonNull
    public static ModelBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // No cast is needed here: DataBindingUtil.inflate is generic, and the return type fixes it
        // to ModelBankBinding.
        return DataBindingUtil.inflate(inflater, R.layout.model_bank, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_bank, null, false), bindingComponent);
    }

    @NonNull
    public static ModelBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelBankBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as model_bank is bound; anything else throws.
        if ("layout/model_bank_0".equals(view.getTag())) {
            return new ModelBankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
