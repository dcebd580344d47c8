/*
 * Keeps the order summary row of the model_item_order_info layout in step with two inputs, an
 * order object and a sell flag. Setting either input marks a dirty bit and asks for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then rewrites only
 * the views tied to the changed input. With a null order every text is set to null and every
 * order-driven visibility gets false. The static inflate and bind methods are the entry points
 * that construct an instance over a view tree.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.BaseOrderDetail;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Holds the mapped child views and the two bound inputs; all view references are fixed once the
 * constructor has run.
 */
public class ModelItemOrderInfoBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lets mapBindings find views by resource id; only tv_copy is registered, at slot 15, the one
     * slot past the tagged views 0 to 14.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_copy, 15);
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView10;
    private final View mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    public final TextView toPay;
    public final TextView tvCancel;
    public final TextView tvCopy;
    public final TextView tvDelete;
    public final TextView tvServer;
    private boolean mSell;
    private BaseOrderDetail mOrder;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x4
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ModelItemOrderInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 16 slots, which covers tagged views 0 to 14 plus the id-registered tv_copy at
        // 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag after mapping leaves the views free for other uses; only the root
        // keeps a tag, through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.toPay = (TextView) bindings[14];
        this.toPay.setTag(null);
        this.tvCancel = (TextView) bindings[9];
        this.tvCancel.setTag(null);
        // tvCopy is only looked up by id and receives no bound value, so its tag is left as it is.
        this.tvCopy = (TextView) bindings[15];
        this.tvDelete = (TextView) bindings[11];
        this.tvDelete.setTag(null);
        this.tvServer = (TextView) bindings[13];
        this.tvServer.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all bits with 0x4, which both masks in executeBindings (0x5 and 0x6) include,
        // so every view is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by numeric variable id: 75 goes to setSell and 59 to setOrder; any other id changes
     * nothing and returns false. A null value for id 75 throws NullPointerException when it is
     * unboxed to boolean.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 75 :
                setSell((Boolean) variable);
                return true;
            case 59 :
                setOrder((BaseOrderDetail) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setSell(boolean Sell) {
        this.mSell = Sell;
        synchronized(this) {
            // Bit 0x1 marks sell; only the 0x5 branch in executeBindings reacts to it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public boolean getSell() {
        return mSell;
    }
    public void setOrder(BaseOrderDetail Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 marks order; only the 0x6 branch in executeBindings reacts to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public BaseOrderDetail getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither input is observed for internal changes, so nothing outside the setters triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter that runs during binding marks a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sellBoolean0 = false;
        java.lang.String orderCode = null;
        java.lang.String orderOrderPrice = null;
        boolean orderHaveServer = false;
        java.lang.String orderTaxAmountPrice = null;
        boolean sell = mSell;
        java.lang.String orderCoumonPrice = null;
        boolean orderHaveDelete = false;
        java.lang.String orderCreatedAt = null;
        java.lang.String orderTotalPrice = null;
        boolean orderHavePay = false;
        BaseOrderDetail order = mOrder;
        java.lang.String orderShipPrice = null;
        boolean orderHaveCancel = false;

        // Mask 0x5 matches sell or invalidate-all. For example, after setSell(true) alone the bits
        // are 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only mboundView8 is updated,
        // with false.
        if ((dirtyFlags & 0x5L) != 0) {
            // mboundView8 is only shown when not selling
            sellBoolean0 = !sell;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null order leaves all strings null and all flags false.
                if (order != null) {
                    orderCode = order.getCode();
                    orderOrderPrice = order.getOrderPrice();
                    orderHaveServer = order.haveServer();
                    orderTaxAmountPrice = order.getTaxAmountPrice();
                    orderCoumonPrice = order.getCoumonPrice();
                    orderHaveDelete = order.haveDelete();
                    orderCreatedAt = order.getCreatedAt();
                    orderTotalPrice = order.getTotalPrice();
                    orderHavePay = order.havePay();
                    orderShipPrice = order.getShipPrice();
                    orderHaveCancel = order.haveCancel();
                }
        }

        // mboundView10 follows the same haveDelete result as tvDelete, and mboundView12 the same
        // haveServer result as tvServer, so each pair is always shown or hidden together.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderCode);
            DataBindingUtils.setVisible(this.mboundView10, orderHaveDelete);
            DataBindingUtils.setVisible(this.mboundView12, orderHaveServer);
            TextViewBindingAdapter.setText(this.mboundView2, orderCreatedAt);
            TextViewBindingAdapter.setText(this.mboundView3, orderOrderPrice);
            TextViewBindingAdapter.setText(this.mboundView4, orderCoumonPrice);
            TextViewBindingAdapter.setText(this.mboundView5, orderShipPrice);
            TextViewBindingAdapter.setText(this.mboundView6, orderTaxAmountPrice);
            TextViewBindingAdapter.setText(this.mboundView7, orderTotalPrice);
            DataBindingUtils.setVisible(this.toPay, orderHavePay);
            DataBindingUtils.setVisible(this.tvCancel, orderHaveCancel);
            DataBindingUtils.setVisible(this.tvDelete, orderHaveDelete);
            DataBindingUtils.setVisible(this.tvServer, orderHaveServer);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            DataBindingUtils.setVisible(this.mboundView8, sellBoolean0);
        }
    }
    /**
     * Inflates model_item_order_info into an optional parent through DataBindingUtil with the
     * default component.
     */
    public static ModelItemOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModelItemOrderInfoBinding>inflate(inflater, R.layout.model_item_order_info, root, attachToRoot, bindingComponent);
    }
    public static ModelItemOrderInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then runs the same tag check as bind.
     */
    public static ModelItemOrderInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_item_order_info, null, false), bindingComponent);
    }
    public static ModelItemOrderInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, or none, throws
        // RuntimeException before a binding is created.
        if (!"layout/model_item_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelItemOrderInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): sell
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
