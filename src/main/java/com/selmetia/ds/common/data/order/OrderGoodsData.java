/*
 * Extends the cart goods data with a delivery user and a list of coupons, and parcels them after
 * the fields that CartGoodsData writes. writeToParcel calls super first and the parcel constructor
 * calls super(in) first, so both sides agree on order. A new field must be appended at the same
 * place on both sides.
 */
package com.selmetia.ds.common.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmetia.ds.common.data.shopcart.CartGoodsData;
import com.selmetia.ds.common.data.user.AddressUser;

import java.util.List;

@SuppressWarnings("unused")
public class OrderGoodsData extends CartGoodsData {
    private AddressUser user;
    private List<Coupon> coupon;

    public AddressUser getUser() {
        return user;
    }

    public OrderGoodsData setUser(AddressUser user) {
        this.user = user;
        return this;
    }

    public List<Coupon> getCoupon() {
        return coupon;
    }

    public OrderGoodsData setCoupon(List<Coupon> coupon) {
        this.coupon = coupon;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.user, flags);
        // A null coupon list is written as a marker that createTypedArrayList turns back into
        // null, so null survives the round trip. Each Coupon is rebuilt through Coupon.CREATOR.
        dest.writeTypedList(this.coupon);
    }

    public OrderGoodsData() {
    }

    protected OrderGoodsData(Parcel in) {
        super(in);
        this.user = in.readParcelable(AddressUser.class.getClassLoader());
        this.coupon = in.createTypedArrayList(Coupon.CREATOR);
    }

    public static final Parcelable.Creator<OrderGoodsData> CREATOR = new Parcelable.Creator<OrderGoodsData>() {
        @Override
        public OrderGoodsData createFromParcel(Parcel source) {
            return new OrderGoodsData(source);
        }

        @Override
        public OrderGoodsData[] newArray(int size) {
            return new OrderGoodsData[size];
        }
    };
}
