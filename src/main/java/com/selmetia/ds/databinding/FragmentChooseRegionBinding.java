/*
 * Holds the views of an inflated layout whose root LinearLayout contains a TextView, a TabLayout
 * and a ViewPager. mapBindings fills four slots using the static id table. The constructor casts
 * them into final fields, links the root to this binding and requests a first pass. Every static
 * factory ends in the constructor.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for fragment_choose_region: confirm button, level tabs and the region pager; no variables.
 */
public class FragmentChooseRegionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 follow the order of these entries; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_sure, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvSure;
    public final android.support.design.widget.TabLayout tablayout;
    public final android.support.v4.view.ViewPager viewpager;

    public FragmentChooseRegionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared here, then replaced by setRootTag below.
        this.mboundView0.setTag(null);
        this.tvSure = (android.widget.TextView) bindings[1];
        this.tablayout = (android.support.design.widget.TabLayout) bindings[2];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        // Called last so the pass it requests runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is declared, so no id is accepted.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observed field exists to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps a concurrent invalidateAll from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentChooseRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // With attachToRoot false, root is only used for layout parameters.
        return (FragmentChooseRegionBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_choose_region, root,
                attachToRoot, bindingComponent);
    }

    public static FragmentChooseRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseRegionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attachment, so the caller must add the result to a view tree.
        return bind(inflater.inflate(R.layout.fragment_choose_region, null, false), bindingComponent);
    }

    public static FragmentChooseRegionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChooseRegionBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view or one from another layout throws, naming the tag it found.
        if (!"layout/fragment_choose_region_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChooseRegionBinding(bindingComponent, view);
    }
}
