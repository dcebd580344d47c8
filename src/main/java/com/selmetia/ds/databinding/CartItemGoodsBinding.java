/*
 * Binds one shopping-cart row, the cart_item_goods layout, to a CartGoods item. setCartGoods, or
 * setVariable with id 16, stores the item, sets dirty bit 1 and schedules a rebind.
 * executeBindings later copies the thumbnail, name, attribute text, prices and error state into
 * the views, and hands the item itself to the SmallShopCartView. Bit 2 marks a full refresh;
 * invalidateAll sets it from the constructor, and it is the only case in which the promotion price
 * gets its strikeout call. The check box, delete label, inner LinearLayout, cart view and swipe
 * container are public so callers can wire them up.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.widget.cart.SmallShopCartView;

import tech.dalbero.sh.widget.SwipeItemLayout;

public class CartItemGoodsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the three views that carry no bound values, in slots 9 to 11. Slots 1 to 8 hold
     * views that mapBindings finds through the tags the layout marks them with, and slot 0 is the
     * root SwipeItemLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox cbChoose;
    public final TextView delete;
    public final LinearLayout ll;
    private CartGoods mCartGoods;
    /**
     * Bit 1 means the CartGoods reference changed, and bit 2 means every view must be rebound. The
     * -1 is replaced with 2 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1;
    private final TextView cstName;
    private final ImageButton errorIcon;
    private final TextView errorText;
    private final TextView goodsAttr;
    private final TextView sellPrice;
    private final TextView promotionPrice;
    public final SmallShopCartView shopCartView;
    public final SwipeItemLayout swipelayout;
    private final ImageView thumbImg;

    static {
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.ll, 10);
        sViewsWithIds.put(R.id.cb_choose, 11);
    }

    public CartItemGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cbChoose = (CheckBox) bindings[11];
        this.delete = (TextView) bindings[9];
        this.ll = (LinearLayout) bindings[10];
        this.thumbImg = (ImageView) bindings[1];
        // Each tag-found view has its lookup tag cleared once it is captured.
        this.thumbImg.setTag(null);
        this.cstName = (TextView) bindings[2];
        this.cstName.setTag(null);
        this.goodsAttr = (TextView) bindings[3];
        this.goodsAttr.setTag(null);
        this.sellPrice = (TextView) bindings[4];
        this.sellPrice.setTag(null);
        this.promotionPrice = (TextView) bindings[5];
        this.promotionPrice.setTag(null);
        this.errorIcon = (ImageButton) bindings[7];
        this.errorIcon.setTag(null);
        this.errorText = (TextView) bindings[8];
        this.errorText.setTag(null);
        this.shopCartView = (SmallShopCartView) bindings[6];
        this.shopCartView.setTag(null);
        this.swipelayout = (SwipeItemLayout) bindings[0];
        this.swipelayout.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first executeBindings fills every view and applies the strikeout.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bit 1 with bit 2. Nothing is lost, because every branch that
            // bit 1 triggers also runs for bit 2.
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
     * Only id 16 is accepted. A value that is not a CartGoods makes the cast throw
     * ClassCastException, while null is stored as is.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 16:
                setCartGoods((CartGoods) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCartGoods(CartGoods cartGoods) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mCartGoods = cartGoods;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        // This schedules executeBindings rather than running it, so several setter calls before
        // the next pass are folded into one pass.
        super.requestRebind();
    }

    public CartGoods getCartGoods() {
        return this.mCartGoods;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock, so a setter call made while
            // binding runs leaves a fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults apply when cartGoods is null: the texts are set to null and showError
        // stays false, which hides the error icon and text.
        String thumbnail = null;
        String sellPriceStr = null;
        String promotionPriceStr = null;
        String goodsAttrGoodsAttr = null;
        String errorError = null;
        boolean showError = false;
        CartGoods cartGoods = this.mCartGoods;
        CharSequence cstNameCstName = null;
        // Mask 3 matches either bit. Flags of 1, after a setter call, or 2, after invalidateAll,
        // both read the getters once here.
        if ((3 & dirtyFlags) != 0 && cartGoods != null) {
            thumbnail = cartGoods.getThumbnail();
            sellPriceStr = cartGoods.getSellPriceStr();
            promotionPriceStr = cartGoods.getPromotionPriceStr();
            goodsAttrGoodsAttr = cartGoods.getGoodsAttr();
            errorError = cartGoods.getError();
            showError = cartGoods.showError();
            cstNameCstName = cartGoods.getCstName();
        }
        if ((3 & dirtyFlags) != 0) {
            // getDimension returns a float pixel size, and the cast truncates it; for example,
            // 249.7 becomes 249.
            DataBindingUtils.loadImg(this.thumbImg, thumbnail, getDrawableFromResource(this.thumbImg, R.drawable.app_default), (int) this.thumbImg.getResources().getDimension(R.dimen.q250));
            TextViewBindingAdapter.setText(this.cstName, cstNameCstName);
            TextViewBindingAdapter.setText(this.goodsAttr, goodsAttrGoodsAttr);
            TextViewBindingAdapter.setText(this.sellPrice, sellPriceStr);
            TextViewBindingAdapter.setText(this.promotionPrice, promotionPriceStr);
            DataBindingUtils.setVisible(this.errorIcon, showError);
            DataBindingUtils.setVisible(this.errorText, showError);
            TextViewBindingAdapter.setText(this.errorText, errorError);
            // Passes the item itself to the cart view, including when it is null.
            DataBindingUtils.setCartBean(this.shopCartView, cartGoods);
        }
        // Example: after the first pass, setCartGoods leaves the flags at 1. Then 2 & 1 is 0, so
        // the strikeout call is made only on passes where invalidateAll set bit 2.
        if ((2 & dirtyFlags) != 0) {
            DataBindingUtils.strickout(this.promotionPrice, true);
        }
    }

    public static CartItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CartItemGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CartItemGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.cart_item_goods, root, attachToRoot, bindingComponent);
    }

    public static CartItemGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CartItemGoodsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cart_item_goods, null, false), bindingComponent);
    }

    public static CartItemGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps the view only if its tag matches this layout; otherwise it throws with the tag that
     * was found.
     */
    public static CartItemGoodsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/cart_item_goods_0".equals(view.getTag())) {
            return new CartItemGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
