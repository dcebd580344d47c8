/*
 * A minimal, parcelable cart line of sku, num and price. CartGoods extends it, and
 * CartGoods.convert builds a new instance from a CartGoods.
 */
package com.selmetia.ds.common.data.shopcart;

import android.os.Parcel;
import android.os.Parcelable;

public class PostCartGoods implements Parcelable {
    private String sku;
    private int num;
    private int price;

    public PostCartGoods(String sku, int num, int price) {
        this.sku = sku;
        this.num = num;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Setters return this for chaining. Called on a CartGoods, they return the same object typed
     * as PostCartGoods.
     */
    public PostCartGoods setSku(String sku) {
        this.sku = sku;
        return this;
    }

    public int getNum() {
        return num;
    }

    public PostCartGoods setNum(int num) {
        this.num = num;
        return this;
    }

    public int getPrice() {
        return price;
    }

    public PostCartGoods setPrice(int price) {
        this.price = price;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CartGoods writes its own fields after these three. Reordering or adding fields here shifts
     * everything CartGoods reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sku);
        dest.writeInt(this.num);
        dest.writeInt(this.price);
    }

    public PostCartGoods() {
    }

    protected PostCartGoods(Parcel in) {
        this.sku = in.readString();
        this.num = in.readInt();
        this.price = in.readInt();
    }

    public static final Parcelable.Creator<PostCartGoods> CREATOR = new Parcelable.Creator<PostCartGoods>() {
        @Override
        public PostCartGoods createFromParcel(Parcel source) {
            return new PostCartGoods(source);
        }

        @Override
        public PostCartGoods[] newArray(int size) {
            return new PostCartGoods[size];
        }
    };
}
