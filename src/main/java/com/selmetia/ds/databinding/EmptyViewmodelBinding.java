/*
 * Binds an empty-state layout: a LinearLayout root holding an ImageView and a TextView, exposed as
 * image and text. It declares a String variable, but executeBindings writes nothing to the views.
 * It only takes and clears the dirty bits under the lock, so image and text keep whatever the
 * layout or the caller sets on them directly. The static inflate and bind methods create instances
 * and check the root's layout tag.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;

public class EmptyViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, mapping image to index 1 and text to index 2 of the bindings
     * array; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private String mEmptyViewModel;
    private long mDirtyFlags = -1L;
    public final ImageView image;
    private final LinearLayout mboundView0;
    public final TextView text;

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    public EmptyViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Three slots. Only the root's binding tag is cleared, because image and text are found by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Handles only id 39; any other id returns false without touching state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 39:
                setEmptyViewModel((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the string. It sets no dirty bit, requests no rebind, and no view reads it, so
     * the layout looks the same whatever value is passed.
     */
    public void setEmptyViewModel(@Nullable String emptyViewModel) {
        this.mEmptyViewModel = emptyViewModel;
    }

    @Nullable
    public String getEmptyViewModel() {
        return this.mEmptyViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags is what makes hasPendingBindings return false after a pass, even though no
     * view is updated.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Uses the default binding component and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static EmptyViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EmptyViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.empty_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EmptyViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.empty_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static EmptyViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must be "layout/empty_viewmodel_0"; any other tag throws RuntimeException.
        if ("layout/empty_viewmodel_0".equals(view.getTag())) {
            return new EmptyViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
