/*
 * Models one order's detail as integer amounts plus a status code, and turns them into display
 * text and action flags. Each ￥ string passes one amount through NumberUtils.getPrieWithZero. The
 * status label comes from a string resource chosen by the IOrderState codes. havePay also reads
 * the logged-in user id from UserPlugin. Gson fills the fields, with the JSON key "buyer" mapped
 * to buyerInfo, and the setters return this for chaining.
 */
package com.selmetia.ds.common.data.order;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;

import tech.dalbero.sh.utils.NumberUtils;

public class BaseOrderDetail implements IOrderState {
    private String code;
    /**
     * The JSON key "buyer" fills this field; havePay reads its userId, so a response without a
     * buyer disables payment.
     */
    @SerializedName("buyer")
    private BuyerInfo buyerInfo;
    private String createdAt;
    /**
     * Holds one of the IOrderState codes, such as 2001 for to be paid; haveCancel, havePay and
     * getStatusName all branch on it.
     */
    private int status;
    private int couponAmount;
    private int finalAmount;
    private int shipAmount;
    private int taxAmount;    //税费
    /**
     * Read only by haveServer, which treats the value 1 as true and any other value as false.
     */
    private int csFlag;
    /**
     * This is the figure getTotalPrice formats, kept apart from finalAmount, which getOrderPrice
     * formats.
     */
    private int paymentAmount;

    public String getCode() {
        return code;
    }

    public BaseOrderDetail setCode(String code) {
        this.code = code;
        return this;
    }

    public BuyerInfo getBuyerInfo() {
        return buyerInfo;
    }

    public BaseOrderDetail setBuyerInfo(BuyerInfo buyerInfo) {
        this.buyerInfo = buyerInfo;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public BaseOrderDetail setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public BaseOrderDetail setStatus(int status) {
        this.status = status;
        return this;
    }


    public int getCouponAmount() {
        return couponAmount;
    }

    public BaseOrderDetail setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
        return this;
    }

    public int getFinalAmount() {
        return finalAmount;
    }

    public BaseOrderDetail setFinalAmount(int finalAmount) {
        this.finalAmount = finalAmount;
        return this;
    }

    public int getShipAmount() {
        return shipAmount;
    }

    public BaseOrderDetail setShipAmount(int shipAmount) {
        this.shipAmount = shipAmount;
        return this;
    }

    public int getTaxAmount() {
        return taxAmount;
    }

    public BaseOrderDetail setTaxAmount(int taxAmount) {
        this.taxAmount = taxAmount;
        return this;
    }

    public int getCsFlag() {
        return csFlag;
    }

    public BaseOrderDetail setCsFlag(int csFlag) {
        this.csFlag = csFlag;
        return this;
    }

    public String getOrderPrice() {
        return "￥" + NumberUtils.getPrieWithZero(finalAmount);
    }

    public String getShipPrice() {
        return "￥" + NumberUtils.getPrieWithZero(shipAmount);
    }

    public String getTotalPrice() {
        return "￥" + NumberUtils.getPrieWithZero(paymentAmount);
    }

    /**
     * Unlike the other price strings this one has no ￥ prefix; it starts with "- " so the coupon
     * reads as a deduction.
     */
    public String getCoumonPrice() {
        return "- " + NumberUtils.getPrieWithZero(couponAmount);
    }

    public String getTaxAmountPrice() {
        return "￥" + NumberUtils.getPrieWithZero(taxAmount);
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    public BaseOrderDetail setPaymentAmount(int paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    public boolean haveDelete() {
        switch (status) {
            default:
                return false;
        }
    }

    public boolean haveCancel() {
        // True only for 2001 and 2002, so cancel is offered while awaiting payment or delivery,
        // but not once status reaches 2003.
        return status == ORDER_STATUS_TO_BE_PAID || status == ORDER_STATUS_TO_BE_DELIVER;
    }

    public boolean haveServer() {
        return csFlag == 1;
    }

    public boolean havePay() {
        // All three must hold: status 2001, a non-null buyer, and the current user id matching the
        // buyer's. TextUtils.equals is null-safe, so a null user id compared with a null buyer id
        // also counts as a match.
        return status == ORDER_STATUS_TO_BE_PAID
                && buyerInfo != null
                && TextUtils.equals(UserPlugin.getInstance().getUserId(), buyerInfo.getUserId());
    }

    /**
     * Maps status to a localized label. 2004 and 2099 share the order_complete label, and 2102 and
     * 2103 share return_goods. Any other code, including 1001, 1099 and 2105, yields the empty
     * string.
     */
    public String getStatusName() {
        String stateName = "";
        switch (status) {
            case ORDER_STATUS_TO_BE_PAID:
                stateName = Itn.getStringById(R.string.order_payment);
                break;
            case ORDER_STATUS_TO_BE_DELIVER:
                stateName = Itn.getStringById(R.string.order_delivery);
                break;
            case ORDER_STATUS_DELIVERING:
                stateName = Itn.getStringById(R.string.order_receiving);
                break;
            case ORDER_STATUS_TO_BE_COMMENT:
            case ORDER_STATUS_COMPLETED:
                stateName = Itn.getStringById(R.string.order_complete);
                break;
            case ORDER_STATUS_BUYER_CANCELED:
                stateName = Itn.getStringById(R.string.order_cancel);
                break;
            case ORDER_STATUS_ALREADY_RETURN:
            case ORDER_STATUS_PAYMENT_OVERTIME_CANCELED:
                stateName = Itn.getStringById(R.string.return_goods);
                break;
        }
        return stateName;
    }
}
