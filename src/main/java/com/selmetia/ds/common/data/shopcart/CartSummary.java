/*
 * Holds a cart's counts and money amounts as ints and turns some of them into display strings. The
 * amount strings are rebuilt on every call from the current fields through
 * NumberUtils.getPrieWithZero. The cart count text is the exception: it is cached after first use.
 * Parcelling writes ten ints and one string in a fixed order that the Parcel constructor mirrors.
 * cartNum is left out of the parcel and rebuilt on demand.
 */
package com.selmetia.ds.common.data.shopcart;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import tech.dalbero.sh.utils.NumberUtils;

public class CartSummary implements Parcelable {

    private int totalNum;
    /**
     * Cache filled by getCartNum. It is not parcelled.
     */
    @Expose
    private CharSequence cartNum;
    private int num;
    private int originAmount;
    private int shipAmount;
    private int source;
    private int promotionAmount;
    private int couponAmount;
    private int finalAmount;
    private int paymentAmount;
    private String shipPromotion;
    private int taxAmount;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Formats num, not totalNum, into the cart_goods_num resource and caches the result. After the
     * first non-empty result, setNum no longer changes what this returns.
     */
    public CharSequence getCartNum() {
        if (TextUtils.isEmpty(cartNum)) {
            String cartFormat = Itn.getStringById(R.string.cart_goods_num);
            cartNum = String.format(cartFormat, num);
        }
        return cartNum;
    }

    public String getOrigin() {
        return "￥" + NumberUtils.getPrieWithZero(originAmount);
    }

    /**
     * Shows the shipPromotion text only when shipAmount is 0 and that text is non-empty. With
     * shipAmount 0 and an empty shipPromotion, it still yields "￥" plus the formatted 0. Any
     * non-zero shipAmount always shows the amount.
     */
    public String getShip() {
        return shipAmount == 0 && !TextUtils.isEmpty(shipPromotion) ? shipPromotion : "￥" + NumberUtils.getPrieWithZero(shipAmount);
    }

    public int getNum() {
        return num;
    }

    public CartSummary setNum(int num) {
        this.num = num;
        return this;
    }

    public int getOriginAmount() {
        return originAmount;
    }

    public CartSummary setOriginAmount(int originAmount) {
        this.originAmount = originAmount;
        return this;
    }

    public int getShipAmount() {
        return shipAmount;
    }

    public CartSummary setShipAmount(int shipAmount) {
        this.shipAmount = shipAmount;
        return this;
    }

    public int getSource() {
        return source;
    }

    public CartSummary setSource(int source) {
        this.source = source;
        return this;
    }


    /**
     * Formats paymentAmount, not finalAmount.
     */
    public String getTotalPrice() {
        return "￥" + NumberUtils.getPrieWithZero(paymentAmount);
    }

    public int getPromotionAmount() {
        return promotionAmount;
    }

    public CartSummary setPromotionAmount(int promotionAmount) {
        this.promotionAmount = promotionAmount;
        return this;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public CartSummary setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
        return this;
    }

    public int getFinalAmount() {
        return finalAmount;
    }

    public CartSummary setFinalAmount(int finalAmount) {
        this.finalAmount = finalAmount;
        return this;
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    public CartSummary setPaymentAmount(int paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    public String getShipPromotion() {
        return shipPromotion;
    }

    public CartSummary setShipPromotion(String shipPromotion) {
        this.shipPromotion = shipPromotion;
        return this;
    }

    public int getTaxAmount() {
        return taxAmount;
    }

    public CartSummary setTaxAmount(int taxAmount) {
        this.taxAmount = taxAmount;
        return this;
    }

    /**
     * Formats taxAmount with the same yen prefix as the other amounts.
     */
    public String getTaxAmoutPrice(){
        return "￥"+NumberUtils.getPrieWithZero(taxAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is num, originAmount, shipAmount, totalNum, source, the four promotion, coupon,
     * final and payment amounts, shipPromotion, then taxAmount. totalNum is fourth here rather
     * than first as declared, and the constructor below must keep matching this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.num);
        dest.writeInt(this.originAmount);
        dest.writeInt(this.shipAmount);
        dest.writeInt(this.totalNum);
        dest.writeInt(this.source);
        dest.writeInt(this.promotionAmount);
        dest.writeInt(this.couponAmount);
        dest.writeInt(this.finalAmount);
        dest.writeInt(this.paymentAmount);
        dest.writeString(this.shipPromotion);
        dest.writeInt(this.taxAmount);
    }

    public CartSummary() {
    }

    protected CartSummary(Parcel in) {
        this.num = in.readInt();
        this.originAmount = in.readInt();
        this.shipAmount = in.readInt();
        this.totalNum = in.readInt();
        this.source = in.readInt();
        this.promotionAmount = in.readInt();
        this.couponAmount = in.readInt();
        this.finalAmount = in.readInt();
        this.paymentAmount = in.readInt();
        this.shipPromotion = in.readString();
        this.taxAmount = in.readInt();
    }

    public static final Parcelable.Creator<CartSummary> CREATOR = new Parcelable.Creator<CartSummary>() {
        @Override
        public CartSummary createFromParcel(Parcel source) {
            return new CartSummary(source);
        }

        @Override
        public CartSummary[] newArray(int size) {
            return new CartSummary[size];
        }
    };
}
