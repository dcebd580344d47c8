/*
 * Binds the pop_share_starkit_image layout to a StartkitShare, whose name, sell price and office
 * price fill text views, and to one click listener shared by the close button and the save view.
 * The office price view and its tip label are shown or hidden together by haveOfficePrice.
 * DataBindingUtils.strickout is applied with true to the office price view, but only on a full
 * refresh. Setters record a bit in mDirtyFlags and request a rebind. executeBindings reads and
 * clears the bits under the lock and updates only the views tied to the bits that are set.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.StartkitShare;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class PopShareStarkitImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 9 hold the share layout, image and code image views, which are exposed as fields
     * but never written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shareLayout, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.code_image, 9);
    }

    public final ImageView codeImage;
    public final ImageButton ibClose;
    public final ImageView image;
    public final LinearLayout shareLayout;
    public final TextView tvOoficePriceTip;
    public final TextView tvPrice;
    public final TextView tvSave;
    private StartkitShare mStarkit;
    private View.OnClickListener mClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView5;

    public PopShareStarkitImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 10 slots: 0 to 6 are the bound views and 7 to 9 are the id-only views, and each
        // cast below relies on its slot holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.codeImage = (ImageView) bindings[9];
        this.ibClose = (ImageButton) bindings[1];
        this.ibClose.setTag(null);
        this.image = (ImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.shareLayout = (LinearLayout) bindings[7];
        this.tvOoficePriceTip = (TextView) bindings[4];
        this.tvOoficePriceTip.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvSave = (TextView) bindings[6];
        this.tvSave.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass also runs the step that only the 0x4 bit reaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches the 0x5, 0x6 and 0x4 checks in executeBindings, so a full refresh is the
            // only way strickout runs.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any id other than 85 or 31 returns false and leaves both inputs unset.
            case 85:
                setStarkit((StartkitShare) variable);
                break;
            case 31:
                setClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setStarkit(StartkitShare Starkit) {
        this.mStarkit = Starkit;
        synchronized (this) {
            // Marks only the starkit: flags of 0x1 pass the 0x5 check but not 0x6 or 0x4, so text
            // and visibility update while the listeners and strickout are left as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    public StartkitShare getStarkit() {
        return mStarkit;
    }

    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Marks only the listener: flags of 0x2 pass the 0x6 check and no other.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Edits inside the StartkitShare object are not observed; call setStarkit or invalidateAll
        // to show them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during this pass queues a new
        // pass instead of losing its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean starkitHaveOfficePrice = false;
        java.lang.String starkitOfficePriceStr = null;
        java.lang.String starkitSellPriceStr = null;
        java.lang.String starkitName = null;
        com.selmetia.ds.common.data.startkit.StartkitShare starkit = mStarkit;
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null starkit, the strings stay null and haveOfficePrice stays false, so the
            // office price and its tip are hidden and the three text views receive null.
            if (starkit != null) {
                // read starkit.haveOfficePrice
                starkitHaveOfficePrice = starkit.haveOfficePrice();
                // read starkit.officePriceStr
                starkitOfficePriceStr = starkit.getOfficePriceStr();
                // read starkit.sellPriceStr
                starkitSellPriceStr = starkit.getSellPriceStr();
                // read starkit.name
                starkitName = starkit.getName();
            }
        }
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = mClick;
        if ((dirtyFlags & 0x6L) != 0) {

            this.ibClose.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, starkitName);
            TextViewBindingAdapter.setText(this.mboundView5, starkitOfficePriceStr);
            // The office price text and its tip label share one visibility flag, so they show or
            // hide together.
            DataBindingUtils.setVisible(this.mboundView5, starkitHaveOfficePrice);
            DataBindingUtils.setVisible(this.tvOoficePriceTip, starkitHaveOfficePrice);
            TextViewBindingAdapter.setText(this.tvPrice, starkitSellPriceStr);
        }
        // Only the full-refresh bit reaches this step, so strickout runs on the first pass and
        // after each invalidateAll, but not after a setter alone.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingUtils.strickout(this.mboundView5, true);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PopShareStarkitImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopShareStarkitImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root if asked; the cast assumes
        // this layout yields this binding class.
        return (PopShareStarkitImageBinding)DataBindingUtil.<PopShareStarkitImageBinding>inflate(inflater, R.layout.pop_share_starkit_image, root, attachToRoot, bindingComponent);
    }

    public static PopShareStarkitImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopShareStarkitImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.pop_share_starkit_image, null, false), bindingComponent);
    }

    public static PopShareStarkitImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopShareStarkitImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, throws here before the
        // constructor casts any slot.
        if (!"layout/pop_share_starkit_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopShareStarkitImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): starkit
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
