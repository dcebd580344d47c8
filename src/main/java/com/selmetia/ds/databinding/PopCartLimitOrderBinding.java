/*
 * Holds typed references to the views of the pop_cart_limit_order layout and to two string values,
 * rbHaigou/rbOther and their counts. Unlike the notification bindings, its views are found by
 * resource id through sViewsWithIds rather than by binding tags. Only the root carries a tag to
 * clear. setHaigouNums and setOtherNums store strings that are read back through their getters.
 * They do not change mDirtyFlags or request a rebind. executeBindings only resets the dirty flags
 * and writes no view, so any text or state on these views comes from code that uses the public
 * fields directly.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selmetia.ds.R;

public class PopCartLimitOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioButton rbHaigou;
    @NonNull
    public final RadioButton rbOther;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvGoBuy;
    @NonNull
    public final TextView tvHaigouNum;
    @NonNull
    public final TextView tvOtherNum;
    @Nullable
    private String mHaigouNums;
    @Nullable
    private String mOtherNums;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * invalidateAll sets this to 4. executeBindings is the only place it returns to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the binding array, so mapBindings can place views that
        // carry an id but no binding tag.
        sViewsWithIds = new SparseIntArray();
        // The slots run 1 to 7 here, and slot 0 is the root. That is why mapBindings below is
        // given an array size of 8.
        PopCartLimitOrderBinding.sViewsWithIds.put(R.id.rg, 1);
        PopCartLimitOrderBinding.sViewsWithIds.put(R.id.rb_haigou, 2);
        PopCartLimitOrderBinding.sViewsWithIds.put(R.id.tv_haigou_num, 3);
        PopCartLimitOrderBinding.sViewsWithIds.put(R.id.rb_other, 4);
        PopCartLimitOrderBinding.sViewsWithIds.put(R.id.tv_other_num, 5);
        PopCartLimitOrderBinding.sViewsWithIds.put(R.id.tv_back, 6);
        PopCartLimitOrderBinding.sViewsWithIds.put(R.id.tv_go_buy, 7);
    }

    public PopCartLimitOrderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Fills the array from the root's tag and from the ids registered in sViewsWithIds. The
        // casts below must match those slot numbers.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is cleared, because the other seven views were found by id and had no
        // binding tag to remove.
        this.mboundView0.setTag(null);
        this.rbHaigou = (RadioButton) bindings[2];
        this.rbOther = (RadioButton) bindings[4];
        this.rg = (RadioGroup) bindings[1];
        this.tvBack = (TextView) bindings[6];
        this.tvGoBuy = (TextView) bindings[7];
        this.tvHaigouNum = (TextView) bindings[3];
        this.tvOtherNum = (TextView) bindings[5];
        this.setRootTag(root);
        // Marks the binding dirty. The rebind it schedules does nothing but clear the flags.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit here, unlike 0x2 in the notification bindings.
            // Nothing in this class reads it back except hasPendingBindings.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, or from any invalidateAll, until executeBindings has
            // run.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        // Ids 61 and 41 select the two string setters. Any other id returns false, and a
        // non-String value fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 61: {
                this.setOtherNums((String) variable);
                break;
            }
            case 41: {
                this.setHaigouNums((String) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setOtherNums(@Nullable final String OtherNums) {
        // Only stores the value for getOtherNums. No dirty bit is set and no rebind is requested.
        this.mOtherNums = OtherNums;
    }

    @Nullable
    public String getOtherNums() {
        return this.mOtherNums;
    }

    public void setHaigouNums(@Nullable final String HaigouNums) {
        // Only stores the value for getHaigouNums, with no dirty bit or rebind.
        this.mHaigouNums = HaigouNums;
    }

    @Nullable
    public String getHaigouNums() {
        return this.mHaigouNums;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock makes hasPendingBindings return false after this
        // pass. The local copy is not used further.
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PopCartLimitOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCartLimitOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (PopCartLimitOrderBinding) DataBindingUtil.inflate(inflater, R.layout.pop_cart_limit_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopCartLimitOrderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCartLimitOrderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then calls bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.pop_cart_limit_order, null, false), bindingComponent);
    }

    @NonNull
    public static PopCartLimitOrderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCartLimitOrderBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws a RuntimeException, including the tag found, when the view's root tag does not
        // name this layout.
        if (!"layout/pop_cart_limit_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCartLimitOrderBinding(bindingComponent, view);
    }
}
