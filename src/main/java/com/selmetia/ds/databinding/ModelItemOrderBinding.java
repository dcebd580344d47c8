/*
 * Fills one order row: three text views from an Order, plus the visibility of toPay, decided from
 * the sell flag and the order's needPay. Each variable owns a dirty bit, 0x1 for sell and 0x2 for
 * order, and 0x4 stands for a full refresh. executeBindings recomputes toPay when any of the three
 * is set (mask 0x7) but rereads the order texts only for 0x2 or 0x4 (mask 0x6), so setSell alone
 * leaves the texts untouched. recyclerView and toDetail are only looked up by id and handed to
 * callers.
 */
package com.selmetia.ds.databinding;

import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.Order;

public class ModelItemOrderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views take the slots after the bound ones: recyclerView 5, toDetail 6.
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.toDetail, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView createdAtView;
    private final android.widget.TextView statusView;
    private final android.widget.TextView amountView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView toDetail;
    public final android.widget.TextView toPay;
    // variables
    private boolean mSell;
    private Order mOrder;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ModelItemOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 4 are the root, the three text views and toPay; 5 and 6 are the
        // id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createdAtView = (android.widget.TextView) bindings[1];
        this.createdAtView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[2];
        this.statusView.setTag(null);
        this.amountView = (android.widget.TextView) bindings[3];
        this.amountView.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.toDetail = (android.widget.TextView) bindings[6];
        // toPay has its tag cleared because its visibility is bound; recyclerView and toDetail
        // keep theirs.
        this.toPay = (android.widget.TextView) bindings[4];
        this.toPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, so a full invalidation refreshes
                // the texts and toPay.
                mDirtyFlags = 0x4L;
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
        switch (variableId) {
            case 75 :
                // Casting to the primitive unboxes, so a null value here throws
                // NullPointerException.
                setSell((boolean) variable);
                break;
            case 59 :
                setOrder((Order) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setSell(boolean Sell) {
        this.mSell = Sell;
        synchronized(this) {
            // Bit 0x1 is only in the 0x7 mask: a new sell value recomputes toPay without rereading
            // the order texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public boolean getSell() {
        return mSell;
    }
    public void setOrder(Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new order refreshes the texts and toPay.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public Order getOrder() {
        return mOrder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together keeps a setter that runs during binding from
            // losing its bits; it sets new ones and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSell = mSell;
        java.lang.String orderCreatedAt = null;
        boolean andSellOrderNeedPay = false;
        java.lang.String orderFinalAmountStr = null;
        com.selmetia.ds.common.data.order.Order order = mOrder;
        java.lang.String orderStatusName = null;
        boolean orderNeedPay = false;

            // read !isSell
            boolean isSellNot = !isSell;
        // The negated sell flag and the order's needPay are passed to OperaUtil.and; a null order
        // leaves needPay false.
        if ((dirtyFlags & 0x7L) != 0) {

                if (order != null) {
                    // read order.needPay
                    orderNeedPay = order.isNeedPay();
                }

                // read OperaUtil.and(!isSell, order.needPay)
                andSellOrderNeedPay = com.selmetia.ds.common.utils.OperaUtil.and(isSellNot, orderNeedPay);
        }
        // Only the order and full-refresh bits matter here; a null order leaves the three strings
        // null and the views blank.
        if ((dirtyFlags & 0x6L) != 0) {

                if (order != null) {
                    // read order.createdAt
                    orderCreatedAt = order.getCreatedAt();
                    // read order.finalAmountStr
                    orderFinalAmountStr = order.getFinalAmountStr();
                    // read order.statusName
                    orderStatusName = order.getStatusName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.createdAtView, orderCreatedAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, orderStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, orderFinalAmountStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // toPay is updated under the wider mask because its value depends on sell as well as
            // order.
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.toPay, andSellOrderNeedPay);
        }
    }
    public static ModelItemOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which hands back this binding for the new layout.
        return android.databinding.DataBindingUtil.<ModelItemOrderBinding>inflate(inflater, R.layout.model_item_order, root, attachToRoot, bindingComponent);
    }
    public static ModelItemOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the row is not attached and gets no container layout params; bind
        // still checks the tag.
        return bind(inflater.inflate(R.layout.model_item_order, null, false), bindingComponent);
    }
    public static ModelItemOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not this layout's, naming the tag it found.
        if (!"layout/model_item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelItemOrderBinding(bindingComponent, view);
    }
}
