/*
 * One order in a list, with its goods as CartGoods items, integer amounts and a status code from
 * IOrderState. getFinalAmountStr and getStatusName produce display text, and isNeedPay flags the
 * to-be-paid state. equals and hashCode treat two orders as the same when their code strings
 * match, which governs how orders behave in sets, maps and list lookups.
 */
package com.selmetia.ds.common.data.order;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.itn.Itn;

import java.util.List;

import tech.dalbero.sh.utils.NumberUtils;

public class Order implements IOrderState {
    private String orderId;
    private String code;
    private String seller;
    private String createdAt;
    private int status;
    private int shipAmount;
    private int finalAmount;
    private int paymentAmount;
    private List<CartGoods> goods;

    public String getOrderId() {
        return orderId;
    }

    public Order setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public String getCode() {
        return code;
    }

    public Order setCode(String code) {
        this.code = code;
        return this;
    }

    public String getSeller() {
        return seller;
    }

    public Order setSeller(String seller) {
        this.seller = seller;
        return this;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Order setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public Order setStatus(int status) {
        this.status = status;
        return this;
    }

    public int getFinalAmount() {
        return finalAmount;
    }

    public Order setFinalAmount(int finalAmount) {
        this.finalAmount = finalAmount;
        return this;
    }

    public int getShipAmount() {
        return shipAmount;
    }

    public Order setShipAmount(int shipAmount) {
        this.shipAmount = shipAmount;
        return this;
    }

    public List<CartGoods> getGoods() {
        return goods;
    }

    public Order setGoods(List<CartGoods> goods) {
        this.goods = goods;
        return this;
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    public Order setPaymentAmount(int paymentAmount) {
        this.paymentAmount = paymentAmount;
        return this;
    }

    /**
     * Formats paymentAmount with a ￥ prefix through NumberUtils.getPrieWithZero; finalAmount is
     * not used here.
     */
    public String getFinalAmountStr() {
        return "￥" + NumberUtils.getPrieWithZero(paymentAmount);
    }

    /**
     * Uses the same mapping as BaseOrderDetail.getStatusName, except that an unmapped status such
     * as 2105 yields "----" instead of an empty string.
     */
    public String getStatusName() {
        String stateName = "----";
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
                stateName =Itn.getStringById(R.string.return_goods);
                break;
        }
        return stateName;
    }

    public boolean isNeedPay() {
        // True only for status 2001; unlike BaseOrderDetail.havePay, it does not check who the
        // buyer is.
        return status == ORDER_STATUS_TO_BE_PAID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Order order = (Order) o;

        return code != null ? code.equals(order.code) : order.code == null;

    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

}
