/*
 * Image-or-video item that can travel in a Parcel; isVideo derives the kind from the integer type.
 */
package com.selmetia.ds.common.data.content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 素材：图片或视频（type取MediaType），image为图片或视频封面
 */
public class Material implements Parcelable {

    private String image;
    private int type;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * True only when type equals MediaType.VIDEO; every other value is treated as not a video.
     */
    public boolean isVideo() {
        return type == MediaType.VIDEO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as image then type; Material(Parcel) reads in the same order, so both must
        // change together.
        dest.writeString(this.image);
        dest.writeInt(this.type);
    }

    public Material() {
    }

    protected Material(Parcel in) {
        this.image = in.readString();
        this.type = in.readInt();
    }

    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel source) {
            return new Material(source);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
}
