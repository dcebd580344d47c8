/*
 * Shows one WithDrewDetail record: setWithdrewDetail stores it, sets bit 0x1 and requests a
 * rebind, and executeBindings later reads every value in one pass and writes them into nine views
 * found without ids. Bit 0x2 is the full invalidation from invalidateAll; either bit leads to the
 * same full write, so there is no partial update. A null detail writes null texts, step 0 and fail
 * false to the same views.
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
import com.selmetia.ds.common.data.income.WithDrewDetail;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for wm_withdrew_detail: a withdrawal record with its amount, the three progress steps
 * (lit up to getStep()), the fail reason when it failed, and its time, account and number.
 */
public class WmWithdrewDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id; all nine are reached through their binding tags, so none is exposed
     * publicly.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @Nullable
    private WithDrewDetail mWithdrewDetail;
    /**
     * -1 sets every bit, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public WmWithdrewDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight bound views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit; executeBindings tests it together with 0x1 through
            // the mask 0x3.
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
            // 110 is the id this binding takes for the detail; any other id falls to default and
            // is refused.
            case 110:
                // A value that is not a WithDrewDetail throws ClassCastException here.
                setWithdrewDetail((WithDrewDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setWithdrewDetail(@Nullable WithDrewDetail withdrewDetail) {
        // Stored before the flag is raised, so the pass the flag triggers reads the new value;
        // setting the same object again still rebinds.
        this.mWithdrewDetail = withdrewDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 110 changed.
        notifyPropertyChanged(110);
        // The flag is OR-ed in, so several sets before the pass runs still lead to one write of
        // the latest value.
        super.requestRebind();
    }

    @Nullable
    public WithDrewDetail getWithdrewDetail() {
        return mWithdrewDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes made inside a WithDrewDetail reach the views only when
        // setWithdrewDetail is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen under one lock, so a set arriving meanwhile raises a fresh
            // flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value below comes from the same object even if the field is replaced
        // during the pass.
        WithDrewDetail withdrewDetail = mWithdrewDetail;
        String amountStr = null;
        int step = 0;
        boolean fail = false;
        String failReason = null;
        String withdrewTime = null;
        String withdrewBank = null;
        String withdrewNo = null;
        // Getters run only when a flag is set and the detail is non-null; otherwise the defaults
        // above stand.
        if ((dirtyFlags & 0x3L) != 0 && withdrewDetail != null) {
            amountStr = withdrewDetail.getAmountStr();
            step = withdrewDetail.getStep();
            fail = withdrewDetail.isFail();
            failReason = withdrewDetail.getFailReason();
            withdrewTime = withdrewDetail.getWithdrewTime();
            withdrewBank = withdrewDetail.getWithdrewBank();
            withdrewNo = withdrewDetail.getWithdrewNo();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, amountStr);
            // Steps light cumulatively: step 2 selects the first two indicators and not the third;
            // 0 or less selects none, 3 or more all three.
            DataBindingUtils.setSelecte(this.mboundView2, step >= 1);
            DataBindingUtils.setSelecte(this.mboundView3, step >= 2);
            DataBindingUtils.setSelecte(this.mboundView4, step >= 3);
            // The fail reason text is written whether or not the view is made visible.
            DataBindingUtils.setVisible(this.mboundView5, fail);
            TextViewBindingAdapter.setText(this.mboundView5, failReason);
            TextViewBindingAdapter.setText(this.mboundView6, withdrewTime);
            TextViewBindingAdapter.setText(this.mboundView7, withdrewBank);
            TextViewBindingAdapter.setText(this.mboundView8, withdrewNo);
        }
    }

    @NonNull
    public static WmWithdrewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WmWithdrewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The return type is inferred from this method's own, so no cast is written.
        return DataBindingUtil.inflate(inflater, R.layout.wm_withdrew_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WmWithdrewDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WmWithdrewDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.wm_withdrew_detail, null, false), bindingComponent);
    }

    @NonNull
    public static WmWithdrewDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WmWithdrewDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of wm_withdrew_detail carries this tag; any other view gets a
        // RuntimeException naming its tag.
        if ("layout/wm_withdrew_detail_0".equals(view.getTag())) {
            return new WmWithdrewDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
