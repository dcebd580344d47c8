/*
 * Binds the pop_main_ad layout to one image string and loads it into a rounded image view.
 * setImage stores the value, sets bit 0 in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then passes the string to DataBindingUtils.loadImg, together with a
 * default drawable and a size read from a dimension resource. The close button is only looked up
 * by id and exposed, and no listener is bound to it here. Instances come from the inflate and bind
 * methods, which check the root's layout tag.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class PopMainAdBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The close button has no binding expression, so it is found by its id and placed in slot
        // 2 of the mapBindings array.
        sViewsWithIds.put(R.id.ib_close, 2);
    }

    // views
    public final android.widget.ImageButton ibClose;
    public final com.makeramen.roundedimageview.RoundedImageView ivImage;
    private final android.widget.FrameLayout mboundView0;
    // variables
    private String mImage;

    public PopMainAdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root frame, 1 the image view, 2 the close button; only slots 0 and
        // 1 get their tags set to null below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ibClose = (android.widget.ImageButton) bindings[2];
        this.ivImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.ivImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit and falls inside the 0x3 mask, so the image is
                // reloaded on the next pass.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 43 is the only variable id this layout accepts; any other id returns false.
        if (43 == variableId) {
            setImage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@android.support.annotation.Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            // Set under the lock so that it cannot race the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public String getImage() {
        return mImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setImage during the pass is
        // picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String image = mImage;


        // 0x3 covers both bits, so a new image or a full rebind reloads the picture; with no bits
        // set the pass does no view work.
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is looked up again on each pass, and the q600 dimension is
            // truncated to int, so 600.7 px becomes 600.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.ivImage, image, ViewDataBinding.getDrawableFromResource(ivImage, R.drawable.app_default), (int)(ivImage.getResources().getDimension(R.dimen.q600)));
        }
    }

    public static PopMainAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopMainAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopMainAdBinding) DataBindingUtil.inflate(inflater, R.layout.pop_main_ad, root, attachToRoot, bindingComponent);
    }
    public static PopMainAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopMainAdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_main_ad, null, false), bindingComponent);
    }
    public static PopMainAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopMainAdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, is rejected with a
        // RuntimeException.
        if (!"layout/pop_main_ad_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopMainAdBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
