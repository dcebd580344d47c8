/*
 * Binds an order price layout to one CartSummary and shows its origin, tax and ship strings in
 * three text views. setSummary stores the summary, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the three strings and writes them all together. The summary is not
 * registered as an observable, so edits inside the same object appear only after setSummary or
 * invalidateAll is called again. The coupon views are exposed by id, and no expression here
 * touches them.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class LayoutOrderPriceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * llCoupon and tvCoupon have ids but no binding expression, so they are found by id in slots 4
     * and 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_coupon, 4);
        sViewsWithIds.put(R.id.tv_coupon, 5);
    }
    // views
    public final android.widget.LinearLayout llCoupon;
    private final android.widget.LinearLayout mContainer;
    private final android.widget.TextView mOriginText;
    private final android.widget.TextView mTaxText;
    private final android.widget.TextView mShipText;
    public final android.widget.TextView tvCoupon;
    // variables
    private com.selmetia.ds.common.data.shopcart.CartSummary mSummary;

    public LayoutOrderPriceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observable slots, because the summary is held as a plain reference.
        super(bindingComponent, root, 0);
        // Six slots hold the root container, the three price texts and the two id-only coupon
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llCoupon = (android.widget.LinearLayout) bindings[4];
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mOriginText = (android.widget.TextView) bindings[1];
        this.mOriginText.setTag(null);
        this.mTaxText = (android.widget.TextView) bindings[2];
        this.mTaxText.setTag(null);
        this.mShipText = (android.widget.TextView) bindings[3];
        this.mShipText.setTag(null);
        // The tag of tvCoupon is left unchanged here, unlike the container and the three price
        // texts.
        this.tvCoupon = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Both it and the summary bit 0x1 fall in the 0x3
                // mask, so either one refreshes all three texts.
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
        boolean variableSet = true;
        // Only id 90 is recognised; anything else returns false and is not stored. The cast throws
        // ClassCastException if a non-null value is not a CartSummary.
        if (90 == variableId) {
            setSummary((com.selmetia.ds.common.data.shopcart.CartSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSummary(com.selmetia.ds.common.data.shopcart.CartSummary Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 90 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public com.selmetia.ds.common.data.shopcart.CartSummary getSummary() {
        return mSummary;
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
        // The flags are taken and cleared under the lock, so a setSummary call during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String summaryShip = null;
        java.lang.String summaryOrigin = null;
        com.selmetia.ds.common.data.shopcart.CartSummary summary = mSummary;
        java.lang.String summaryTaxAmoutPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null summary leaves all three strings null. Example: setSummary(null) gives
                // flags 0x1, the 0x3 test passes, and origin, tax and ship are each written as
                // null.
                if(summary != null) {
                    // read summary.ship
                    summaryShip = summary.getShip();
                    // read summary.origin
                    summaryOrigin = summary.getOrigin();
                    // read summary.taxAmoutPrice
                    summaryTaxAmoutPrice = summary.getTaxAmoutPrice();
                }
        }
        // This repeats the 0x3 test on the same flags, so the values are written exactly when they
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mOriginText, summaryOrigin);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mShipText, summaryShip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTaxText, summaryTaxAmoutPrice);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static LayoutOrderPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutOrderPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutOrderPriceBinding) DataBindingUtil.inflate(inflater, R.layout.layout_order_price, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutOrderPriceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutOrderPriceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_order_price, null, false), bindingComponent);
    }

    public static LayoutOrderPriceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutOrderPriceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for layout_order_price with a RuntimeException that shows
        // the tag found.
        if (!"layout/layout_order_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOrderPriceBinding(bindingComponent, view);
    }
}
