/*
 * Binds one Material to a thumbnail row by handing its image string to DataBindingUtils.loadImg,
 * along with a default drawable and a size read from a dimension resource. An instance comes from
 * inflate or bind. The material arrives through setVideo, or through setVariable with id 106, and
 * either path marks a dirty bit and requests a rebind. executeBindings later snapshots and clears
 * the bits under the object lock and runs the image load when either of its two bits is set.
 * Changes made inside the Material itself are not observed.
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
import com.selmetia.ds.common.data.content.Material;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ModelItemVideoBinding extends ViewDataBinding {
    /**
     * With both tables null, views are found by their layout tags alone, with no id-only views and
     * no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView thumbView;
    // variables
    @Nullable
    private Material mVideo;

    // umbrella dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModelItemVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the RelativeLayout root and 1 the thumbnail image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.thumbView = ((ImageView) bindings[1]);
        this.thumbView.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for 0x2, so the first pass runs loadImg even if
        // setVideo is never called.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false and leaves the binding unchanged; a value that is not a
            // Material fails the cast here.
            case 106:
                setVideo((Material) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVideo(@Nullable Material Video) {
        this.mVideo = Video;
        // Setting the bit under the lock pairs with the read-and-clear in executeBindings, so a
        // value set mid-pass schedules another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Nullable
    public Material getVideo() {
        return mVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, matching the 0 given to the superclass constructor, so a new
        // image on the same Material appears only after setVideo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String videoImage = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Material video = mVideo;

        // A null video leaves videoImage null, and that null is still passed to loadImg below
        // along with the default drawable.
        if ((dirtyFlags & 0x3L) != 0 && video != null) {
            // read video.image
            videoImage = video.getImage();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getDimension returns a float pixel size and the int cast truncates it toward zero,
            // so 112.8 becomes 112; the default drawable and the size are both resolved again on
            // every pass.
            DataBindingUtils.loadImg(this.thumbView, videoImage, getDrawableFromResource(thumbView, R.drawable.app_default), (int)thumbView.getResources().getDimension(R.dimen.q547));
        }
    }

    @NonNull
    public static ModelItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelItemVideoBinding)DataBindingUtil.<ModelItemVideoBinding>inflate(inflater, R.layout.model_item_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.model_item_video, null, false), bindingComponent);
    }

    @NonNull
    public static ModelItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelItemVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding tag and puts the actual tag in
        // the exception message.
        if (!"layout/model_item_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelItemVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
