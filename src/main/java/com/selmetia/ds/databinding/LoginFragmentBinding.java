/*
 * Wires the login screen. Fourteen views are looked up by id and exposed as public fields, and the
 * verification-code form comes from an included layout whose binding is held as sendLayout. No
 * variables are bound here; the only data work is keeping the included binding in step.
 * invalidateAll and hasPendingBindings pass through to sendLayout, and a field change reported by
 * sendLayout sets bit 0x1 and asks for a rebind. executeBindings clears the flags and then runs
 * sendLayout's own pending bindings.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.edit.CstEditText;

/**
 * Binding for login_fragment: the code form is the included send_message_code_layout (sendLayout),
 * the password form is loginPasswordLayout; no variables.
 */
public class LoginFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // root at 0, the form holding the include at 1, the included binding at 2, ids from 3
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits in the view at index 1 and its binding lands in slot 2; the name, slot
        // and layout-id arrays line up by position, with one include here.
        sIncludes.setIncludes(1, new String[]{"send_message_code_layout"}, new int[]{2},
                new int[]{R.layout.send_message_code_layout});
        // Slots 3 to 16 are views found by id; together with slots 0 to 2 they fill all 17 slots,
        // matching the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_password_layout, 3);
        sViewsWithIds.put(R.id.login_password_contry_code_layout, 4);
        sViewsWithIds.put(R.id.login_password_country_code, 5);
        sViewsWithIds.put(R.id.login_password_contry_code_arrow, 6);
        sViewsWithIds.put(R.id.login_password_phone, 7);
        sViewsWithIds.put(R.id.login_password, 8);
        sViewsWithIds.put(R.id.login_state, 9);
        sViewsWithIds.put(R.id.login_password_forget, 10);
        sViewsWithIds.put(R.id.start_login, 11);
        sViewsWithIds.put(R.id.how, 12);
        sViewsWithIds.put(R.id.invite_login, 13);
        sViewsWithIds.put(R.id.wechat, 14);
        sViewsWithIds.put(R.id.agreement, 15);
        sViewsWithIds.put(R.id.recyclerview, 16);
    }

    private long mDirtyFlags;
    @NonNull
    public final TextView agreement;
    @NonNull
    public final TextView how;
    @NonNull
    public final TextView inviteLogin;
    @NonNull
    public final EditText loginPassword;
    @NonNull
    public final ImageView loginPasswordContryCodeArrow;
    @NonNull
    public final LinearLayout loginPasswordContryCodeLayout;
    @NonNull
    public final TextView loginPasswordCountryCode;
    @NonNull
    public final TextView loginPasswordForget;
    @NonNull
    public final LinearLayout loginPasswordLayout;
    @NonNull
    public final CstEditText loginPasswordPhone;
    @NonNull
    public final TextView loginState;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SendMessageCodeLayoutBinding sendLayout;
    @NonNull
    public final TextView startLogin;
    @NonNull
    public final TextView wechat;

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // one observed local field, index 0: sendLayout
        super(bindingComponent, root, 1);
        // Set before invalidateAll, which then narrows it to 0x2; both values are nonzero, so a
        // pass is pending from the start.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.agreement = (TextView) bindings[15];
        this.how = (TextView) bindings[12];
        this.inviteLogin = (TextView) bindings[13];
        this.loginPassword = (EditText) bindings[8];
        this.loginPasswordContryCodeArrow = (ImageView) bindings[6];
        this.loginPasswordContryCodeLayout = (LinearLayout) bindings[4];
        this.loginPasswordCountryCode = (TextView) bindings[5];
        this.loginPasswordForget = (TextView) bindings[10];
        this.loginPasswordLayout = (LinearLayout) bindings[3];
        this.loginPasswordPhone = (CstEditText) bindings[7];
        this.loginState = (TextView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root and the include's container carry binding tags to clear; the views found
        // by id are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerview = (RecyclerView) bindings[16];
        // The included layout was already bound by mapBindings, so this is a cast of that binding,
        // not a new inflation.
        this.sendLayout = (SendMessageCodeLayoutBinding) bindings[2];
        // Registers sendLayout as a child, so its bindings run inside this binding's passes
        // through executeBindingsOn.
        setContainedBinding(this.sendLayout);
        this.startLogin = (TextView) bindings[11];
        this.wechat = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full rebind; 0x1 is kept for changes reported by sendLayout
            mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full rebind also reaches the included form.
        sendLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in sendLayout counts as pending here, because executeBindings is where the
        // child's bindings are run.
        if (sendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist on this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field; any other id returns false and causes
                // no rebind.
                return onChangeSendLayout((SendMessageCodeLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSendLayout(SendMessageCodeLayoutBinding SendLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the flag and returns true so a rebind is requested; any other field
            // id from the child is ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass consists of running sendLayout's
        // pending bindings.
        executeBindingsOn(sendLayout);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoginFragmentBinding) DataBindingUtil.<LoginFragmentBinding>inflate(inflater, R.layout.login_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.login_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged as login_fragment, including an untagged one, with a
        // RuntimeException.
        if (!"layout/login_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): sendLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
