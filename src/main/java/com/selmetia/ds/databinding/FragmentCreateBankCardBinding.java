/*
 * Binds a bank-card form layout to three values: a click listener, a RealUser and a Bank. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and refreshes only the views that depend on a changed value. The
 * name and ID fields follow the user, the bank icon and the choose-bank text follow the bank, and
 * the choose-bank text and the commit button share one listener. Instances come from the static
 * inflate and bind methods, and bind rejects a root view whose tag names another layout.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.income.Bank;
import com.selmetia.ds.common.data.user.RealUser;

public class FragmentCreateBankCardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. Slots 6 to 8 belong to views
     * found by id; slots 0 to 5 hold the root and the views the layout marked for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.et_card, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
    }
    // views
    public final EditText etCard;
    public final EditText etId;
    public final EditText etName;
    public final EditText etPhone;
    public final TextView textView4;
    public final TextView tvChooseBank;
    public final Button tvCommit;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView bankIcon;
    // variables
    private View.OnClickListener mClick;
    private RealUser mUser;
    private Bank mBank;
    /**
     * Bits are 0x1 for click, 0x2 for user, 0x4 for bank and 0x8 for a full refresh. It starts
     * with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateBankCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 is the number of slots, one for each view this binding keeps.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etCard = (EditText) bindings[7];
        this.etId = (EditText) bindings[2];
        // Clears the marker tag the layout used to locate this view, so the tag is free for other
        // use; the same applies to the other setTag(null) calls below.
        this.etId.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.etPhone = (EditText) bindings[8];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bankIcon = (android.widget.ImageView) bindings[3];
        this.bankIcon.setTag(null);
        this.textView4 = (TextView) bindings[6];
        this.tvChooseBank = (TextView) bindings[4];
        this.tvChooseBank.setTag(null);
        this.tvCommit = (Button) bindings[5];
        this.tvCommit.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask tested in executeBindings includes that
                // bit.
                mDirtyFlags = 0x8L;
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
        switch(variableId) {
            case 31 :
                setClick((View.OnClickListener) variable);
                break;
            case 100 :
                setUser((RealUser) variable);
                break;
            case 10 :
                setBank((Bank) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClick(View.OnClickListener click) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        // This only schedules a pass; the views change when executeBindings runs, not when this
        // method returns.
        super.requestRebind();
    }
    public View.OnClickListener getClick() {
        return mClick;
    }
    public void setUser(RealUser user) {
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    public RealUser getUser() {
        return mUser;
    }
    public void setBank(Bank bank) {
        this.mBank = bank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public Bank getBank() {
        return mBank;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observable fields are registered, so there are no field
        // changes to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter called during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userRealName = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String bankBankName = null;
        com.selmetia.ds.common.data.user.RealUser user = mUser;
        java.lang.String userSecretIdentity = null;
        java.lang.String bankBankIcon = null;
        java.lang.String tvChooseBankAndroidStringPleaseChooseBankTvChooseBankGetResourcesGetString = null;
        com.selmetia.ds.common.data.income.Bank bank = mBank;
        boolean bankBoolean = false;
        boolean bankBankNullBoolean = false;

        // 0xa means user or full refresh. For example, setUser then setBank before a pass gives
        // 0x6: 0x6 & 0xa = 0x2 and 0x6 & 0xc = 0x4, so the user and bank views update, while 0x6 &
        // 0x9 = 0 leaves the listeners untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null user both strings stay null and are written to the two fields as null.
            if (user != null) {
                // read user.realName
                userRealName = user.getRealName();
                // read user.secretIdentity
                userSecretIdentity = user.getSecretIdentity();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read bank != null
            bankBoolean = bank != null;
            // read bank == null
            bankBankNullBoolean = bank == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(bankBankNullBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // With a null bank, the name and icon stay null and are passed on as null below.
            if (bank != null) {
                // read bank.bankName
                bankBankName = bank.getBankName();
                // read bank.bankIcon
                bankBankIcon = bank.getBankIcon();
            }

            // read bank == null ? tvChooseBank.getResources().getString(R.string.please_choose_bank) : ""
            tvChooseBankAndroidStringPleaseChooseBankTvChooseBankGetResourcesGetString = ((bankBankNullBoolean) ? (tvChooseBank.getResources().getString(R.string.please_choose_bank)) : (""));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etId, userSecretIdentity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userRealName);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null bank passes false to setVisible and sets the please_choose_bank string as the
            // hint, with null text. A non-null bank passes true and an empty hint, so the hint
            // shows only before a bank is chosen.
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.bankIcon, bankBoolean);
            com.selmetia.ds.common.utils.DataBindingUtils.loadDefaultImgWithSrc(this.bankIcon, bankBankIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseBank, bankBankName);
            this.tvChooseBank.setHint(tvChooseBankAndroidStringPleaseChooseBankTvChooseBankGetResourcesGetString);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // One listener serves both views, so its handler needs the View argument to tell which
            // one was clicked.
            this.tvChooseBank.setOnClickListener(click);
            this.tvCommit.setOnClickListener(click);
        }
    }
    public static FragmentCreateBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateBankCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCreateBankCardBinding)DataBindingUtil.<FragmentCreateBankCardBinding>inflate(inflater, com.selmetia.ds.R.layout.fragment_create_bank_card, root, attachToRoot, bindingComponent);
    }
    public static FragmentCreateBankCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateBankCardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.fragment_create_bank_card, null, false), bindingComponent);
    }
    public static FragmentCreateBankCardBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateBankCardBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag names the layout the view was inflated from. A view from any other layout, or
        // one without that tag, raises a RuntimeException.
        if (!"layout/fragment_create_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateBankCardBinding(bindingComponent, view);
    }
}
