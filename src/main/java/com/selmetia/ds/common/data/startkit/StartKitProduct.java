/*
 * Holds one start-kit product and passes it between Android components as a Parcelable. Besides
 * plain fields, it offers display helpers: getTimeShop builds a coloured tip around the duration,
 * getPrice formats the selling price, and getShare refreshes the attached StartkitShare from this
 * product before returning it. The parcel writer and the Parcel constructor handle the same twelve
 * fields in the same order, and both must be changed together when a field is added.
 */
package com.selmetia.ds.common.data.startkit;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import tech.dalbero.sh.utils.NumberUtils;

public class StartKitProduct implements Parcelable {

    private String id;
    private String name;
    private String thumbnail;
    private String brief;
    private String remark;
    /**
     * Prices are whole integers. getPrice passes sellPrice to NumberUtils.getPrice, and getShare
     * copies both prices into the share object unchanged.
     */
    private int originalPrice;
    private int sellPrice;
    private String title;
    private String image;
    private int sellBonus;
    private String duration;
    private StartkitShare share;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getSellBonus() {
        return sellBonus;
    }

    public void setSellBonus(int sellBonus) {
        this.sellBonus = sellBonus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getRemark() {
        return brief;
    }

    public void setRemark(String brief) {
        this.brief = brief;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Before returning, the share is overwritten with this product's thumbnail, name and prices,
     * so any values set on it earlier are replaced. Min and max are set to the same value; with
     * sellPrice 1990, both minPrice and maxPrice become 1990, and getSellPriceStr takes its
     * single-price branch. When share is null, nothing is copied and null is returned.
     */
    public StartkitShare getShare() {
        if (this.share != null) {
            this.share.setThumbnail(this.thumbnail);
            this.share.setName(this.getName());
            this.share.setMaxPrice(this.sellPrice);
            this.share.setMinPrice(this.sellPrice);
            this.share.setMaxOriginalPrice(this.originalPrice);
            this.share.setMinOriginalPrice(this.originalPrice);
        }
        return share;
    }

    public StartKitProduct setShare(StartkitShare share) {
        this.share = share;
        return this;
    }

    /**
     * Formats the tip_buy_shop string resource with the duration, then finds the first occurrence
     * of that duration in the result and colours it red with a ForegroundColorSpan.
     */
    public CharSequence getTimeShop() {
        if (TextUtils.isEmpty(this.duration)) {
            // The placeholder is stored back into the field, so later calls to getDuration and
            // writeToParcel see "-" instead of null or empty.
            this.duration = "-";
        }
        String tip = String.format(Itn.getStringById(R.string.tip_buy_shop), this.duration);
        SpannableString sb = new SpannableString(tip);
        int index = tip.indexOf(this.duration);
        // The span covers exactly the duration text: when it starts at index 5 and the duration is
        // "30", the span runs from 5 to 7.
        int end = index + this.duration.length();
        sb.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.tv_ff2525_f20b18)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public String getPrice() {
        // Prefixes the currency sign to whatever NumberUtils.getPrice returns for sellPrice.
        String price = "￥" + NumberUtils.getPrice(this.sellPrice);
        return price;
    }

    public String getPriceBonus() {
        return remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the reads in the Parcel constructor one for one, or fields are
        // read into the wrong members.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumbnail);
        dest.writeString(this.brief);
        dest.writeString(this.remark);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.sellPrice);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeInt(this.sellBonus);
        dest.writeString(this.duration);
        // The share is written as a nested Parcelable and read back with StartkitShare's class
        // loader; a null share is written and read back as null.
        dest.writeParcelable(this.share, flags);
    }

    public StartKitProduct() {
    }

    protected StartKitProduct(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.thumbnail = in.readString();
        this.brief = in.readString();
        this.remark = in.readString();
        this.originalPrice = in.readInt();
        this.sellPrice = in.readInt();
        this.title = in.readString();
        this.image = in.readString();
        this.sellBonus = in.readInt();
        this.duration = in.readString();
        this.share = in.readParcelable(StartkitShare.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel through the
     * protected constructor.
     */
    public static final Creator<StartKitProduct> CREATOR = new Creator<StartKitProduct>() {
        @Override
        public StartKitProduct createFromParcel(Parcel source) {
            return new StartKitProduct(source);
        }

        @Override
        public StartKitProduct[] newArray(int size) {
            return new StartKitProduct[size];
        }
    };
}
