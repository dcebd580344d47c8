/*
 * Holds one nullable CancelReason and writes its reason and its explanation into two text views.
 * The visibility of the explanation view is also set from that text. The radio button is exposed
 * publicly but never written here. setReason, or setVariable with id 70, sets bit 1 and requests a
 * rebind, and invalidateAll sets bit 2; executeBindings clears both bits and updates the views
 * when either was set.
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
import android.widget.RadioButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.CancelReason;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for model_item_cancel_rason: a cancel reason with its explanation (hidden when empty);
 * the radio button is checked by CancelReasonModel.
 */
public class ModelItemCancelRasonBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below with the radio's id. The radio is the only view found by id
     * rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private CancelReason mReason;
    /**
     * Bit 1 marks a new reason and bit 2 a full refresh. The initial all-ones value is reduced to
     * 2 by the constructor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    public final RadioButton radio;

    static {
        // Slot 3 lies within the array size of 4 passed to mapBindings in the constructor.
        sViewsWithIds.put(R.id.radio, 3);
    }

    public ModelItemCancelRasonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The radio's tag is left alone because it was located by id, and its checked state is not
        // touched anywhere in this class.
        this.radio = (RadioButton) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is enough to pass the mask 3 test, so the first pass writes both texts
            // even before setReason is called.
            this.mDirtyFlags = 2;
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
            case 70:
                // The cast throws ClassCastException if an object other than a CancelReason
                // arrives under id 70; null passes through.
                setReason((CancelReason) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setReason(@Nullable CancelReason reason) {
        this.mReason = reason;
        synchronized (this) {
            // Example: after a completed pass the flags are 0; setReason makes them 1; 1 & 3 is
            // non-zero, so both texts and the explanation's visibility are rewritten.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Nullable
    public CancelReason getReason() {
        return this.mReason;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CancelReason reason = this.mReason;
        String reasonReason = null;
        String reasonExplain = null;
        // With a null reason both strings stay null and are still written, which blanks the row's
        // texts.
        if ((dirtyFlags & 3) != 0) {
            if (reason != null) {
                reasonReason = reason.getReason();
                reasonExplain = reason.getExplain();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, reasonReason);
            TextViewBindingAdapter.setText(this.mboundView2, reasonExplain);
            // Visibility is set after the text and from the same value, so it is recomputed with
            // every reason change.
            DataBindingUtils.setVisibleByString(this.mboundView2, reasonExplain);
        }
    }

    @NonNull
    public static ModelItemCancelRasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemCancelRasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelItemCancelRasonBinding) DataBindingUtil.inflate(inflater, R.layout.model_item_cancel_rason, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelItemCancelRasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemCancelRasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_item_cancel_rason, null, false), bindingComponent);
    }

    @NonNull
    public static ModelItemCancelRasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemCancelRasonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for model_item_cancel_rason is accepted; any other tag throws.
        if ("layout/model_item_cancel_rason_0".equals(view.getTag())) {
            return new ModelItemCancelRasonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
