/*
 * Binds the pop_invite_code_sure layout to two variables, a click listener and a code string, and
 * pushes them into its views. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes the flags and clears them under
 * the same lock, then updates only the views whose bits are set. The listener goes to the close
 * button and both text buttons, and the code goes to the text view in slot 2. Instances come from
 * the static inflate or bind methods, which accept only a root view tagged for this layout.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class PopInviteCodeSureBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id map, mapBindings finds views only through their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageButton ibClose;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView2;
    public final android.widget.TextView tvCancel;
    public final android.widget.TextView tvSure;
    // variables
    private android.view.View.OnClickListener mClick;
    private java.lang.String mCode;

    public PopInviteCodeSureBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a five-slot array indexed by binding tag: slot 0 is the root, slot 1 the close
        // button, slot 2 the code text, and slots 3 and 4 the two text buttons; each tag is then
        // set to null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ibClose = (android.widget.ImageButton) bindings[1];
        this.ibClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[3];
        this.tvCancel.setTag(null);
        this.tvSure = (android.widget.TextView) bindings[4];
        this.tvSure.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial null values into
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-rebind bit, and both masks in executeBindings include it, so
                // replacing any pending bits with it still refreshes every view.
                mDirtyFlags = 0x4L;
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

    /**
     * Maps a numeric variable id to its typed setter, 31 for click and 32 for code, and returns
     * false for any other id; a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCode(@android.support.annotation.Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            // Bit 0 marks code as changed; it is set under the lock because executeBindings reads
            // and clears the flags inside the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public java.lang.String getCode() {
        return mCode;
    }
    public void setClick(@android.support.annotation.Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 1 marks click as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String code = mCode;
        android.view.View.OnClickListener click = mClick;


        // 0x6 is the click bit or the full-rebind bit; after setCode alone the flags are 0x1, and
        // 0x1 & 0x6 is 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // The same listener receives clicks from all three views, so it has to tell them
                // apart by the View it is given.
                this.ibClose.setOnClickListener(click);
                this.tvCancel.setOnClickListener(click);
                this.tvSure.setOnClickListener(click);
        }
        // 0x5 is the code bit or the full-rebind bit, so a click-only change (0x2) skips the text.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, code);
        }
    }

    public static PopInviteCodeSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which inflates the layout into the given parent and returns
     * the binding for it.
     */
    public static PopInviteCodeSureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopInviteCodeSureBinding) DataBindingUtil.inflate(inflater, R.layout.pop_invite_code_sure, root, attachToRoot, bindingComponent);
    }
    public static PopInviteCodeSureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and hands the root to bind, which checks its tag.
     */
    public static PopInviteCodeSureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_invite_code_sure, null, false), bindingComponent);
    }
    public static PopInviteCodeSureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopInviteCodeSureBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is missing or belongs to another layout fails this check and raises a
        // RuntimeException instead of being bound.
        if (!"layout/pop_invite_code_sure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopInviteCodeSureBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): code
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
