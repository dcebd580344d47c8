/*
 * Address form for editing an existing record: it adds the record's addressId to PostAddress. Its
 * parcel layout appends addressId after all PostAddress fields, and Addrees appends its own fields
 * after that, so each level writes super first and reads super first. Its own CREATOR makes
 * unparcelling rebuild an UpdateAddress rather than a PostAddress.
 */
package com.selmetia.ds.common.data.address;

import android.os.Parcel;

public class UpdateAddress extends PostAddress {

    private String addressId;

    public String getAddressId() {
        return addressId;
    }

    /**
     * Returns this for chaining; Addrees.setId calls it to keep both ids equal.
     */
    public UpdateAddress setAddressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields first; addressId is the last field at this level and is read back last in
        // the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.addressId);
    }

    public UpdateAddress() {
    }

    protected UpdateAddress(Parcel in) {
        super(in);
        this.addressId = in.readString();
    }

    public static final Creator<UpdateAddress> CREATOR = new Creator<UpdateAddress>() {
        @Override
        public UpdateAddress createFromParcel(Parcel source) {
            return new UpdateAddress(source);
        }

        @Override
        public UpdateAddress[] newArray(int size) {
            return new UpdateAddress[size];
        }
    };
}
