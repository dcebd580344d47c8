/*
 * Shows one text value from a CancelListPop.IStringData object in the TextView of the model_string
 * layout, whose root is a FrameLayout. setText or setVariable stores the object, sets a dirty bit
 * and asks for a rebind. executeBindings later takes and clears the dirty bits under the object
 * lock, reads getData() and writes the result to the TextView. The static inflate and bind methods
 * build an instance either from a fresh inflation or from an existing view whose tag names this
 * layout.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

public class ModelStringBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    public final TextView text;
    // variables
    private com.selmetia.ds.common.widget.popup.CancelListPop.IStringData mText;

    /**
     * Bit 0x1 marks a changed text variable and 0x2 a full invalidation. The starting all-ones
     * value is replaced by 0x2 when the constructor calls invalidateAll, so the first
     * executeBindings pass writes the view.
     */
    private long mDirtyFlags = -1L;

    public ModelStringBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the two tagged views of the layout: slot 0 is the root FrameLayout and slot 1 the
        // TextView, so the count 2 has to match the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the tag that located this view once the view is mapped; the root tag is then set
        // from the root view.
        this.frameLayout.setTag(null);
        this.text = (TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 93 is accepted. Any other id returns false, telling the caller that
            // this layout has no such variable.
            case 93 :
                setText((com.selmetia.ds.common.widget.popup.CancelListPop.IStringData) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The reference is stored without the lock and only the dirty bit is set under it.
     * requestRebind then schedules executeBindings rather than writing the view here.
     */
    public void setText(com.selmetia.ds.common.widget.popup.CancelListPop.IStringData Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public com.selmetia.ds.common.widget.popup.CancelListPop.IStringData getText() {
        return mText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the same lock means a setText from another thread after
            // this point sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // text.data
        java.lang.String textData = null;
        // text
        com.selmetia.ds.common.widget.popup.CancelListPop.IStringData Text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null IStringData leaves textData null, so the TextView is given null text
                // instead of keeping what it showed before.
                if (Text != null) {
                    // read text.data
                    textData = Text.getData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, textData);
        }
    }

    public static ModelStringBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelStringBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ModelStringBinding) DataBindingUtil.inflate(inflater, R.layout.model_string, root, attachToRoot, bindingComponent);
    }

    public static ModelStringBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModelStringBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_string, null, false), bindingComponent);
    }

    public static ModelStringBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelStringBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from model_string. For example, a view tagged
        // "layout/other_0" throws a RuntimeException that includes the tag it actually found.
        if (!"layout/model_string_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelStringBinding(bindingComponent, view);
    }
}
