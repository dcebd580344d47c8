/*
 * Loads the image of one material into a square layout holding a single ImageView. A caller gets
 * the binding from inflate or bind and passes a material through setMaterial or setVariable. That
 * sets a dirty bit and schedules a rebind. executeBindings then takes and clears the bits, reads
 * the material's image string, and hands it to DataBindingUtils.loadImg with a placeholder
 * drawable and a size taken from the q600 dimension.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ModelRoyaltyImageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.selmetia.ds.common.widget.SquareRelativeLayout container;
    /**
     * Filled from entry 1 of the mapBindings array; the square root container is entry 0.
     */
    private final android.widget.ImageView imageView;
    // variables
    private com.selmetia.ds.common.data.content.Material mMaterial;

    public ModelRoyaltyImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 2 counts the root and the image view, matching the two casts that follow.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (com.selmetia.ds.common.widget.SquareRelativeLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so loadImg runs once even if no material is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which replaces a pending 0x1 bit. The 0x3 mask
                // below still triggers a full rebind.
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
        // 54 is the only variable id this binding handles, and setMaterial notifies the same id.
        // Any other id returns false without changes.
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
            // Bits from several calls before the scheduled pass add up into one executeBindings.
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
            // Taking and clearing under the lock the setters use means a material set mid-pass
            // leaves a new bit and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selmetia.ds.common.data.content.Material material = mMaterial;
        // Stays null when no material is set, so loadImg then receives a null image string
        // together with the placeholder.
        java.lang.String materialImage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The image getter is read only when a material is present, which avoids a
                // NullPointerException on a null variable.
                if (material != null) {
                    // read material.image
                    materialImage = material.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The dimension in pixels is truncated by the cast; for example, 599.5 becomes 599.
            // The drawable is resolved through imageView before loadImg is called.
            DataBindingUtils.loadImg(this.imageView, materialImage, getDrawableFromResource(this.imageView, R.drawable.app_default), (int) this.imageView.getResources().getDimension(R.dimen.q600));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): material
        flag 1 (0x2L): null
    flag mapping end*/

    public static ModelRoyaltyImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRoyaltyImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates model_royalty_image under the given parent and returns its
        // binding.
        return (ModelRoyaltyImageBinding) DataBindingUtil.inflate(inflater, R.layout.model_royalty_image, root,
                attachToRoot, bindingComponent);
    }

    public static ModelRoyaltyImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRoyaltyImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view passes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.model_royalty_image, null, false), bindingComponent);
    }

    public static ModelRoyaltyImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ModelRoyaltyImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the model_royalty_image tag. Any other view throws, and the message
        // includes the tag that was found.
        if (!"layout/model_royalty_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelRoyaltyImageBinding(bindingComponent, view);
    }
}
