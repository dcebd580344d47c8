/*
 * Binds one ProductCategory to a product card: thumbnail, title, display price, save price, and a
 * join button whose image depends on the product's collect flag. setProduct, or setVariable with
 * id 65, stores the product, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings snapshots and clears the bits under the object lock, reads the five product
 * values when either bit is set, picks the button drawable, and writes every bound view in one
 * pass. The share button and the price container are only exposed as fields and get no values
 * here.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class ModelRecLoveBinding extends ViewDataBinding {
    /**
     * No included layouts are wired into this card.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Its drawable is replaced on every pass according to the product's collect flag.
     */
    public final ImageButton ibJoin;
    /**
     * Located by id only and never written by executeBindings.
     */
    public final ImageButton ibShare;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView thumbView;
    @NonNull
    private final TextView displayPriceView;
    @NonNull
    private final TextView savePriceView;
    /**
     * Despite its name this is a LinearLayout, found by id and left untouched by the binding pass.
     */
    public final LinearLayout tvPrice;
    public final TextView tvTitle;
    // variables
    @Nullable
    private ProductCategory mProduct;

    // umbrella dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Views listed here are found by resource id instead of a binding tag: tv_price lands in
        // slot 6 and ib_share in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.ib_share, 7);
    }

    public ModelRecLoveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 root, 1 thumbnail, 2 title, 3 display price, 4 save price, 5 join button,
        // 6 price container, 7 share button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ibJoin = ((ImageButton) bindings[5]);
        this.ibJoin.setTag(null);
        // This view and tvPrice were matched by id, so unlike the tagged views their tags are not
        // cleared.
        this.ibShare = ((ImageButton) bindings[7]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.thumbView = ((ImageView) bindings[1]);
        this.thumbView.setTag(null);
        this.displayPriceView = ((TextView) bindings[3]);
        this.displayPriceView.setTag(null);
        this.savePriceView = ((TextView) bindings[4]);
        this.savePriceView.setTag(null);
        this.tvPrice = ((LinearLayout) bindings[6]);
        this.tvTitle = ((TextView) bindings[2]);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Swaps the all-ones starting flags for 0x2, so the first pass fills the card and gives
        // the join button its drawable even without a product.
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
            // Other ids return false with no effect; a value that is not a ProductCategory throws
            // ClassCastException here.
            case 65:
                setProduct((ProductCategory) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProduct(@Nullable ProductCategory Product) {
        this.mProduct = Product;
        // Set under the lock that executeBindings uses to read and clear the flags, so a product
        // set mid-pass triggers another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public ProductCategory getProduct() {
        return mProduct;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the product is observed, so toggling its collect flag does not swap the
        // button until setProduct is called again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String productThumbnail = null;
        java.lang.String productName = null;
        Drawable productCollectFlagDrawable = null;
        java.lang.String productDisplayPrice = null;
        java.lang.String productDisplaySavePrice = null;
        boolean productCollectFlag = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductCategory product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null product every string stays null and productCollectFlag stays false,
            // which selects join_bg for the button.
            if (product != null) {
                // read product.thumbnail
                productThumbnail = product.getThumbnail();
                // read product.name
                productName = product.getName();
                // read product.displayPrice
                productDisplayPrice = product.getDisplayPrice();
                // read product.displaySavePrice
                productDisplaySavePrice = product.getDisplaySavePrice();
                // read product.collectFlag
                productCollectFlag = product.isCollectFlag();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(productCollectFlag) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read (product.collectFlag) ? @drawable/remove_bg : @drawable/join_bg
            productCollectFlagDrawable = productCollectFlag ? getDrawableFromResource(ibJoin, R.drawable.remove_bg) : getDrawableFromResource(ibJoin, R.drawable.join_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The drawable chosen above is remove_bg when collectFlag is true and join_bg when it
            // is false, a null product included; it is looked up again through ibJoin on every
            // pass.
            ImageViewBindingAdapter.setImageDrawable(this.ibJoin, productCollectFlagDrawable);
            // The float pixel size from getDimension is truncated by the int cast, so 150.6
            // becomes 150; app_default is passed as the fallback drawable.
            DataBindingUtils.loadImg(this.thumbView, productThumbnail, getDrawableFromResource(thumbView, R.drawable.app_default), (int)thumbView.getResources().getDimension(R.dimen.q150));
            TextViewBindingAdapter.setText(this.displayPriceView, productDisplayPrice);
            TextViewBindingAdapter.setText(this.savePriceView, productDisplaySavePrice);
            // The title, both prices and the image all come from the same product snapshot taken
            // after the flags were cleared.
            TextViewBindingAdapter.setText(this.tvTitle, productName);
        }
    }

    @NonNull
    public static ModelRecLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelRecLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModelRecLoveBinding)DataBindingUtil.<ModelRecLoveBinding>inflate(inflater, R.layout.model_rec_love, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ModelRecLoveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelRecLoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind's tag check decides whether the view is accepted.
        return bind(inflater.inflate(R.layout.model_rec_love, null, false), bindingComponent);
    }

    @NonNull
    public static ModelRecLoveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModelRecLoveBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's binding tag, null included, makes bind throw
        // instead of building a binding.
        if (!"layout/model_rec_love_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelRecLoveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
