/*
 * Holds one product's listing data (name, brief, thumbnail, prices, collect and online state) and
 * turns it into display strings and share content. The price display methods pass the stored ints
 * through NumberUtils.getPrice. The object travels between Android components as a Parcelable, so
 * the write and read order must stay identical. It also feeds the product share pop its title,
 * image, link and price through the IProduct methods.
 */
package com.selmetia.ds.common.data.product;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.selmetia.ds.R;
import com.selmetia.ds.category.search.SearchRegexUtils;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.share.ShareProductImagePop;
import com.selmetia.ds.main.share.ShareUtils;

import tech.dalbero.sh.utils.NumberUtils;

public class ProductCategory implements Parcelable, ShareProductImagePop.IProduct, Cloneable {
    /**
     * Rebuilds instances from a parcel through the protected Parcel constructor; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<ProductCategory> CREATOR = new Creator<ProductCategory>() {
        @Override
        public ProductCategory createFromParcel(Parcel source) {
            return new ProductCategory(source);
        }

        @Override
        public ProductCategory[] newArray(int size) {
            return new ProductCategory[size];
        }
    };
    @Expose
    final int unit = 10000;
    private String name;
    private String thumbnail;
    private int sellBonus;
    private int sellPrice;
    private String id;
    private String brief;
    private int originalPrice;
    private boolean collectFlag;
    @Expose
    private boolean enable;
    /**
     * Defaults to 1, the only value isOnline treats as online; every other value counts as
     * offline.
     */
    private int online = 1;

    public ProductCategory() {
        enable = true;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: name, thumbnail, sellBonus,
     * sellPrice, id, brief, originalPrice, collectFlag, enable, online. Adding or moving a field
     * in one method without the other shifts every later read. Booleans arrive as single bytes,
     * and any nonzero byte reads as true.
     */
    protected ProductCategory(Parcel in) {
        enable = true;
        name = in.readString();
        thumbnail = in.readString();
        sellBonus = in.readInt();
        sellPrice = in.readInt();
        id = in.readString();
        brief = in.readString();
        originalPrice = in.readInt();
        collectFlag = in.readByte() != 0;
        enable = in.readByte() != 0;
        online = in.readInt();
    }

    public ProductCategory(String name, String thumbnail) {
        enable = true;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    /**
     * Joins name and brief with one space; a null part appears as the text "null", e.g. name "Tea"
     * with no brief gives "Tea null".
     */
    public String getDisplayTitle() {
        return name + " " + brief;
    }

    public int getSellBonus() {
        return sellBonus;
    }

    public void setSellBonus(int sellBonus) {
        this.sellBonus = sellBonus;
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

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Formats the sell bonus, not the sell price; getSharePrice returns this value.
     */
    public String getMaxShareSavePrice() {
        return NumberUtils.getPrice(sellBonus);
    }

    public String getDisplayPrice() {
        return "￥ " + NumberUtils.getPrice(sellPrice);
    }

    public String getDisplaySavePrice() {
        return Itn.getStringById(R.string.profit) + " " + NumberUtils.getPrice(sellBonus);
    }

    /**
     * A collected product shows the remove background and an uncollected one the join background;
     * getJoinDrawableInArticleDetail makes the same choice.
     */
    public Drawable getJoinDrawable() {
        return collectFlag ? Itn.getDrawable(R.drawable.big_remove_bg) : Itn.getDrawable(R.drawable.big_join_bg);
    }

    public String getJoin() {
        return collectFlag ? Itn.getStringById(R.string.collected_wsn) : Itn.getStringById(R.string.collect_wsn);
    }

    public Drawable getJoinDrawableInArticleDetail() {
        return collectFlag ? Itn.getDrawable(R.drawable.big_remove_bg) : Itn.getDrawable(R.drawable.big_join_bg);
    }

    public boolean isOnline() {
        return online == 1;
    }

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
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

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(thumbnail);
        dest.writeInt(sellBonus);
        dest.writeInt(sellPrice);
        dest.writeString(id);
        dest.writeString(brief);
        dest.writeInt(originalPrice);
        dest.writeByte(collectFlag ? (byte) 1 : 0);
        dest.writeByte(enable ? (byte) 1 : (byte) 0);
        dest.writeInt(online);
    }

    @Override
    public String getShareImage() {
        return thumbnail;
    }

    @Override
    public String getShareUrl(String shareType) {
        return String.format("https://m.shop.example/product/detail?productId=%s&from=%s", id, UserPlugin.getInstance().getUserId());
    }

    @Override
    public String getShareTitle() {
        return name;
    }

    @Override
    public String getShareSubTitle() {
        return brief;
    }

    @Override
    public String getShareThumbImage() {
        return thumbnail;
    }

    /**
     * Share price is the formatted sell bonus, while getShareImagePrice uses the display sell
     * price.
     */
    @Override
    public String getSharePrice() {
        return getMaxShareSavePrice();
    }

    @Override
    public String typeKey() {
        return "productId";
    }

    @Override
    public void toShareImage(Context ctx) {
        ShareUtils.shareProductImage(ctx, this);
    }

    @Override
    public String getShareTip() {
        return null;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public String getShareImageText() {
        return getShareTitle() + " " + getShareSubTitle();
    }

    @Override
    public String getShareImagePrice() {
        return getDisplayPrice();
    }

    /**
     * Returns a shallow clone whose name and brief are replaced by the SearchRegexUtils result for
     * searchKey, turned into a String by concatenation, so this object is left unchanged. If clone
     * throws, the stack trace is printed and null is returned. If a later step throws, the clone
     * comes back with only the changes made before it.
     */
    public ProductCategory getSearchShareProductCategory(String searchKey) {
        ProductCategory category = null;
        try {
            category = clone();
            category.setName("" + SearchRegexUtils.getSpannableString(category.getName(), searchKey));
            category.setBrief("" + SearchRegexUtils.getSpannableString(category.getBrief(), searchKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return category;
    }


    /**
     * Narrows Object.clone to return ProductCategory; it succeeds because the class implements
     * Cloneable, and it copies field values, so both objects share the same strings.
     */
    @Override
    protected ProductCategory clone() throws CloneNotSupportedException {
        return (ProductCategory) super.clone();
    }
}
