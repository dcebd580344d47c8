/*
 * Gives typed access to the views of the fragment_order_parent_list layout: a back button, a radio
 * group holding two radio buttons, and a view pager. There are no variables or expressions to
 * bind. The constructor resolves the views once and calls invalidateAll. executeBindings clears
 * the single 0x1 flag and writes nothing, so after that pass hasPendingBindings returns false
 * until invalidateAll is called again.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.selmetia.ds.R;

public class FragmentOrderParentListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 5 of the array mapBindings returns. Slot 0 is the root layout, the
     * only view whose tag the constructor resets.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.rg_order, 2);
        sViewsWithIds.put(R.id.rb_sell, 3);
        sViewsWithIds.put(R.id.rb_buy, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    public final android.widget.ImageButton back;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RadioButton rbBuy;
    public final android.widget.RadioButton rbSell;
    public final android.widget.RadioGroup rgOrder;
    public final android.support.v4.view.ViewPager viewpager;
    private long mDirtyFlags = -1L;

    public FragmentOrderParentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0 plus the five id-listed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageButton) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbBuy = (android.widget.RadioButton) bindings[4];
        this.rbSell = (android.widget.RadioButton) bindings[3];
        this.rgOrder = (android.widget.RadioGroup) bindings[2];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, as listed in the mapping at the end.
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
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false and the value is ignored.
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
        // Clears the pending flag so hasPendingBindings turns false; with no expressions, the pass
        // writes no view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentOrderParentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderParentListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentOrderParentListBinding>inflate(inflater, com.selmetia.ds.R.layout.fragment_order_parent_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentOrderParentListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderParentListBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind's tag check.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.fragment_order_parent_list, null, false), bindingComponent);
    }
    public static FragmentOrderParentListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderParentListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not "layout/fragment_order_parent_list_0", throwing a
        // RuntimeException that reports the tag found.
        if (!"layout/fragment_order_parent_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOrderParentListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
