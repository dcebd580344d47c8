/*
 * Binds a MainBanner to the vm_item_main_banner layout, whose root FrameLayout holds a single
 * ImageView exposed as img. setBanner stores the banner and sets dirty bit 0x1, and invalidateAll
 * sets 0x2. executeBindings, run after requestRebind, reads and clears the bits under the same
 * lock and passes the banner's image string to DataBindingUtils.loadImg. No view is looked up by
 * id alone, so sViewsWithIds is null and the factories only check the root tag before binding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.ad.MainBanner;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for vm_item_main_banner: one full-width banner image (MainBanner.image) of the home
 * feed.
 */
public class VmItemMainBannerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private MainBanner mBanner;
    /**
     * Every bit is set at start, so hasPendingBindings stays true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    public final ImageView img;
    private final FrameLayout mboundView0;

    public VmItemMainBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and the image at 1. The 0 passed to super means no observable
        // fields, matching onFieldChange returning false.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full refresh, 0x1 a new banner
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11:
                setBanner((MainBanner) variable);
                break;
            // Only id 11 is accepted, the same id setBanner passes to notifyPropertyChanged. Any
            // other id returns false and leaves mBanner as it was.
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBanner(@Nullable MainBanner banner) {
        // The field is written before the lock, and the 0x1 bit set afterwards makes the next pass
        // read the new banner.
        this.mBanner = banner;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public MainBanner getBanner() {
        return this.mBanner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means a setBanner that runs after this snapshot re-marks
            // itself and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainBanner banner = this.mBanner;
        String bannerImage = null;
        // Either bit triggers the update. A null banner leaves bannerImage null, and that null is
        // still handed to loadImg.
        if ((dirtyFlags & 3) != 0 && banner != null) {
            bannerImage = banner.getImage();
        }
        if ((dirtyFlags & 3) != 0) {
            // The size argument is the display width in pixels, read from the ImageView's
            // resources at bind time. On a screen 1080 pixels wide, for example, 1080 is passed.
            DataBindingUtils.loadImg(this.img, bannerImage, this.img.getResources().getDisplayMetrics().widthPixels);
        }
    }

    @NonNull
    public static VmItemMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (VmItemMainBannerBinding) DataBindingUtil.inflate(inflater, R.layout.vm_item_main_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VmItemMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemMainBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vm_item_main_banner, null, false), bindingComponent);
    }

    @NonNull
    public static VmItemMainBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmItemMainBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/vm_item_main_banner_0".equals(view.getTag())) {
            return new VmItemMainBannerBinding(bindingComponent, view);
        }
        // A view whose tag does not match, a null tag included, raises RuntimeException with the
        // tag found in the message.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
