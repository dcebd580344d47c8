/*
 * Shows one SelectionFocus in a row made of an image and three text views. setChild1ItemFocus
 * stores the item and sets bit 1, invalidateAll sets bit 2, and both schedule a rebind.
 * executeBindings then swaps the flags out under the lock. When either bit is present, it reads
 * the thumbnail, name, boost price and original price string once and writes them to the views.
 * The image goes through DataBindingUtils.loadImg with a size taken from the q311 dimension, and
 * DataBindingUtils.strickout is applied to originalPrice on every such pass. The static factories
 * inflate the layout or wrap a view after checking its root tag.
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
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.selection.SelectionFocus;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for selection_child1_focus_item_viewmodel: one recommended product of the focus list
 * (thumbnail, name, price and the struck-through original price).
 */
public class SelectionChild1FocusItemViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id. All five views come from binding tags, and the
     * constructor resets each of those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Nullable: with no item, every text is set to null and loadImg receives a null thumbnail.
     */
    @Nullable
    private SelectionFocus mChild1ItemFocus;
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;
    public final ImageView img;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final TextView originalPrice;
    public final TextView price;

    public SelectionChild1FocusItemViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order differs from field order: 0 is the root, 1 img, 2 name, 3 price and 4
        // originalPrice.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.originalPrice = (TextView) bindings[4];
        this.originalPrice.setTag(null);
        this.price = (TextView) bindings[3];
        this.price.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full refresh, 0x1 a new child1ItemFocus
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
        // 22 is the same id that setChild1ItemFocus passes to notifyPropertyChanged. Other ids
        // return false, and a value for 22 that is not a SelectionFocus throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 22:
                setChild1ItemFocus((SelectionFocus) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock and read in executeBindings; only the flag update is
     * synchronized.
     */
    public void setChild1ItemFocus(@Nullable SelectionFocus child1ItemFocus) {
        this.mChild1ItemFocus = child1ItemFocus;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        // This only schedules the pass. The views change on the next frame unless
        // executePendingBindings runs first.
        super.requestRebind();
    }

    @Nullable
    public SelectionFocus getChild1ItemFocus() {
        return this.mChild1ItemFocus;
    }

    /**
     * No observable fields are registered, so edits inside a SelectionFocus show only after
     * another set call or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the lock means a set call made during this pass
            // schedules a fresh pass instead of being cleared.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SelectionFocus child1ItemFocus = this.mChild1ItemFocus;
        String child1ItemFocusThumbnail = null;
        String child1ItemFocusName = null;
        String child1ItemFocusBoostPrice = null;
        String child1ItemFocusOriginalPriceStr = null;
        // Example: flags 1 (new item) and 2 (full refresh) both give a non-zero result when AND-ed
        // with 3. Flags 0 skip both blocks, and no getter is called.
        if ((dirtyFlags & 3) != 0 && child1ItemFocus != null) {
            child1ItemFocusThumbnail = child1ItemFocus.getThumbnail();
            child1ItemFocusName = child1ItemFocus.getName();
            child1ItemFocusBoostPrice = child1ItemFocus.getBoostPrice();
            child1ItemFocusOriginalPriceStr = child1ItemFocus.getOriginalPriceStr();
        }
        if ((dirtyFlags & 3) != 0) {
            // The size is read from resources on every pass. getDimension returns pixels as a
            // float, and the cast truncates them.
            DataBindingUtils.loadImg(this.img, child1ItemFocusThumbnail, (int) this.img.getResources().getDimension(R.dimen.q311));
            TextViewBindingAdapter.setText(this.name, child1ItemFocusName);
            TextViewBindingAdapter.setText(this.price, child1ItemFocusBoostPrice);
            TextViewBindingAdapter.setText(this.originalPrice, child1ItemFocusOriginalPriceStr);
            // Called with true on every pass that passes the mask, including passes where the item
            // is null.
            DataBindingUtils.strickout(this.originalPrice, true);
        }
    }

    @NonNull
    public static SelectionChild1FocusItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1FocusItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding registered for this layout, and the cast
        // depends on that match.
        return (SelectionChild1FocusItemViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.selection_child1_focus_item_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectionChild1FocusItemViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1FocusItemViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the item root is not attached and its layout_ parameters are
        // not resolved.
        return bind(inflater.inflate(R.layout.selection_child1_focus_item_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static SelectionChild1FocusItemViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1FocusItemViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or no tag at all, throws before the constructor's casts run.
        if ("layout/selection_child1_focus_item_viewmodel_0".equals(view.getTag())) {
            return new SelectionChild1FocusItemViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
