/*
 * Gives typed access to the views of invite_input_fragment and binds no data. The five named views
 * are found by id, and only the root is a bound view. No variable is accepted, so the only bit
 * mDirtyFlags holds is the one set by invalidateAll, and executeBindings only clears it. Callers
 * use the public view fields and wire up any behaviour themselves.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

public class InviteInputFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These id-to-index entries let mapBindings fill indices 1 to 5 by view id. Those views
        // keep their tags because no expression binds them.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.next, 4);
        sViewsWithIds.put(R.id.back, 5);
    }
    // views
    public final ImageView back;
    public final EditText edit;
    public final TextView next;
    public final TextView tips;
    public final TextView title;
    private final RelativeLayout mboundView0;
    /**
     * Only bit 0x1 is used, set by invalidateAll. The initial -1L keeps hasPendingBindings true
     * until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public InviteInputFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at index 0 and the five id-mapped views. The casts rely on those ids
        // being these widget types in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[5];
        this.edit = (EditText) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next = (TextView) bindings[4];
        this.tips = (TextView) bindings[3];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting the bit makes hasPendingBindings report true until the next
                // executeBindings, even though that pass writes no view.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
            // No variables are declared for this layout, so every id is refused.
            return false;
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
            // Clearing under the lock is all the work here, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    public static InviteInputFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static InviteInputFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates invite_input_fragment and constructs this binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return android.databinding.DataBindingUtil.<InviteInputFragmentBinding>inflate(inflater, com.selmetia.ds.R.layout.invite_input_fragment, root, attachToRoot, bindingComponent);
    }
    public static InviteInputFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static InviteInputFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so root LayoutParams are not generated before bind checks the
        // tag.
        return bind(inflater.inflate(com.selmetia.ds.R.layout.invite_input_fragment, null, false), bindingComponent);
    }
    public static InviteInputFragmentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static InviteInputFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that is not the root of this layout, including one with a null tag, ends in a
        // RuntimeException reporting its tag.
        if (!"layout/invite_input_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteInputFragmentBinding(bindingComponent, view);
    }
}
