/*
 * Holds the price, name, title and image of a starter gift pack for display, and supplies share
 * data through IShareAble. The display getters turn int price fields into text with NumberUtils
 * and add the currency sign or the padding spaces the layout uses. The share link and title are
 * built from the current user's id and name, read from UserPlugin on each call. The subtitle,
 * thumbnail and type key are fixed. Fields are parceled in declaration order, and the Parcel
 * constructor reads them back in that same order.
 */
package com.selmetia.ds.common.data.selection;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.share.IShareAble;

import tech.dalbero.sh.utils.NumberUtils;

/**
 * 礼包分享
 */

public class StartkitShare implements Parcelable, IShareAble {

    /**
     * Pads the localized official-price label with two spaces on each side.
     */
    public String getOfficalTips() {
        return "  " + Itn.getStringById(R.string.offical_price) + "  ";
    }

    /**
     * Prefixes the formatted sell price with the yuan sign.
     */
    public String getSellPriceStr() {
        return "￥" + NumberUtils.getPrice(sellPrice);
    }

    /**
     * Padded with one space on each side and, unlike getSellPriceStr, carries no currency sign.
     */
    public String getOriginalPriceStr() {
        return " " + NumberUtils.getPrice(originalPrice) + " ";
    }

    public String getSellBonusStr() {
        return NumberUtils.getPrice(sellBonus);
    }

    private int sellPrice;

    private int originalPrice;

    private int sellBonus;

    private String name;

    private String title;

    private String image;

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

    public int getSellBonus() {
        return sellBonus;
    }

    public void setSellBonus(int sellBonus) {
        this.sellBonus = sellBonus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sellPrice);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.sellBonus);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.image);
    }

    public StartkitShare() {
    }

    protected StartkitShare(Parcel in) {
        this.sellPrice = in.readInt();
        this.originalPrice = in.readInt();
        this.sellBonus = in.readInt();
        this.name = in.readString();
        this.title = in.readString();
        this.image = in.readString();
    }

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

    @Override
    public String getShareImage() {
        return null;
    }

    /**
     * Carries no item id; the link holds only the sharing user's id and name.
     */
    @Override
    public String getShareUrl() {
        return String.format("https://m.shop.example/startkit/?from=%s&fromName=%s", UserPlugin.getInstance().getUserId(), UserPlugin.getInstance().getUserName());
    }

    /**
     * Formats the current user's name into the startkit_title resource string.
     */
    @Override
    public String getShareTitle() {
        return String.format(Itn.getStringById(R.string.startkit_title), UserPlugin.getInstance().getUserName());
    }

    @Override
    public String getShareSubTitle() {
        return Itn.getStringById(R.string.startkit_sub_title);
    }

    @Override
    public String getShareThumbImage() {
        return "https://img.shop.example/startkit_thumbnail.png";
    }

    @Override
    public String getSharePrice() {
        return null;
    }

    @Override
    public String typeKey() {
        return "friend";
    }

    @Override
    public void toShareImage(Context context) {

    }
}
