/*
 * Pairs the default address with the user's real-name auth and makes the pair Parcelable, writing
 * NameAuth field by field. getRealNameAuth(Addrees) is the check that decides whether the stored
 * auth goes with a given address.
 */
package com.selmetia.ds.common.data.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.NameAuth;

/**
 * 结算页的用户信息：默认收货地址和已有的实名认证
 */
public class AddressUser implements Parcelable {

    private Addrees address;
    private NameAuth realNameAuth;

    public Addrees getAddress() {
        return address;
    }

    public void setAddress(Addrees address) {
        this.address = address;
    }

    public NameAuth getRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(NameAuth realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    /**
     * The auth applies only to an address whose contact is the authenticated person, so it is
     * returned when its name equals the address contact name, and null otherwise.
     */
    public NameAuth getRealNameAuth(Addrees addrees) {
        // An auth with an empty name never matches, even against an empty contact name, because
        // the isEmpty test runs first. For example, contact name "A" with auth name "A" returns
        // the auth, while "A" against "B" returns null.
        if (addrees != null && realNameAuth != null
                && !TextUtils.isEmpty(realNameAuth.getName())
                && TextUtils.equals(addrees.getContactName(), realNameAuth.getName())) {
            return realNameAuth;
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also records the class name, so the constructor reads the address back
        // with Addrees's class loader.
        dest.writeParcelable(this.address, flags);
        // NameAuth is not Parcelable: a presence flag, then its two strings.
        dest.writeByte(this.realNameAuth != null ? (byte) 1 : (byte) 0);
        if (this.realNameAuth != null) {
            dest.writeString(this.realNameAuth.getName());
            dest.writeString(this.realNameAuth.getIdentity());
        }
    }

    public AddressUser() {
    }

    protected AddressUser(Parcel in) {
        this.address = in.readParcelable(Addrees.class.getClassLoader());
        // Only a nonzero flag means a NameAuth follows. Otherwise realNameAuth stays null and no
        // strings are consumed, which keeps the reads in step with what was written.
        if (in.readByte() != 0) {
            this.realNameAuth = new NameAuth();
            this.realNameAuth.setName(in.readString());
            this.realNameAuth.setIdentity(in.readString());
        }
    }

    public static final Creator<AddressUser> CREATOR = new Creator<AddressUser>() {
        @Override
        public AddressUser createFromParcel(Parcel source) {
            return new AddressUser(source);
        }

        @Override
        public AddressUser[] newArray(int size) {
            return new AddressUser[size];
        }
    };
}
