/*
 * Binds a ProductTag to the vm_item_tag layout: an icon ImageView and a name TextView under a
 * LinearLayout root. setTag stores the tag and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under synchronized(this), then loads the image and
 * sets the name. The binding's own setTag and getTag handle the ProductTag variable and are
 * unrelated to View.setTag and View.getTag, which bind and the constructor call on views.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for vm_item_tag: one cell of the sub-category grid, the tag's icon above its name.
 */
public class VmItemTagBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private ProductTag mTag;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final ImageView image;
    public final TextView name;

    public VmItemTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, all tagged: the root at 0, the image at 1 and the name at 2. The 0 passed
        // to super means no observable fields, matching onFieldChange returning false.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image = (ImageView) bindings[1];
        // This is View.setTag on the image view, clearing its layout tag, not the ProductTag
        // setter of this binding.
        this.image.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The 0x3 mask treats this bit and the setter's 0x1 alike, so assigning loses nothing.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is still set, the same test the other bindings write as a
            // single comparison.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.tag
            case 91:
                setTag((ProductTag) variable);
                break;
            default:
                // Ids other than 91 return false and leave mTag unchanged. A non-ProductTag value
                // passed with id 91 fails the cast.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTag(@Nullable ProductTag tag) {
        // Setting the 0x1 bit after writing the field makes a later pass read the new tag.
        this.mTag = tag;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Nullable
    public ProductTag getTag() {
        return this.mTag;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock lets a setTag that runs after this snapshot re-mark itself
            // for another pass.
            this.mDirtyFlags = 0;
        }
        ProductTag tag = this.mTag;
        String tagImage = null;
        String tagName = null;
        // A null tag leaves both strings null, so the image loader and name label receive null.
        if ((dirtyFlags & 3) != 0 && tag != null) {
            tagImage = tag.getImage();
            tagName = tag.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            // The q220 dimension is read in pixels as a float and truncated to int for the loader.
            DataBindingUtils.loadImg(this.image, tagImage, (int) this.image.getResources().getDimension(R.dimen.q220));
            TextViewBindingAdapter.setText(this.name, tagName);
        }
    }

    @NonNull
    public static VmItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VmItemTagBinding) DataBindingUtil.inflate(inflater, R.layout.vm_item_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VmItemTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vm_item_tag, null, false), bindingComponent);
    }

    @NonNull
    public static VmItemTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // view.getTag() here is the View's layout tag; a mismatch, a null tag included, throws a
        // RuntimeException naming it.
        if ("layout/vm_item_tag_0".equals(view.getTag())) {
            return new VmItemTagBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
