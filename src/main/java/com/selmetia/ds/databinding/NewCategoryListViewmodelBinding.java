/*
 * Fills a product-category row of the new_category_list_viewmodel layout from a ProductCategory:
 * thumbnail, name, brief, display price and saving, the join label with its left drawable, and an
 * online-status block. setCatrgory or setVariable(19, ...) stores the category, sets dirty bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock, reads each
 * getter once and writes every bound view in one pass. Views found only by id are exposed for
 * callers and get no data.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class NewCategoryListViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps six views located by id to slots 8 to 13, which the constructor reads for top,
     * priceLayout, llAction, joinLayout, sellLayout and sell.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.price_layout, 9);
        sViewsWithIds.put(R.id.ll_action, 10);
        sViewsWithIds.put(R.id.join_layout, 11);
        sViewsWithIds.put(R.id.sell_layout, 12);
        sViewsWithIds.put(R.id.sell, 13);
    }
    public final android.widget.TextView brief;
    public final android.widget.ImageView categoryListImg;
    public final android.widget.LinearLayout categoryListLayout;
    public final android.widget.TextView categoryListTitle;
    public final android.widget.TextView join;
    public final android.widget.LinearLayout joinLayout;
    public final android.widget.LinearLayout llAction;
    private final android.widget.TextView displayPrice;
    private final android.widget.TextView displaySavePrice;
    private final android.widget.RelativeLayout onlineLayout;
    public final android.widget.LinearLayout priceLayout;
    public final android.widget.TextView sell;
    public final android.widget.LinearLayout sellLayout;
    public final android.widget.LinearLayout top;
    // variables
    private com.selmetia.ds.common.data.product.ProductCategory mCatrgory;

    /**
     * Bit 0x1 marks a new category and 0x2 a full invalidation. The constructor's invalidateAll
     * call replaces the all-ones start with 0x2, so the first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    public NewCategoryListViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are fourteen slots: 0 is the root LinearLayout, 1 to 7 are the tagged views that
        // receive data, and 8 to 13 are the id-only views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.brief = (android.widget.TextView) bindings[2];
        this.brief.setTag(null);
        this.categoryListImg = (android.widget.ImageView) bindings[1];
        this.categoryListImg.setTag(null);
        this.categoryListLayout = (android.widget.LinearLayout) bindings[0];
        this.categoryListLayout.setTag(null);
        this.categoryListTitle = (android.widget.TextView) bindings[3];
        this.categoryListTitle.setTag(null);
        this.join = (android.widget.TextView) bindings[7];
        this.join.setTag(null);
        // Id-only views keep their tags; only the tagged, data-bound views have their tags
        // cleared.
        this.joinLayout = (android.widget.LinearLayout) bindings[11];
        this.llAction = (android.widget.LinearLayout) bindings[10];
        this.displayPrice = (android.widget.TextView) bindings[4];
        this.displayPrice.setTag(null);
        this.displaySavePrice = (android.widget.TextView) bindings[5];
        this.displaySavePrice.setTag(null);
        this.onlineLayout = (android.widget.RelativeLayout) bindings[6];
        this.onlineLayout.setTag(null);
        this.priceLayout = (android.widget.LinearLayout) bindings[9];
        this.sell = (android.widget.TextView) bindings[13];
        this.sellLayout = (android.widget.LinearLayout) bindings[12];
        this.top = (android.widget.LinearLayout) bindings[8];
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 19 maps to the category. Any other id returns false so the caller can tell
            // it was not applied.
            case 19 :
                setCatrgory((com.selmetia.ds.common.data.product.ProductCategory) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock and only the dirty bit is set under it.
     * notifyPropertyChanged(19) informs this binding's listeners before the rebind is scheduled.
     */
    public void setCatrgory(com.selmetia.ds.common.data.product.ProductCategory Catrgory) {
        this.mCatrgory = Catrgory;
        synchronized(this) {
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
        synchronized(this) {
            // Taking and clearing the flags as one locked step means a setCatrgory arriving during
            // this pass marks a new bit and triggers another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Declared before the dirty check and left false when no bit is set, in which case no view
        // is written.
        boolean catrgoryIsOnline = false;
        // localize variables for thread safety
        // catrgory.join
        java.lang.String catrgoryGetJoin = null;
        // catrgory.displaySavePrice
        java.lang.String catrgoryGetDisplaySavePrice = null;
        // catrgory.brief
        java.lang.String catrgoryBrief = null;
        // catrgory.displayPrice
        java.lang.String catrgoryGetDisplayPrice = null;
        // catrgory
        com.selmetia.ds.common.data.product.ProductCategory catrgory = mCatrgory;
        // catrgory.joinDrawable
        android.graphics.drawable.Drawable catrgoryGetJoinDrawable = null;
        // catrgory.name
        java.lang.String catrgoryName = null;
        // catrgory.online
        boolean catrgoryOnline = false;
        // catrgory.thumbnail
        java.lang.String catrgoryThumbnail = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null category leaves every string and the drawable null and catrgoryOnline
                // false.
                if (catrgory != null) {
                    // read catrgory.join
                    catrgoryGetJoin = catrgory.getJoin();
                    // read catrgory.displaySavePrice
                    catrgoryGetDisplaySavePrice = catrgory.getDisplaySavePrice();
                    // read catrgory.brief
                    catrgoryBrief = catrgory.getBrief();
                    // read catrgory.displayPrice
                    catrgoryGetDisplayPrice = catrgory.getDisplayPrice();
                    // read catrgory.joinDrawable
                    catrgoryGetJoinDrawable = catrgory.getJoinDrawable();
                    // read catrgory.name
                    catrgoryName = catrgory.getName();
                    // read catrgory.online
                    catrgoryOnline = catrgory.isOnline();
                    // read catrgory.thumbnail
                    catrgoryThumbnail = catrgory.getThumbnail();
                }


                // read !catrgory.online
                catrgoryIsOnline = !catrgoryOnline;
        }
        // All eight writes happen together whenever either bit of 0x3 is set. For example, a null
        // category passes null to every text, clears the join drawable and passes true to
        // setVisible for onlineLayout, because !false is true.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.brief, catrgoryBrief);
            // The thumbnail loads with app_default as the placeholder and dimen q400, cast to int,
            // as the size.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.categoryListImg, catrgoryThumbnail, getDrawableFromResource(this.categoryListImg, R.drawable.app_default), (int) this.categoryListImg.getResources().getDimension(R.dimen.q400));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryListTitle, catrgoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.join, catrgoryGetJoin);
            // The join view gets both its text and its left drawable from the category, so a null
            // drawable clears any icon shown earlier.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.join, catrgoryGetJoinDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.displayPrice, catrgoryGetDisplayPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.displaySavePrice, catrgoryGetDisplaySavePrice);
            // Passes the inverted online flag: an online category gives false, and an offline or
            // missing one gives true.
            com.selmetia.ds.common.utils.DataBindingUtils.setVisible(this.onlineLayout, catrgoryIsOnline);
        }
    }

    public static NewCategoryListViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NewCategoryListViewmodelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (NewCategoryListViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.new_category_list_viewmodel, root, attachToRoot, bindingComponent);
    }

    public static NewCategoryListViewmodelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NewCategoryListViewmodelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the layout-tag check also covers this
        // path.
        return bind(inflater.inflate(R.layout.new_category_list_viewmodel, null, false), bindingComponent);
    }

    public static NewCategoryListViewmodelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NewCategoryListViewmodelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout makes this throw a RuntimeException carrying the tag that
        // was found.
        if (!"layout/new_category_list_viewmodel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewCategoryListViewmodelBinding(bindingComponent, view);
    }
}
