/*
 * Shows a CountryCode's code string in a single TextView that is the layout's root. setCode stores
 * the object, marks bit 1 dirty and requests a rebind, while invalidateAll marks bit 2.
 * executeBindings takes and clears those bits under the lock. It then writes code.getCode() to the
 * text view, or null when no CountryCode is set. The static inflate and bind methods create the
 * binding and check the root's layout tag.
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
import com.selmetia.ds.common.data.country.CountryCode;

public class CountryCodeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private CountryCode mCode;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 at once, so
     * hasPendingBindings reports true until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView0;

    public CountryCodeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: index 0 is the root TextView itself. No view is looked up by id, since
        // sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 32 is handled, matching the id setCode reports. Other ids return false, telling the
     * caller that the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 32:
                setCode((CountryCode) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is allowed and clears the text on the next pass.
     */
    public void setCode(@Nullable CountryCode code) {
        this.mCode = code;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public CountryCode getCode() {
        return this.mCode;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setCode(null) the flags hold 1, so 1 & 3 is nonzero, codeGetCode stays null
     * and the text view is cleared. With flags at 0 nothing is written.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CountryCode code = this.mCode;
        String codeGetCode = null;
        if ((dirtyFlags & 3) != 0 && code != null) {
            codeGetCode = code.getCode();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, codeGetCode);
        }
    }

    /**
     * Uses the default binding component and lets DataBindingUtil pick this class from the layout
     * id.
     */
    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CountryCodeItemBinding) DataBindingUtil.inflate(inflater, R.layout.country_code_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryCodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.country_code_item, null, false), bindingComponent);
    }

    @NonNull
    public static CountryCodeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CountryCodeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal "layout/country_code_item_0"; otherwise a RuntimeException
        // carrying the actual tag is thrown.
        if ("layout/country_code_item_0".equals(view.getTag())) {
            return new CountryCodeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
