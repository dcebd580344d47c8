/*
 * Models one start-kit order, holding its code, kit, creation time, integer status, three integer
 * amounts and a route string. It can be parcelled between Android components. It implements
 * IOrderState by turning the status code into a localized label, and it exposes the kit's
 * thumbnail, name and brief with fallbacks when no kit is attached. Parcel writing and reading use
 * one fixed field order.
 */
package com.selmetia.ds.common.data.startkit;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.IOrderState;
import com.selmetia.ds.common.itn.Itn;

/**
 * Order
 */

public class StartkitOrder implements Parcelable, IOrderState {

    private String code;
    private Startkit kit;
    private String createdAt;
    /**
     * Raw status code, interpreted only by getOrderState.
     */
    private int status;
    private int finalAmount;
    private int shipAmount;
    private int paymentAmount;
    private String route;

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    /**
     * Maps the status code to a string resource through Itn. Codes 2004 and 2099 share the
     * order_complete label. Any code not listed, such as 0 on a fresh instance, returns an empty
     * string instead of null.
     */
    public String getOrderState() {
        String state = "";
        switch (status) {
            case 2003:
                state = Itn.getStringById(R.string.order_receiving);
                break;
            case 2004:
            case 2099:
                state = Itn.getStringById(R.string.order_complete);
                break;
            case 2102:
                state = Itn.getStringById(R.string.order_apply_return);
                break;
            case 2103:
                state = Itn.getStringById(R.string.return_goods);
                break;
            case 2002:
                state = Itn.getStringById(R.string.order_delivery);
                break;
            case 2105:
                state = Itn.getStringById(R.string.deleted);
                break;
            default:
                break;
        }
        return state;
    }



    /**
     * Returns null when no kit is attached, while getName and getBrief fall back to an empty
     * string, so callers of this method must handle null.
     */
    public String getImgUrl() {
        return kit != null ? kit.getThumbnail() : null;
    }

    public String getName() {
        return kit != null ? kit.getName() : "";
    }

    public String getBrief() {
        return kit != null ? kit.getBrief() : "";
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Startkit getKit() {
        return kit;
    }

    public void setKit(Startkit kit) {
        this.kit = kit;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public StartkitOrder() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeParcelable(this.kit, flags);
        dest.writeString(this.createdAt);
        dest.writeInt(this.status);
        dest.writeInt(this.finalAmount);
        dest.writeInt(this.shipAmount);
        dest.writeInt(this.paymentAmount);
        dest.writeString(this.route);
    }

    protected StartkitOrder(Parcel in) {
        this.code = in.readString();
        // Startkit's class loader is needed to recreate the nested kit object when the parcel is
        // read.
        this.kit = in.readParcelable(Startkit.class.getClassLoader());
        this.createdAt = in.readString();
        this.status = in.readInt();
        this.finalAmount = in.readInt();
        this.shipAmount = in.readInt();
        this.paymentAmount = in.readInt();
        this.route = in.readString();
    }

    /**
     * Rebuilds orders and order arrays from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<StartkitOrder> CREATOR = new Parcelable.Creator<StartkitOrder>() {
        @Override
        public StartkitOrder createFromParcel(Parcel source) {
            return new StartkitOrder(source);
        }

        @Override
        public StartkitOrder[] newArray(int size) {
            return new StartkitOrder[size];
        }
    };
}
