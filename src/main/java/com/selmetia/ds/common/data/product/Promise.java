/*
 * Holds a product's list of service-promise slogans and passes it through a Parcel as a string
 * list.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 商品服务承诺的标语，如"正品保证"
 */
public class Promise implements Parcelable {

    /**
     * Null until it is set or read from a Parcel that carried null, so check it before iterating.
     */
    private List<String> sloganList;

    public List<String> getSloganList() {
        return sloganList;
    }

    public void setSloganList(List<String> sloganList) {
        this.sloganList = sloganList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeStringList stores the count and then each string. createStringArrayList in the
        // constructor builds a new ArrayList from them, and a null list stays null.
        dest.writeStringList(this.sloganList);
    }

    public Promise() {
    }

    protected Promise(Parcel in) {
        this.sloganList = in.createStringArrayList();
    }

    public static final Creator<Promise> CREATOR = new Creator<Promise>() {
        @Override
        public Promise createFromParcel(Parcel source) {
            return new Promise(source);
        }

        @Override
        public Promise[] newArray(int size) {
            return new Promise[size];
        }
    };
}
