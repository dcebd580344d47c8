/*
 * Binds the promise_detail_viewmodel layout to one PromiseDetailContent, showing its slogan in the
 * title view and its text in the content view. setPromiseDetailContent stores the object, sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the bits
 * under the lock. Because both bits fall in the one 0x3 mask, it rewrites both text views whenever
 * either bit is set. The bind methods check the root tag before calling the constructor, which
 * maps the three views and requests a full pass.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.PromiseDetailContent;

public class PromiseDetailViewmodelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view kept here is a bound view at a fixed slot; no view is mapped by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView content;
    public final TextView title;
    private PromiseDetailContent mPromiseDetailContent;
    private final LinearLayout mboundView0;

    public PromiseDetailViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 3 slots: the root layout at 0, the title at 1 and the content at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[2];
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask, so a full refresh rewrites both text views even when
            // no content was ever set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false and the content stays unchanged.
            case 67:
                setPromiseDetailContent((PromiseDetailContent) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPromiseDetailContent(PromiseDetailContent PromiseDetailContent) {
        this.mPromiseDetailContent = PromiseDetailContent;
        synchronized (this) {
            // Flags of 0x1 pass the 0x3 check, so both the slogan and the text are reread and
            // rewritten on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public PromiseDetailContent getPromiseDetailContent() {
        return mPromiseDetailContent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Edits inside the content object are not observed; only setPromiseDetailContent or
        // invalidateAll refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setter running during this pass queues
            // another pass instead of losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promiseDetailContentText = null;
        java.lang.String promiseDetailContentSlogan = null;
        com.selmetia.ds.common.data.product.PromiseDetailContent promiseDetailContent = mPromiseDetailContent;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null content writes null to both text views, replacing whatever was shown before.
            if (promiseDetailContent != null) {
                // read promiseDetailContent.text
                promiseDetailContentText = promiseDetailContent.getText();
                // read promiseDetailContent.slogan
                promiseDetailContentSlogan = promiseDetailContent.getSlogan();
            }
        }
        // Uses the same mask as the read above, so values are only read when they are about to be
        // written; either 0x1 or 0x2 triggers both writes.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.content, promiseDetailContentText);
            TextViewBindingAdapter.setText(this.title, promiseDetailContentSlogan);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PromiseDetailViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PromiseDetailViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PromiseDetailViewmodelBinding)DataBindingUtil.<PromiseDetailViewmodelBinding>inflate(inflater, R.layout.promise_detail_viewmodel, root, attachToRoot, bindingComponent);
    }

    public static PromiseDetailViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PromiseDetailViewmodelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.promise_detail_viewmodel, null, false), bindingComponent);
    }

    public static PromiseDetailViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PromiseDetailViewmodelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, throws before the
        // constructor casts any slot.
        if (!"layout/promise_detail_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromiseDetailViewmodelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): promiseDetailContent
        flag 1 (0x2L): null
    flag mapping end*/
}
