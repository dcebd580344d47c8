/*
 * Shows one Logistics entry in a row of six views: the root LinearLayout, three plain views and
 * two text views. setLog stores the entry, sets dirty bit 1 and asks for a rebind, while
 * invalidateAll sets bit 2. On the next pass executeBindings takes and clears the flags under the
 * lock. If either bit is set, it reads isLast, isFirst, message and date time once and writes
 * every view from them. The static inflate and bind methods build the binding from the
 * model_item_logistics layout, and bind refuses a view whose root tag names another layout.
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
import com.selmetia.ds.common.data.order.Logistics;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for model_item_logistics: one tracking entry on the time line. The latest entry (last)
 * has no line above its dot and is drawn selected (red); the earliest (first) has no line below.
 */
public class ModelItemLogisticsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Read only inside executeBindings, so a new value reaches the views when the scheduled pass
     * runs, not when setLog returns. Null is accepted: both texts become null, both lines stay
     * VISIBLE and false is passed to every setSelecte call.
     */
    @Nullable
    private Logistics mLog;
    /**
     * Bit 1 marks a new log and bit 2 a full refresh. It starts with every bit set, and the
     * invalidateAll at the end of the constructor narrows it to 2, so the first pass still writes
     * every view.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final View mboundView1;
    private final View mboundView2;
    private final View mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ModelItemLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and returns six views by index. Index 0 is the root
        // LinearLayout, 1 to 3 the plain views and 4 and 5 the text views. Each view's tag is
        // reset to null right after it is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 2 instead of OR-ing it in, so a pending bit 1 is dropped. Bit 2 alone still passes
     * the mask 3 in executeBindings, so nothing is skipped.
     */
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * 52 is the same id that setLog reports through notifyPropertyChanged, so the two must stay
     * equal. Any other id leaves the binding untouched and returns false. A value for 52 that is
     * not a Logistics throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 52:
                setLog((Logistics) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock and only the flag update is synchronized.
     * requestRebind just schedules executeBindings, so several calls before the next frame end in
     * one pass that uses the last value.
     */
    public void setLog(@Nullable Logistics log) {
        this.mLog = log;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public Logistics getLog() {
        return this.mLog;
    }

    /**
     * No observable is registered, because the super constructor is given zero local fields. A
     * change inside a Logistics object shows only after another setLog or invalidateAll.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock. A setLog arriving during the pass
            // therefore sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Logistics log = this.mLog;
        boolean logLast = false;
        boolean logFirst = false;
        String logMessage = null;
        String logDateTime = null;
        // These defaults are what the views get when log is null.
        int lineTopVisibility = View.VISIBLE;
        int lineBottomVisibility = View.VISIBLE;
        // Example: a log with isLast true and isFirst false makes the top line INVISIBLE and the
        // bottom line VISIBLE. It also passes true to setSelecte for the middle view and both
        // texts.
        if ((dirtyFlags & 3) != 0) {
            if (log != null) {
                logLast = log.isLast();
                logFirst = log.isFirst();
                logMessage = log.getMessage();
                logDateTime = log.getDateTime();
            }
            // INVISIBLE rather than GONE keeps the dot at the same height in every row.
            lineTopVisibility = logLast ? View.INVISIBLE : View.VISIBLE;
            lineBottomVisibility = logFirst ? View.INVISIBLE : View.VISIBLE;
        }
        // Both blocks use the same mask, so a pass run with flags 0 touches no view.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setVisibility(lineTopVisibility);
            DataBindingUtils.setSelecte(this.mboundView2, logLast);
            this.mboundView3.setVisibility(lineBottomVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.mboundView4, logMessage);
            DataBindingUtils.setSelecte(this.mboundView4, logLast);
            TextViewBindingAdapter.setText(this.mboundView5, logDateTime);
            DataBindingUtils.setSelecte(this.mboundView5, logLast);
        }
    }

    @NonNull
    public static ModelItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelItemLogisticsBinding) DataBindingUtil.inflate(inflater, R.layout.model_item_logistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved. bind then
        // verifies the tag.
        return bind(inflater.inflate(R.layout.model_item_logistics, null, false), bindingComponent);
    }

    @NonNull
    public static ModelItemLogisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemLogisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails here, and the message shows the
        // tag that was found.
        if ("layout/model_item_logistics_0".equals(view.getTag())) {
            return new ModelItemLogisticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
