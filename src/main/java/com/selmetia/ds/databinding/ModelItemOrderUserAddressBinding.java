/*
 * Fills the buyer section of the model_item_order_user_address layout from one buyer object: an
 * avatar image, a nickname, a contact name, a phone value, a content text and an optional
 * order-state label. setBuyer stores the buyer, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears both bits under the
 * object's lock and, if either was set, rewrites all seven bound views at once. A null buyer
 * clears every text and hides the state label.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.BuyerInfo;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ModelItemOrderUserAddressBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-registered views, mapBindings works from the binding tags only, which fill
        // slots 0 to 6.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final RoundedImageView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    public final TextView tvName;
    public final TextView tvNickName;
    private BuyerInfo mBuyer;
    /**
     * The constructor's invalidateAll call replaces this starting value with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    public ModelItemOrderUserAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvNickName = (TextView) bindings[2];
        this.tvNickName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask used in executeBindings, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x2L;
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

    /**
     * Only variable id 13 is accepted, as a BuyerInfo; any other id changes nothing and returns
     * false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 13 :
                setBuyer((BuyerInfo) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setBuyer(BuyerInfo Buyer) {
        this.mBuyer = Buyer;
        synchronized(this) {
            // Bit 0x1 marks the buyer as changed; it shares the 0x3 mask with invalidate-all, so
            // any change to the buyer rewrites all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public BuyerInfo getBuyer() {
        return mBuyer;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The buyer is not observed for internal changes, so its fields reach the views only
        // through setBuyer or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step keeps a concurrent setBuyer
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyerInfo buyer = mBuyer;
        java.lang.String buyerAvatar = null;
        java.lang.String buyerContent = null;
        java.lang.String buyerName = null;
        java.lang.String buyerContactMp = null;
        java.lang.String buyerCstOrderState = null;
        java.lang.String buyerContactName = null;
        boolean buyerHasCstOrderState = false;

        // Mask 0x3 matches a new buyer or invalidate-all; both lead to the same full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null buyer every string stays null, so the state text is empty and its
                // label is hidden.
                if (buyer != null) {
                    buyerAvatar = buyer.getAvatar();
                    buyerContent = buyer.getContent();
                    buyerName = buyer.getName();
                    buyerContactMp = buyer.getContactMp();
                    buyerCstOrderState = buyer.getCstOrderState();
                    buyerContactName = buyer.getContactName();
                }


                // the order state label is only shown when there is a state
                buyerHasCstOrderState = !TextUtils.isEmpty(buyerCstOrderState);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Gives loadImg the avatar string, the app_default drawable and the q140 dimension
            // cast to int, which drops any fraction of a pixel.
            DataBindingUtils.loadImg(this.mboundView1, buyerAvatar, getDrawableFromResource(mboundView1, R.drawable.app_default), (int)mboundView1.getResources().getDimension(R.dimen.q140));
            // Visibility is set before the text, and both use the same state string, so the label
            // is hidden whenever that text is null or empty.
            DataBindingUtils.setVisible(this.mboundView3, buyerHasCstOrderState);
            TextViewBindingAdapter.setText(this.mboundView3, buyerCstOrderState);
            TextViewBindingAdapter.setText(this.mboundView5, buyerContactMp);
            TextViewBindingAdapter.setText(this.mboundView6, buyerContent);
            TextViewBindingAdapter.setText(this.tvName, buyerContactName);
            TextViewBindingAdapter.setText(this.tvNickName, buyerName);
        }
    }
    /**
     * Inflates into an optional parent with the default binding component.
     */
    public static ModelItemOrderUserAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderUserAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ModelItemOrderUserAddressBinding>inflate(inflater, R.layout.model_item_order_user_address, root, attachToRoot, bindingComponent);
    }
    public static ModelItemOrderUserAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then passes the view through the tag check in bind.
     */
    public static ModelItemOrderUserAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_item_order_user_address, null, false), bindingComponent);
    }
    public static ModelItemOrderUserAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderUserAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this exact layout string is rejected with RuntimeException.
        if (!"layout/model_item_order_user_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelItemOrderUserAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): buyer
        flag 1 (0x2L): null
    flag mapping end*/
}
