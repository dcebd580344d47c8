/*
 * Binds a product category object to a list-item layout showing a thumbnail, the category name, a
 * marker image, a display price and a save price. Callers get the binding from the static inflate
 * or bind factories and pass the category with setCatrgory or setVariable using id 19. The setter
 * raises a dirty bit and requests a rebind. executeBindings later takes the dirty bits under the
 * instance lock, reads every displayed value from the category in one pass and writes all five
 * bound views together. The marker image's visibility is the inverse of the category's online
 * state.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class SmallCategoryListViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout views that are located by id rather than by binding tag to array slots 6 and
     * 7. They become public fields, but executeBindings never writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_layout, 6);
        sViewsWithIds.put(R.id.price_layout, 7);
    }
    // views
    public final android.widget.ImageView categoryListImg;
    public final android.widget.RelativeLayout categoryListLayout;
    public final android.widget.TextView categoryListTitle;
    public final android.widget.RelativeLayout imgLayout;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.LinearLayout priceLayout;
    // variables
    private com.selmetia.ds.common.data.product.ProductCategory mCatrgory;

    /**
     * All bits set until invalidateAll runs. Bit 0x1 marks the category and bit 0x2 marks a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public SmallCategoryListViewmodelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: slots 0 to 5 hold the tagged views, and slots 6 and 7 hold the two views
        // found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.categoryListImg = (android.widget.ImageView) bindings[1];
        this.categoryListImg.setTag(null);
        this.categoryListLayout = (android.widget.RelativeLayout) bindings[0];
        this.categoryListLayout.setTag(null);
        this.categoryListTitle = (android.widget.TextView) bindings[3];
        this.categoryListTitle.setTag(null);
        // imgLayout and priceLayout get no setTag(null) because they were found by id and carry no
        // binding tag.
        this.imgLayout = (android.widget.RelativeLayout) bindings[6];
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[7];
        setRootTag(root);
        // The first bind runs with a null category, so the text views receive null and the marker
        // image is shown, since offline defaults to true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces a pending 0x1 bit, which is harmless because both bits pass the
            // same 0x3 test.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 19 is accepted. Any other id returns false, and an object of the
            // wrong type for id 19 fails the cast.
            case 19:
                setCatrgory((com.selmetia.ds.common.data.product.ProductCategory) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCatrgory(@Nullable com.selmetia.ds.common.data.product.ProductCategory Catrgory) {
        // Null is accepted and simply leaves every value read in executeBindings at its default.
        this.mCatrgory = Catrgory;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public com.selmetia.ds.common.data.product.ProductCategory getCatrgory() {
        return mCatrgory;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setCatrgory call made during this
            // bind raises a new bit for a later pass instead of being wiped out.
            mDirtyFlags = 0;
        }
        java.lang.String catrgoryGetDisplaySavePrice = null;
        com.selmetia.ds.common.data.product.ProductCategory catrgory = mCatrgory;
        java.lang.String catrgoryGetDisplayPrice = null;
        java.lang.String catrgoryName = null;
        java.lang.String catrgoryGetThumbnail = null;
        // These defaults stand when the category is null: every string stays null and online stays
        // false.
        boolean catrgoryIsOnline = false;
        boolean catrgoryIsOffline = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (catrgory != null) {
                    // read catrgory.displaySavePrice
                    catrgoryGetDisplaySavePrice = catrgory.getDisplaySavePrice();
                    // read catrgory.displayPrice
                    catrgoryGetDisplayPrice = catrgory.getDisplayPrice();
                    // read catrgory.name
                    catrgoryName = catrgory.getName();
                    // read catrgory.thumbnail
                    catrgoryGetThumbnail = catrgory.getThumbnail();
                    // read catrgory.online
                    catrgoryIsOnline = catrgory.isOnline();
                }


                // read !catrgory.online
                catrgoryIsOffline = !catrgoryIsOnline;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the thumbnail string, the app_default drawable and a size taken from the q400
            // dimension. getDimension returns that size in pixels as a float, and the int cast
            // truncates it; for example, 400.7 becomes 400.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.categoryListImg, catrgoryGetThumbnail, getDrawableFromResource(this.categoryListImg, R.drawable.app_default), (int)this.categoryListImg.getResources().getDimension(R.dimen.q400));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryListTitle, catrgoryName);
            // The marker image's visibility follows the offline value computed above, not the
            // online value.
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.mboundView2, catrgoryIsOffline);
            // Both price strings are shown exactly as the category's getters return them, and they
            // are null when there is no category.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, catrgoryGetDisplayPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, catrgoryGetDisplaySavePrice);
        }
    }

    @NonNull
    public static SmallCategoryListViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallCategoryListViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (SmallCategoryListViewmodelBinding) android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.small_category_list_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmallCategoryListViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallCategoryListViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so a layout with the wrong tag is rejected
        // here too.
        return bind(inflater.inflate(R.layout.small_category_list_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static SmallCategoryListViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallCategoryListViewmodelBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's binding tag, including a view with a
        // null tag.
        if (!"layout/small_category_list_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SmallCategoryListViewmodelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): catrgory
        flag 1 (0x2L): null
    flag mapping end*/
}
