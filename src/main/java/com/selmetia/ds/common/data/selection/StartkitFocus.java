/*
 * Describes a starter-kit offer (name, title, image, three int prices and a nested StartkitShare)
 * and supplies the share data that IShareAble asks for. The share link and title are built at call
 * time from the current UserPlugin user. They therefore follow the logged-in account rather than
 * this object's fields. Price strings are formatted from the int fields on each call through
 * NumberUtils.getPrice. Parcelling writes the three ints, then the three strings, then the nested
 * share.
 */
package com.selmetia.ds.common.data.selection;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.StartkitShare;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.share.IShareAble;

import tech.dalbero.sh.utils.NumberUtils;

public class StartkitFocus implements Parcelable, IShareAble {

    private String name;
    private String title;
    private String image;
    private StartkitShare share;

    public StartkitShare getShare() {
        return share;
    }

    public void setShare(StartkitShare share) {
        this.share = share;
    }

    /**
     * Returns null, as getShareTip and getSharePrice do, so IShareAble callers see null for these
     * three values.
     */
    @Override
    public String getShareImage() {
        return null;
    }

    /**
     * The platform argument is not used. Every platform gets the same fixed link, with the current
     * user id from UserPlugin inserted as the from query value.
     */
    @Override
    public String getShareUrl(String platform) {
        return String.format("https://m.market.example/startkit/?from=%s",UserPlugin.getInstance().getUserId());
    }

    /**
     * Fills the startkit_title resource format with the current user's name from UserPlugin.
     */
    @Override
    public String getShareTitle() {
        return String.format(Itn.getStringById(R.string.startkit_title),UserPlugin.getInstance().getUserName());
    }

    @Override
    public String getShareSubTitle() {
        return Itn.getStringById(R.string.startkit_sub_title);
    }

    /**
     * Returns a fixed thumbnail address that does not depend on the image field.
     */
    @Override
    public String getShareThumbImage() {
        return "https://img.market.example/startkit_thumbnail.png";
    }

    @Override
    public String getShareTip() {
        return null;
    }

    @Override
    public String getSharePrice() {
        return null;
    }

    @Override
    public void toShareImage(Context context) {

    }

    @Override
    public String typeKey() {
        return "startkit";
    }

    /**
     * Wraps the offical_price resource string in two spaces on each side.
     */
    public String getOfficalTips(){
        return "  " +
                Itn.getStringById(R.string.offical_price)+
                "  ";
    }

    public String getSellPriceStr(){
        return "￥"+ NumberUtils.getPrice(sellPrice);
    }

    /**
     * Unlike getSellPriceStr, adds no currency sign. It only pads the formatted originalPrice with
     * one space on each side.
     */
    public String getOriginalPriceStr(){
        return " "+ NumberUtils.getPrice(originalPrice)+" ";
    }

    /**
     * Returns the formatted sellBonus with no prefix or padding.
     */
    public String getSellBonusStr(){
        return NumberUtils.getPrice(sellBonus);
    }

    private int sellPrice;
    private int originalPrice;
    private int sellBonus;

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

    public StartkitFocus() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is sellPrice, originalPrice, sellBonus, name, title, image, share, and the Parcel
     * constructor reads in that same order. The share goes through writeParcelable, which records
     * its class so it can be rebuilt; a null share is also allowed.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sellPrice);
        dest.writeInt(this.originalPrice);
        dest.writeInt(this.sellBonus);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.image);
        dest.writeParcelable(this.share, flags);
    }

    protected StartkitFocus(Parcel in) {
        this.sellPrice = in.readInt();
        this.originalPrice = in.readInt();
        this.sellBonus = in.readInt();
        this.name = in.readString();
        this.title = in.readString();
        this.image = in.readString();
        // Passes StartkitShare's class loader so the nested Parcelable class can be resolved while
        // reading.
        this.share = in.readParcelable(StartkitShare.class.getClassLoader());
    }

    public static final Parcelable.Creator<StartkitFocus> CREATOR = new Parcelable.Creator<StartkitFocus>() {
        @Override
        public StartkitFocus createFromParcel(Parcel source) {
            return new StartkitFocus(source);
        }

        @Override
        public StartkitFocus[] newArray(int size) {
            return new StartkitFocus[size];
        }
    };
}
