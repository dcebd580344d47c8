/*
 * Holds one album's id, name, icon path and image count, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep one order, three
 * strings and then an int, or values come back in the wrong fields.
 */
package com.selmetia.ds.main.photo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 本地相册（一个图片目录）：id是媒体库的bucket id，icon是第一张图片的路径，count是图片数
 */
public class Album implements Parcelable {

    private String id;
    private String name;
    private String icon;
    private int count;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null and come back as null.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.icon);
        dest.writeInt(this.count);
    }

    /**
     * Leaves every string null and count 0 until the setters run.
     */
    public Album() {
    }

    protected Album(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.icon = in.readString();
        this.count = in.readInt();
    }

    /**
     * Parcel readers find this by the name CREATOR to rebuild single albums and arrays of them.
     */
    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel source) {
            return new Album(source);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
