/*
 * Carries a user's id, name, avatar, mp and token as five nullable strings behind plain getters
 * and setters. writeToParcel and the Parcel constructor move these fields in one fixed order.
 * CREATOR lets Android rebuild a User from a Parcel through that constructor.
 */
package com.selmetia.ds.common.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 登录用户。Serializable so UserPlugin can keep it in preferences, Parcelable for route extras.
 */
public class User implements Parcelable, Serializable {

    /**
     * A fixed version number lets Java serialization read a stored User back after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String avatar;
    private String mp;
    private String token;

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

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in User(Parcel). A Parcel stores values without names,
        // so swapping two lines here would swap those fields when the User is rebuilt.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.mp);
        dest.writeString(this.token);
    }

    public User() {
    }

    protected User(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.avatar = in.readString();
        this.mp = in.readString();
        this.token = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
