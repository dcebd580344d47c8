/*
 * Gives typed fields for the eleven id-bearing views and the root FrameLayout of the
 * buy_select_dialog layout. An instance comes from an inflate overload or from bind, which first
 * checks the root view's tag; the constructor then pulls every view out of one mapBindings pass.
 * The layout declares no data variables, so the dirty-flag cycle only records a pending rebind and
 * clears it again.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selmetia.ds.R;

import tech.dalbero.sh.widget.loading.StateView;

public class BuySelectDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids fill slots 1 to 11 and the array size passed below is 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout buySelectAddlayout;
    public final ImageView buySelectCancel;
    public final TextView buySelectCart;
    public final View buySelectDivider;
    public final View buySelectDivider2;
    public final ImageView buySelectImg;
    public final TextView buySelectPrice;
    public final ScrollView buySelectScrollview;
    public final StateView buySelectStateview;
    public final TextView buySelectStock;
    public final TextView buySelectTitle;
    /**
     * Non-zero while a rebind is pending. It is read and written only inside synchronized (this)
     * blocks.
     */
    private long mDirtyFlags;
    private final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.buy_select_img, 1);
        sViewsWithIds.put(R.id.buy_select_cancel, 2);
        sViewsWithIds.put(R.id.buy_select_title, 3);
        sViewsWithIds.put(R.id.buy_select_stock, 4);
        sViewsWithIds.put(R.id.buy_select_price, 5);
        sViewsWithIds.put(R.id.buy_select_divider, 6);
        sViewsWithIds.put(R.id.buy_select_scrollview, 7);
        sViewsWithIds.put(R.id.buy_select_addlayout, 8);
        sViewsWithIds.put(R.id.buy_select_divider2, 9);
        sViewsWithIds.put(R.id.buy_select_cart, 10);
        sViewsWithIds.put(R.id.buy_select_stateview, 11);
    }

    public BuySelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 tells the base class that no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the root's view tree once and fills the slots given by sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.buySelectAddlayout = (LinearLayout) bindings[8];
        this.buySelectCancel = (ImageView) bindings[2];
        this.buySelectCart = (TextView) bindings[10];
        this.buySelectDivider = (View) bindings[6];
        this.buySelectDivider2 = (View) bindings[9];
        this.buySelectImg = (ImageView) bindings[1];
        this.buySelectPrice = (TextView) bindings[5];
        this.buySelectScrollview = (ScrollView) bindings[7];
        this.buySelectStateview = (StateView) bindings[11];
        this.buySelectStock = (TextView) bindings[4];
        this.buySelectTitle = (TextView) bindings[3];
        // The root sits in slot 0. Its tag is cleared after lookup, and setRootTag then records
        // this binding on the root view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 already covers everything this binding can
            // refresh.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings resets the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout has no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views. Resetting the flags is what makes hasPendingBindings return
     * false afterwards.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static BuySelectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root so the library can apply the parent's layout params and attach the view when
     * attachToRoot is true.
     */
    public static BuySelectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BuySelectDialogBinding) DataBindingUtil.inflate(inflater, R.layout.buy_select_dialog, root, attachToRoot, bindingComponent);
    }

    public static BuySelectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then goes through bind so the same tag check
     * applies.
     */
    public static BuySelectDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.buy_select_dialog, null, false), bindingComponent);
    }

    public static BuySelectDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A view inflated from another layout carries a different tag. Any mismatch, including a null
     * tag, throws a RuntimeException that shows the tag it found.
     */
    public static BuySelectDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/buy_select_dialog_0".equals(view.getTag())) {
            return new BuySelectDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
