/*
 * Pairs a product's spec list with its SKU list and carries both across Android components as a
 * Parcelable.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductFeatSpec implements Parcelable {

    private List<ProductSpec> specList;
    private List<ProductSkuBrief> skuList;

    public List<ProductSpec> getSpecList() {
        return specList;
    }

    public void setSpecList(List<ProductSpec> specList) {
        this.specList = specList;
    }

    public List<ProductSkuBrief> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<ProductSkuBrief> skuList) {
        this.skuList = skuList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.specList);
        dest.writeTypedList(this.skuList);
    }

    public ProductFeatSpec() {
    }

    /**
     * Each list is rebuilt with its element type's CREATOR, so ProductSpec and ProductSkuBrief
     * must stay Parcelable.
     */
    protected ProductFeatSpec(Parcel in) {
        this.specList = in.createTypedArrayList(ProductSpec.CREATOR);
        this.skuList = in.createTypedArrayList(ProductSkuBrief.CREATOR);
    }

    public static final Parcelable.Creator<ProductFeatSpec> CREATOR = new Parcelable.Creator<ProductFeatSpec>() {
        @Override
        public ProductFeatSpec createFromParcel(Parcel source) {
            return new ProductFeatSpec(source);
        }

        @Override
        public ProductFeatSpec[] newArray(int size) {
            return new ProductFeatSpec[size];
        }
    };
}
