/*
 * Binds a ProductCategory to one category_list_viewmodel item: the thumbnail, name, display and
 * save prices, the drawable on the join button, and an offline marker shown when the item is not
 * online. setCatrgory, or setVariable with id 19, stores the item, sets dirty bit 1 and schedules
 * a rebind. executeBindings reads every value in one pass and writes it to the views.
 * invalidateAll, called from the constructor, sets bit 2, which refreshes the same views, so the
 * first pass runs even before any category is set.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.utils.DataBindingUtils;

public class CategoryListViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the two containers without bound values, in slots 7 and 8. Slots 1 to 6 are
     * tag-found views, and slot 0 is the root RelativeLayout, which is why nine slots are
     * requested.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView categoryListImg;
    public final ImageButton categoryListJoin;
    public final RelativeLayout categoryListLayout;
    public final TextView categoryListTitle;
    public final RelativeLayout imgLayout;
    public final LinearLayout priceLayout;
    private ProductCategory mCatrgory;
    /**
     * Bit 1 means a new category was set, and bit 2 means a full refresh. The -1 is overwritten
     * with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final TextView displayPrice;
    private final TextView savePrice;
    private final ImageView offlineMark;

    static {
        sViewsWithIds.put(R.id.img_layout, 7);
        sViewsWithIds.put(R.id.price_layout, 8);
    }

    public CategoryListViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.categoryListImg = (ImageView) bindings[1];
        this.categoryListImg.setTag(null);
        this.categoryListJoin = (ImageButton) bindings[6];
        this.categoryListJoin.setTag(null);
        this.categoryListLayout = (RelativeLayout) bindings[0];
        this.categoryListLayout.setTag(null);
        this.categoryListTitle = (TextView) bindings[3];
        this.categoryListTitle.setTag(null);
        // The two id-found containers keep their tags, unlike the tag-found views around them.
        this.imgLayout = (RelativeLayout) bindings[7];
        this.offlineMark = (ImageView) bindings[2];
        this.offlineMark.setTag(null);
        this.displayPrice = (TextView) bindings[4];
        this.displayPrice.setTag(null);
        this.savePrice = (TextView) bindings[5];
        this.savePrice.setTag(null);
        this.priceLayout = (LinearLayout) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // No branch tests bit 2 alone, so here it forces a pass that does exactly what bit 1
            // does.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 19 is accepted. A value of another type throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 19:
                setCatrgory((ProductCategory) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCatrgory(ProductCategory Catrgory) {
        // The reference is stored before the flag is set under the lock, so the next
        // executeBindings sees it.
        this.mCatrgory = Catrgory;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 19. The views themselves change only when the scheduled
        // rebind runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public ProductCategory getCatrgory() {
        return this.mCatrgory;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and reset happen together, so a setter call made during binding is
            // picked up by another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These nulls are written to the views when Catrgory is null, which clears the texts and
        // the join drawable.
        String CatrgoryGetDisplaySavePrice = null;
        String CatrgoryGetDisplayPrice = null;
        Drawable CatrgoryGetJoinDrawable = null;
        ProductCategory Catrgory = this.mCatrgory;
        String CatrgoryGetName = null;
        boolean offline = false;
        // This false default is what makes a null category show the offline mark.
        boolean CatrgoryIsOnline = false;
        String CatrgoryGetThumbnail = null;
        if ((3 & dirtyFlags) != 0 && Catrgory != null) {
            CatrgoryGetDisplaySavePrice = Catrgory.getDisplaySavePrice();
            CatrgoryGetDisplayPrice = Catrgory.getDisplayPrice();
            CatrgoryGetJoinDrawable = Catrgory.getJoinDrawable();
            CatrgoryGetName = Catrgory.getName();
            CatrgoryIsOnline = Catrgory.isOnline();
            CatrgoryGetThumbnail = Catrgory.getThumbnail();
        }
        if ((3 & dirtyFlags) != 0) {
            // Example: with Catrgory null and flags 2, CatrgoryIsOnline stays false and offline
            // becomes true, so the mark is shown over an empty item. With an online category,
            // offline is false and the mark is hidden.
            offline = !CatrgoryIsOnline;
        }
        if ((3 & dirtyFlags) != 0) {
            // The q400 dimension is truncated to whole pixels by the int cast, and app_default is
            // passed as the fallback drawable.
            DataBindingUtils.loadImg(this.categoryListImg, CatrgoryGetThumbnail, getDrawableFromResource(this.categoryListImg, R.drawable.app_default), (int) this.categoryListImg.getResources().getDimension(R.dimen.q400));
            // A null drawable clears the button's image rather than keeping the previous item's
            // one.
            ImageViewBindingAdapter.setImageDrawable(this.categoryListJoin, CatrgoryGetJoinDrawable);
            TextViewBindingAdapter.setText(this.categoryListTitle, CatrgoryGetName);
            DataBindingUtils.setVisible(this.offlineMark, offline);
            TextViewBindingAdapter.setText(this.displayPrice, CatrgoryGetDisplayPrice);
            TextViewBindingAdapter.setText(this.savePrice, CatrgoryGetDisplaySavePrice);
        }
    }

    public static CategoryListViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CategoryListViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CategoryListViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.category_list_viewmodel, root, attachToRoot, bindingComponent);
    }

    public static CategoryListViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CategoryListViewmodelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.category_list_viewmodel, null, false), bindingComponent);
    }

    public static CategoryListViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for this layout is wrapped; any other tag, null included, throws a
     * RuntimeException.
     */
    public static CategoryListViewmodelBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/category_list_viewmodel_0".equals(view.getTag())) {
            return new CategoryListViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
