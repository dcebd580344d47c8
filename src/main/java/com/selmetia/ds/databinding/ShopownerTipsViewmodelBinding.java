/*
 * Binds one nullable String to the text of the shopowner_tips_viewmodel root TextView. setStr, or
 * setVariable with id 88, stores the string and sets dirty bit 0x1, and the constructor's
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the instance lock
 * and rewrites the text when either bit was set.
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
import android.widget.TextView;

import com.selmetia.ds.R;

/**
 * Binding for shopowner_tips_viewmodel: a single title line above the licence order list.
 */
public class ShopownerTipsViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView mboundView0;
    @Nullable
    private String mStr;
    /**
     * The constructor's invalidateAll overwrites this start value with 2; later changes happen
     * under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public ShopownerTipsViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, the tagged root, because the layout's only view is the TextView itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores the binding on the root view for later lookup from that view.
        setRootTag(root);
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
            // True until the first pass, and again after setStr or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 88 is the id setStr reports to notifyPropertyChanged; any other id returns false.
            case 88:
                // A non-String value makes the cast throw. Null is accepted and is passed on to
                // the text setter.
                setStr((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStr(@Nullable String str) {
        // Written outside the lock; only the dirty bit is guarded.
        this.mStr = str;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        // Schedules a pass, so several setStr calls before it runs are applied once.
        super.requestRebind();
    }

    @Nullable
    public String getStr() {
        return mStr;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the text changes only through setStr or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a setStr call made during
            // this pass from being lost.
            mDirtyFlags = 0;
        }
        String str = mStr;
        // For example, setStr("x") after the first pass leaves the flags at 1, and 1 & 3 = 1, so
        // the text is written. invalidateAll gives 2 & 3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, str);
        }
    }

    @NonNull
    public static ShopownerTipsViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopownerTipsViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // There is no cast here because DataBindingUtil.inflate is generic and its type comes from
        // this method's return type. A binding of another type would fail with ClassCastException
        // on return.
        return DataBindingUtil.inflate(inflater, R.layout.shopowner_tips_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopownerTipsViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopownerTipsViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.shopowner_tips_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static ShopownerTipsViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopownerTipsViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact root tag of this layout passes. A missing tag fails the equals check and
        // throws.
        if ("layout/shopowner_tips_viewmodel_0".equals(view.getTag())) {
            return new ShopownerTipsViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
