/*
 * Binds an address card layout to four inputs: an Addrees, a NameAuth, a flag for whether name
 * authentication is needed, and a click listener. Each setter stores its value, sets that value's
 * bit in mDirtyFlags under the object lock and calls requestRebind. executeBindings later takes
 * and clears those bits and pushes only the affected values into the views. The address is also
 * registered as an observable, so onFieldChange can mark single address fields dirty without any
 * setter call. The static bind methods check the root tag before constructing an instance.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.NameAuth;

public class LayoutAddressBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are found by id; ll_select_address lands in
     * slot 11 of the mapped array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_select_address, 11);
    }
    // views
    public final android.widget.LinearLayout llSelectAddress;
    /**
     * The private views in slots 0 to 10 are written only by executeBindings; callers reach just
     * llSelectAddress and tvName.
     */
    private final android.widget.LinearLayout mContainer;
    private final android.widget.TextView mTitleText;
    private final android.widget.RelativeLayout mDetailContainer;
    private final android.widget.TextView mContactMpText;
    private final android.widget.TextView mDetailText;
    private final android.widget.FrameLayout mAuthContainer;
    public final android.widget.TextView tvName;
    private final android.widget.TextView mAuthText;
    private final android.widget.LinearLayout mIdentityContainer;
    private final android.widget.TextView mIdentityText;
    private final android.widget.ImageButton mEditButton;
    // variables
    private boolean mIsNeedNameAuth;
    /**
     * Each input has its own dirty bit: address 0x1, isNeedNameAuth 0x2, nameAuth 0x4 and
     * authClick 0x8. Bits 0x10 and 0x20 mark the contactName and contactMp fields of the address,
     * and 0x40 is the full-invalidate bit.
     */
    private NameAuth mNameAuth;
    private Addrees mAddress;
    private android.view.View.OnClickListener mAuthClick;

    public LayoutAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and setAddress fills slot 0 with the address.
        super(bindingComponent, root, 1);
        // Twelve slots cover the eleven tagged views plus the id-only llSelectAddress.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llSelectAddress = (android.widget.LinearLayout) bindings[11];
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag of each bound view removes the layout marker used during mapping;
        // llSelectAddress keeps its tag because it is found by id.
        this.mContainer.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mEditButton = (android.widget.ImageButton) bindings[10];
        this.mEditButton.setTag(null);
        this.mDetailContainer = (android.widget.RelativeLayout) bindings[2];
        this.mDetailContainer.setTag(null);
        this.mContactMpText = (android.widget.TextView) bindings[4];
        this.mContactMpText.setTag(null);
        this.mDetailText = (android.widget.TextView) bindings[5];
        this.mDetailText.setTag(null);
        this.mAuthContainer = (android.widget.FrameLayout) bindings[6];
        this.mAuthContainer.setTag(null);
        this.mAuthText = (android.widget.TextView) bindings[7];
        this.mAuthText.setTag(null);
        this.mIdentityContainer = (android.widget.LinearLayout) bindings[8];
        this.mIdentityContainer.setTag(null);
        this.mIdentityText = (android.widget.TextView) bindings[9];
        this.mIdentityText.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so this single bit makes
                // every view refresh.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by onFieldChange.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes by variable id; an id not listed returns false, so the caller knows this layout
        // has no such variable.
        boolean variableSet = true;
        if (49 == variableId) {
            // The Boolean is unboxed into the setter, so a null value throws a
            // NullPointerException.
            setIsNeedNameAuth((Boolean) variable);
        }
        else if (56 == variableId) {
            setNameAuth((NameAuth) variable);
        }
        else if (3 == variableId) {
            setAddress((Addrees) variable);
        }
        else if (9 == variableId) {
            setAuthClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsNeedNameAuth(boolean IsNeedNameAuth) {
        this.mIsNeedNameAuth = IsNeedNameAuth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public boolean getIsNeedNameAuth() {
        return mIsNeedNameAuth;
    }
    public void setNameAuth(NameAuth NameAuth) {
        this.mNameAuth = NameAuth;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public NameAuth getNameAuth() {
        return mNameAuth;
    }
    public void setAddress(Addrees Address) {
        // Registers the address in observable slot 0, replacing any earlier one, so its change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public Addrees getAddress() {
        return mAddress;
    }
    public void setAuthClick(android.view.View.OnClickListener AuthClick) {
        this.mAuthClick = AuthClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getAuthClick() {
        return mAuthClick;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((Addrees) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a change on the address to dirty bits and returns true when a rebind is needed. fieldId
     * 0 means the whole object changed and sets 0x1, which re-reads every address value. fieldId
     * 33 sets 0x20, which only the contactMp masks 0x71 and 0x61 include. fieldId 34 sets 0x10,
     * which only the contactName masks 0x71 and 0x51 include. Other ids return false and leave the
     * views as they are.
     */
    private boolean onChangeAddress(Addrees Address, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass marks
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressContactMp = null;
        // The inputs are copied into locals once, so the whole pass works from one consistent set
        // of values.
        boolean isNeedNameAuth = mIsNeedNameAuth;
        com.selmetia.ds.common.data.address.NameAuth nameAuth = mNameAuth;
        java.lang.String addressDetailContent = null;
        com.selmetia.ds.common.data.address.Addrees address = mAddress;
        boolean addressValid = false;
        boolean addressNotValid = false;
        android.view.View.OnClickListener authClick = mAuthClick;
        java.lang.String addressContactName = null;
        java.lang.String nameAuthIdentity = null;
        boolean nameAuthNotNull = false;
        boolean nameAuthIsNull = false;

        // Example: if only setNameAuth was called, the flags are 0x4, so this block and the
        // matching visibility block near the end run and nothing else does.
        if ((dirtyFlags & 0x44L) != 0) {

            // With a null nameAuth, the auth text is shown, the identity container is hidden and
            // the identity text is set to null.
            nameAuthNotNull = (nameAuth) != (null);
            nameAuthIsNull = (nameAuth) == (null);

            if((dirtyFlags & 0x44L) != 0) {
                    if(nameAuth != null) {
                        // read nameAuth.identity
                        nameAuthIdentity = nameAuth.getIdentity();
                    }
            }
        }
        // Example: a fieldId 33 change leaves the flags at 0x20. The outer 0x71 test passes, only
        // the 0x61 branch reads contactMp, and later only mContactMpText is updated.
        if ((dirtyFlags & 0x71L) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                    if(address != null) {
                        // read address.contactMp
                        addressContactMp = address.getContactMp();
                    }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                    if(address != null) {
                        // read address.detailContent
                        addressDetailContent = address.getDetailContent();
                        // read address.valid
                        addressValid = address.isValid();
                    }
                // A null address leaves addressValid false, so the title is shown and the detail
                // container is hidden.
                addressNotValid = !addressValid;
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if(address != null) {
                        // read address.contactName
                        addressContactName = address.getContactName();
                    }
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.mTitleText, addressNotValid);
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.mDetailContainer, addressValid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDetailText, addressDetailContent);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The same listener serves the edit button and the auth text, and a null listener
            // clears both.
            this.mEditButton.setOnClickListener(authClick);
            this.mAuthText.setOnClickListener(authClick);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mContactMpText, addressContactMp);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Visibility of the auth container depends only on isNeedNameAuth; nameAuth separately
            // chooses between the auth text and the identity container.
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.mAuthContainer, isNeedNameAuth);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.mAuthText, nameAuthIsNull);
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.mIdentityContainer, nameAuthNotNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mIdentityText, nameAuthIdentity);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, addressContactName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static LayoutAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Inflates layout_address through DataBindingUtil with the given parent and attach choice,
        // and casts the binding it returns.
        return (LayoutAddressBinding) DataBindingUtil.inflate(inflater, R.layout.layout_address, root, attachToRoot,
                bindingComponent);
    }

    public static LayoutAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.layout_address, null, false), bindingComponent);
    }

    public static LayoutAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout_address tag; any other view, including one with no tag,
        // is rejected with a RuntimeException that names the tag found.
        if (!"layout/layout_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAddressBinding(bindingComponent, view);
    }
}
