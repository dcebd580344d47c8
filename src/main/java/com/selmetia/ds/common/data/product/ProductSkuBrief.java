/*
 * Describes one SKU of a product: its id, an underscore-joined spec code, stock, thumbnail, sell
 * price and sell bonus. getPrice renders price and bonus as one styled line for display, and
 * getIds splits the spec code into its parts. Instances travel as Parcelables, with writeToParcel
 * and the Parcel constructor sharing one field order.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import tech.dalbero.sh.utils.DisplayUtils;
import tech.dalbero.sh.utils.NumberUtils;

public class ProductSkuBrief implements Parcelable {

    private String id;
    private String specCode;
    private int stock;
    private String thumbnail;
    private int sellPrice;
    private int sellBonus;

    /**
     * Builds "￥ price  /  labelbonus", with no space between the profit label and the bonus, then
     * styles it by character offsets. With price text "12.00", priceStr is "￥ 12.00" (7 chars) and
     * the separator is 5 chars. So 0–7 gets color_333333, 7–12 gets color_D0D0D0, and 12 to the
     * end gets color_FD202D. Only the label, from 12 to 12 plus its length, is sized to 14sp.
     */
    public SpannableString getPrice() {
        String commission = Itn.getStringById(R.string.profit);
        String price = NumberUtils.getPrice(sellPrice);
        String bonus = NumberUtils.getPrice(sellBonus);
        String priceStr = "￥ " + price;
        String separator = "  /  ";
        String commissionStr = commission;
        String bonusStr = bonus;
        int priceLength = priceStr.length();
        int separatorLength = separator.length();
        int commissionStrLength = commissionStr.length();
        int bonusStrLength = bonusStr.length();
        // Span offsets are sums of the piece lengths in this concatenation order, so reordering
        // the pieces requires reordering the sums as well.
        SpannableString string = new SpannableString(priceStr + separator + commissionStr + bonusStr);
        string.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.color_333333)), 0, priceLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        string.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.color_D0D0D0)), priceLength, priceLength + separatorLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        string.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.color_FD202D)), priceLength + separatorLength, priceLength + separatorLength + commissionStrLength + bonusStrLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(14.0F)), priceLength + separatorLength, priceLength + separatorLength + commissionStrLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    /**
     * Splits the spec code on "_", e.g. "12_34" gives ["12", "34"]; a null spec code gives null
     * rather than an empty array.
     */
    public String[] getIds() {
        return specCode != null ? specCode.split("_") : null;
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

    /**
     * Leaves sellBonus at 0.
     */
    public ProductSkuBrief(String id, String specCode, int stock, String thumbnail, int sellPrice) {
        this.id = id;
        this.specCode = specCode;
        this.stock = stock;
        this.thumbnail = thumbnail;
        this.sellPrice = sellPrice;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public ProductSkuBrief() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.specCode);
        dest.writeInt(this.stock);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.sellPrice);
        dest.writeInt(this.sellBonus);
    }

    protected ProductSkuBrief(Parcel in) {
        this.id = in.readString();
        this.specCode = in.readString();
        this.stock = in.readInt();
        this.thumbnail = in.readString();
        this.sellPrice = in.readInt();
        this.sellBonus = in.readInt();
    }

    /**
     * Creates SKUs from a parcel through the protected constructor; ProductFeatSpec uses it to
     * rebuild its SKU list.
     */
    public static final Parcelable.Creator<ProductSkuBrief> CREATOR = new Parcelable.Creator<ProductSkuBrief>() {
        @Override
        public ProductSkuBrief createFromParcel(Parcel source) {
            return new ProductSkuBrief(source);
        }

        @Override
        public ProductSkuBrief[] newArray(int size) {
            return new ProductSkuBrief[size];
        }
    };
}
