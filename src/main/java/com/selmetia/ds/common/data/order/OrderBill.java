/*
 * Holds one order's billing figures and the pay ways offered for it, and moves them between
 * Android components as a Parcelable. getPayment ties the two together: before returning the list,
 * it compares the wallet balance with finalAmount and sets the wallet's disabled flag.
 * getTotalPrice formats paymentAmount for display. The parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.selmetia.ds.common.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.selmetia.ds.common.data.pay.PayWay;
import com.selmetia.ds.common.data.pay.PayWayList;

import tech.dalbero.sh.utils.NumberUtils;

@SuppressWarnings("unused")
public class OrderBill implements Parcelable {

    private int orderId;
    private String code;
    private int finalAmount;
    private int shipAmount;
    private int paymentAmount;
    private int status;
    /**
     * Filled from the JSON key paymentWay rather than from a key named payment.
     */
    @SerializedName("paymentWay")
    private PayWayList payment;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getFinalAmount() {
        return finalAmount;
    }

    public void setFinalAmount(int finalAmount) {
        this.finalAmount = finalAmount;
    }

    public int getShipAmount() {
        return shipAmount;
    }

    public void setShipAmount(int shipAmount) {
        this.shipAmount = shipAmount;
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(int paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Marks the wallet as unusable when its balance doesn't cover the final amount.
     */
    public PayWayList getPayment() {
        // A bill without pay ways returns null, so callers must check the result before reading
        // the wallet.
        if (payment == null) return payment;
        PayWay payWay = payment.getWallet();
        if (payWay != null) {
            // Recomputed on every call, so a changed finalAmount or balance takes effect on the
            // next read. A balance of 500 against a final amount of 800 disables the wallet, while
            // 800 against 800 leaves it enabled.
            payWay.setUnEnable(payWay.getBalance() < finalAmount);
        }
        return payment;
    }

    public OrderBill setPayment(PayWayList payment) {
        this.payment = payment;
        return this;
    }

    public String getTotalPrice() {
        // Prefixes U+FFE5 to NumberUtils.getPrice of paymentAmount, not of finalAmount, which the
        // wallet check uses.
        return "\uffe5" + NumberUtils.getPrice(paymentAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        dest.writeString(this.code);
        dest.writeInt(this.finalAmount);
        dest.writeInt(this.shipAmount);
        dest.writeInt(this.paymentAmount);
        dest.writeInt(this.status);
        // Written last, and may be null. The parcel constructor reads it last with PayWayList's
        // class loader so the nested object can be rebuilt.
        dest.writeParcelable(this.payment, flags);
    }

    public OrderBill() {
    }

    protected OrderBill(Parcel in) {
        this.orderId = in.readInt();
        this.code = in.readString();
        this.finalAmount = in.readInt();
        this.shipAmount = in.readInt();
        this.paymentAmount = in.readInt();
        this.status = in.readInt();
        this.payment = in.readParcelable(PayWayList.class.getClassLoader());
    }

    public static final Parcelable.Creator<OrderBill> CREATOR = new Parcelable.Creator<OrderBill>() {
        @Override
        public OrderBill createFromParcel(Parcel source) {
            return new OrderBill(source);
        }

        @Override
        public OrderBill[] newArray(int size) {
            return new OrderBill[size];
        }
    };

}
