/*
 * One selectable value of a specification, carried as an id and a display name. It is Parcelable
 * so that ProductSpec can write it as a typed list.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 规格下的一个可选值，如颜色下的"红色"；id是SKU的specCode里用的那一段
 */
public class ProductFeature implements Parcelable {

    private String id;
    private String name;

    public ProductFeature() {
    }

    public ProductFeature(String id, String name) {
        this.id = id;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id goes before name. The Parcel constructor, and any ProductSpec list rebuilt through
        // CREATOR, depend on this order.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected ProductFeature(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    /**
     * ProductSpec uses this to rebuild its featureList from a Parcel, so it must stay public and
     * static.
     */
    public static final Creator<ProductFeature> CREATOR = new Creator<ProductFeature>() {
        @Override
        public ProductFeature createFromParcel(Parcel source) {
            return new ProductFeature(source);
        }

        @Override
        public ProductFeature[] newArray(int size) {
            return new ProductFeature[size];
        }
    };
}
