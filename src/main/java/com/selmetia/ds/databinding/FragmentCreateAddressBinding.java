/*
 * Binds the create-address form two-way to a PostAddress and a click listener. executeBindings
 * pushes the address's contact name, phone, region, content and choose flag into five views, and
 * five inverse listeners copy user edits back into the address. setAddress registers the address
 * in observer slot 0, so its property notifications arrive in onFieldChange, where onChangeAddress
 * maps each field id to its own dirty bit. executeBindings then calls only the getters whose bits,
 * or the full-refresh bit, are set, and updates just those views.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.address.PostAddress;

public class FragmentCreateAddressBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because every view used here is found through its binding tag, slots 0 to 5.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final CheckBox cbDefaulth;

    public final EditText etContent;

    private final LinearLayout rootLayout;

    private final EditText contactMpView;

    public final EditText tvName;

    public final TextView tvRegion;
    // variables
    private View.OnClickListener mChooseRegion;
    /**
     * While this is null, the inverse listeners drop user edits, and executeBindings writes null
     * text and an unchecked box.
     */
    private PostAddress mAddress;
    // listeners writing view changes back into the address
    private InverseBindingListener cbDefaulthCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean addressChoose = cbDefaulth.isChecked();
            boolean addressJavaLangObjectNull = false;
            PostAddress address = mAddress;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setChoose(((boolean) (addressChoose)));
            }
        }
    };
    /**
     * Each text listener reads its view's current text as a String and passes it to one setter:
     * etContent to content, contactMpView to contactMp, tvName to contactName, tvRegion to region.
     */
    private InverseBindingListener etContentTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressContent = TextViewBindingAdapter.getTextString(etContent);
            boolean addressJavaLangObjectNull = false;
            PostAddress address = mAddress;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setContent(((String) (addressContent)));
            }
        }
    };
    private InverseBindingListener contactMpViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressContactMp = TextViewBindingAdapter.getTextString(contactMpView);
            boolean addressJavaLangObjectNull = false;
            PostAddress address = mAddress;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setContactMp(((String) (addressContactMp)));
            }
        }
    };
    private InverseBindingListener tvNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressContactName = TextViewBindingAdapter.getTextString(tvName);
            boolean addressJavaLangObjectNull = false;
            PostAddress address = mAddress;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setContactName(((String) (addressContactName)));
            }
        }
    };
    /**
     * tvRegion is a TextView filled from the region binding; its watcher still writes any change
     * to its text back into region.
     */
    private InverseBindingListener tvRegionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressRegion = TextViewBindingAdapter.getTextString(tvRegion);
            boolean addressJavaLangObjectNull = false;
            PostAddress address = mAddress;

            addressJavaLangObjectNull = (address) != (null);
            if (addressJavaLangObjectNull) {

                address.setRegion(((String) (addressRegion)));
            }
        }
    };

    /**
     * Bit layout: 0x1 address replaced or wholly changed, 0x2 chooseRegion, 0x4 contactName, 0x8
     * contactMp, 0x10 region, 0x20 content, 0x40 choose, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreateAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observer slot, which setAddress uses for the address.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cbDefaulth = (CheckBox) bindings[5];
        this.cbDefaulth.setTag(null);
        this.etContent = (EditText) bindings[4];
        this.etContent.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contactMpView = (EditText) bindings[2];
        this.contactMpView.setTag(null);
        this.tvName = (EditText) bindings[1];
        this.tvName.setTag(null);
        this.tvRegion = (TextView) bindings[3];
        this.tvRegion.setTag(null);
        setRootTag(root);
        // With the full-refresh bit set, the first pass reads every address field and attaches the
        // write-back listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
            // 30 and 3 are the generated ids for chooseRegion and address; any other id returns
            // false.
            case 30: // chooseRegion
                setChooseRegion((View.OnClickListener) variable);
                return true;
            case 3: // address
                setAddress((PostAddress) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setChooseRegion(View.OnClickListener ChooseRegion) {
        this.mChooseRegion = ChooseRegion;
        synchronized (this) {
            // Only bit 0x2 is set, so the next pass re-attaches the click listener without calling
            // any address getter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public View.OnClickListener getChooseRegion() {
        return mChooseRegion;
    }


    public void setAddress(PostAddress Address) {
        // Moves observer slot 0 from the previous address to this one, so notifications from the
        // old object stop reaching this binding.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized (this) {
            // Bit 0x1 is part of every address mask, so replacing the address refreshes all five
            // address views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public PostAddress getAddress() {
        return mAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeAddress((PostAddress) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the framework schedule a rebind, while an unknown field id returns
     * false and the views stay as they are. Example: a content change arrives as field id 35 and
     * sets 0x20. The next pass matches only mask 0xa1, so only getContent is called and only
     * etContent is rewritten.
     */
    private boolean onChangeAddress(PostAddress Address, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // content
        else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // choose
        else if (fieldId == 29) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // region
        else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // contactMp
        else if (fieldId == 33) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // contactName
        else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so notifications that arrive during this
        // pass land in the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressContent = null;
        android.view.View.OnClickListener chooseRegion = mChooseRegion;
        String addressContactMp = null;
        String addressRegion = null;
        String addressContactName = null;
        boolean addressChoose = false;
        com.selmetia.ds.common.data.address.PostAddress address = mAddress;

        // 0xfd is every bit except chooseRegion's 0x2, so all the getters are skipped when only
        // the click listener changed.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each mask joins one field's bit with 0x1 and 0x80; for example 0xa1 is 0x80 | 0x20 |
            // 0x1 for content. A null address leaves the local at its default.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (address != null) {
                        // read address.content
                        addressContent = address.getContent();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (address != null) {
                        // read address.contactMp
                        addressContactMp = address.getContactMp();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (address != null) {
                        // read address.region
                        addressRegion = address.getRegion();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (address != null) {
                        // read address.contactName
                        addressContactName = address.getContactName();
                    }
            }
            // Mask 0xc1 is 0x80 | 0x40 | 0x1; the same mask below guards setChecked, so the read
            // and the write always fire together.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (address != null) {
                        // read address.choose
                        addressChoose = address.isChoose();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.cbDefaulth, addressChoose);
        }
        // Runs only on a full refresh, so ordinary field changes don't re-attach the check
        // listener and the four text watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.cbDefaulth, (CompoundButton.OnCheckedChangeListener)null, cbDefaulthCheckedListener);
            TextViewBindingAdapter.setTextWatcher(this.etContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etContentTextListener);
            TextViewBindingAdapter.setTextWatcher(this.contactMpView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, contactMpViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvRegion, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvRegionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.etContent, addressContent);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.contactMpView, addressContactMp);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, addressContactName);
        }
        // Mask 0x82 fires on a chooseRegion change or a full refresh, independently of the region
        // text set below on the same view.
        if ((dirtyFlags & 0x82L) != 0) {

            this.tvRegion.setOnClickListener(chooseRegion);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.tvRegion, addressRegion);
        }
    }

    public static FragmentCreateAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCreateAddressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_create_address, root, attachToRoot, bindingComponent);
    }
    public static FragmentCreateAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_create_address, null, false), bindingComponent);
    }
    public static FragmentCreateAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that doesn't carry this layout's root tag, such as one inflated from another
        // layout, is rejected with a RuntimeException.
        if (!"layout/fragment_create_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateAddressBinding(bindingComponent, view);
    }
}
