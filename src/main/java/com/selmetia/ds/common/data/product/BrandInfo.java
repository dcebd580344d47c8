/*
 * Plain data record for a brand: identifier, name, brief text, thumbnail, online value, country
 * with its thumbnail, and a list of image strings. Setters return this so fields can be chained
 * while an instance is filled in. Brand wraps one instance and reads its name, images and country
 * for display, and Parcelable support lets it be written inside a Brand parcel.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BrandInfo implements Parcelable {

    private String id;
    private String name;
    private String brief;
    private String thumbnail;
    /**
     * Kept as a string and carried through the parcel; no method in this class interprets it.
     */
    private String online;
    private String country;
    private String countryThumbnail;
    /**
     * Image strings; Brand.getIcon takes the first entry as the brand icon.
     */
    private List<String> imageList;

    public String getId() {
        return id;
    }

    public BrandInfo setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public BrandInfo setName(String name) {
        this.name = name;
        return this;
    }

    public String getBrief() {
        return brief;
    }

    public BrandInfo setBrief(String brief) {
        this.brief = brief;
        return this;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public BrandInfo setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    public String getOnline() {
        return online;
    }

    public BrandInfo setOnline(String online) {
        this.online = online;
        return this;
    }

    public String getCountry() {
        return country;
    }

    public BrandInfo setCountry(String country) {
        this.country = country;
        return this;
    }

    public String getCountryThumbnail() {
        return countryThumbnail;
    }

    public BrandInfo setCountryThumbnail(String countryThumbnail) {
        this.countryThumbnail = countryThumbnail;
        return this;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public BrandInfo setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }





    public BrandInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings and then the image list in fixed order; writeStringList pairs with
     * createStringArrayList, and a null list written here is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.brief);
        dest.writeString(this.thumbnail);
        dest.writeString(this.online);
        dest.writeString(this.country);
        dest.writeString(this.countryThumbnail);
        dest.writeStringList(this.imageList);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding a field means inserting
     * its read and its write at matching positions.
     */
    protected BrandInfo(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.brief = in.readString();
        this.thumbnail = in.readString();
        this.online = in.readString();
        this.country = in.readString();
        this.countryThumbnail = in.readString();
        this.imageList = in.createStringArrayList();
    }

    public static final Parcelable.Creator<BrandInfo> CREATOR = new Parcelable.Creator<BrandInfo>() {
        @Override
        public BrandInfo createFromParcel(Parcel source) {
            return new BrandInfo(source);
        }

        @Override
        public BrandInfo[] newArray(int size) {
            return new BrandInfo[size];
        }
    };
}
