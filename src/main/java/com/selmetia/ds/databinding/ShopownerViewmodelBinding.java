/*
 * Binds a ShopOwner object to the shopowner_viewmodel layout, pushing its avatar, name, expiry
 * text and expired state into four mapped views, and exposes the renew view to callers.
 * setShopOwner and invalidateAll mark mDirtyFlags under the binding's lock and ask the data
 * binding library for a rebind. executeBindings later reads and clears those flags in one step,
 * then refreshes all four views when either bit is set. Instances come from the inflate and bind
 * factories, which accept only a root whose tag matches this layout.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopowner.ShopOwner;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for shopowner_viewmodel: the shop owner licence header with avatar, name, expiry date,
 * an "expired" mark when it has run out, and the renew button.
 */
public class ShopownerViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index table for mapBindings: the view with id renew goes to slot 5 of the six-slot array,
     * which the constructor then reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.renew, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView renew;
    @Nullable
    private ShopOwner mShopOwner;
    /**
     * Bit 0x1 means the shop owner changed and bit 0x2 means a full refresh was requested; the
     * constructor's invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ShopownerViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the four bound views at 1 to 4, and renew at 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.renew = (TextView) bindings[5];
        setRootTag(root);
        // Sets the full-refresh bit, so the first rebind fills every view even before any shop
        // owner is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1 bit, but both bits pass the same 0x3 test in
            // executeBindings, so no refresh is skipped.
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
            // Only variable id 76 is accepted, and a value of another type fails the cast with
            // ClassCastException; any other id returns false and changes nothing.
            case 76:
                setShopOwner((ShopOwner) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShopOwner(@Nullable ShopOwner shopOwner) {
        // Stored before the dirty bit is raised, so the pass that bit triggers reads this owner;
        // null is allowed and blanks the views on that pass.
        this.mShopOwner = shopOwner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Nullable
    public ShopOwner getShopOwner() {
        return mShopOwner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed together under the lock, so a setter call made while
            // the views are updating leaves a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopOwner shopOwner = mShopOwner;
        String shopOwnerAvatar = null;
        String shopOwnerName = null;
        String shopOwnerExpire = null;
        boolean shopOwnerExpired = false;
        // With a null owner the defaults stay in place (null avatar, name and expiry, and expired
        // false), and these are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0 && shopOwner != null) {
            shopOwnerAvatar = shopOwner.getAvatar();
            shopOwnerName = shopOwner.getName();
            shopOwnerExpire = shopOwner.getExpire();
            shopOwnerExpired = shopOwner.isExpired();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar size is dimension q150 in pixels, a float truncated by the int cast; for
            // example, 112.5 becomes 112.
            DataBindingUtils.loadImgAvatar(this.mboundView1, shopOwnerAvatar, (int) this.mboundView1.getResources().getDimension(R.dimen.q150));
            TextViewBindingAdapter.setText(this.mboundView2, shopOwnerName);
            DataBindingUtils.setVisible(this.mboundView3, shopOwnerExpire);
            // Null or empty expiry gives null text; any other value is formatted into the
            // shopowner_expire string resource.
            TextViewBindingAdapter.setText(this.mboundView3, TextUtils.isEmpty(shopOwnerExpire) ? null
                    : mboundView3.getResources().getString(R.string.shopowner_expire, shopOwnerExpire));
            DataBindingUtils.setVisible(this.mboundView4, shopOwnerExpired);
        }
    }

    @NonNull
    public static ShopownerViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopownerViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.shopowner_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopownerViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopownerViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is never attached, then goes through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.shopowner_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static ShopownerViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopownerViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/shopowner_viewmodel_0; any other tag, null included,
        // ends in the RuntimeException below.
        if ("layout/shopowner_viewmodel_0".equals(view.getTag())) {
            return new ShopownerViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
