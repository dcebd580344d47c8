/*
 * Article author that can be written to and read from a Parcel, so it can be passed in a Bundle or
 * Intent; toString prints all three fields.
 */
package com.selmetia.ds.common.data.article;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作者
 */
public class Author implements Parcelable {

    private String id;
    private String name;
    private String avatar;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "Author{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, avatar must match the reads in Author(Parcel); a mismatch puts
        // strings in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
    }

    public Author() {
    }

    protected Author(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild Author objects and arrays from a
     * Parcel.
     */
    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel source) {
            return new Author(source);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };
}
