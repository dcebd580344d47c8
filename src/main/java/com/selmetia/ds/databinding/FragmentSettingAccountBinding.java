/*
 * Binds the account-settings screen to a single click listener. setClick stores the listener, sets
 * bit 0x1 and requests a rebind. executeBindings then puts that same listener on llSettingPw,
 * llUnionWx and llAccount, so one handler serves all three rows and must tell them apart by the
 * clicked view. Nothing is observed, so a rebind comes only from setClick or invalidateAll.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class FragmentSettingAccountBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are id-only views in slots 4 to 7. Slots 0 to 3 hold the views that carry
        // bindings.
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_wx, 5);
        sViewsWithIds.put(R.id.ll_union_sina, 6);
        sViewsWithIds.put(R.id.tv_pw, 7);
    }
    // views
    public final android.widget.LinearLayout llSettingPw;
    public final android.widget.LinearLayout llUnionSina;
    public final android.widget.LinearLayout llUnionWx;
    private final android.widget.LinearLayout llContainer;
    private final android.widget.LinearLayout llAccount;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvPw;
    public final android.widget.TextView tvWx;
    // variables
    private android.view.View.OnClickListener mClick;

    public FragmentSettingAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable slots: the click listener is a plain variable and is not observed.
        super(bindingComponent, root, 0);
        // 8 views are indexed in total.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llSettingPw = (android.widget.LinearLayout) bindings[3];
        this.llSettingPw.setTag(null);
        this.llUnionSina = (android.widget.LinearLayout) bindings[6];
        this.llUnionWx = (android.widget.LinearLayout) bindings[2];
        this.llUnionWx.setTag(null);
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.llAccount = (android.widget.LinearLayout) bindings[1];
        this.llAccount.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[4];
        this.tvPw = (android.widget.TextView) bindings[7];
        this.tvWx = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // A full invalidation makes the first pass set the listener on all three rows, even while
        // mClick is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough because executeBindings tests mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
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
        // Only id 31 is known. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 31 :
                setClick((android.view.View.OnClickListener) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Passing null removes the listener from all three rows on the next rebind.
     */
    public void setClick(android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed slots there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setClick that arrives during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Mask 0x3 matches a new listener or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llSettingPw.setOnClickListener(click);
            this.llUnionWx.setOnClickListener(click);
            this.llAccount.setOnClickListener(click);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public static FragmentSettingAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSettingAccountBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_setting_account, root, attachToRoot, bindingComponent);
    }

    public static FragmentSettingAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root through the tag
        // check below.
        return bind(inflater.inflate(R.layout.fragment_setting_account, null, false), bindingComponent);
    }

    public static FragmentSettingAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout passes, identified by its tag. Any other view throws.
        if (!"layout/fragment_setting_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingAccountBinding(bindingComponent, view);
    }
}
