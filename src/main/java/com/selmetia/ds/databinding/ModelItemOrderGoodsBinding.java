/*
 * Shows one cart item inside an order: thumbnail, name, attributes, sell price, commission and a
 * quantity text from CartGoods, plus a sell-or-buy label chosen by isSell. Dirty bit 0x1 belongs
 * to isSell, 0x2 to cartGoods and 0x4 is a full refresh; executeBindings rebuilds the label under
 * mask 0x5 and the goods views under mask 0x6, so each setter refreshes only its own views. All
 * eight views, the root included, are bound and have their tags cleared; none is exposed, so this
 * binding is driven only through its setters.
 */
package com.selmetia.ds.databinding;

import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopcart.CartGoods;

public class ModelItemOrderGoodsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views, so mapBindings finds every view by its tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView thumbnailView;
    private final android.widget.TextView nameView;
    private final android.widget.TextView attrView;
    private final android.widget.TextView sellPriceView;
    private final android.widget.TextView sellBuyView;
    private final android.widget.TextView commissionView;
    private final android.widget.TextView numView;
    // variables
    private Boolean mIsSell;
    private CartGoods mCartGoods;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ModelItemOrderGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 and the seven bound views at 1 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailView = (android.widget.ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.attrView = (android.widget.TextView) bindings[3];
        this.attrView.setTag(null);
        this.sellPriceView = (android.widget.TextView) bindings[4];
        this.sellPriceView.setTag(null);
        this.sellBuyView = (android.widget.TextView) bindings[5];
        this.sellBuyView.setTag(null);
        this.commissionView = (android.widget.TextView) bindings[6];
        this.commissionView.setTag(null);
        this.numView = (android.widget.TextView) bindings[7];
        this.numView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, so invalidation refreshes the label and the goods views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            case 51 :
                // The boxed cast lets null through; executeBindings treats null as false.
                setIsSell((Boolean) variable);
                break;
            case 16 :
                setCartGoods((CartGoods) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setIsSell(Boolean IsSell) {
        this.mIsSell = IsSell;
        synchronized(this) {
            // Bit 0x1 only matches mask 0x5, so changing isSell rewrites the label and nothing
            // else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public Boolean getIsSell() {
        return mIsSell;
    }
    public void setCartGoods(CartGoods CartGoods) {
        this.mCartGoods = CartGoods;
        synchronized(this) {
            // Bit 0x2 only matches mask 0x6: a new cart item updates image, texts and quantity but
            // not the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public CartGoods getCartGoods() {
        return mCartGoods;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartGoodsThumbnail = null;
        java.lang.String cartGoodsSellPriceStr = null;
        java.lang.String cartGoodsCommissionStr = null;
        boolean isSellSafeUnbox = false;
        int cartGoodsNum = 0;
        java.lang.String cartGoodsGoodsAttr = null;
        // Locals taken once so a setter running meanwhile does not change values halfway through
        // the pass.
        java.lang.Boolean isSell = mIsSell;
        java.lang.String sellBuyLabel = null;
        java.lang.String sellBuyText = null;
        java.lang.String cartGoodsNumText = null;
        java.lang.String cartGoodsName = null;
        com.selmetia.ds.common.data.shopcart.CartGoods cartGoods = mCartGoods;

        // Runs for a new isSell or a full refresh. safeUnbox turns a null Boolean into false, so
        // an unset isSell picks buy_save; for example true gives " / " followed by the sell_get
        // text, and false or null gives " / " followed by the buy_save text.
        if ((dirtyFlags & 0x5L) != 0) {
                // read DynamicUtil.safeUnbox(isSell)
                isSellSafeUnbox = android.databinding.DynamicUtil.safeUnbox(isSell);
            // The local flags gain 0x10 when the sell branch is taken and 0x8 for the buy branch;
            // both bits lie outside the 0x5 and 0x6 masks tested afterwards.
            if((dirtyFlags & 0x5L) != 0) {
                    if(isSellSafeUnbox) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
            }
                    // The label comes from sellBuyView's resources, so it follows that view's
                    // context and locale.
                    if(isSellSafeUnbox) {
                        // read @string/sell_get
                        sellBuyLabel = sellBuyView.getResources().getString(com.selmetia.ds.R.string.sell_get);
                    } else {
                        // read @string/buy_save
                        sellBuyLabel = sellBuyView.getResources().getString(com.selmetia.ds.R.string.buy_save);
                    }
                // read " / " + (DynamicUtil.safeUnbox(isSell) ? @string/sell_get : @string/buy_save)
                sellBuyText = (" / ") + (sellBuyLabel);
        }

        // With a null cartGoods every string stays null and num stays 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (cartGoods != null) {
                    // read cartGoods.thumbnail
                    cartGoodsThumbnail = cartGoods.getThumbnail();
                    // read cartGoods.sellPriceStr
                    cartGoodsSellPriceStr = cartGoods.getSellPriceStr();
                    // read cartGoods.commissionStr
                    cartGoodsCommissionStr = cartGoods.getCommissionStr();
                    // read cartGoods.num
                    cartGoodsNum = cartGoods.getNum();
                    // read cartGoods.goodsAttr
                    cartGoodsGoodsAttr = cartGoods.getGoodsAttr();
                    // read cartGoods.name
                    cartGoodsName = cartGoods.getName();
                }
        }
        // Quantity text is "X " plus the number: num 3 gives "X 3", and a null cartGoods gives "X
        // 0" rather than a blank.
        if ((dirtyFlags & 0x6L) != 0) {
                // read ("X ") + (cartGoodsNum)
                cartGoodsNumText = ("X ") + (cartGoodsNum);

            // loadImg gets the thumbnail, app_default as the fallback drawable and the q250
            // dimension in pixels; the int cast drops the fraction, so a dimension of 187.5 px
            // would become 187.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.thumbnailView, cartGoodsThumbnail, getDrawableFromResource(thumbnailView, (com.selmetia.ds.R.drawable.app_default)), (int) thumbnailView.getResources().getDimension(com.selmetia.ds.R.dimen.q250));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cartGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.attrView, cartGoodsGoodsAttr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellPriceView, cartGoodsSellPriceStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commissionView, cartGoodsCommissionStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numView, cartGoodsNumText);
        }
        // Written only when isSell or a full refresh is pending, since the label does not depend
        // on the cart item.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sellBuyView, sellBuyText);
        }
    }
    public static ModelItemOrderGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns this binding type.
        return android.databinding.DataBindingUtil.<ModelItemOrderGoodsBinding>inflate(inflater, R.layout.model_item_order_goods, root, attachToRoot, bindingComponent);
    }
    public static ModelItemOrderGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so nothing is attached and no container layout params apply;
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.model_item_order_goods, null, false), bindingComponent);
    }
    public static ModelItemOrderGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModelItemOrderGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; otherwise a RuntimeException reports the tag
        // it found, null included.
        if (!"layout/model_item_order_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModelItemOrderGoodsBinding(bindingComponent, view);
    }
}
