/*
 * Binds the pop_share layout to a single price string; most of its views are only looked up by id
 * and exposed for callers to wire. executeBindings builds a padded label from a string resource,
 * read through Itn.getStringById, followed by the price, and sets it on tvPrice. On a full rebind
 * it also loads a fixed image into vipImg. setPrice sets a bit in mDirtyFlags and requests a
 * rebind, and each pass reads and clears the flags under the object lock. Construction goes
 * through inflate or bind, which check the root view's layout tag.
 */
package com.selmetia.ds.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;

public class PopShareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Thirteen views with no expressions are mapped by id to slots 3 to 15; slots 0 to 2 hold
        // the root, tvPrice and vipImg, which are found through binding tags.
        sViewsWithIds.put(R.id.ib_close, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.save_tips, 6);
        sViewsWithIds.put(R.id.tv_share_tip, 7);
        sViewsWithIds.put(R.id.tv_share_wechat_friend, 8);
        sViewsWithIds.put(R.id.tv_share_wechat_dy, 9);
        sViewsWithIds.put(R.id.tv_share_sina, 10);
        sViewsWithIds.put(R.id.tv_copy_link, 11);
        sViewsWithIds.put(R.id.tv_share_image, 12);
        sViewsWithIds.put(R.id.ll_share_content, 13);
        sViewsWithIds.put(R.id.tv_share_link, 14);
        sViewsWithIds.put(R.id.ll_share_plat, 15);
    }

    // views
    public final android.widget.ImageButton ibClose;
    public final android.widget.ImageView image;
    public final android.widget.LinearLayout llPrice;
    public final android.widget.LinearLayout llShareContent;
    public final android.widget.LinearLayout llSharePlat;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView saveTips;
    public final android.widget.TextView tvCopyLink;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvShareImage;
    public final android.widget.TextView tvShareLink;
    public final android.widget.TextView tvShareSina;
    public final android.widget.TextView tvShareTip;
    public final android.widget.TextView tvShareWechatDy;
    public final android.widget.TextView tvShareWechatFriend;
    public final android.widget.ImageView vipImg;
    // variables
    private String mPrice;

    public PopShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots in all, 0 through 15, matching the highest id-mapped slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ibClose = (android.widget.ImageButton) bindings[3];
        this.image = (android.widget.ImageView) bindings[4];
        this.llPrice = (android.widget.LinearLayout) bindings[5];
        this.llShareContent = (android.widget.LinearLayout) bindings[13];
        this.llSharePlat = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the three tag-found views, the root, tvPrice and vipImg, have their tags set to
        // null.
        this.mboundView0.setTag(null);
        this.saveTips = (android.widget.TextView) bindings[6];
        this.tvCopyLink = (android.widget.TextView) bindings[11];
        this.tvPrice = (android.widget.TextView) bindings[1];
        this.tvPrice.setTag(null);
        this.tvShareImage = (android.widget.TextView) bindings[12];
        this.tvShareLink = (android.widget.TextView) bindings[14];
        this.tvShareSina = (android.widget.TextView) bindings[10];
        this.tvShareTip = (android.widget.TextView) bindings[7];
        this.tvShareWechatDy = (android.widget.TextView) bindings[9];
        this.tvShareWechatFriend = (android.widget.TextView) bindings[8];
        this.vipImg = (android.widget.ImageView) bindings[2];
        this.vipImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit; it satisfies both the price mask 0x3 and the image
                // mask 0x2, so the label and the image are both refreshed.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 64 is the only accepted id; any other returns false.
        if (64 == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrice(@android.support.annotation.Nullable String Price) {
        this.mPrice = Price;
        synchronized(this) {
            // Bit 0 only, so a price change rebuilds the label, but 0x1 & 0x2 is 0 and the image
            // is not reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public String getPrice() {
        return mPrice;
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
        String price = mPrice;
        // Stays null when the price mask is clear, but setText below runs only under that same
        // mask, so this null is never pushed to the view.
        java.lang.String tvPriceJavaLangStringQianJavaLangStringPrice = null;


        // Example: with price "9.90" the label is a space, the profit string, "9.90" and a
        // trailing space; a null price is turned into the text "null" by string concatenation.
        if ((dirtyFlags & 0x3L) != 0) {



                // read " " + Itn.getStringById(R.string.profit) + price + " "
                tvPriceJavaLangStringQianJavaLangStringPrice = " " + com.selmetia.ds.common.itn.Itn.getStringById(R.string.profit)
            + price + " ";
        }
        // Uses the same mask as the block above, so the text is set only when the label has just
        // been rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangStringQianJavaLangStringPrice);
        }
        // Runs only on the full-rebind bit, that is, the first pass after construction or
        // invalidateAll, because the image source is a constant.
        if ((dirtyFlags & 0x2L) != 0) {

            // The size comes from the q640 dimension truncated to int, and unlike the main ad
            // binding no placeholder drawable is passed.
            com.selmetia.ds.common.utils.DataBindingUtils.loadImg(this.vipImg, "https://img.storefront.example/static/vip.png", (int)(vipImg.getResources().getDimension(R.dimen.q640)));
        }
    }

    public static PopShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the parent and returns the binding for it.
        return (PopShareBinding) DataBindingUtil.inflate(inflater, R.layout.pop_share, root, attachToRoot, bindingComponent);
    }
    public static PopShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopShareBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.pop_share, null, false), bindingComponent);
    }
    public static PopShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopShareBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including a null tag, raises a RuntimeException.
        if (!"layout/pop_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopShareBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): price
        flag 1 (0x2L): null
    flag mapping end*/
}
