/*
 * One specification with its id, its name and a list of ProductFeature choices. It is Parcelable
 * so that a spec and all its features can be passed at once. The nested list is written with
 * writeTypedList and rebuilt through ProductFeature.CREATOR.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 一种规格（如"颜色"）及其可选值
 */
public class ProductSpec implements Parcelable {

    private String id;
    private String name;
    private List<ProductFeature> featureList;

    public ProductSpec() {
    }

    /**
     * Keeps the given list reference as it is, so later changes to that list show through
     * getFeatureList.
     */
    public ProductSpec(String id, String name, List<ProductFeature> featureList) {
        this.id = id;
        this.name = name;
        this.featureList = featureList;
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

    public List<ProductFeature> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<ProductFeature> featureList) {
        this.featureList = featureList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeTypedList records the list length, or a null marker, ahead of the features. That
        // lets createTypedArrayList below rebuild the list, and a null list comes back as null.
        dest.writeTypedList(this.featureList);
    }

    protected ProductSpec(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Must follow writeToParcel's order: id, name, then the list.
        this.featureList = in.createTypedArrayList(ProductFeature.CREATOR);
    }

    public static final Creator<ProductSpec> CREATOR = new Creator<ProductSpec>() {
        @Override
        public ProductSpec createFromParcel(Parcel source) {
            return new ProductSpec(source);
        }

        @Override
        public ProductSpec[] newArray(int size) {
            return new ProductSpec[size];
        }
    };
}
