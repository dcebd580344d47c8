/*
 * Binds a layout whose root is a single ImageView to one String variable, the image address.
 * Setting the variable raises dirty bit 0x1 and requests a rebind. executeBindings takes and
 * clears the bits under the lock. If either 0x1 or the full-invalidate bit 0x2 was set, it hands
 * the address to DataBindingUtils.loadImg with the app_default drawable and the q90 dimension. The
 * static factories end in the constructor after the root tag check.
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

import com.selmetia.ds.R;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class AlbumViewmodelBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView img;
    // variables
    private String mAlbumImgUrl;
    /**
     * All bits are set at the start; the constructor's invalidateAll then leaves just 0x2.
     */
    private long mDirtyFlags = -1L;

    public AlbumViewmodelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one slot: index 0 is the root, which is the image view itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[0];
        this.img.setTag(null);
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 5 is the generated id for albumImgUrl; other ids return false.
            case 5:
                setAlbumImgUrl((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setAlbumImgUrl(@Nullable String AlbumImgUrl) {
        this.mAlbumImgUrl = AlbumImgUrl;
        synchronized (this) {
            // Raised under the lock so the change cannot be lost between executeBindings reading
            // the bits and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public String getAlbumImgUrl() {
        return mAlbumImgUrl;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null address is passed to loadImg as is.
        String albumImgUrl = mAlbumImgUrl;
        // Example: the first pass sees 0x2, and 0x2 & 0x3 = 2, so the image loads even if no
        // address was ever set.
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension returns pixels as a float for the current display, and the cast drops
            // the fraction, so 90.75 would become 90.
            DataBindingUtils.loadImg(this.img, albumImgUrl, getDrawableFromResource(this.img, R.drawable.app_default), (int) this.img.getResources().getDimension(R.dimen.q90));
        }
    }

    @NonNull
    public static AlbumViewmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumViewmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable DataBindingComponent bindingComponent) {
        return (AlbumViewmodelBinding) DataBindingUtil.<AlbumViewmodelBinding>inflate(inflater, R.layout.album_viewmodel,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AlbumViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumViewmodelBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and goes through bind, so the tag check runs on this
        // path as well.
        return bind(inflater.inflate(R.layout.album_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static AlbumViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlbumViewmodelBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout, or one whose tag has been changed, throws here.
        if (!"layout/album_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlbumViewmodelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): albumImgUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
