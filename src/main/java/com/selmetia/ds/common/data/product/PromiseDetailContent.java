/*
 * Holds a slogan and its text and passes them between Android components as a Parcelable.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

public class PromiseDetailContent implements Parcelable {

    private String slogan;
    private String text;

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.slogan);
        dest.writeString(this.text);
    }

    public PromiseDetailContent() {
    }

    protected PromiseDetailContent(Parcel in) {
        this.slogan = in.readString();
        this.text = in.readString();
    }

    /**
     * Rebuilds instances through the protected constructor; newArray only allocates an array of
     * the requested size.
     */
    public static final Parcelable.Creator<PromiseDetailContent> CREATOR = new Parcelable.Creator<PromiseDetailContent>() {
        @Override
        public PromiseDetailContent createFromParcel(Parcel source) {
            return new PromiseDetailContent(source);
        }

        @Override
        public PromiseDetailContent[] newArray(int size) {
            return new PromiseDetailContent[size];
        }
    };
}
