/*
 * Binds the pop_share_product_image layout to two inputs: a ShareProductImagePop.IProduct, whose
 * share text and share price fill two text views, and one click listener shared by the close
 * button and the save view. Each setter stores its value, sets its own bit in mDirtyFlags, reports
 * the change and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and rewrites only the views whose inputs changed. The bind methods check the root
 * tag before calling the constructor. The inflate methods either inflate and bind or defer to
 * DataBindingUtil.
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
import com.selmetia.ds.main.share.ShareProductImagePop;

public class PopShareProductImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to their slots in the array from mapBindings: slots 5 to 7 hold views
     * that are exposed as fields but never written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shareLayout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.code_image, 7);
    }

    public final ImageView codeImage;
    public final ImageButton ibClose;
    public final ImageView image;
    public final LinearLayout shareLayout;
    public final TextView tvSave;
    private ShareProductImagePop.IProduct mProduct;
    private View.OnClickListener mClick;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public PopShareProductImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 8 slots, indexes 0 to 7; each cast below relies on its slot holding that view
        // type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.codeImage = (ImageView) bindings[7];
        this.ibClose = (ImageButton) bindings[1];
        // Bound views in slots 0 to 4 have their tag cleared once mapped, while the id-only views
        // in slots 5 to 7 keep theirs.
        this.ibClose.setTag(null);
        this.image = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shareLayout = (LinearLayout) bindings[5];
        this.tvSave = (TextView) bindings[4];
        this.tvSave.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first executeBindings writes the text views and
        // listeners even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 overlaps both masks used in executeBindings (0x5 and 0x6), so a full refresh
            // rewrites every bound view; plain assignment is enough because 0x4 already covers the
            // other bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work to do.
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
            // Ids other than 65 and 31 return false and leave both inputs unchanged; each setter
            // passes the same id to notifyPropertyChanged.
            case 65:
                setProduct((com.selmetia.ds.main.share.ShareProductImagePop.IProduct) variable);
                break;
            case 31:
                setClick((View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(ShareProductImagePop.IProduct Product) {
        this.mProduct = Product;
        synchronized (this) {
            // Marks only the product: flags of 0x1 pass the 0x5 check but not 0x6, so the next
            // pass rewrites the two text views and leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public ShareProductImagePop.IProduct getProduct() {
        return mProduct;
    }

    public void setClick(View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Marks only the listener: flags of 0x2 pass the 0x6 check, but 0x2 & 0x5 is zero, so
            // the text views are not touched.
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
        // No observable fields are tracked, so edits inside the product object show only after
        // setProduct or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during this pass sets a fresh bit
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productShareImagePrice = null;
        java.lang.String productShareImageText = null;
        com.selmetia.ds.main.share.ShareProductImagePop.IProduct product = mProduct;
        if ((dirtyFlags & 0x5L) != 0) {

            // A null product leaves both strings null, and those nulls are then written to the
            // text views, replacing what the previous product showed.
            if (product != null) {
                // read product.shareImagePrice
                productShareImagePrice = product.getShareImagePrice();
                // read product.shareImageText
                productShareImageText = product.getShareImageText();
            }
        }
        android.view.View.OnClickListener clickAndroidViewViewOnClickListener = mClick;
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, productShareImageText);
            TextViewBindingAdapter.setText(this.mboundView3, productShareImagePrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves both the close button and the save view, so it gets either view
            // in onClick and must tell them apart itself.
            this.ibClose.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvSave.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PopShareProductImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopShareProductImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root if asked; the cast assumes
        // this layout yields this binding class.
        return (PopShareProductImageBinding)DataBindingUtil.<PopShareProductImageBinding>inflate(inflater, R.layout.pop_share_product_image, root, attachToRoot, bindingComponent);
    }

    public static PopShareProductImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopShareProductImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.pop_share_product_image, null, false), bindingComponent);
    }

    public static PopShareProductImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopShareProductImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with a null
        // tag, fails the equals check and throws before any cast in the constructor.
        if (!"layout/pop_share_product_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopShareProductImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
