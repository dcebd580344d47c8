/*
 * Binds one OrderBill to the fragment_pay_order layout, showing its total price in the text view
 * at slot 1. The recycler view and pay button are left for the caller to set up. setOrder stores
 * the bill, sets flag 0x1 and requests a rebind. executeBindings takes and clears the flags under
 * the lock and rewrites the price text whenever 0x1 or the full-refresh bit 0x2 is set. The
 * constructor calls invalidateAll, so the first pass writes the text even before any bill is set.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.OrderBill;

public class FragmentPayOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only recyclerView (slot 2) and tvPay (slot 3) are found by id. The root and the price view
     * at slots 0 and 1 have their tags reset in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_pay, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvPay;
    // variables
    private OrderBill mOrder;
    /**
     * Starts at -1 with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentPayOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvPay = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 test in executeBindings, so a full refresh
                // rewrites the price.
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 59 is accepted and routed to setOrder. A value that is not an OrderBill throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 59 :
                setOrder((OrderBill) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 59, then schedules a rebind. Repeated calls
     * before the pass just OR in the same bit, so only the last bill is shown.
     */
    public void setOrder(OrderBill Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public OrderBill getOrder() {
        return mOrder;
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
        // Takes and clears the flags under the lock, so a setOrder during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderTotalPrice = null;
        com.selmetia.ds.common.data.order.OrderBill order = mOrder;

        // After invalidateAll, 0x2 & 0x3 = 0x2, which is non-zero, so the price is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no order set, orderTotalPrice stays null, and null is what setText receives
                // below.
                if (order != null) {
                    // read order.totalPrice
                    orderTotalPrice = order.getTotalPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, orderTotalPrice);
        }
    }
    public static FragmentPayOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPayOrderBinding>inflate(inflater, com.selmetia.ds.R.layout.fragment_pay_order, root, attachToRoot, bindingComponent);
    }
    public static FragmentPayOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayOrderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind's tag check.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.fragment_pay_order, null, false), bindingComponent);
    }
    public static FragmentPayOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPayOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/fragment_pay_order_0"; otherwise a RuntimeException
        // reports the tag found.
        if (!"layout/fragment_pay_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPayOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
