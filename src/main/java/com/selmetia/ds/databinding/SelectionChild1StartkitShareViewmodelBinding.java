/*
 * Connects the selection_child1_startkit_share_viewmodel layout to one nullable StartkitFocus and
 * writes its image, title, name, tips and three price strings into eight views found at
 * construction. setStartkit, or setVariable with id 86, stores the item and sets dirty bit 0x1;
 * invalidateAll, which the constructor calls, sets bit 0x2. executeBindings takes and clears the
 * flags under the instance lock and reads all seven getters once when the item is non-null. It
 * then pushes every value, so a change to any one value redraws the whole card.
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
import com.selmetia.ds.common.data.selection.StartkitFocus;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for selection_child1_startkit_share_viewmodel: a startkit card (image, title, name,
 * official price struck through, price and bonus) with a share label.
 */
public class SelectionChild1StartkitShareViewmodelBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private StartkitFocus mStartkit;
    /**
     * Guarded by the instance lock. The constructor's invalidateAll overwrites this start value
     * with 2 before any pass.
     */
    private long mDirtyFlags = -1L;
    public final ImageView img;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final TextView officalTips;
    public final TextView originalPrice;
    public final TextView sellBonus;
    public final TextView sellPrice;
    public final TextView title;

    public SelectionChild1StartkitShareViewmodelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has eight slots: 0 root, 1 image, 2 title, 3 name, 4 tips, 5 original price, 6
        // sell price, 7 bonus. The fields below are assigned in field-name order, not slot order.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[1];
        this.img.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.name.setTag(null);
        this.officalTips = (TextView) bindings[4];
        this.officalTips.setTag(null);
        this.originalPrice = (TextView) bindings[5];
        this.originalPrice.setTag(null);
        // sellBonus takes slot 7 and sellPrice slot 6. Swapping these two indices would put the
        // bonus string in the price view.
        this.sellBonus = (TextView) bindings[7];
        this.sellBonus.setTag(null);
        this.sellPrice = (TextView) bindings[6];
        this.sellPrice.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        // Stores the binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full refresh, 0x1 a new startkit
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings zeroes the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 86 is the id that notifyPropertyChanged uses in setStartkit. A value that is not
            // a StartkitFocus makes the cast throw; null is accepted and blanks the card on the
            // next pass.
            case 86:
                setStartkit((StartkitFocus) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStartkit(@Nullable StartkitFocus startkit) {
        // Only the dirty bit is guarded. The pass reads whichever item is set when it runs.
        this.mStartkit = startkit;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(86);
        // Schedules a pass rather than running one. Repeated calls before it runs are merged into
        // a single pass.
        super.requestRebind();
    }

    @Nullable
    public StartkitFocus getStartkit() {
        return this.mStartkit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (super gets 0), so item changes are seen only
        // through setStartkit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step lets a setter that runs during this
            // pass trigger its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StartkitFocus startkit = this.mStartkit;
        String startkitImage = null;
        String startkitTitle = null;
        String startkitName = null;
        String startkitOfficalTips = null;
        String startkitOriginalPriceStr = null;
        String startkitSellPriceStr = null;
        String startkitSellBonusStr = null;
        // When the item is null the getters are skipped and every local stays null. The block
        // below still runs, so each view receives null.
        if ((dirtyFlags & 3) != 0 && startkit != null) {
            startkitImage = startkit.getImage();
            startkitTitle = startkit.getTitle();
            startkitName = startkit.getName();
            startkitOfficalTips = startkit.getOfficalTips();
            startkitOriginalPriceStr = startkit.getOriginalPriceStr();
            startkitSellPriceStr = startkit.getSellPriceStr();
            startkitSellBonusStr = startkit.getSellBonusStr();
        }
        if ((dirtyFlags & 3) != 0) {
            // The target size is the q290 dimension in pixels, cast to int, which drops any
            // fraction: a dimension of 145.5 px becomes 145. The helper is called on every pass,
            // even when only text changed.
            DataBindingUtils.loadImg(this.img, startkitImage, (int) this.img.getResources().getDimension(R.dimen.q290));
            TextViewBindingAdapter.setText(this.title, startkitTitle);
            TextViewBindingAdapter.setText(this.name, startkitName);
            TextViewBindingAdapter.setText(this.officalTips, startkitOfficalTips);
            TextViewBindingAdapter.setText(this.originalPrice, startkitOriginalPriceStr);
            // strickout is called with true on every pass, right after the original-price text is
            // set.
            DataBindingUtils.strickout(this.originalPrice, true);
            TextViewBindingAdapter.setText(this.sellPrice, startkitSellPriceStr);
            TextViewBindingAdapter.setText(this.sellBonus, startkitSellBonusStr);
        }
    }

    @NonNull
    public static SelectionChild1StartkitShareViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1StartkitShareViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding from the layout's root tag. The cast holds because
        // the layout id names this layout.
        return (SelectionChild1StartkitShareViewmodelBinding) DataBindingUtil.inflate(inflater, R.layout.selection_child1_startkit_share_viewmodel, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SelectionChild1StartkitShareViewmodelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1StartkitShareViewmodelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.selection_child1_startkit_share_viewmodel, null, false), bindingComponent);
    }

    @NonNull
    public static SelectionChild1StartkitShareViewmodelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectionChild1StartkitShareViewmodelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the exact root tag of this layout is accepted. A missing tag fails the equals check
        // and throws.
        if ("layout/selection_child1_startkit_share_viewmodel_0".equals(view.getTag())) {
            return new SelectionChild1StartkitShareViewmodelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
