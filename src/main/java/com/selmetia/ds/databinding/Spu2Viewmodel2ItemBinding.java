/*
 * Binds a layout holding a single ImageView, spu2Img, which is also slot 0 of the mapped views,
 * and carries one String variable. Instances come from the static inflate overloads, which go
 * through DataBindingUtil or through bind, and bind accepts only a root view whose tag matches
 * this layout. Construction maps the view, marks the binding dirty with invalidateAll and asks for
 * a rebind. executeBindings then only clears the dirty bits, so no view property is set from mUrl.
 */
package com.selmetia.ds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class Spu2Viewmodel2ItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView spu2Img;
    // variables
    private String mUrl;

    /**
     * Dirty bits, guarded by this. They start with every bit set (-1L), but the constructor
     * replaces that with 0x2L through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public Spu2Viewmodel2ItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An array size of 1 with a null sViewsWithIds collects only the root in slot 0, and that
        // root is the ImageView itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes,sViewsWithIds);
        this.spu2Img = (android.widget.ImageView) bindings[0];
        this.spu2Img.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 99 is the only id handled, and the value is cast to String, so a non-String value
        // throws ClassCastException. Any other id returns false.
        switch(variableId) {
            // url
            case 99 :
                setUrl((String) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the value. It neither sets a dirty bit nor requests a rebind.
     */
    public void setUrl(String Url) {
        this.mUrl = Url;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock keeps a bit set by another thread from being
            // lost between the two steps. Once the flags are zero, hasPendingBindings returns
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static Spu2Viewmodel2ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Spu2Viewmodel2ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<Spu2Viewmodel2ItemBinding>inflate(inflater, R.layout.spu2_viewmodel2_item, root, attachToRoot, bindingComponent);
    }
    public static Spu2Viewmodel2ItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Spu2Viewmodel2ItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.spu2_viewmodel2_item, null, false), bindingComponent);
    }
    public static Spu2Viewmodel2ItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static Spu2Viewmodel2ItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this check, because equals(null) is false, and ends in the
        // exception below.
        if ("layout/spu2_viewmodel2_item_0".equals(view.getTag())) {
            return new Spu2Viewmodel2ItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
