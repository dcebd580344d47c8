/*
 * Holds third-party pay ways and an optional wallet, and parcels them in that order. getPayWayList
 * merges both into a fresh list for display.
 */
package com.selmetia.ds.common.data.pay;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PayWayList implements Parcelable {
    private List<PayWay> thirdParty;
    private PayWay wallet;

    public List<PayWay> getThirdParty() {
        return thirdParty;
    }

    public PayWayList setThirdParty(List<PayWay> thirdParty) {
        this.thirdParty = thirdParty;
        return this;
    }

    public PayWay getWallet() {
        return wallet;
    }

    public PayWayList setWallet(PayWay wallet) {
        this.wallet = wallet;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel constructor reads these back in the same order; a null thirdParty list comes
        // back as null.
        dest.writeTypedList(this.thirdParty);
        dest.writeParcelable(this.wallet, flags);
    }

    public PayWayList() {
    }

    protected PayWayList(Parcel in) {
        this.thirdParty = in.createTypedArrayList(PayWay.CREATOR);
        this.wallet = in.readParcelable(PayWay.class.getClassLoader());
    }

    public static final Parcelable.Creator<PayWayList> CREATOR = new Parcelable.Creator<PayWayList>() {
        @Override
        public PayWayList createFromParcel(Parcel source) {
            return new PayWayList(source);
        }

        @Override
        public PayWayList[] newArray(int size) {
            return new PayWayList[size];
        }
    };

    /**
     * All pay ways, with the wallet first when present.
     */
    public List<PayWay> getPayWayList() {
        // A new list is built on each call, so adding or removing entries does not change
        // thirdParty, though the PayWay objects are shared. With thirdParty [A, B] and wallet W
        // the result is [W, A, B]; with neither, the list is empty.
        List<PayWay> list = new ArrayList<>();
        if (this.thirdParty != null && !this.thirdParty.isEmpty()) {
            list.addAll(this.thirdParty);
        }
        if (this.wallet != null) {
            list.add(0, this.wallet);
        }
        return list;
    }
}
