/*
 * Groups a cart's goods list, a promotion holder and a CartSummary. Only goods and summary are
 * parcelled, and they are written and read in that order. PromotionBean is not Parcelable, so an
 * instance rebuilt from a parcel has a null promotion.
 */
package com.selmetia.ds.common.data.shopcart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CartGoodsData implements Parcelable {


    private List<CartGoods> goods;
    private PromotionBean promotion;
    private CartSummary summary;

    public List<CartGoods> getGoods() {
        return goods;
    }

    public CartGoodsData setGoods(List<CartGoods> goods) {
        this.goods = goods;
        return this;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    public CartSummary getSummary() {
        return summary;
    }

    public void setSummary(CartSummary summary) {
        this.summary = summary;
    }

    /**
     * Wraps an untyped promotion list whose element type is not fixed here.
     */
    public static class PromotionBean {

        private List<?> promotion;

        public List<?> getPromotion() {
            return promotion;
        }

        public void setPromotion(List<?> promotion) {
            this.promotion = promotion;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null goods list survives the round trip as null, because writeTypedList writes length
        // -1 and createTypedArrayList returns null for it.
        dest.writeTypedList(this.goods);
        dest.writeParcelable(this.summary, flags);
    }

    public CartGoodsData() {
    }

    /**
     * Rebuilds goods through CartGoods.CREATOR and summary through CartSummary's class loader,
     * matching the write order.
     */
    protected CartGoodsData(Parcel in) {
        this.goods = in.createTypedArrayList(CartGoods.CREATOR);
        this.summary = in.readParcelable(CartSummary.class.getClassLoader());
    }

    public static final Parcelable.Creator<CartGoodsData> CREATOR = new Parcelable.Creator<CartGoodsData>() {
        @Override
        public CartGoodsData createFromParcel(Parcel source) {
            return new CartGoodsData(source);
        }

        @Override
        public CartGoodsData[] newArray(int size) {
            return new CartGoodsData[size];
        }
    };
}
