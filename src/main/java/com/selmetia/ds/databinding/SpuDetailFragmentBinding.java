/*
 * Maps the views of a layout rooted at a SoftKeyboardSizeWatchLayout so callers can reach them
 * through public final fields. The static sViewsWithIds table ties each R.id to a slot in the
 * array that mapBindings fills, and the constructor casts each slot to its field, with slot 0 as
 * the root. The layout has no binding variables and no expressions: setVariable rejects every id,
 * and executeBindings only clears the single dirty bit, which matters only to hasPendingBindings.
 * Callers obtain an instance through inflate or bind, and bind throws if the view's tag is not
 * this layout's tag.
 */
package com.selmetia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.selection.spu.detail.SoftKeyboardSizeWatchLayout;

public class SpuDetailFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Slots 1 to 14 are found by id,
     * and each must stay below the count of 15 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom, 1);
        sViewsWithIds.put(R.id.spu_detail_bottom, 2);
        sViewsWithIds.put(R.id.spu_detail_collection, 3);
        sViewsWithIds.put(R.id.join, 4);
        sViewsWithIds.put(R.id.spu_detail_cart_layout, 5);
        sViewsWithIds.put(R.id.spu_detail_cart, 6);
        sViewsWithIds.put(R.id.spu_detail_buy, 7);
        sViewsWithIds.put(R.id.spu_detail_share, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.spu_err, 10);
        sViewsWithIds.put(R.id.spu_detail_divider, 11);
        sViewsWithIds.put(R.id.spu_detail_verticalpageview, 12);
        sViewsWithIds.put(R.id.first, 13);
        sViewsWithIds.put(R.id.second, 14);
    }
    // views
    public final android.widget.RelativeLayout bottom;
    public final android.widget.FrameLayout first;
    public final android.widget.ImageView join;
    public final android.widget.FrameLayout second;
    public final android.widget.TextView share;
    public final android.widget.LinearLayout spuDetailBottom;
    public final android.widget.RelativeLayout spuDetailBuy;
    public final com.selmetia.ds.common.widget.title.ImageTextView spuDetailCart;
    public final android.widget.RelativeLayout spuDetailCartLayout;
    public final android.widget.RelativeLayout spuDetailCollection;
    public final android.view.View spuDetailDivider;
    public final SoftKeyboardSizeWatchLayout spuDetailLayout;
    public final android.widget.RelativeLayout spuDetailShare;
    public final tech.dalbero.sh.widget.verticalpage.VerticalPageView spuDetailVerticalpageview;
    public final android.widget.TextView spuErr;

    private long mDirtyFlags = -1L;

    public SpuDetailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root
        // view.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes,sViewsWithIds);
        this.bottom = (android.widget.RelativeLayout) bindings[1];
        this.first = (android.widget.FrameLayout) bindings[13];
        this.join = (android.widget.ImageView) bindings[4];
        this.second = (android.widget.FrameLayout) bindings[14];
        this.share = (android.widget.TextView) bindings[9];
        this.spuDetailBottom = (android.widget.LinearLayout) bindings[2];
        this.spuDetailBuy = (android.widget.RelativeLayout) bindings[7];
        this.spuDetailCart = (com.selmetia.ds.common.widget.title.ImageTextView) bindings[6];
        this.spuDetailCartLayout = (android.widget.RelativeLayout) bindings[5];
        this.spuDetailCollection = (android.widget.RelativeLayout) bindings[3];
        this.spuDetailDivider = (android.view.View) bindings[11];
        // The root is the only view found through its layout tag, so only its tag is cleared here.
        // setRootTag then links the root view to this binding.
        this.spuDetailLayout = (com.selmetia.ds.selection.spu.detail.SoftKeyboardSizeWatchLayout) bindings[0];
        this.spuDetailLayout.setTag(null);
        this.spuDetailShare = (android.widget.RelativeLayout) bindings[8];
        this.spuDetailVerticalpageview = (tech.dalbero.sh.widget.verticalpage.VerticalPageView) bindings[12];
        this.spuErr = (android.widget.TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                // 0x1L is the only flag in the mapping at the end of the class. Setting it makes
                // hasPendingBindings return true until executeBindings runs.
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
        // This layout has no variables, so every id is reported as not handled.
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
            // The flags are taken under the lock so that a concurrent invalidateAll is not lost.
            // Nothing in this method touches a view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static SpuDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpuDetailFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<SpuDetailFragmentBinding>inflate(inflater, R.layout.spu_detail_fragment, root, attachToRoot, bindingComponent);
    }
    public static SpuDetailFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpuDetailFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root tag. The
        // four-argument overload instead lets DataBindingUtil attach the view to root when
        // attachToRoot is true.
        return bind(inflater.inflate(R.layout.spu_detail_fragment, null, false), bindingComponent);
    }
    public static SpuDetailFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SpuDetailFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails this check and triggers
        // the RuntimeException, whose message prints the tag that was found.
        if ("layout/spu_detail_fragment_0".equals(view.getTag())) {
            return new SpuDetailFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
