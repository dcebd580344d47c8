/*
 * Binds a ProductCategory to a category search item: a thumbnail image and two text views for the
 * display price and the display save price. The static inflate and bind methods build an instance
 * over the inflated view tree, and the constructor maps the views and marks everything dirty.
 * setCategorySearch stores the category, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the instance lock and pushes the category's values into
 * the views. A null category clears both price texts and passes a null thumbnail to the image
 * loader.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class CategorySearchViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView img;
    public final LinearLayout priceLayout;
    @Nullable
    private ProductCategory mCategorySearch;
    /**
     * Bit 1 means the category changed and bit 2 means a full invalidation; executeBindings acts
     * when either is set, that is, when dirtyFlags & 3 is nonzero.
     */
    private long mDirtyFlags;
    public final TextView title;

    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;

    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag: title lands at index 4
        // and price_layout at index 5 of the mapped bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.price_layout, 5);
    }

    public CategorySearchViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // There are six slots. Indexes 0 to 3 are views tagged in the layout, and their binding
        // tags are cleared below; indexes 4 and 5 come from sViewsWithIds and keep their own tags.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.img = ((ImageView) bindings[1]);
        this.img.setTag(null);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView2 = ((TextView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((TextView) bindings[3]);
        this.mboundView3.setTag(null);
        this.priceLayout = ((LinearLayout) bindings[5]);
        this.title = ((TextView) bindings[4]);
        setRootTag(root);
        // Replaces the -1 set above with 2, so the first executeBindings pass fills every view
        // even before any category is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }else {
                return false;
            }
        }
    }

    /**
     * Accepts only variable id 18, the same id setCategorySearch reports through
     * notifyPropertyChanged; any other id returns false and leaves state unchanged. Passing an
     * object that is not a ProductCategory for id 18 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 18:
                setCategorySearch((ProductCategory) variable);
                return variableSet;
            default:
                variableSet = false;
                return variableSet;
        }
    }

    /**
     * Null is accepted; on the next pass it clears both price texts and hands a null thumbnail to
     * the image loader.
     */
    public void setCategorySearch(@Nullable ProductCategory categorySearch) {
        this.mCategorySearch = categorySearch;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Nullable
    public ProductCategory getCategorySearch() {
        return this.mCategorySearch;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setter call made while binding runs
     * leaves a fresh bit and triggers another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String categorySearchThumbnail = null;
        ProductCategory categorySearch = this.mCategorySearch;
        String categorySearchGetDisplayPrice = null;
        String categorySearchGetDisplaySavePrice = null;

        if ((dirtyFlags & 3) != 0) {

            if (categorySearch != null) {
                categorySearchThumbnail = categorySearch.getThumbnail();
                categorySearchGetDisplayPrice = categorySearch.getDisplayPrice();
                categorySearchGetDisplaySavePrice = categorySearch.getDisplaySavePrice();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Trace with no category: the thumbnail stays null, so loadImg gets null along with
            // the app_default drawable. getDimension returns pixels as a float, and the int cast
            // drops any fraction.
            DataBindingUtils.loadImg(this.img,categorySearchThumbnail,getDrawableFromResource(img ,R.drawable.app_default),(int)img.getResources().getDimension(R.dimen.q220));
            TextViewBindingAdapter.setText(this.mboundView2, categorySearchGetDisplayPrice);
            TextViewBindingAdapter.setText(this.mboundView3, categorySearchGetDisplaySavePrice);
        }
    }

    /**
     * Inflates through DataBindingUtil with the default component; the layout id selects this
     * binding class, and attachToRoot decides whether the view is added to root.
     */
    @NonNull
    public static CategorySearchViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CategorySearchViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CategorySearchViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.category_search_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CategorySearchViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the inflated root must carry the
     * expected layout tag.
     */
    @NonNull
    public static CategorySearchViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.category_search_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static CategorySearchViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view's tag must be exactly "layout/category_search_viewmodel_0"; any other tag,
     * null included, throws RuntimeException instead of binding views of the wrong layout.
     */
    @NonNull
    public static CategorySearchViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/category_search_viewmodel_0".equals(view.getTag())) {
            return new CategorySearchViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
