/*
 * Keeps one nullable BankCard and copies four of its values into the row's views. Setting the card
 * through setCard or setVariable records a dirty bit and asks for a rebind. The framework later
 * calls executeBindings, which takes and clears the bits under the object lock and then writes the
 * views. The constructor has to run mapBindings before any view field is read, and it ends with
 * invalidateAll so the first pass writes every view even if no card has been set.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.income.BankCard;
import com.selmetia.ds.common.utils.DataBindingUtils;
import tech.dalbero.sh.widget.SwipeItemLayout;

/**
 * Binding for model_bank_card: one bound bank card (icon, bank, card type, masked number) in a row
 * that swipes open to its delete button.
 */
public class ModelBankCardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the delete button's id to slot 5 of the bindings array, so mapBindings finds that view
     * by id. Slots 0 to 4 are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.delete, 5);
    }

    @NonNull
    public final TextView delete;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final SwipeItemLayout swipelayout;
    @Nullable
    private BankCard mCard;
    /**
     * Bit 0x1 means the card changed and 0x2 means a full refresh. Starting with every bit set
     * keeps hasPendingBindings true until the constructor's invalidateAll narrows the value to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ModelBankCardBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The delete view keeps its tag because it was located by id, not through a binding tag
        // that needs clearing.
        this.delete = (TextView) bindings[5];
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.swipelayout = (SwipeItemLayout) bindings[0];
        this.swipelayout.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits are dropped. 0x2 on its own still
            // passes the 0x3 test in executeBindings.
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
            // Any other id returns false, so a caller setting variables generically can tell that
            // this layout has no such variable.
            case 15:
                setCard((BankCard) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCard(@Nullable BankCard card) {
        this.mCard = card;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a change made during a pass is kept for the next one. Example: after the
            // constructor the flags are 0x2; setCard makes them 0x3; the next pass sees 3 & 3 != 0
            // and writes all four views.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 15 that setVariable dispatches on.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public BankCard getCard() {
        return mCard;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankCard card = mCard;
        String cardCardIcon = null;
        String cardCardName = null;
        String cardCardType = null;
        String cardShowCardNo = null;
        // With a null card the four strings stay null, and those nulls are still written below. A
        // cleared card therefore does not leave the previous card's values in the row.
        if ((dirtyFlags & 0x3L) != 0 && card != null) {
            cardCardIcon = card.getCardIcon();
            cardCardName = card.getCardName();
            cardCardType = card.getCardType();
            cardShowCardNo = card.getShowCardNo();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension gives pixels as a float, and the int cast drops any fraction, e.g. 71.6
            // becomes 71.
            DataBindingUtils.loadImg(this.mboundView1, cardCardIcon, (int) this.mboundView1.getResources().getDimension(R.dimen.q72));
            TextViewBindingAdapter.setText(this.mboundView2, cardCardName);
            TextViewBindingAdapter.setText(this.mboundView3, cardCardType);
            TextViewBindingAdapter.setText(this.mboundView4, cardShowCardNo);
        }
    }

    @NonNull
    public static ModelBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.model_bank_card, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_bank_card, null, false), bindingComponent);
    }

    @NonNull
    public static ModelBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other view, including
        // one with a null tag, throws.
        if ("layout/model_bank_card_0".equals(view.getTag())) {
            return new ModelBankCardBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
