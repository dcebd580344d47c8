/*
 * Binds the fragment_bind_phone layout: twelve views are exposed as fields, and two string
 * variables, userName and userHead, drive a TextView and an ImageView. The constructor maps the
 * views into twelve slots, using the ids listed in sViewsWithIds, then calls invalidateAll, which
 * sets bit 0x4. The two setters store their value, OR in bit 0x1 or 0x2, notify observers and
 * request a rebind. executeBindings takes and clears the flags, then updates only the views whose
 * masks match. The image is loaded through DataBindingUtils.loadImg, with a default drawable and a
 * size read from resources. Instances come from inflate or from the tag-checked bind.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.widget.edit.CstCountDownTextView;
import com.selmetia.ds.common.widget.edit.CstEditText;

public class FragmentBindPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 11 are found by view id; slots 0 to 2 are found by binding tag because they
        // carry expressions or are the root.
        sViewsWithIds.put(R.id.login_code_layout, 3);
        sViewsWithIds.put(R.id.login_contry_code_layout, 4);
        sViewsWithIds.put(R.id.login_country_code, 5);
        sViewsWithIds.put(R.id.login_contry_code_arrow, 6);
        sViewsWithIds.put(R.id.login_phone, 7);
        sViewsWithIds.put(R.id.login_identify_code, 8);
        sViewsWithIds.put(R.id.login_get_code, 9);
        sViewsWithIds.put(R.id.start_login, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
    }

    private long mDirtyFlags;
    @NonNull
    public final LinearLayout loginCodeLayout;
    @NonNull
    public final ImageView loginContryCodeArrow;
    @NonNull
    public final LinearLayout loginContryCodeLayout;
    @NonNull
    public final TextView loginCountryCode;
    @NonNull
    public final CstCountDownTextView loginGetCode;
    @NonNull
    public final EditText loginIdentifyCode;
    @NonNull
    public final CstEditText loginPhone;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView startLogin;
    // variables
    @Nullable
    private String mUserName;
    @Nullable
    private String mUserHead;

    public FragmentBindPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Twelve slots: the root FrameLayout (0), the avatar image (1), the name text (2), and
        // nine id-tagged views (3 to 11).
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.loginCodeLayout = (LinearLayout) bindings[3];
        this.loginContryCodeArrow = (ImageView) bindings[6];
        this.loginContryCodeLayout = (LinearLayout) bindings[4];
        this.loginCountryCode = (TextView) bindings[5];
        this.loginGetCode = (CstCountDownTextView) bindings[9];
        this.loginIdentifyCode = (EditText) bindings[8];
        this.loginPhone = (CstEditText) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tags are cleared on the three tag-located views only; the id-located views keep
        // whatever tags the layout gives them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerview = (RecyclerView) bindings[11];
        this.startLogin = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, the full-invalidation bit above the two variable bits 0x1 and 0x2.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Variable ids 103 and 102 select userName and userHead; the same numbers go to
            // notifyPropertyChanged in the setters.
            case 103 :
                setUserName((String) variable);
                return true;
            case 102 :
                setUserHead((String) variable);
                return true;
        }
        return false;
    }

    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Bit 0x1 records a new userName; ORing keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Nullable
    public String getUserName() {
        return mUserName;
    }
    public void setUserHead(@Nullable String UserHead) {
        this.mUserHead = UserHead;
        synchronized(this) {
            // Bit 0x2 records a new userHead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Nullable
    public String getUserHead() {
        return mUserHead;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the flags are cleared, so a pass uses the latest values set
        // before it started.
        String userName = mUserName;
        String userHead = mUserHead;
        // Mask 0x6 means userHead changed (0x2) or a full invalidation (0x4). After setUserName
        // alone the flags are 0x1, and 0x1 & 0x6 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the URL, the app_default drawable and the q180 dimension. getDimension
            // returns a float pixel size, which the cast truncates to an int.
            DataBindingUtils.loadImg(this.mboundView1, userHead, getDrawableFromResource(this.mboundView1, R.drawable.app_default), (int) this.mboundView1.getResources().getDimension(R.dimen.q180));
        }
        // Mask 0x5 means userName changed (0x1) or a full invalidation (0x4). With flags 0x1, 0x1
        // & 0x5 = 1, so the text is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates fragment_bind_phone through DataBindingUtil, which returns a binding of this
        // type for its root.
        return (FragmentBindPhoneBinding)DataBindingUtil.<FragmentBindPhoneBinding>inflate(inflater, R.layout.fragment_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then verifies the root's tag before wrapping it.
        return bind(inflater.inflate(R.layout.fragment_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as the root of fragment_bind_phone is rejected with a
        // RuntimeException.
        if (!"layout/fragment_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBindPhoneBinding(bindingComponent, view);
    }
}
