/*
 * A promotion's name and brief text as a Parcelable bean. writeToParcel and the Parcel constructor
 * move the two strings in the same order, name then brief.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品的促销活动：名称和说明
 */
public class ProductBoost implements Parcelable {

    private String name;
    private String brief;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        // This order must match the Parcel constructor below. Swapping or adding a field on one
        // side only would mix up name and brief on read, with no error raised.
        dest.writeString(this.name);
        dest.writeString(this.brief);
    }

    public ProductBoost() {
    }

    protected ProductBoost(Parcel in) {
        this.name = in.readString();
        this.brief = in.readString();
    }

    public static final Creator<ProductBoost> CREATOR = new Creator<ProductBoost>() {
        @Override
        public ProductBoost createFromParcel(Parcel source) {
            return new ProductBoost(source);
        }

        @Override
        public ProductBoost[] newArray(int size) {
            return new ProductBoost[size];
        }
    };
}
