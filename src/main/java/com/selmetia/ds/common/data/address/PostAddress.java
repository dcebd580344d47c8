/*
 * Observable, parcelable address form used with data binding. Setters of bound fields notify the
 * binding by id, while userId, sex, coordinates and the three region ids change without notifying.
 * The isDefault string is the single source for isChoose, and setChoose writes it back as "1" or
 * "0". The parcel layout is a fixed order of fields that UpdateAddress and Addrees extend by
 * appending their own. equals and hashCode use the same subset of fields.
 */
package com.selmetia.ds.common.data.address;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class PostAddress extends BaseObservable implements Parcelable {

    private String userId;
    private String contactName;
    private String contactMp;
    private String contactSex;
    private String content;
    private String longitude;
    private String latitude;
    /**
     * String flag: "1" or "true" mark the default address, and setChoose writes "1" or "0".
     */
    private String isDefault;

    /**
     * Zero until set; Addrees.isValid reads a non-zero provinceId as a usable address.
     */
    private int provinceId;
    private int cityId;
    private int townId;
    private String region;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Bindable
    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
        // data binding id of contactName
        notifyPropertyChanged(34);
    }
    @Bindable
    public String getContactMp() {
        return contactMp;
    }

    public void setContactMp(String contactMp) {
        this.contactMp = contactMp;
        // data binding id of contactMp
        notifyPropertyChanged(33);
    }

    public String getContactSex() {
        return contactSex;
    }

    public void setContactSex(String contactSex) {
        this.contactSex = contactSex;
    }
    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // data binding id of content
        notifyPropertyChanged(35);
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Bindable
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
        // data binding id of isDefault
        notifyPropertyChanged(47);
    }

    @Bindable
    public boolean isChoose() {
        // Case-sensitive match: "1" and "true" give true, while "0", "TRUE" and null give false.
        return TextUtils.equals("1",isDefault) || TextUtils.equals("true",isDefault);
    }

    /**
     * Returns this for chaining; after setChoose(true), getIsDefault returns "1" rather than
     * "true".
     */
    public PostAddress setChoose(boolean choose) {
        // data binding id of choose
        notifyPropertyChanged(29);
        isDefault = choose ? "1":"0";
        return this;
    }

    public int getProvinceId() {
        return provinceId;
    }

    /**
     * The id setters chain and do not notify the binding.
     */
    public PostAddress setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        return this;
    }

    public int getCityId() {
        return cityId;
    }

    public PostAddress setCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }

    public int getTownId() {
        return townId;
    }

    public PostAddress setTownId(int townId) {
        this.townId = townId;
        return this;
    }
    @Bindable
    public String getRegion() {
        return region;
    }

    /**
     * Notifies the binding and also returns this, so it can sit in a setter chain.
     */
    public PostAddress setRegion(String region) {
        this.region = region;
        // data binding id of region
        notifyPropertyChanged(71);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor field for field; subclasses
        // append after townId and region.
        dest.writeString(this.userId);
        dest.writeString(this.contactName);
        dest.writeString(this.contactMp);
        dest.writeString(this.contactSex);
        dest.writeString(this.content);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeString(this.isDefault);
        dest.writeInt(this.provinceId);
        dest.writeInt(this.cityId);
        dest.writeInt(this.townId);
        dest.writeString(this.region);
    }

    public PostAddress() {
    }

    protected PostAddress(Parcel in) {
        this.userId = in.readString();
        this.contactName = in.readString();
        this.contactMp = in.readString();
        this.contactSex = in.readString();
        this.content = in.readString();
        this.longitude = in.readString();
        this.latitude = in.readString();
        this.isDefault = in.readString();
        this.provinceId = in.readInt();
        this.cityId = in.readInt();
        this.townId = in.readInt();
        this.region = in.readString();
    }

    public static final Creator<PostAddress> CREATOR = new Creator<PostAddress>() {
        @Override
        public PostAddress createFromParcel(Parcel source) {
            return new PostAddress(source);
        }

        @Override
        public PostAddress[] newArray(int size) {
            return new PostAddress[size];
        }
    };

    /**
     * Compares the three ids, userId, contactName, contactMp, content, isDefault and region, and
     * ignores contactSex, longitude and latitude. isDefault is compared as text, so "1" and "true"
     * differ here although both make isChoose true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        PostAddress that = (PostAddress) o;

        if (provinceId != that.provinceId) return false;
        if (cityId != that.cityId) return false;
        if (townId != that.townId) return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null)
            return false;
        if (contactName != null ? !contactName.equals(that.contactName) : that.contactName != null)
            return false;
        if (contactMp != null ? !contactMp.equals(that.contactMp) : that.contactMp != null)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (isDefault != null ? !isDefault.equals(that.isDefault) : that.isDefault != null)
            return false;
        return region != null ? region.equals(that.region) : that.region == null;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, with the usual 31 multiplier, so equal
        // objects share a hash.
        int result = userId != null ? userId.hashCode() : 0;
        result = 31 * result + (contactName != null ? contactName.hashCode() : 0);
        result = 31 * result + (contactMp != null ? contactMp.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (isDefault != null ? isDefault.hashCode() : 0);
        result = 31 * result + provinceId;
        result = 31 * result + cityId;
        result = 31 * result + townId;
        result = 31 * result + (region != null ? region.hashCode() : 0);
        return result;
    }
}
