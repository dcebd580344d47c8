/*
 * A kit's name, brief and thumbnail as a Parcelable bean. The Parcel constructor reads the three
 * strings in the order writeToParcel writes them.
 */
package com.selmetia.ds.common.data.startkit;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单里的套装简介
 */
public class Startkit implements Parcelable {

    private String name;
    private String brief;
    private String thumbnail;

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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, brief, thumbnail. Parcel reads by position, so reorder here and in
        // the constructor together.
        dest.writeString(this.name);
        dest.writeString(this.brief);
        dest.writeString(this.thumbnail);
    }

    /**
     * Needed alongside the Parcel constructor so an instance can be built empty and then filled
     * through its setters.
     */
    public Startkit() {
    }

    protected Startkit(Parcel in) {
        this.name = in.readString();
        this.brief = in.readString();
        this.thumbnail = in.readString();
    }

    /**
     * Parcel lookup requires this public static CREATOR to unparcel the class.
     */
    public static final Creator<Startkit> CREATOR = new Creator<Startkit>() {
        @Override
        public Startkit createFromParcel(Parcel source) {
            return new Startkit(source);
        }

        @Override
        public Startkit[] newArray(int size) {
            return new Startkit[size];
        }
    };
}
