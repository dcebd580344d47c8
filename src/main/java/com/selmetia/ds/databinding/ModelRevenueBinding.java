/*
 * Shows one revenue record in a row of eight views: two images, five text fields and the root
 * container. A caller gets the binding from a static inflate or bind factory and then hands it a
 * record through setIncome or setVariable. Each setter sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings later takes and clears those bits, reads every getter of the record
 * once, and pushes the values, colours and visibilities into the views. The record's getters are
 * called only inside executeBindings, so a record changed in place shows up only after another
 * setIncome or invalidateAll.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ModelRevenueBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both stay null because the layout has no included layouts and no extra id-only views;
     * mapBindings receives them as null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout container;
    /**
     * Each view field takes the entry at the same index of the array from mapBindings, 1 to 7 in
     * declaration order, with the root container at 0.
     */
    private final android.widget.ImageView iconView;
    private final android.widget.TextView reasonView;
    private final android.widget.TextView rightTipView;
    private final android.widget.TextView createAtView;
    private final android.widget.TextView moneyView;
    private final android.widget.TextView arriveView;
    private final android.widget.ImageView routerView;
    // variables
    private com.selmetia.ds.common.data.income.RevenueRecord mIncome;

    public ModelRevenueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 is the count of bound views including the root. If an index does not match the casts
        // below, the constructor fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, so it no longer carries binding
        // lookup data.
        this.container.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.reasonView = (android.widget.TextView) bindings[2];
        this.reasonView.setTag(null);
        this.rightTipView = (android.widget.TextView) bindings[3];
        this.rightTipView.setTag(null);
        this.createAtView = (android.widget.TextView) bindings[4];
        this.createAtView.setTag(null);
        this.moneyView = (android.widget.TextView) bindings[5];
        this.moneyView.setTag(null);
        this.arriveView = (android.widget.TextView) bindings[6];
        this.arriveView.setTag(null);
        this.routerView = (android.widget.ImageView) bindings[7];
        this.routerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get their empty-record state even if no record is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped. executeBindings
                // still does a full pass because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 45 is the only variable id accepted here, and it is the same id setIncome passes to
        // notifyPropertyChanged.
        if (45 == variableId) {
            setIncome((com.selmetia.ds.common.data.income.RevenueRecord) variable);
        }
        else {
            // Any other id is ignored, and false tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIncome(com.selmetia.ds.common.data.income.RevenueRecord Income) {
        this.mIncome = Income;
        synchronized(this) {
            // Bits are ORed, so several setter calls before the scheduled pass add up to a single
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // The rebind is scheduled rather than run now, so the views still show the old record
        // until the pass executes.
        super.requestRebind();
    }

    public com.selmetia.ds.common.data.income.RevenueRecord getIncome() {
        return mIncome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the same lock the setters use means a setter that
        // races with this pass leaves a fresh bit and a new request. Without this, its change
        // would be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mIncome is null.
        java.lang.String incomeRouter = null;
        int incomeArrive = 0;
        java.lang.String incomeRightTip = null;
        com.selmetia.ds.common.data.income.RevenueRecord income = mIncome;
        int incomeMoneyColor = 0;
        java.lang.String incomeIcon = null;
        java.lang.String incomeReason = null;
        java.lang.String incomeCreateAt = null;
        boolean rightTipVisible = false;
        java.lang.String incomeMoney = null;
        int routerVisibility = 0;
        int incomeType = 0;
        boolean incomeArrived = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null record every string stays null and arrive and type stay 0. So the
                // router image turns INVISIBLE, the tip is hidden, arrived is false and the money
                // gets the second colour.
                if (income != null) {
                    // read income.router
                    incomeRouter = income.getRouter();
                    // read income.arrive
                    incomeArrive = income.getArrive();
                    // read income.rightTip
                    incomeRightTip = income.getRightTip();
                    // read income.icon
                    incomeIcon = income.getIcon();
                    // read income.reason
                    incomeReason = income.getReason();
                    // read income.createAt
                    incomeCreateAt = income.getCreateAt();
                    // read income.money
                    incomeMoney = income.getMoney();
                    // read income.type
                    incomeType = income.getType();
                }

                // read TextUtils.isEmpty(income.router)
                boolean textUtilsIsEmptyIncomeRouter = android.text.TextUtils.isEmpty(incomeRouter);
                // read (income.arrive) == (1)
                incomeArrived = (incomeArrive) == (1);
                // read TextUtils.isEmpty(income.rightTip)
                boolean textUtilsIsEmptyIncomeRightTip = android.text.TextUtils.isEmpty(incomeRightTip);
                // read (income.type) == (1)
                boolean incomeTypeInt1 = (incomeType) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyIncomeRouter) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(incomeTypeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(income.router) ? View.INVISIBLE : View.VISIBLE
                routerVisibility = ((textUtilsIsEmptyIncomeRouter) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(income.rightTip) ? false : true
                rightTipVisible = ((textUtilsIsEmptyIncomeRightTip) ? (false) : (true));

                // read (income.type) == (1) ? @color/color_FD2424 : @color/color_007B00
                incomeMoneyColor = ((incomeTypeInt1) ? (getColorFromResource(this.moneyView, R.color.color_FD2424)) : (getColorFromResource(this.moneyView, R.color.color_007B00)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cast drops the fraction of the dimension in pixels, so a value such as 71.6
            // reaches loadImg as 71.
            DataBindingUtils.loadImg(this.iconView, incomeIcon, (int) this.iconView.getResources().getDimension(R.dimen.q72));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, incomeReason);
            // Visibility and text of the tip are both applied on every pass, so hiding it does not
            // leave stale text for a later show.
            DataBindingUtils.setVisible(this.rightTipView, rightTipVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightTipView, incomeRightTip);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createAtView, incomeCreateAt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyView, incomeMoney);
            this.moneyView.setTextColor(incomeMoneyColor);
            // arrived is true only when arrive equals 1; a value of 2, for example, gives false.
            DataBindingUtils.setVisible(this.arriveView, incomeArrived);
            this.routerView.setVisibility(routerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): income
        flag 1 (0x2L): null
    flag mapping end*/

    public static ModelRevenueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRevenueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates model_revenue under the given parent and returns the binding it
        // creates for that layout.
        return (ModelRevenueBinding) DataBindingUtil.inflate(inflater, R.layout.model_revenue, root, attachToRoot,
                bindingComponent);
    }

    public static ModelRevenueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRevenueBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies
        // to this path.
        return bind(inflater.inflate(R.layout.model_revenue, null, false), bindingComponent);
    }

    public static ModelRevenueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRevenueBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of model_revenue must carry this exact tag. Any other view fails here, and the
        // message includes the tag that was found.
        if (!"layout/model_revenue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelRevenueBinding(bindingComponent, view);
    }
}
