/*
 * Holds one product's full detail, including price and bonus ranges, stock, media, specs, related
 * items, articles, VIP and brand details, and turns these into display strings and share data.
 * Prices and bonuses are stored as int min/max pairs and formatted through NumberUtils.getPrice;
 * the display methods may reorder a pair in place. Stock drives both the empty check and the
 * low-stock tip. The class implements ShareProductImagePop.IProduct so sharing code can read
 * title, images, price and link, and Parcelable so the whole object, nested lists included, can
 * pass between Android components.
 */
package com.selmetia.ds.common.data.product;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.share.ShareProductImagePop;
import com.selmetia.ds.main.share.ShareUtils;

import java.util.List;

import tech.dalbero.sh.utils.DisplayUtils;
import tech.dalbero.sh.utils.NumberUtils;

public class Product implements Parcelable, ShareProductImagePop.IProduct {
    private String id;
    private String brandId;
    private String categoryId;
    private String name;
    private String brief;
    private List<ProductSpec> specList;
    private Promise promise;

    /**
     * Value 1 means online, as tested by isOnline; any other value counts as offline.
     */
    private int online;
    /**
     * Price and bonus ranges as ints; min and max may arrive reversed, and getDisplayPrice,
     * getPrice and getDisplaySavePrice swap them in place when min exceeds max.
     */
    private int sellPriceMin;
    private int sellPriceMax;
    private int sellBonusMax;
    private int sellBonusMin;

    private List<ProductAttr> attributeList;
    private List<String> detailImageList;
    private List<ProductSkuBrief> skuList;
    private List<ProductMedia> mediaList;
    private List<ProductCategory> relatedProductList;
    private List<Article> articleList;
    private int shareTimes;
    private int citationTimes;
    private List<ProductBoost> boostList;
    private boolean collectFlag;
    private String thumbnail;

    /**
     * Units available; below 1 makes isEmpty true, and 1 through 10 makes getStockNum return the
     * low-stock tip.
     */
    private int stock;

    private VipDetail vipDetail;
    private Brand brandDetail;


    public VipDetail getVipDetail() {
        return vipDetail;
    }

    public void setVipDetail(VipDetail vipDetail) {
        this.vipDetail = vipDetail;
    }

    /**
     * Builds a new, lighter ProductCategory from this product, copying id, name, brief, thumbnail
     * and collect flag, and using the minimum price and minimum bonus as its single price and
     * bonus.
     */
    public ProductCategory getProductCategory() {
        ProductCategory productCategory = new ProductCategory();
        productCategory.setName(this.name);
        productCategory.setBrief(this.brief);
        productCategory.setId(this.id);
        productCategory.setSellPrice(this.sellPriceMin);
        productCategory.setSellBonus(this.sellBonusMin);
        productCategory.setCollectFlag(this.collectFlag);
        productCategory.setThumbnail(this.thumbnail);
        return productCategory;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    /**
     * Joins name and brief with one space; Java string concatenation renders a null part as the
     * text null.
     */
    public String getDisplayTitle() {
        return name + " " + brief;
    }




    public boolean isOnline() {
        return 1 == online;
    }

    /**
     * True when stock is zero or negative, regardless of the online flag.
     */
    public boolean isEmpty() {
        return getStock() < 1;
    }

    public List<ProductBoost> getBoostList() {
        return boostList;
    }

    public void setBoostList(List<ProductBoost> boostList) {
        this.boostList = boostList;
    }

    public List<ProductCategory> getRelatedProductList() {
        return relatedProductList;
    }

    public void setRelatedProductList(List<ProductCategory> relatedProductList) {
        this.relatedProductList = relatedProductList;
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

    public Brand getBrandDetail() {
        return brandDetail;
    }

    public Product setBrandDetail(Brand brandDetail) {
        this.brandDetail = brandDetail;
        return this;
    }

    /**
     * An activity is present when boostList holds at least one entry.
     */
    public boolean isActivity() {
        return boostList != null && !boostList.isEmpty();
    }

    /**
     * The checks short-circuit in order, so getSloganList is never called on a null promise.
     */
    public boolean isPromise() {
        return promise != null && promise.getSloganList() != null && !promise.getSloganList().isEmpty();
    }

    public boolean isArticleList() {
        return articleList != null && !articleList.isEmpty();
    }

    public boolean isRelatedProductList() {
        return relatedProductList != null && !relatedProductList.isEmpty();
    }

    public int getSellBonusMax() {
        return sellBonusMax;
    }

    public void setSellBonusMax(int sellBonusMax) {
        this.sellBonusMax = sellBonusMax;
    }

    public int getSellBonusMin() {
        return sellBonusMin;
    }

    public void setSellBonusMin(int sellBonusMin) {
        this.sellBonusMin = sellBonusMin;
    }

    /**
     * Prefixes the profit resource string. Equal bonuses give a single amount; otherwise a range
     * from the smaller to the larger. When min exceeds max the two fields are swapped first and
     * stay swapped, so with min 500 and max 200 the fields become 200 and 500 and later calls to
     * getSellBonusMin return 200.
     */
    public String getDisplaySavePrice() {
        String profit = Itn.getStringById(R.string.profit);
        String s;
        if (sellBonusMin == sellBonusMax) {
            s = profit + " " + NumberUtils.getPrice(sellBonusMin);
        } else {
            if (sellBonusMin > sellBonusMax) {
                int temp = sellBonusMax;
                sellBonusMax = sellBonusMin;
                sellBonusMin = temp;
            }
            s = profit + " " + NumberUtils.getPrice(sellBonusMin) + " - " + NumberUtils.getPrice(sellBonusMax);
        }

        return s;
    }

    /**
     * Same shape as getDisplaySavePrice but over sell prices with a currency sign prefix: equal
     * min and max print one amount, otherwise min - max after an in-place swap if they were
     * reversed. getShareImagePrice returns this string.
     */
    public String getDisplayPrice() {
        String s;
        if (sellPriceMin == sellPriceMax) {
            s = "￥ " + NumberUtils.getPrice(sellPriceMin);
        } else {
            if (sellPriceMin > sellPriceMax) {
                int temp = sellPriceMax;
                sellPriceMax = sellPriceMin;
                sellPriceMin = temp;
            }
            s = "￥ " + NumberUtils.getPrice(sellPriceMin) + " - " + NumberUtils.getPrice(sellPriceMax);
        }

        return s;
    }

    /**
     * Deprecated combined label: price text, a slash separator, the profit label and bonus text,
     * concatenated and then styled by character ranges. Like getDisplayPrice it may swap
     * sellPriceMin and sellPriceMax in place, but it never reorders the bonus pair.
     */
    @Deprecated
    public SpannableString getPrice() {
        String s1; //价格
        String s2; //分割线
        String s3; //收益
        String s4; //收益数
        String profit = Itn.getStringById(R.string.profit);

        // When the prices are equal only the minimum bonus is shown, even if the bonus fields
        // differ.
        if (sellPriceMin == sellPriceMax) {
            String minCom = NumberUtils.getPrice(sellBonusMin);
            String minPrice = NumberUtils.getPrice(sellPriceMin);
            s1 = "￥ " + minPrice;
            s2 = "  /  ";
            s3 = profit;
            s4 = " " + minCom;
        } else {
            if (sellPriceMin > sellPriceMax) {
                int temp = sellPriceMax;
                sellPriceMax = sellPriceMin;
                sellPriceMin = temp;
            }
            String minPrice = NumberUtils.getPrice(sellPriceMin);
            String maxPrice = NumberUtils.getPrice(sellPriceMax);

            String minCom = NumberUtils.getPrice(sellBonusMin);
            String maxCom = NumberUtils.getPrice(sellBonusMax);

            s1 = "￥ " + minPrice + " - " + maxPrice;
            s2 = "  /  ";
            s3 = profit;
            s4 = " " + minCom + " - " + maxCom;
        }

        // Span boundaries are running sums of the four part lengths; for example with len1 7, len2
        // 5, len3 2 and len4 5 the price spans 0 to 7, the separator 7 to 12, the profit label 12
        // to 14 and the bonus 14 to 19.
        int len1 = s1.length();
        int len2 = s2.length();
        int len3 = s3.length();
        int len4 = s4.length();

        SpannableString spannableString = new SpannableString(s1 + s2 + s3 + s4);
        // The price and separator each get their own color resource, while the profit label and
        // bonus share one color span running from len1 + len2 to the end.
        spannableString.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.color_333333)), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.color_DCDCD1)), len1, len1 + len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Itn.getColor(R.color.tv_ff2525_f20b18)), len1 + len2, len1 + len2 + len3 + len4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Sizes are set per part: 20sp for price, label and bonus and 14sp for the separator,
        // converted to pixels through DisplayUtils.sp2px.
        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(20)), 0, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(14)), len1, len1 + len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(20)), len1 + len2, len1 + len2 + len3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DisplayUtils.sp2px(20)), len1 + len2 + len3, len1 + len2 + len3 + len4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Formats citationTimes, not the size of articleList, into the total_num resource after
     * NumberUtils.getFormatNumber; returns an empty string when the resource lookup gives null.
     */
    public String getArticleTotal() {
        String s = Itn.getStringById(R.string.total_num);

        return s != null ? String.format(s, NumberUtils.getFormatNumber(getCitationTimes())) : "";
    }

    public int getAttrSize() {
        return attributeList != null ? attributeList.size() : 0;
    }

    public String getShareNum() {
        return Itn.getStringById(R.string.recommend_num) + " " + getShareTimes();
    }

    /**
     * Shows the tight_stock text only for stock 1 to 10: stock 10 gives the tip, while 11 or 0
     * give an empty string, leaving sold-out display to isEmpty.
     */
    public String getStockNum() {
        return getStock() <= 10 && getStock() > 0 ? Itn.getStringById(R.string.tight_stock) : "";
    }

    public int getStock() {
        return stock;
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

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public Promise getPromise() {
        return promise;
    }

    public void setPromise(Promise promise) {
        this.promise = promise;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getSellPriceMin() {
        return sellPriceMin;
    }

    public void setSellPriceMin(int sellPriceMin) {
        this.sellPriceMin = sellPriceMin;
    }

    public int getSellPriceMax() {
        return sellPriceMax;
    }

    public void setSellPriceMax(int sellPriceMax) {
        this.sellPriceMax = sellPriceMax;
    }

    public List<ProductAttr> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<ProductAttr> attributeList) {
        this.attributeList = attributeList;
    }

    public List<ProductSpec> getSpecList() {
        return specList;
    }

    public void setSpecList(List<ProductSpec> specList) {
        this.specList = specList;
    }

    public List<ProductSkuBrief> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<ProductSkuBrief> skuList) {
        this.skuList = skuList;
    }

    public List<Article> getArticleList() {
        return articleList;
    }

    public void setArticleList(List<Article> articleList) {
        this.articleList = articleList;
    }

    public int getCitationTimes() {
        return citationTimes;
    }

    public void setCitationTimes(int citationTimes) {
        this.citationTimes = citationTimes;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }


    public Product() {
    }

    /**
     * Includes identity, price, promise, attribute, spec, sku and article fields; omits bonuses,
     * stock, thumbnail, media, boosts, related products and VIP and brand details.
     */
    @Override
    public String toString() {
        return "Product{" +
                "id='" + id + '\'' +
                ", brandId='" + brandId + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", name='" + name + '\'' +
                ", brief='" + brief + '\'' +
                ", promise=" + promise +
                ", online=" + online +
                ", sellPriceMin=" + sellPriceMin +
                ", sellPriceMax=" + sellPriceMax +
                ", attributeList=" + attributeList +
                ", specList=" + specList +
                ", skuList=" + skuList +
                ", articleList=" + articleList +
                ", citationTimes=" + citationTimes +
                '}';
    }

    @Override
    public String getShareImage() {
        return thumbnail;
    }

    /**
     * Fills the product id and the current user's id from UserPlugin into a fixed link pattern,
     * the user id going into the from parameter.
     */
    @Override
    public String getShareUrl(String platform) {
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
     * The share price is the maximum bonus, not a sell price, formatted by NumberUtils.getPrice.
     */
    @Override
    public String getSharePrice() {
        return NumberUtils.getPrice(sellBonusMax);
    }

    @Override
    public String typeKey() {
        return "productId";
    }

    /**
     * Delegates image sharing to ShareUtils, passing this product as the IProduct source.
     */
    @Override
    public void toShareImage(Context context) {
        ShareUtils.shareProductImage(context, this);
    }

    /**
     * Products supply no share tip, so callers receive null.
     */
    @Override
    public String getShareTip() {
        return null;
    }

    @Override
    public String getShareImageText() {
        return getDisplayTitle();
    }

    @Override
    public String getShareImagePrice() {
        return getDisplayPrice();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The three VIP accessors return null rather than an empty string when vipDetail is absent,
     * unlike the accessors in Brand.
     */
    public String getVipImg() {
        return vipDetail != null ? vipDetail.getImage() : null;
    }

    public String getVipTitle() {
        return vipDetail != null ? vipDetail.getTitle() : null;
    }

    public String getVipBrief() {
        return vipDetail != null ? vipDetail.getBrief() : null;
    }

    /**
     * Writes every field in a fixed sequence: strings, typed lists through writeTypedList, the
     * nested promise, VIP and brand objects through writeParcelable, ints, and collectFlag as a
     * byte of 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.brandId);
        dest.writeString(this.categoryId);
        dest.writeString(this.name);
        dest.writeString(this.brief);
        dest.writeTypedList(this.specList);
        dest.writeParcelable(this.promise, flags);
        dest.writeTypedList(this.attributeList);
        dest.writeStringList(this.detailImageList);
        dest.writeInt(this.online);
        dest.writeInt(this.sellPriceMin);
        dest.writeInt(this.sellPriceMax);
        dest.writeInt(this.sellBonusMax);
        dest.writeInt(this.sellBonusMin);
        dest.writeTypedList(this.skuList);
        dest.writeTypedList(this.mediaList);
        dest.writeTypedList(this.relatedProductList);
        dest.writeTypedList(this.articleList);
        dest.writeInt(this.shareTimes);
        dest.writeInt(this.citationTimes);
        dest.writeTypedList(this.boostList);
        dest.writeByte(this.collectFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.thumbnail);
        dest.writeInt(this.stock);
        dest.writeParcelable(this.vipDetail, flags);
        dest.writeParcelable(this.brandDetail, flags);
    }

    /**
     * Must read in the same order writeToParcel writes; each typed list uses its element CREATOR,
     * and nested parcelables load with their own class loader. Any byte other than 0 restores
     * collectFlag as true.
     */
    protected Product(Parcel in) {
        this.id = in.readString();
        this.brandId = in.readString();
        this.categoryId = in.readString();
        this.name = in.readString();
        this.brief = in.readString();
        this.specList = in.createTypedArrayList(ProductSpec.CREATOR);
        this.promise = in.readParcelable(Promise.class.getClassLoader());
        this.attributeList = in.createTypedArrayList(ProductAttr.CREATOR);
        this.detailImageList = in.createStringArrayList();
        this.online = in.readInt();
        this.sellPriceMin = in.readInt();
        this.sellPriceMax = in.readInt();
        this.sellBonusMax = in.readInt();
        this.sellBonusMin = in.readInt();
        this.skuList = in.createTypedArrayList(ProductSkuBrief.CREATOR);
        this.mediaList = in.createTypedArrayList(ProductMedia.CREATOR);
        this.relatedProductList = in.createTypedArrayList(ProductCategory.CREATOR);
        this.articleList = in.createTypedArrayList(Article.CREATOR);
        this.shareTimes = in.readInt();
        this.citationTimes = in.readInt();
        this.boostList = in.createTypedArrayList(ProductBoost.CREATOR);
        this.collectFlag = in.readByte() != 0;
        this.thumbnail = in.readString();
        this.stock = in.readInt();
        this.vipDetail = in.readParcelable(VipDetail.class.getClassLoader());
        this.brandDetail = in.readParcelable(Brand.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild Product instances and arrays when a Parcel is unpacked.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
