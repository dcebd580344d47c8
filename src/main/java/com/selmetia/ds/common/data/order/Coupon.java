/*
 * Describes one coupon, with its amount held as an int and every other field as a string, and can
 * be passed between Android components as a Parcelable. getPrice formats the amount through
 * NumberUtils.getPrice, and getTimeLimit fills a localized template with the validity range.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. CREATOR
 * is how the platform rebuilds instances from a parcel.
 */
package com.selmetia.ds.common.data.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import tech.dalbero.sh.utils.NumberUtils;

public class Coupon implements Parcelable {

    private String couponId;
    private int couponAmount;
    private String couponTitle;
    private String couponInfo;
    private String couponIcon;
    private String couponBackground;
    private String couponType;
    private String couponOnline;
    private String userCouponId;
    private String userCouponOrderCode;
    private String userCouponCreatedAt;
    private String useStart;
    private String useEnd;
    private String deduct;

    public Coupon() {
    }

    /**
     * Parameter order differs from field order: useStart comes third, before couponInfo, so
     * swapped arguments would put the info text into the start field without any error. Fields not
     * passed here stay null.
     */
    public Coupon(int couponAmount, String couponTitle, String useStart, String couponInfo, String useEnd) {
        this.couponAmount = couponAmount;
        this.couponTitle = couponTitle;
        this.couponInfo = couponInfo;
        this.useStart = useStart;
        this.useEnd = useEnd;
    }


    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public int getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(int couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponIcon() {
        return couponIcon;
    }

    public void setCouponIcon(String couponIcon) {
        this.couponIcon = couponIcon;
    }

    public String getCouponBackground() {
        return couponBackground;
    }

    public void setCouponBackground(String couponBackground) {
        this.couponBackground = couponBackground;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponOnline() {
        return couponOnline;
    }

    public void setCouponOnline(String couponOnline) {
        this.couponOnline = couponOnline;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public String getUserCouponOrderCode() {
        return userCouponOrderCode;
    }

    public void setUserCouponOrderCode(String userCouponOrderCode) {
        this.userCouponOrderCode = userCouponOrderCode;
    }

    public String getUserCouponCreatedAt() {
        return userCouponCreatedAt;
    }

    public void setUserCouponCreatedAt(String userCouponCreatedAt) {
        this.userCouponCreatedAt = userCouponCreatedAt;
    }

    public String getUseStart() {
        return useStart;
    }

    public void setUseStart(String useStart) {
        this.useStart = useStart;
    }

    public String getUseEnd() {
        return useEnd;
    }

    public void setUseEnd(String useEnd) {
        this.useEnd = useEnd;
    }

    public String getDeduct() {
        return deduct;
    }

    public void setDeduct(String deduct) {
        this.deduct = deduct;
    }


    /**
     * Passes one argument into the coupon_limit template: useStart and useEnd joined by a hyphen.
     * With useStart "S" and useEnd "E", that argument is "S-E".
     */
    public String getTimeLimit() {
        return String.format(Itn.getStringById(R.string.coupon_limit), useStart + "-" + useEnd);
    }

    /**
     * Uses NumberUtils.getPrice rather than the getPrieWithZero call used by the order classes.
     */
    public String getPrice() {
        return NumberUtils.getPrice(couponAmount);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.couponId);
        dest.writeInt(this.couponAmount);
        dest.writeString(this.couponTitle);
        dest.writeString(this.couponInfo);
        dest.writeString(this.couponIcon);
        dest.writeString(this.couponBackground);
        dest.writeString(this.couponType);
        dest.writeString(this.couponOnline);
        dest.writeString(this.userCouponId);
        dest.writeString(this.userCouponOrderCode);
        dest.writeString(this.userCouponCreatedAt);
        dest.writeString(this.useStart);
        dest.writeString(this.useEnd);
        dest.writeString(this.deduct);
    }

    /**
     * Reads values in the order writeToParcel wrote them; any mismatch would shift every later
     * value into the wrong field.
     */
    protected Coupon(Parcel in) {
        this.couponId = in.readString();
        this.couponAmount = in.readInt();
        this.couponTitle = in.readString();
        this.couponInfo = in.readString();
        this.couponIcon = in.readString();
        this.couponBackground = in.readString();
        this.couponType = in.readString();
        this.couponOnline = in.readString();
        this.userCouponId = in.readString();
        this.userCouponOrderCode = in.readString();
        this.userCouponCreatedAt = in.readString();
        this.useStart = in.readString();
        this.useEnd = in.readString();
        this.deduct = in.readString();
    }

    /**
     * Required by Parcelable: it rebuilds a Coupon through the protected Parcel constructor and
     * allocates typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Coupon> CREATOR = new Parcelable.Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel source) {
            return new Coupon(source);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
