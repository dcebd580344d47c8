/*
 * Represents one shopping-cart line. It inherits sku, num and price from PostCartGoods and adds
 * product data, stock, status, selection state and display strings. Several display values
 * (cstName, both price strings, goodsAttr) are computed on first read and cached in fields, so
 * they reflect the data as it was at that moment. Parcelling writes the parent's fields first and
 * then this class's fields, and the Parcel constructor reads them back in the same order. Equality
 * rests on sku, and convert reduces an item to the sku, num and price of PostCartGoods.
 */
package com.selmetia.ds.common.data.shopcart;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductAttr;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.SpanTextUtils;
import com.selmetia.ds.common.widget.cart.IShopCartBean;

import java.util.List;

import tech.dalbero.sh.utils.NumberUtils;

public class CartGoods extends PostCartGoods implements IShopCartBean {

    /**
     * Cache filled by getCstName. It is public and not parcelled, so it is rebuilt after
     * unparcelling.
     */
    public CharSequence cstName;
    private String choose;
    private String name;
    private String productId;
    private String thumbnail;
    private int sellPrice;
    /**
     * Gson fills this field from the JSON key originalPrice.
     */
    @SerializedName("originalPrice")
    private int promotionPrice;
    private int status;
    private int source;
    private int stock;
    private List<ProductAttr> featureList;
    private String sellPriceStr;
    private String promotionPriceStr;
    private String goodsAttr;
    private int saleCommission;


    @Override
    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Applies num and choose only when sku matches this item's sku; TextUtils.equals also treats
     * two nulls as a match. Otherwise the call changes nothing.
     */
    public void update(int num,  String sku, String choose) {
        if (TextUtils.equals(sku, getSku())) {
            setNum(num);
            this.choose = choose;
        }
    }

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }
    public String getName() {
        return name;
    }

    /**
     * For SOURCE_HAIGOU, puts a leading icon before the name through SpanTextUtils; for any other
     * source, uses the plain name. The result is recomputed while it is empty, for example when
     * name is null. Once it is set, later setName calls do not change it.
     */
    public CharSequence getCstName() {
        if(TextUtils.isEmpty(cstName)){
            if (source == SOURCE_HAIGOU) {
                cstName = SpanTextUtils.leftImageText(name, R.drawable.icon_haigou);
            } else {
                cstName = name;
            }
        }
        return cstName;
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

    public int getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getPromotionPrice() {
        return promotionPrice;
    }

    /**
     * Also copies the value into the inherited price. Gson writes the field directly and skips
     * this setter.
     */
    public void setPromotionPrice(int promotionPrice) {
        setPrice(promotionPrice);
        this.promotionPrice = promotionPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static final int SOURCE_HOME = 1001;
    public static final int SOURCE_HAIGOU = 1002;

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    @Override
    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<ProductAttr> getFeatureList() {
        return featureList;
    }

    public void setFeatureList(List<ProductAttr> featureList) {
        this.featureList = featureList;
    }

    public int getSaleCommission() {
        return saleCommission;
    }

    public CartGoods setSaleCommission(int saleCommission) {
        this.saleCommission = saleCommission;
        return this;
    }

    /**
     * Cached after the first call, and the cache is parcelled, so a later setSellPrice does not
     * change the string. Uses getPrieWithZero, while getPromotionPriceStr uses getPrice.
     */
    public String getSellPriceStr() {
        if (TextUtils.isEmpty(sellPriceStr)) {
            sellPriceStr = "￥" + NumberUtils.getPrieWithZero(sellPrice);
        }
        return sellPriceStr;
    }

    public String getPromotionPriceStr() {
        if (TextUtils.isEmpty(promotionPriceStr)) {
            promotionPriceStr = "￥" + NumberUtils.getPrice(promotionPrice);
        }
        return promotionPriceStr;
    }

    /**
     * Built once from featureList by ProductAttr.getAttrStr and then reused, including after
     * parcelling.
     */
    public String getGoodsAttr() {
        if (TextUtils.isEmpty(goodsAttr)) {
            goodsAttr = ProductAttr.getAttrStr(featureList);
        }
        return goodsAttr;
    }

    public String getCommissionStr() {
        return NumberUtils.getPrieWithZero(saleCommission);
    }


    /**
     * True only when choose is exactly "1" and showError is false. An off-shelf or out-of-stock
     * item reads as unselected even when choose is "1".
     */
    public boolean isChoose() {
        return TextUtils.equals("1", choose) && !showError();
    }

    public void setChoose(boolean choose) {
        setChoose(choose ? "1" : "0");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * super.writeToParcel runs first because the Parcel constructor calls super(in) before reading
     * these fields. isDeleteCheck and cstName are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.choose);
        dest.writeString(this.name);
        dest.writeString(this.productId);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.sellPrice);
        dest.writeInt(this.promotionPrice);
        dest.writeInt(this.status);
        dest.writeInt(this.source);
        dest.writeInt(this.stock);
        dest.writeTypedList(this.featureList);
        dest.writeString(this.sellPriceStr);
        dest.writeString(this.promotionPriceStr);
        dest.writeString(this.goodsAttr);
        dest.writeInt(this.saleCommission);
    }

    public CartGoods() {
    }

    protected CartGoods(Parcel in) {
        super(in);
        this.choose = in.readString();
        this.name = in.readString();
        this.productId = in.readString();
        this.thumbnail = in.readString();
        this.sellPrice = in.readInt();
        this.promotionPrice = in.readInt();
        this.status = in.readInt();
        this.source = in.readInt();
        this.stock = in.readInt();
        this.featureList = in.createTypedArrayList(ProductAttr.CREATOR);
        this.sellPriceStr = in.readString();
        this.promotionPriceStr = in.readString();
        this.goodsAttr = in.readString();
        this.saleCommission = in.readInt();
    }

    public static final Parcelable.Creator<CartGoods> CREATOR = new Parcelable.Creator<CartGoods>() {
        @Override
        public CartGoods createFromParcel(Parcel source) {
            return new CartGoods(source);
        }

        @Override
        public CartGoods[] newArray(int size) {
            return new CartGoods[size];
        }
    };

    /**
     * The price comes from sellPrice, not from the inherited price that setPromotionPrice updates.
     */
    public PostCartGoods convert() {
        PostCartGoods postCartGoods = new PostCartGoods();
        postCartGoods.setPrice(getSellPrice());
        postCartGoods.setNum(getNum());
        postCartGoods.setSku(getSku());
        return postCartGoods;
    }

    /**
     * Compares sku alone, so two lines with the same sku but a different num or price are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CartGoods cartGoods = (CartGoods) o;
        return TextUtils.equals(getSku(), cartGoods.getSku());
    }

    /**
     * A constant hash stays consistent with the sku-only equals.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * 用于删除标识
     */
    private boolean isDeleteCheck;
    public boolean isDeleteCheck() {
        return isDeleteCheck;
    }

    public CartGoods setDeleteCheck(boolean deleteCheck) {
        isDeleteCheck = deleteCheck;
        return this;
    }

    /**
     * True when status is anything other than 1, or when stock is zero or negative.
     */
    public boolean showError(){
        return status != 1 || stock <=0;
    }
    /**
     * Status is checked first. Status 2 with stock 0 gives off_the_shelf; status 1 with stock 0
     * gives loot_all; status 1 with positive stock gives an empty string.
     */
    public String getError(){
        return status != 1? Itn.getStringById(R.string.off_the_shelf):(stock <=0? Itn.getStringById(R.string.loot_all):"");
    }
}
