/*
 * Binds the views of the forgot_fragment layout to typed fields and keeps one nested binding,
 * sendLayout, in step with this one. The constructor maps the inflated tree once into a seven-slot
 * array, using the slot indices in sIncludes and sViewsWithIds. It then marks everything dirty and
 * requests a rebind. Dirty state lives in mDirtyFlags and is guarded by this object's lock: bit
 * 0x1 is set when the included binding reports a change, and bit 0x2 by invalidateAll.
 * executeBindings clears the flags and only drives the included binding, because this layout binds
 * no variables. Callers obtain an instance through inflate or bind.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

public class ForgotFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root (0), the LinearLayout (1), the included layout (2), and the four
        // id-tagged views (3 to 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside container slot 1 and lands in slot 2, so slot 2 holds a
        // SendMessageCodeLayoutBinding rather than a plain View.
        sIncludes.setIncludes(1, new String[]{"send_message_code_layout"}, new int[]{2},
                new int[]{R.layout.send_message_code_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_password, 3);
        sViewsWithIds.put(R.id.forgot_password_again, 4);
        sViewsWithIds.put(R.id.start, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }

    private long mDirtyFlags;
    public final EditText forgotPassword;
    public final EditText forgotPasswordAgain;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SendMessageCodeLayoutBinding sendLayout;
    @NonNull
    public final TextView start;

    public ForgotFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument is the local field count; its single entry, field 0, is the included
        // binding that onFieldChange handles.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.forgotPassword = (EditText) bindings[3];
        this.forgotPasswordAgain = (EditText) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The binding tag is cleared once the view has been mapped, so only the root keeps a
        // layout tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerview = (RecyclerView) bindings[6];
        this.sendLayout = (SendMessageCodeLayoutBinding) bindings[2];
        // Registers sendLayout as a child binding so that its changes reach onFieldChange and its
        // rebinds follow this binding.
        setContainedBinding(this.sendLayout);
        this.start = (TextView) bindings[5];
        setRootTag(root);
        // Marks every bit dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by the full-invalidation
            // bit 0x2.
            mDirtyFlags = 2;
        }
        // The nested binding is invalidated as well, so both rebind on the next pass.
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
        // A clean parent still reports pending work while the included binding has dirty flags.
        if (sendLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected and nothing is stored.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is sendLayout; any other id is ignored and returns false.
                return onChangeSendLayout((SendMessageCodeLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSendLayout(SendMessageCodeLayoutBinding SendLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    // Field id 0 means the included binding changed as a whole; setting 0x1 and
                    // returning true asks the framework for a rebind.
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change arriving mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view here carries an expression, so the pass consists of running the included
        // binding's pending bindings.
        executeBindingsOn(sendLayout);
    }
    @NonNull
    public static ForgotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ForgotFragmentBinding)DataBindingUtil.<ForgotFragmentBinding>inflate(inflater, com.selmetia.ds.R.layout.forgot_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ForgotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgotFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.forgot_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static ForgotFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ForgotFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of forgot_fragment carries this tag; any other view, or one without a tag,
        // throws.
        if (!"layout/forgot_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgotFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): sendLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
