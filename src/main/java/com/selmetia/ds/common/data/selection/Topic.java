/*
 * One channel tab on the selection page: an id and a name that travel through a Parcel, plus the
 * class name of the fragment that hosts the tab. getFragmentName ignores both fields.
 */
package com.selmetia.ds.common.data.selection;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmetia.ds.selection.main.child1.SelectionChildFragment1;

/**
 * 精选页的一个频道（一个tab）
 */
public class Topic implements Parcelable {

    private String id;
    private String name;

    public Topic() {
    }

    public Topic(String name) {
        this.name = name;
    }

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

    /**
     * The class of the tab page; every topic uses the one channel page the app has.
     */
    public String getFragmentName() {
        // Built from the class literal, so renaming SelectionChildFragment1 updates the result at
        // compile time. Neither id nor name affects the value.
        return SelectionChildFragment1.class.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id then name, matching the Parcel constructor's reads.
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    protected Topic(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel source) {
            return new Topic(source);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };
}
