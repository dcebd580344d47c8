/*
 * Holds one selection entry (ids, brand, category, texts, counters and three int prices) and lets
 * it cross Android component boundaries as a Parcelable. The price strings are built on each call
 * from the int fields through NumberUtils.getPrice, so they always follow the current values.
 * writeToParcel and the Parcel constructor list all sixteen fields in the same order and with the
 * same types, and CREATOR is what Android uses to rebuild instances and arrays.
 */
package com.selmetia.ds.common.data.selection;

import android.os.Parcel;
import android.os.Parcelable;

import tech.dalbero.sh.utils.NumberUtils;

public class SelectionFocus implements Parcelable {

    private int originalPrice;
    private int focusId;
    private int theme;
    private String thumbnail;
    private int shareTimes;
    private String brief;
    private String name;
    private String brandId;
    private String id;
    private String brandName;
    private String label;
    private int citationTimes;
    private String categoryId;
    private String route;

    /**
     * Formats sellPrice, not a separate boost value. The prefix has a space after the yen sign,
     * unlike getOriginalPriceStr.
     */
    public String getBoostPrice() {
        return "￥ " + NumberUtils.getPrice(sellPrice);
    }

    /**
     * Pads the formatted originalPrice with one space on each side, with the yen sign just inside
     * the leading space: " ￥" + getPrice(originalPrice) + " ".
     */
    public String getOriginalPriceStr() {
        return " ￥" + NumberUtils.getPrice(originalPrice) + " ";
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getFocusId() {
        return focusId;
    }

    public void setFocusId(int focusId) {
        this.focusId = focusId;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCitationTimes() {
        return citationTimes;
    }

    public void setCitationTimes(int citationTimes) {
        this.citationTimes = citationTimes;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    /**
     * No-arg constructor for callers that fill the object through setters.
     */
    public SelectionFocus() {
    }

    /**
     * Declared after the constructor but still part of the parcel. It is written between sellBonus
     * and categoryId.
     */
    private int sellPrice;

    /**
     * Parcelled just before sellPrice. No formatted getter reads it.
     */
    private int sellBonus;

    public int getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getSellBonus() {
        return sellBonus;
    }

    public void setSellBonus(int sellBonus) {
        this.sellBonus = sellBonus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format. Each writeInt or writeString here must match a readInt
     * or readString at the same position in the Parcel constructor, or every later field reads
     * shifted data. A new field has to be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.focusId);
        dest.writeInt(this.theme);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.shareTimes);
        dest.writeString(this.brief);
        dest.writeString(this.name);
        dest.writeString(this.brandId);
        dest.writeString(this.id);
        dest.writeString(this.brandName);
        dest.writeString(this.label);
        dest.writeInt(this.citationTimes);
        dest.writeInt(this.sellBonus);
        dest.writeInt(this.sellPrice);
        dest.writeString(this.categoryId);
        dest.writeString(this.route);
        dest.writeInt(this.originalPrice);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them, so originalPrice comes last.
     */
    protected SelectionFocus(Parcel in) {
        this.focusId = in.readInt();
        this.theme = in.readInt();
        this.thumbnail = in.readString();
        this.shareTimes = in.readInt();
        this.brief = in.readString();
        this.name = in.readString();
        this.brandId = in.readString();
        this.id = in.readString();
        this.brandName = in.readString();
        this.label = in.readString();
        this.citationTimes = in.readInt();
        this.sellBonus = in.readInt();
        this.sellPrice = in.readInt();
        this.categoryId = in.readString();
        this.route = in.readString();
        this.originalPrice = in.readInt();
    }

    public static final Creator<SelectionFocus> CREATOR = new Creator<SelectionFocus>() {
        @Override
        public SelectionFocus createFromParcel(Parcel source) {
            return new SelectionFocus(source);
        }

        @Override
        public SelectionFocus[] newArray(int size) {
            return new SelectionFocus[size];
        }
    };
}
