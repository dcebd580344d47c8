/*
 * Inflates and wraps a layout whose root holds a single image view, exposed as the public field
 * iamge. The image variable follows the same pattern as the other bindings: setImage stores it,
 * sets bit 0x1, notifies observers with id 43 and asks for a rebind. executeBindings writes
 * nothing to any view and only clears the dirty bits. The scheduled passes therefore do no view
 * work.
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
import android.widget.RelativeLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.main.photo.ImagePhoto;

/**
 * Binding for model_image_photo: a square cell with the image view iamge. The image variable is
 * only held; PhotoListFragment loads the picture (thumbnail or file) into iamge itself.
 */
public class ModelImagePhotoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image view's id to slot 1. Slot 0 is the root, which is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iamge, 1);
    }

    public final ImageView iamge;
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private ImagePhoto mImage;
    /**
     * 0x1 marks a new image and 0x2 a full refresh. Here the bits only decide whether
     * hasPendingBindings reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ModelImagePhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // iamge keeps its tag, since it was located by id rather than through a binding tag.
        this.iamge = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them. With nothing bound to views, this only
            // makes hasPendingBindings true until the next pass.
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
        // False only after executeBindings has reset the flags and no setter or invalidateAll has
        // run since.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 43 is BR.image
            case 43:
                setImage((ImagePhoto) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setImage(@Nullable ImagePhoto image) {
        // getImage returns exactly what is stored here, including null.
        this.mImage = image;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public ImagePhoto getImage() {
        return mImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the bits and touches no view, so setImage on its own changes nothing on
        // screen.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ModelImagePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelImagePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelImagePhotoBinding) DataBindingUtil.inflate(inflater, R.layout.model_image_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelImagePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_image_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ModelImagePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelImagePhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The negated check throws first, so a wrong or missing root tag never reaches the
        // constructor.
        if (!"layout/model_image_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelImagePhotoBinding(bindingComponent, view);
    }
}
