/*
 * Holds references to the eight views of send_message_code_layout and binds no data. It declares
 * no variables, so setVariable always returns false, and executeBindings only clears the dirty
 * flags. Unlike the variable-driven bindings, its child views are found through an id map, and
 * callers work with them through the public final fields. The constructor's invalidateAll still
 * sets 0x1 and schedules one pass, which resets the flag to 0.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

/**
 * Binding for send_message_code_layout (country code, phone, SMS code and the count-down button),
 * included as sendLayout by the login, forgot and invite login screens.
 */
public class SendMessageCodeLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * which is found by its tag instead of its id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices cast in the constructor; changing one side
        // alone would cast the wrong view.
        sViewsWithIds.put(R.id.code_layout, 1);
        sViewsWithIds.put(R.id.country_code_layout, 2);
        sViewsWithIds.put(R.id.country_code, 3);
        sViewsWithIds.put(R.id.country_code_arrow, 4);
        sViewsWithIds.put(R.id.mp, 5);
        sViewsWithIds.put(R.id.identify_code, 6);
        sViewsWithIds.put(R.id.get_code, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout codeLayout;
    public final android.widget.LinearLayout countryCodeLayout;
    public final android.widget.TextView countryCode;
    public final android.widget.ImageView countryCodeArrow;
    public final com.selmetia.ds.common.widget.edit.CstEditText mp;
    public final android.widget.EditText identifyCode;
    public final com.selmetia.ds.common.widget.edit.CstCountDownTextView getCode;

    public SendMessageCodeLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus the seven ids in the map.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared. The seven children are found by id, and their tags are
        // left as they are.
        this.mboundView0.setTag(null);
        this.codeLayout = (android.widget.LinearLayout) bindings[1];
        this.countryCodeLayout = (android.widget.LinearLayout) bindings[2];
        this.countryCode = (android.widget.TextView) bindings[3];
        this.countryCodeArrow = (android.widget.ImageView) bindings[4];
        this.mp = (com.selmetia.ds.common.widget.edit.CstEditText) bindings[5];
        this.identifyCode = (android.widget.EditText) bindings[6];
        this.getCode = (com.selmetia.ds.common.widget.edit.CstCountDownTextView) bindings[7];
        // Stores the binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used here. hasPendingBindings tests it for nonzero and
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // There are no layout variables, so every id is rejected.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable field is registered (super gets 0).
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole pass: there is nothing to bind, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static SendMessageCodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SendMessageCodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the root tag; the cast relies on this
        // layout id.
        return (SendMessageCodeLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.send_message_code_layout, root,
                attachToRoot, bindingComponent);
    }

    public static SendMessageCodeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SendMessageCodeLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the root's XML layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.send_message_code_layout, null, false), bindingComponent);
    }

    public static SendMessageCodeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SendMessageCodeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's root tag, including a view with
        // no tag.
        if (!"layout/send_message_code_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SendMessageCodeLayoutBinding(bindingComponent, view);
    }
}
