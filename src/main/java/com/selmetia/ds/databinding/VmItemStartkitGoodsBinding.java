/*
 * Binds a StartkitDetail to the vm_item_startkit_goods layout: one image and three labels under a
 * LinearLayout root. setStartkit stores the detail and sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings snapshots and clears the bits under synchronized(this), then copies
 * thumbnail, name, brief and price into the views. Every view is bound, so sViewsWithIds is null,
 * and the bind factory only accepts a view tagged with this layout.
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
import com.selmetia.ds.common.data.startkit.detail.StartkitDetail;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for vm_item_startkit_goods: the kit being bought on the startkit checkout, with its
 * picture, name, brief and price.
 */
public class VmItemStartkitGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private StartkitDetail mStartkit;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public VmItemStartkitGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, all tagged: the root at 0, the image at 1 and the three labels at 2 to 4.
        // The 0 passed to super means no observable fields, which is why onFieldChange returns
        // false.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting is enough, since executeBindings tests 0x1 and 0x2 with one 0x3 mask.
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
            case 86:
                setStartkit((StartkitDetail) variable);
                break;
            default:
                // Any id but 86 returns false and leaves mStartkit as it was. A wrong type passed
                // with id 86 fails the cast.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStartkit(@Nullable StartkitDetail startkit) {
        // The field is written before the lock, and the 0x1 bit set after it makes a later pass
        // see the new value.
        this.mStartkit = startkit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 86 that setVariable matches is sent to property listeners of this binding.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Nullable
    public StartkitDetail getStartkit() {
        return mStartkit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset in one synchronized step, so a setter that runs after this point
            // marks a new pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StartkitDetail startkit = mStartkit;
        String startkitThumbnail = null;
        String startkitName = null;
        String startkitBrief = null;
        String startkitPrice = null;
        // A null detail leaves all four strings null, and the image loader and labels then receive
        // null.
        if ((dirtyFlags & 0x3L) != 0 && startkit != null) {
            startkitThumbnail = startkit.getThumbnail();
            startkitName = startkit.getName();
            startkitBrief = startkit.getBrief();
            startkitPrice = startkit.getPrice();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension gives pixels as a float, and the cast drops the fraction, so 180.75px
            // would be passed as 180.
            DataBindingUtils.loadImg(this.mboundView1, startkitThumbnail, (int) this.mboundView1.getResources().getDimension(R.dimen.q180));
            TextViewBindingAdapter.setText(this.mboundView2, startkitName);
            TextViewBindingAdapter.setText(this.mboundView3, startkitBrief);
            // The price string is shown exactly as the detail returns it, with no formatting
            // applied here.
            TextViewBindingAdapter.setText(this.mboundView4, startkitPrice);
        }
    }

    @NonNull
    public static VmItemStartkitGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemStartkitGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.vm_item_startkit_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VmItemStartkitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemStartkitGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vm_item_startkit_goods, null, false), bindingComponent);
    }

    @NonNull
    public static VmItemStartkitGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemStartkitGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/vm_item_startkit_goods_0".equals(view.getTag())) {
            return new VmItemStartkitGoodsBinding(bindingComponent, view);
        }
        // A tag mismatch, a null tag included, throws with the tag found in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
