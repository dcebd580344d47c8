/*
 * Loads one material's image into a relative layout that holds a single ImageView. A caller gets
 * the binding from inflate or bind and passes a material through setMaterial or setVariable. That
 * sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the
 * bits, reads the image string, and calls DataBindingUtils.loadImg with a placeholder drawable and
 * a size taken from the q500 dimension.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ModelRoyaltyVideoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout container;
    /**
     * Filled from entry 1 of the mapBindings array; the RelativeLayout root is entry 0.
     */
    private final android.widget.ImageView imageView;
    // variables
    private com.selmetia.ds.common.data.content.Material mMaterial;

    public ModelRoyaltyVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 counts the root and the one image view, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules an initial pass, so the placeholder path of loadImg runs even before a
        // material is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns, not ORs, so a pending 0x1 bit is replaced. executeBindings still
                // does a full pass because it tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 54 is the one variable id handled here and the id that setMaterial notifies. Other ids
        // return false and change nothing.
        if (54 == variableId) {
            setMaterial((com.selmetia.ds.common.data.content.Material) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaterial(com.selmetia.ds.common.data.content.Material Material) {
        this.mMaterial = Material;
        synchronized(this) {
            // ORed bits from several calls before the scheduled pass add up to one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public com.selmetia.ds.common.data.content.Material getMaterial() {
        return mMaterial;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the setters' lock keeps a material set during this pass
            // from being lost. It leaves a bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmetia.ds.common.data.content.Material material = mMaterial;
        // Stays null for a missing material, so loadImg gets a null string along with the
        // placeholder drawable.
        java.lang.String materialImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The getter is called only on a non-null material, so an unset variable does not
                // throw.
                if (material != null) {
                    // read material.image
                    materialImage = material.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The cast truncates the dimension in pixels, so for example 499.8 becomes 499. The
            // placeholder is resolved through imageView before loadImg is called.
            DataBindingUtils.loadImg(this.imageView, materialImage, getDrawableFromResource(this.imageView, R.drawable.app_default), (int) this.imageView.getResources().getDimension(R.dimen.q500));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): material
        flag 1 (0x2L): null
    flag mapping end*/

    public static ModelRoyaltyVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRoyaltyVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates model_royalty_video under the given parent and returns its
        // binding.
        return (ModelRoyaltyVideoBinding) DataBindingUtil.inflate(inflater, R.layout.model_royalty_video, root,
                attachToRoot, bindingComponent);
    }

    public static ModelRoyaltyVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRoyaltyVideoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent sends the view through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.model_royalty_video, null, false), bindingComponent);
    }

    public static ModelRoyaltyVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRoyaltyVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for model_royalty_video passes. Any other view throws, and the
        // message includes the tag that was found.
        if (!"layout/model_royalty_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelRoyaltyVideoBinding(bindingComponent, view);
    }
}
