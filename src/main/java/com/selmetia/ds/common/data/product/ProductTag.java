/*
 * A tag with an id, a name and an icon image, made Parcelable. Its three strings are written and
 * read in the same order. The name-only constructor leaves id and image null.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品标签（小分类），带图标
 */
public class ProductTag implements Parcelable {

    private String id;
    private String name;
    private String image;

    public ProductTag() {
    }

    public ProductTag(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, image must match the Parcel constructor. Reordering on one side only
        // would swap values between fields without any error.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
    }

    protected ProductTag(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
    }

    /**
     * Lets Android rebuild single tags and tag arrays from a Parcel by calling the protected
     * constructor.
     */
    public static final Creator<ProductTag> CREATOR = new Creator<ProductTag>() {
        @Override
        public ProductTag createFromParcel(Parcel source) {
            return new ProductTag(source);
        }

        @Override
        public ProductTag[] newArray(int size) {
            return new ProductTag[size];
        }
    };
}
