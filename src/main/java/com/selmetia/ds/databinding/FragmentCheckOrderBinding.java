/*
 * Binds the check-order fragment layout to one String variable, a total price, which is shown in a
 * single text view; the other three views are only exposed as fields. setTotalPrice stores the
 * value, marks a dirty bit and schedules a rebind, and executeBindings later copies the value into
 * the view. Dirty bits are read and cleared under the object's lock, so a setter and a rebind pass
 * can't lose an update. Instances come from the inflate and bind factories.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

public class FragmentCheckOrderBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression, keyed to their slots in the bindings array;
     * slots 0 and 1, the root and the price view, are found through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.spu_detail_bottom, 3);
        sViewsWithIds.put(R.id.tv_commit_order, 4);
    }

    // views

    public final RecyclerView recyclerView;

    private final LinearLayout rootLayout;

    public final LinearLayout spuDetailBottom;

    private final TextView totalPriceView;

    public final TextView tvCommitOrder;
    // variables
    private String mTotalPrice;

    /**
     * Bit 0x1 marks a price change and bit 0x2 a full refresh; all bits stay set until the
     * constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCheckOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.totalPriceView = (TextView) bindings[1];
        this.totalPriceView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.spuDetailBottom = (LinearLayout) bindings[3];
        this.tvCommitOrder = (TextView) bindings[4];
        setRootTag(root);
        // Forces the first pass to write the price even if setTotalPrice is never called, in which
        // case the view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than 95 returns false, so a caller can tell that this layout has no
            // such variable.
            case 95: // totalPrice
                setTotalPrice((String) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTotalPrice(String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public String getTotalPrice() {
        return mTotalPrice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observer slots to super, so no field change ever triggers a
        // rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock and views are updated outside it; a setter
        // running meanwhile sets new bits for the next pass. Mask 0x3 fires on either a price
        // change or a full refresh.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String totalPriceJavaLangString = mTotalPrice;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceView, totalPriceJavaLangString);
        }
    }

    public static FragmentCheckOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCheckOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCheckOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_check_order, root, attachToRoot, bindingComponent);
    }
    public static FragmentCheckOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCheckOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_check_order, null, false), bindingComponent);
    }
    public static FragmentCheckOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCheckOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that doesn't carry this layout's root tag, such as one inflated from another
        // layout, is rejected with a RuntimeException.
        if (!"layout/fragment_check_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCheckOrderBinding(bindingComponent, view);
    }
}
