/*
 * Holds one nullable Album and shows its icon, name and count. setAlbum, or setVariable with id 4,
 * stores the album, sets the album bit and requests a rebind; invalidateAll sets the full-refresh
 * bit. executeBindings takes and clears the bits under the lock. When either bit is set, it reads
 * the three album values once and writes the icon through DataBindingUtils.loadImg and the two
 * texts through TextViewBindingAdapter. The constructor's invalidateAll guarantees that first
 * write even when no album is set.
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
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.main.photo.Album;

/**
 * Binding for model_item_album: one album row with its first image, name and "(count)".
 */
public class ModelItemAlbumBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are reached through binding tags: the root in slot 0, the icon
     * in 1, the name in 2 and the count in 3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    @Nullable
    private Album mAlbum;
    // dirty flags: 0x1 album, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ModelItemAlbumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array length 4 covers slots 0 to 3. Each view's tag is cleared after it is cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 on its own satisfies the 0x3 test, so a full refresh rewrites all three views
            // even with no album set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until the first pass, and again after any setAlbum or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 4 is BR.album
            case 4:
                setAlbum((Album) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAlbum(@Nullable Album album) {
        // Example: starting from flags 0, setAlbum gives 0x1; the next pass sees that 0x1 & 0x3 is
        // non-zero and rewrites the icon, name and count.
        this.mAlbum = album;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The id matches the one setVariable accepts, so observers and generic setters refer to
        // the same variable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Album getAlbum() {
        return mAlbum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the constructor passed 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Album album = mAlbum;
        String albumIcon = null;
        String albumName = null;
        // Defaults to 0, so a null album shows "(0)" while the icon URL and the name are passed as
        // null.
        int albumCount = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (album != null) {
                albumIcon = album.getIcon();
                albumName = album.getName();
                albumCount = album.getCount();
            }
            // The image size is R.dimen.q180 in pixels, with any fraction dropped by the int cast.
            DataBindingUtils.loadImg(this.mboundView1, albumIcon, (int) this.mboundView1.getResources().getDimension(R.dimen.q180));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, albumName);
            // The count is always wrapped in parentheses, e.g. a count of 12 shows "(12)".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "(" + albumCount + ")");
        }
    }

    @NonNull
    public static ModelItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelItemAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.model_item_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.model_item_album, null, false), bindingComponent);
    }

    @NonNull
    public static ModelItemAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged for model_item_album, including one with no tag, throws before
        // construction.
        if (!"layout/model_item_album_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelItemAlbumBinding(bindingComponent, view);
    }
}
