/*
 * Holds typed references to the views of a layout rooted at a LinearLayout: a TabLayout, a title
 * TextView, back, release and share views, and a CycleViewPager. The constructor fills these
 * fields from the array that mapBindings builds using sViewsWithIds, keeping the root from slot 0
 * in the private mboundView0. The layout declares no variables, so setVariable always returns
 * false, and executeBindings only resets the dirty flag that invalidateAll sets.
 */
package com.selmetia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class SpuFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are looked up by view id. The count of 7 passed to mapBindings covers these
     * plus the root in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.spu_tablayout, 1);
        sViewsWithIds.put(R.id.spu_title, 2);
        sViewsWithIds.put(R.id.spu_back, 3);
        sViewsWithIds.put(R.id.spu_release, 4);
        sViewsWithIds.put(R.id.spu_share, 5);
        sViewsWithIds.put(R.id.spu_viewpager, 6);
    }
    // views
    public final android.widget.RelativeLayout spuBack;
    public final android.widget.ImageView spuRelease;
    public final android.widget.ImageView spuShare;
    public final android.support.design.widget.TabLayout spuTablayout;
    public final android.widget.TextView spuTitle;
    public final tech.dalbero.sh.widget.cycle.CycleViewPager spuViewpager;
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SpuFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes,sViewsWithIds);
        // The root has no id entry, so it is reached through its binding tag, which is cleared
        // once the reference is taken.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spuBack = (android.widget.RelativeLayout) bindings[3];
        this.spuRelease = (android.widget.ImageView) bindings[4];
        this.spuShare = (android.widget.ImageView) bindings[5];
        this.spuTablayout = (android.support.design.widget.TabLayout) bindings[1];
        this.spuTitle = (android.widget.TextView) bindings[2];
        this.spuViewpager = (tech.dalbero.sh.widget.cycle.CycleViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // There is a single flag, 0x1L. The initial -1L is overwritten here during
                // construction, so a fresh instance reports a pending binding until it executes.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole effect of a rebind for this layout.
            mDirtyFlags = 0;
        }
    }

    public static SpuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpuFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SpuFragmentBinding>inflate(inflater, R.layout.spu_fragment, root, attachToRoot, bindingComponent);
    }
    public static SpuFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpuFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.spu_fragment, null, false), bindingComponent);
    }
    public static SpuFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpuFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the exact tag string for this layout passes. Anything else, including null, throws.
        if ("layout/spu_fragment_0".equals(view.getTag())) {
            return new SpuFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
