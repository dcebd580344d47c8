/*
 * Fills one row from a CartGoods. The picture goes through DataBindingUtils.loadImg at a size
 * taken from a dimension resource, and the name, attributes, price string and an X-prefixed count
 * go into four TextViews. Setting the goods or calling invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and writes
 * all five views whenever either bit is set. The static inflate and bind methods create the
 * binding, and bind refuses a root whose tag does not name this layout.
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
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.utils.DataBindingUtils;

/**
 * Binding for item_order_goods: one goods line at checkout and in the order detail, showing the
 * picture, name, attributes, price and count of the bound CartGoods.
 */
public class ItemOrderGoodsBinding extends ViewDataBinding {
    /**
     * There are no includes and no views found by id: all six views come from binding tags at
     * indexes 0 to 5, which the constructor reads by position.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private CartGoods mCartGoods;
    /**
     * Bit 0x1 marks a new CartGoods and bit 0x2 a full invalidation. The all-ones start value is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;

    public ItemOrderGoodsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; each bound view gets the
        // same step.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes all five views, even before any
        // goods is set.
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
            // Any set bit counts, so a pending 0x1 or 0x2 reports true until executeBindings
            // clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 16 is the one variable id this layout accepts and is routed to setCartGoods; any
            // other id returns false to report that it was not taken.
            case 16:
                setCartGoods((CartGoods) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCartGoods(@Nullable CartGoods cartGoods) {
        this.mCartGoods = cartGoods;
        // The flag is set after the field is written, so if a binding pass clears the flags
        // between the two steps, this flag still triggers another pass that reads the new goods.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public CartGoods getCartGoods() {
        return this.mCartGoods;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CartGoods cartGoods = this.mCartGoods;
        String cartGoodsThumbnail = null;
        CharSequence cartGoodsCstName = null;
        String cartGoodsGoodsAttr = null;
        String cartGoodsSellPriceStr = null;
        String cartGoodsNumText = null;
        // Mask 3 covers both the setter bit and the invalidateAll bit; with neither set, nothing
        // is read or written.
        if ((dirtyFlags & 3) != 0) {
            // A null goods clears every text and leaves the count empty.
            if (cartGoods != null) {
                cartGoodsThumbnail = cartGoods.getThumbnail();
                cartGoodsCstName = cartGoods.getCstName();
                cartGoodsGoodsAttr = cartGoods.getGoodsAttr();
                cartGoodsSellPriceStr = cartGoods.getSellPriceStr();
                // The count gets an X prefix: a goods with num 3 gives the text X 3.
                cartGoodsNumText = "X " + cartGoods.getNum();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The target size is the q250 dimension in pixels, truncated by the int cast, so 250.6
            // becomes 250.
            DataBindingUtils.loadImg(this.mboundView1, cartGoodsThumbnail, (int) this.mboundView1.getResources().getDimension(R.dimen.q250));
            TextViewBindingAdapter.setText(this.mboundView2, cartGoodsCstName);
            TextViewBindingAdapter.setText(this.mboundView3, cartGoodsGoodsAttr);
            TextViewBindingAdapter.setText(this.mboundView4, cartGoodsSellPriceStr);
            TextViewBindingAdapter.setText(this.mboundView5, cartGoodsNumText);
        }
    }

    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate looks up the binding class registered for this layout, so the
        // cast matches the layout id passed.
        return (ItemOrderGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly, so the returned view is not
        // attached anywhere.
        return bind(inflater.inflate(R.layout.item_order_goods, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws.
        if ("layout/item_order_goods_0".equals(view.getTag())) {
            return new ItemOrderGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
