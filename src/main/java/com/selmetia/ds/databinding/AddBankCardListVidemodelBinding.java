/*
 * Binds a layout whose root is its only view, the TextView tvAddCard, and declares one String
 * variable, addBankCard. Setting that variable only stores it: no dirty bit is raised and no
 * rebind is requested. executeBindings takes and clears the flags without touching the view. The
 * static inflate and bind factories end in the constructor after the root tag check.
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
import android.widget.TextView;

import com.selmetia.ds.R;

/**
 * 增加银行卡的viewmodel
 */

public class AddBankCardListVidemodelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView tvAddCard;
    // variables
    private String mAddBankCard;
    /**
     * Every bit is set at first, so hasPendingBindings is true until the first executeBindings
     * pass resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public AddBankCardListVidemodelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one slot: index 0 is the root, which is tvAddCard itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvAddCard = (TextView) bindings[0];
        this.tvAddCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Apart from the initial -1, this is the only place a bit is set, since the setter
            // leaves 0x1 untouched.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the generated id for addBankCard. Other ids return false, and a non-String
            // value fails the cast.
            case 2:
                setAddBankCard((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setAddBankCard(@Nullable String AddBankCard) {
        // The value is kept only for getAddBankCard; the binding never writes it to tvAddCard.
        this.mAddBankCard = AddBankCard;
    }

    @Nullable
    public String getAddBankCard() {
        return mAddBankCard;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, which makes hasPendingBindings return false after
        // a rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AddBankCardListVidemodelBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddBankCardListVidemodelBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable DataBindingComponent bindingComponent) {
        return (AddBankCardListVidemodelBinding) DataBindingUtil.<AddBankCardListVidemodelBinding>inflate(inflater, R.layout.add_bank_card_list_videmodel,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddBankCardListVidemodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddBankCardListVidemodelBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not applied from a parent, then
        // routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.add_bank_card_list_videmodel, null, false), bindingComponent);
    }

    @NonNull
    public static AddBankCardListVidemodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddBankCardListVidemodelBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is fixed for this layout; a view with any other tag throws before a
        // binding is built.
        if (!"layout/add_bank_card_list_videmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddBankCardListVidemodelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addBankCard
        flag 1 (0x2L): null
    flag mapping end*/
}
