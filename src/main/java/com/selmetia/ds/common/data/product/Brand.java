/*
 * Bundles a brand's info record with a list of ProductCategory items and a total string, and gives
 * display accessors that tolerate missing data. The name, thumbnail, icon, country and brief
 * getters read through brandInfo and fall back to an empty string when it is null. Instances pass
 * between Android components as a Parcelable, so writeToParcel and the Parcel constructor must
 * handle the three fields in the same order.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import java.util.List;

public class Brand implements Parcelable {
    private BrandInfo brandInfo;
    private List<ProductCategory> list;
    private String total;

    public BrandInfo getBrandInfo() {
        return brandInfo;
    }

    public Brand setBrandInfo(BrandInfo brandInfo) {
        this.brandInfo = brandInfo;
        return this;
    }

    public List<ProductCategory> getList() {
        return list;
    }

    public Brand setList(List<ProductCategory> list) {
        this.list = list;
        return this;
    }

    public String getTotal() {
        return total;
    }

    public Brand setTotal(String total) {
        this.total = total;
        return this;
    }

    /**
     * Inserts the raw total string into the brand_online resource, which serves as the format
     * pattern.
     */
    public String getOnlineStr() {
        return String.format(Itn.getStringById(R.string.brand_online), total);
    }

    public boolean isEmpty() {
        return list == null || list.isEmpty();
    }

    public String getName() {
        return brandInfo == null ? "" : brandInfo.getName();
    }

    public String getThumbnail() {
        return brandInfo == null ? "" : brandInfo.getThumbnail();
    }

    /**
     * Returns the first entry of brandInfo's image list, or an empty string when brandInfo is null
     * or its list is null or empty; for a list of two images only the first is used.
     */
    public String getIcon() {
        return brandInfo == null ? "" : (brandInfo.getImageList() == null || brandInfo.getImageList().size() == 0) ? "" : brandInfo.getImageList().get(0);
    }

    public String getCountryThumbnail() {
        return brandInfo == null ? "" : brandInfo.getCountryThumbnail();
    }

    public String getCountry() {
        return brandInfo == null ? "" : brandInfo.getCountry();
    }

    public String getBrief() {
        return brandInfo == null ? "" : brandInfo.getBrief();
    }




    public Brand() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes brandInfo, list and total in this order; the protected Parcel constructor reads them
     * back in the same order, so reordering either side corrupts the restored object.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.brandInfo, flags);
        dest.writeTypedList(this.list);
        dest.writeString(this.total);
    }

    protected Brand(Parcel in) {
        this.brandInfo = in.readParcelable(BrandInfo.class.getClassLoader());
        this.list = in.createTypedArrayList(ProductCategory.CREATOR);
        this.total = in.readString();
    }

    public static final Parcelable.Creator<Brand> CREATOR = new Parcelable.Creator<Brand>() {
        @Override
        public Brand createFromParcel(Parcel source) {
            return new Brand(source);
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    };
}
