/*
 * Bank entry with id, name and icon strings, Parcelable so it can go into a Bundle or Intent.
 */
package com.selmetia.ds.common.data.income;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 支持绑卡的银行
 */
public class Bank implements Parcelable {

    private String id;
    private String bankName;
    private String bankIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIcon() {
        return bankIcon;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings are written as id, bankName, bankIcon; Bank(Parcel) reads them back in that
        // order, which must stay in step.
        dest.writeString(this.id);
        dest.writeString(this.bankName);
        dest.writeString(this.bankIcon);
    }

    public Bank() {
    }

    protected Bank(Parcel in) {
        this.id = in.readString();
        this.bankName = in.readString();
        this.bankIcon = in.readString();
    }

    /**
     * CREATOR is what Android uses to rebuild Bank objects and arrays from a Parcel.
     */
    public static final Creator<Bank> CREATOR = new Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel source) {
            return new Bank(source);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };
}
