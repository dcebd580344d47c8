/*
 * Keeps two variables, a nullable Coupon and a validity flag, and updates only the views that
 * depend on whichever one changed. setCoupon sets bit 1 and setValid sets bit 2, each under the
 * lock and each followed by a rebind request; invalidateAll sets bit 4. executeBindings takes a
 * snapshot of the bits and clears them. It then uses mask 5 to rebuild the five coupon texts and
 * the deduct line's visibility, and mask 6 to update the selected state of the amount block. The
 * two setters may be called in either order, and the constructor's invalidateAll makes sure the
 * first pass writes everything.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for model_coupon: amount, threshold, title, description and validity of a coupon. The
 * amount block is drawn selected (red) while the coupon is valid, grey when used or expired.
 */
public class ModelCouponBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all seven slots are filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private Coupon mCoupon;
    /**
     * Starts false, so until setValid is called the amount block is bound as not selected.
     */
    private boolean mValid;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;

    public ModelCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root and slot 1 is the amount block whose selection follows valid. Slots 2
        // to 6 are the price, deduct, title, info and time texts.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 4 passes both the mask 5 and the mask 6 tests, so a full refresh rewrites
            // the texts and the selection together.
            this.mDirtyFlags = 4;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 36:
                setCoupon((Coupon) variable);
                break;
            case 104:
                // The Boolean cast is unboxed for setValid, so passing null with id 104 throws a
                // NullPointerException.
                setValid((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCoupon(@Nullable Coupon coupon) {
        this.mCoupon = coupon;
        synchronized (this) {
            // Example: after the constructor the flags are 4; setCoupon makes them 5; the next
            // pass sees that 5 & 5 and 5 & 6 are both non-zero and writes everything.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public Coupon getCoupon() {
        return this.mCoupon;
    }

    public void setValid(boolean valid) {
        this.mValid = valid;
        synchronized (this) {
            // Example: with the flags at 0, setValid makes them 2. 2 & 5 is 0, so the coupon texts
            // are left as they are, while 2 & 6 is 2, so only the selected state is updated.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    public boolean getValid() {
        return this.mValid;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Coupon coupon = this.mCoupon;
        // valid is read even when bit 2 is clear, but it is only used when mask 6 matches.
        boolean valid = this.mValid;
        String couponPrice = null;
        String couponDeduct = null;
        String couponTitle = null;
        String couponInfo = null;
        String couponTimeLimit = null;
        // bit 1: coupon, bit 2: valid, bit 4: everything
        if ((dirtyFlags & 5) != 0) {
            if (coupon != null) {
                // The price is appended to a fixed leading character, so whatever type getPrice
                // returns is turned into text here.
                couponPrice = "\uffe5" + coupon.getPrice();
                couponDeduct = coupon.getDeduct();
                couponTitle = coupon.getCouponTitle();
                couponInfo = coupon.getCouponInfo();
                couponTimeLimit = coupon.getTimeLimit();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // Selection depends only on valid and never on the coupon, which is why it has its own
            // mask.
            DataBindingUtils.setSelecte(this.mboundView1, valid);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, couponPrice);
            TextViewBindingAdapter.setText(this.mboundView3, couponDeduct);
            // The deduct line's visibility is decided by DataBindingUtils.setVisibleByString from
            // the same string just written, and it is decided again on every coupon change.
            DataBindingUtils.setVisibleByString(this.mboundView3, couponDeduct);
            TextViewBindingAdapter.setText(this.mboundView4, couponTitle);
            TextViewBindingAdapter.setText(this.mboundView5, couponInfo);
            TextViewBindingAdapter.setText(this.mboundView6, couponTimeLimit);
        }
    }

    @NonNull
    public static ModelCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelCouponBinding) DataBindingUtil.inflate(inflater, R.layout.model_coupon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_coupon, null, false), bindingComponent);
    }

    @NonNull
    public static ModelCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for model_coupon; any other view throws with the tag found.
        if ("layout/model_coupon_0".equals(view.getTag())) {
            return new ModelCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
