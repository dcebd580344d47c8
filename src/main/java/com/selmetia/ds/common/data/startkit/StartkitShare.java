/*
 * Holds what is needed to share a start kit: per-platform links, title texts, a thumbnail, name,
 * brief, and min and max selling and original prices. As an IShareStarkit it feeds
 * ShareStarkitImagePop, formatting prices into strings and choosing a link by platform name, and
 * toShareImage opens that popup with this object as its data. StartKitProduct.getShare overwrites
 * the thumbnail, name and prices before handing out an instance. It is Parcelable, with the writer
 * and reader using the same field order.
 */
package com.selmetia.ds.common.data.startkit;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.selmetia.ds.main.share.ShareStarkitImagePop;

import tech.dalbero.sh.utils.NumberUtils;

public class StartkitShare implements Parcelable, ShareStarkitImagePop.IShareStarkit {

    private String wechatUrl;
    private String sinaUrl;
    private String title;
    private String subTitle;
    private String thumbnail;
    /**
     * Price bounds are integers passed to NumberUtils.getPrice for display; whether min equals max
     * decides the format of the price strings.
     */
    private int minPrice;
    private int maxPrice;
    private int minOriginalPrice;
    private int maxOriginalPrice;
    private String name;
    private String brief;
    public String getWechatUrl() {
        return wechatUrl;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }

    public String getSinaUrl() {
        return sinaUrl;
    }

    public void setSinaUrl(String sinaUrl) {
        this.sinaUrl = sinaUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public StartkitShare setMinPrice(int minPrice) {
        this.minPrice = minPrice;
        return this;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public StartkitShare setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
        return this;
    }

    public int getMinOriginalPrice() {
        return minOriginalPrice;
    }

    public StartkitShare setMinOriginalPrice(int minOriginalPrice) {
        this.minOriginalPrice = minOriginalPrice;
        return this;
    }

    public int getMaxOriginalPrice() {
        return maxOriginalPrice;
    }

    public StartkitShare setMaxOriginalPrice(int maxOriginalPrice) {
        this.maxOriginalPrice = maxOriginalPrice;
        return this;
    }

    public String getName() {
        return name;
    }

    public StartkitShare setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String getSellPriceStr() {
        // Gives one price when the bounds match, otherwise a range. With min 1000 and max 2500,
        // the result is the currency sign plus the formatted 1000, then "-", the currency sign,
        // and the formatted 2500.
        String priceStr = minPrice == maxPrice ? "￥" + NumberUtils.getPrice(minPrice) : ("￥" + NumberUtils.getPrice(minPrice) + "-￥" + NumberUtils.getPrice(maxPrice));
        return priceStr;
    }

    @Override
    public String getOfficePriceStr() {
        // Returns a string only when both original-price bounds are equal; unequal bounds give
        // null and no range is built.
        String priceStr = minOriginalPrice == maxOriginalPrice ? "￥" + NumberUtils.getPrice(minOriginalPrice) : null;
        return priceStr;
    }

    /**
     * True only when getOfficePriceStr returns a non-empty string, which requires equal
     * original-price bounds.
     */
    public boolean haveOfficePrice() {
        return !TextUtils.isEmpty(this.getOfficePriceStr());
    }

    public String getBrief() {
        return brief;
    }

    public StartkitShare setBrief(String brief) {
        this.brief = brief;
        return this;
    }

    @Override
    public String getShareImage() {
        // The same thumbnail serves as both the share image and the share thumbnail image.
        return thumbnail;
    }

    @Override
    public String getShareUrl(String platform) {
        // Only the exact string "SinaWeibo" selects sinaUrl; any other platform name, including
        // null, gets wechatUrl.
        return "SinaWeibo".equals(platform) ? sinaUrl : wechatUrl;
    }

    @Override
    public String getShareTitle() {
        return title;
    }

    @Override
    public String getShareSubTitle() {
        return subTitle;
    }

    @Override
    public String getShareThumbImage() {
        return thumbnail;
    }

    @Override
    public String getSharePrice() {
        // No separate share price is supplied; callers receive null and must use the formatted
        // price strings instead.
        return null;
    }

    @Override
    public String typeKey() {
        // Fixed key returned by typeKey for this share kind.
        return "startkit";
    }

    @Override
    public void toShareImage(Context context) {
        // Each call creates a new popup bound to the given context, with this object as its data
        // source, and shows it from the bottom of the screen.
        ShareStarkitImagePop popup = new ShareStarkitImagePop(context, this);
        popup.showFromBottom();
    }

    @Override
    public String getShareTip() {
        // No share tip is provided, so this always returns null.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.wechatUrl);
        dest.writeString(this.sinaUrl);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.minPrice);
        dest.writeInt(this.maxPrice);
        dest.writeInt(this.minOriginalPrice);
        dest.writeInt(this.maxOriginalPrice);
        dest.writeString(this.name);
        dest.writeString(this.brief);
    }

    public StartkitShare() {
    }

    protected StartkitShare(Parcel in) {
        this.wechatUrl = in.readString();
        this.sinaUrl = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        this.thumbnail = in.readString();
        this.minPrice = in.readInt();
        this.maxPrice = in.readInt();
        this.minOriginalPrice = in.readInt();
        this.maxOriginalPrice = in.readInt();
        this.name = in.readString();
        this.brief = in.readString();
    }

    /**
     * Rebuilds share objects and arrays from a Parcel, including the nested copy that
     * StartKitProduct reads.
     */
    public static final Creator<StartkitShare> CREATOR = new Creator<StartkitShare>() {
        @Override
        public StartkitShare createFromParcel(Parcel source) {
            return new StartkitShare(source);
        }

        @Override
        public StartkitShare[] newArray(int size) {
            return new StartkitShare[size];
        }
    };
}
