/*
 * The full detail of a kit: integer prices, stock, header media and detail images, with helpers
 * that turn these into display strings and flags. Each price helper puts a currency sign in front
 * of a NumberUtils result. isEmpty and isHeaderEmpty let callers decide whether purchase and the
 * carousel apply. The whole object, including its ProductMedia list, is Parcelable, and its fields
 * are written and read in one fixed order.
 */
package com.selmetia.ds.common.data.startkit.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.selmetia.ds.common.data.product.ProductMedia;

import java.util.List;

import tech.dalbero.sh.utils.NumberUtils;

/**
 * 套装详情。价格以分为单位；库存为0时不能购买。
 */
public class StartkitDetail implements Parcelable {

    private String id;
    private String name;
    private String brief;
    private String thumbnail;
    /**
     * Stored as a whole int, so no floating-point rounding enters the amount. Formatting happens
     * only in the getters below.
     */
    private int sellPrice;
    private int originalPrice;
    private int stock;
    private List<ProductMedia> mediaList;
    private List<String> detailImageList;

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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<ProductMedia> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<ProductMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public List<String> getDetailImageList() {
        return detailImageList;
    }

    public void setDetailImageList(List<String> detailImageList) {
        this.detailImageList = detailImageList;
    }

    /**
     * e.g. sellPrice 19900 gives "￥199".
     */
    public String getPrice() {
        return "￥" + NumberUtils.getPrice(sellPrice);
    }

    /**
     * The checkout total, always with two decimals: 19900 gives "￥199.00".
     */
    public String getSellPriceStr() {
        return "￥" + NumberUtils.getPrieWithZero(sellPrice);
    }

    /**
     * Uses the same formatter as getPrice rather than the two-decimal one in getSellPriceStr, so
     * both list prices share one format.
     */
    public String getOriginalPriceStr() {
        return "￥" + NumberUtils.getPrice(originalPrice);
    }

    /**
     * Sold out: zero or negative stock.
     */
    public boolean isEmpty() {
        return stock < 1;
    }

    /**
     * No pictures or videos for the header carousel.
     */
    public boolean isHeaderEmpty() {
        return mediaList == null || mediaList.isEmpty();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.brief);
        dest.writeString(this.thumbnail);
        // Three ints in a row: sell price, original price, stock. Swapping two of them would not
        // fail on read; it would silently exchange their values.
        dest.writeInt(this.sellPrice);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.stock);
        // The media list goes in as a typed list, so the constructor must rebuild it with
        // ProductMedia.CREATOR. The string list follows last.
        dest.writeTypedList(this.mediaList);
        dest.writeStringList(this.detailImageList);
    }

    public StartkitDetail() {
    }

    protected StartkitDetail(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.brief = in.readString();
        this.thumbnail = in.readString();
        // The ints are read right after the four strings, exactly as writeToParcel placed them.
        this.sellPrice = in.readInt();
        this.originalPrice = in.readInt();
        this.stock = in.readInt();
        // createTypedArrayList returns null when a null list was written, so isHeaderEmpty still
        // sees null after unparcelling.
        this.mediaList = in.createTypedArrayList(ProductMedia.CREATOR);
        this.detailImageList = in.createStringArrayList();
    }

    public static final Creator<StartkitDetail> CREATOR = new Creator<StartkitDetail>() {
        @Override
        public StartkitDetail createFromParcel(Parcel source) {
            return new StartkitDetail(source);
        }

        @Override
        public StartkitDetail[] newArray(int size) {
            return new StartkitDetail[size];
        }
    };
}
