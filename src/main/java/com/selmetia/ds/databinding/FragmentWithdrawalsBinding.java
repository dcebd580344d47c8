/*
 * Holds typed references to the ten views of fragment_withdrawals and binds two variables into
 * them. The cash amount string is formatted into one text view through a string resource, and one
 * click listener is installed on four text views. Each setter stores its value, sets its own dirty
 * bit under the lock, notifies observers and requests a rebind. executeBindings later takes the
 * bits and updates only the views whose inputs changed. Values can also arrive by numeric id
 * through setVariable, and instances come from the inflate methods or from bind after its tag
 * check.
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
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.SixInput;

/**
 * Binding for fragment_withdrawals: shows the withdrawable amount and routes the clicks of the
 * channel picker, the tips link, the send-code button and the submit button to the click variable.
 */
public class FragmentWithdrawalsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 come from view ids; slots 0 to 5 come from binding tags in the layout, so one
     * mapBindings pass finds all ten views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.channel_name, 6);
        sViewsWithIds.put(R.id.et_amount, 7);
        sViewsWithIds.put(R.id.tv_tip_phone, 8);
        sViewsWithIds.put(R.id.six_input, 9);
    }

    @NonNull
    public final TextView channelName;
    @NonNull
    public final EditText etAmount;
    /**
     * Written only by executeBindings, with the formatted cash amount.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView sendCode;
    @NonNull
    public final SixInput sixInput;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView tvChooseBankcard;
    @NonNull
    public final TextView tvTipPhone;
    @NonNull
    public final TextView tvWallet;
    /**
     * Null is allowed; executeBindings formats it as an empty string.
     */
    @Nullable
    private String mCashAmount;
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentWithdrawalsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root at 0, the tagged views at 1 to 5 and the id-mapped views at 6 to 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.channelName = (TextView) bindings[6];
        this.etAmount = (EditText) bindings[7];
        this.mboundView2 = (TextView) bindings[2];
        // Only tagged views have their binding tags cleared; channelName, etAmount, sixInput and
        // tvTipPhone are found by id and keep theirs.
        this.mboundView2.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.sendCode = (TextView) bindings[4];
        this.sendCode.setTag(null);
        this.sixInput = (SixInput) bindings[9];
        this.tips = (TextView) bindings[3];
        this.tips.setTag(null);
        this.tvChooseBankcard = (TextView) bindings[1];
        this.tvChooseBankcard.setTag(null);
        this.tvTipPhone = (TextView) bindings[8];
        this.tvWallet = (TextView) bindings[5];
        this.tvWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 stands for all variables, so the next pass rewrites both the amount text and the
            // four listeners.
            mDirtyFlags = 0x4L;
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
        // Ids 17 and 31 route to the two setters, and a value of the wrong type throws
        // ClassCastException; any other id returns false without storing anything.
        switch (variableId) {
            case 17:
                setCashAmount((String) variable);
                break;
            case 31:
                setClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCashAmount(@Nullable String cashAmount) {
        // Only the dirty bit is set under the lock; executeBindings reads the field after it has
        // taken the bits, so it sees this value.
        this.mCashAmount = cashAmount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 17 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        // Schedules executeBindings for later instead of updating the view now, so several setter
        // calls made before it runs fold into one pass.
        super.requestRebind();
    }

    @Nullable
    public String getCashAmount() {
        return mCashAmount;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a setter that runs during this pass sets
        // its bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String cashAmount = mCashAmount;
        View.OnClickListener click = mClick;
        // 0x5 is the cash bit plus the all bit. For example, after setClick alone the flags are
        // 0x2, 0x2 & 0x5 is 0, and the amount text is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            // e.g. "12.00" shows as "可提现金额 ￥12.00"
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2.getResources()
                    .getString(R.string.withdraw_cash_amount, cashAmount == null ? "" : cashAmount));
        }
        // 0x6 is the click bit plus the all bit, so the listener is installed after setClick or
        // invalidateAll; a null click removes the listeners from all four views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.sendCode.setOnClickListener(click);
            this.tips.setOnClickListener(click);
            this.tvChooseBankcard.setOnClickListener(click);
            this.tvWallet.setOnClickListener(click);
        }
    }

    @NonNull
    public static FragmentWithdrawalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate is generic, so the result is returned as this type without an
        // explicit cast.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_withdrawals, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_withdrawals, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWithdrawalsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWithdrawalsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this exact tag is accepted; otherwise the exception names the
        // tag that was found, for example null.
        if ("layout/fragment_withdrawals_0".equals(view.getTag())) {
            return new FragmentWithdrawalsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
