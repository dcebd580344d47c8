/*
 * Binds an InviteCode to the vm_item_invite_code layout. The static inflate and bind factories
 * build the binding from a view whose tag names that layout. setCode stores the code and marks it
 * dirty, and executeBindings later passes the code string to one row's visibility and one label's
 * text. Dirty bits live in mDirtyFlags and are guarded by synchronized(this), so setters and
 * invalidateAll can mark work while executeBindings snapshots and clears it. The five views listed
 * in sViewsWithIds are exposed as fields for callers to wire up, and no binding step ever updates
 * them.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopowner.InviteCode;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for vm_item_invite_code: shows my invite code (the row is hidden while there is none).
 * The create form, the invite count and the copy button are driven by MyInviteCodeViewModel.
 */
public class VmItemInviteCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 3 to 7 hold these
     * id-only views, after the bound views in slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_copy, 3);
        sViewsWithIds.put(R.id.ll_invite, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.btn_create, 6);
        sViewsWithIds.put(R.id.tv_invite_num, 7);
    }

    @NonNull
    public final Button btnCreate;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final LinearLayout llInvite;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvInviteNum;
    @Nullable
    private InviteCode mCode;
    /**
     * Starts at -1L with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. Afterwards bit 0x1 marks a new code and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public VmItemInviteCodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 2 are the tagged bound views and 3 to 7 come from sViewsWithIds. The 0
        // passed to super means no observable fields are watched, which matches onFieldChange
        // returning false.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCreate = (Button) bindings[6];
        this.etCode = (EditText) bindings[5];
        this.llInvite = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCopy = (TextView) bindings[3];
        this.tvInviteNum = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because executeBindings tests both bits with the same
            // 0x3 mask, so a pending 0x1 needs no separate keeping.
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
            case 32:
                setCode((InviteCode) variable);
                break;
            default:
                // Any id other than 32 returns false and leaves mCode untouched. A non-InviteCode
                // value passed with id 32 fails the cast with ClassCastException.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCode(@Nullable InviteCode code) {
        // The field is written outside the lock, and the 0x1 bit is set right after, so a later
        // pass reads the new code.
        this.mCode = code;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public InviteCode getCode() {
        return mCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a setCode that runs after this point sets its bit
            // again and requests another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InviteCode code = mCode;
        String codeCode = null;
        // Example: after the constructor the flags are 0x2, and setCode adds 0x1, giving 0x3.
        // Since 0x3 & 0x3 is nonzero, a non-null code's getCode() result goes to both views. A
        // null mCode leaves codeCode null, and that null is still passed to both.
        if ((dirtyFlags & 0x3L) != 0 && code != null) {
            codeCode = code.getCode();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.setVisible(this.mboundView1, codeCode);
            TextViewBindingAdapter.setText(this.mboundView2, codeCode);
        }
    }

    @NonNull
    public static VmItemInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.vm_item_invite_code, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VmItemInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vm_item_invite_code, null, false), bindingComponent);
    }

    @NonNull
    public static VmItemInviteCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemInviteCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/vm_item_invite_code_0".equals(view.getTag())) {
            return new VmItemInviteCodeBinding(bindingComponent, view);
        }
        // A view inflated from any other layout, or one with a null tag, fails here rather than
        // being mapped with the wrong slots.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
