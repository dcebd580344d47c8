/*
 * Image, title and brief for a membership-benefit block, held as a Parcelable with three strings.
 * The fields are written and read in one fixed order: image, title, brief.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品详情里的会员权益说明
 */
public class VipDetail implements Parcelable {

    private String image;
    private String title;
    private String brief;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data carries no field names. Any new field must be appended here and read at the
        // same position in the Parcel constructor.
        dest.writeString(this.image);
        dest.writeString(this.title);
        dest.writeString(this.brief);
    }

    public VipDetail() {
    }

    protected VipDetail(Parcel in) {
        this.image = in.readString();
        this.title = in.readString();
        this.brief = in.readString();
    }

    /**
     * Rebuilds instances through the protected constructor when Android unparcels this type.
     */
    public static final Creator<VipDetail> CREATOR = new Creator<VipDetail>() {
        @Override
        public VipDetail createFromParcel(Parcel source) {
            return new VipDetail(source);
        }

        @Override
        public VipDetail[] newArray(int size) {
            return new VipDetail[size];
        }
    };
}
