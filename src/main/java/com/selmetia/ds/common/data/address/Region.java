/*
 * Parcelable region entry with an id, names, a level, codes and coordinates, set through chaining
 * setters. Identity is the id alone: equals and hashCode ignore every other field, so Region("A",
 * 5) equals Region("B", 5) and both land in the same hash bucket. toString returns only the name,
 * so views that print items through toString, such as an ArrayAdapter, show the name. The Parcel
 * constructor reads fields in the same order writeToParcel writes them.
 */
package com.selmetia.ds.common.data.address;

import android.os.Parcel;
import android.os.Parcelable;

public class Region implements Parcelable {

    /**
     * Sole basis of equality and hashing.
     */
    private int id;
    private String name;
    private String mp;
    private String addressParentId;
    private String shortName;
    /**
     * Zero unless set through setLevel or the three-argument constructor.
     */
    private int level;
    private String areaCode;
    private String postCode;
    private String mergeName;
    private String longitude;
    private String latitude;
    private String pinyin;

    public int getId() {
        return id;
    }

    public Region setId(int id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public Region setName(String name) {
        this.name = name;
        return this;
    }

    public String getMp() {
        return mp;
    }

    public Region setMp(String mp) {
        this.mp = mp;
        return this;
    }

    public String getAddressParentId() {
        return addressParentId;
    }

    public Region setAddressParentId(String addressParentId) {
        this.addressParentId = addressParentId;
        return this;
    }

    public String getShortName() {
        return shortName;
    }

    public Region setShortName(String shortName) {
        this.shortName = shortName;
        return this;
    }

    public int getLevel() {
        return level;
    }

    public Region setLevel(int level) {
        this.level = level;
        return this;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public Region setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public String getPostCode() {
        return postCode;
    }

    public Region setPostCode(String postCode) {
        this.postCode = postCode;
        return this;
    }

    public String getMergeName() {
        return mergeName;
    }

    public Region setMergeName(String mergeName) {
        this.mergeName = mergeName;
        return this;
    }

    public String getLongitude() {
        return longitude;
    }

    public Region setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getLatitude() {
        return latitude;
    }

    public Region setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public String getPinyin() {
        return pinyin;
    }

    public Region setPinyin(String pinyin) {
        this.pinyin = pinyin;
        return this;
    }

    @Override
    public final String toString() {
        return name;
    }

    public Region() {
    }

    /**
     * Leaves level at 0 and every other field null.
     */
    public Region(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public Region(String name, int id, int level) {
        this.name = name;
        this.id = id;
        this.level = level;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check means an instance of a subclass never equals a plain Region, even with
        // the same id.
        if (o == null || getClass() != o.getClass()) return false;

        Region region = (Region) o;

        return id == region.id;
    }

    @Override
    public int hashCode() {
        // The id serves directly as the hash, which matches equals.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mp);
        dest.writeString(this.addressParentId);
        dest.writeString(this.shortName);
        dest.writeInt(this.level);
        dest.writeString(this.areaCode);
        dest.writeString(this.postCode);
        dest.writeString(this.mergeName);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.pinyin);
    }

    protected Region(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.mp = in.readString();
        this.addressParentId = in.readString();
        this.shortName = in.readString();
        this.level = in.readInt();
        this.areaCode = in.readString();
        this.postCode = in.readString();
        this.mergeName = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.pinyin = in.readString();
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel source) {
            return new Region(source);
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
