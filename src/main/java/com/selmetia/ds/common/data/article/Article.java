/*
 * Holds one article feed entry (its text, media, author, counters and attached products) and turns
 * it into display strings, drawables and share data for views. Several display getters go through
 * initSellBonusMaxProduct, which lazily picks and caches the product with the highest sell bonus
 * from productList. The counter setters clamp negative values to zero, and getSaveMoney may
 * reorder the two bonus fields. The object is passed between components as a Parcelable, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.selmetia.ds.common.data.article;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.share.IShareAble;
import com.selmetia.ds.main.share.ShareArticleImagePop;
import com.selmetia.ds.main.share.ShareUtils;

import java.util.List;

import tech.dalbero.sh.utils.NumberUtils;

public class Article implements Parcelable, IShareAble, ShareArticleImagePop.IArticle {
    private String id;
    private String title;
    private String content;

    @Expose private boolean enable;
    @Expose private boolean isOpen;
    @Expose private int scrollX;
    @Expose private boolean showShareImageDialog;

    private String brief;//描述词
    private String route;//url跳转地址
    private String feedId;
    private ProductMedia media;
    private Author author;//作者
    private int shareTimes;//转发
    private int dealTimes;
    private int collectTimes;
    private boolean collectFlag;//收藏标记
    private String createdAt;
    /**
     * Defaults to 1, so an article whose online value is never set reports isOnline as true. Any
     * other value, not just 0, means offline.
     */
    private int online=1;

    private int theme;

    private int sellBonus;
    private int sellBonusMin;

    private ProductCategory product;//原商品
    /**
     * Cache filled by initSellBonusMaxProduct. It is also parcelled, so a restored copy keeps the
     * earlier pick instead of recomputing it.
     */
    @Expose private ProductCategory sellBonusMaxProduct;
    private List<ProductCategory> productList;//商品列表

    /**
     * enable starts true only on this path. The Parcel constructor restores it from the parcel
     * instead.
     */
    public Article() {
        this.enable = true;
    }

    public boolean isOnline() {
        return 1== online;
    }

    public int getSellBonus() {
        return sellBonus;
    }

    public void setSellBonus(int sellBonus) {
        this.sellBonus = sellBonus;
    }

    public int getSellBonusMin() {
        return sellBonusMin;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setSellBonusMin(int sellBonusMin) {
        this.sellBonusMin = sellBonusMin;
    }

    /**
     * collectFlag chooses between the remove and join backgrounds. getJoinBg below does the same
     * with the large variants.
     */
    public Drawable getJoinDrawable() {
        return collectFlag? Itn.getDrawable(R.drawable.remove_bg) : Itn.getDrawable(R.drawable.join_bg);
    }

    public String getAuthorAvatar(){
        return null != author ? author.getAvatar() : null;
    }
    public String getAuthorId(){
        return null != author ? author.getId() : null;
    }

    /**
     * Shows a single price when both bonuses are equal and otherwise a low-to-high range. If
     * sellBonusMin is larger, the two fields are swapped in place first and stay swapped. For
     * example, sellBonus 300 and sellBonusMin 500 become sellBonus 500 and sellBonusMin 300, and
     * the range reads 300 then 500.
     */
    public String getSaveMoney(){
        if (sellBonusMin == sellBonus){
            return Itn.getStringById(R.string.one_spu_save_money) + " ￥"+ NumberUtils.getPrice(sellBonus);
        }else {
            if (sellBonusMin > sellBonus){
                int tems = this.sellBonus;
                sellBonus = sellBonusMin;
                sellBonusMin = tems;
            }
            return Itn.getStringById(R.string.one_spu_save_money)
                    + " ￥"+ NumberUtils.getPrice(sellBonusMin)+"-"+ NumberUtils.getPrice(sellBonus);
        }
    }

    public Drawable getJoinBg(){
        return collectFlag ? Itn.getDrawable(R.drawable.big_remove_bg) : Itn.getDrawable(R.drawable.big_join_bg);
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public String getImgUrl() {
        return media != null ? media.getImgUrl() : null;
    }

    public boolean isVideo() {
        return media != null && media.isVideo();
    }

    public ProductCategory getProduct() {
        return product;
    }

    public Article setProduct(ProductCategory product) {
        this.product = product;
        return this;
    }

    public String getContent() {
        return content;
    }

    public Article setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Returns an empty string when there is no author, whereas getAuthorAvatar and getAuthorId
     * return null.
     */
    public String getArticleAuthor() {
        return author != null ? author.getName() : "";
    }

    public String getBuyNum() {
        return String.valueOf(NumberUtils.getFormatNumber(getDealTimes()));
    }

    public String getShareNum() {
        return String.valueOf(NumberUtils.getFormatNumber(getShareTimes()));
    }

    /**
     * Builds the article detail link from id, with the current user's id as the from parameter. A
     * null id is formatted as the text null, and getShareUrl builds the same link.
     */
    public String getArticleUrl() {
        String url = String.format("https://m.shop.example/article/detail?articleId=%s&from=%s", id, UserPlugin.getInstance().getUserId());
        return url;
    }

    public String getSell() {
        // With dealTimes 0 only the label is shown. With 12, the formatted count follows in
        // parentheses.
        String result = dealTimes > 0 ?  Itn.getStringById(R.string.article_selled)+"("+ NumberUtils.getFormatNumber(dealTimes)+")": Itn.getStringById(R.string.article_selled);
        return  result;

    }

    public String getJoin() {

        String result = collectFlag? Itn.getStringById(R.string.collected_wsn) : Itn.getStringById(R.string.collect_wsn);
        return result;
    }


    /**
     * A missing media item is treated as duration 0 before formatting.
     */
    public String getDuration() {
        int duration = 0;
        if (media != null) {
            duration = media.getDuration();
        }
        return NumberUtils.getDuration(duration);
    }


    /**
     * More than one product shows the count, and at least one shows the product block. A null list
     * counts as empty for both.
     */
    public boolean isDisplaySpuNum() {
       return productList != null && productList.size() > 1;
    }

    public boolean isDisplaySpu() {
        return productList != null && productList.size() > 0;
    }

    public String getSpuNum() {
        return productList != null ? String.valueOf(productList.size()) : "";
    }

    /**
     * Each getDisplaySpu getter and getFirstSpuId fills the max-bonus cache first. They fall back
     * to an empty string, or null for the id, when productList has no non-null entry.
     */
    public String getDisplaySpuPrice() {
        initSellBonusMaxProduct();
        return null != sellBonusMaxProduct ? sellBonusMaxProduct.getDisplayPrice() : "";
    }

    public String getDisplaySpuSavePrice() {
        initSellBonusMaxProduct();
        return null != sellBonusMaxProduct ? sellBonusMaxProduct.getDisplaySavePrice() : "";
    }

    public String getDisplaySpuTitle() {
        initSellBonusMaxProduct();
        return null != sellBonusMaxProduct ? sellBonusMaxProduct.getName() : "";
    }

    public String getDisplaySpuImg() {
        initSellBonusMaxProduct();
        return null != sellBonusMaxProduct ? sellBonusMaxProduct.getThumbnail() : "";
    }

    public String getFirstSpuId(){
        initSellBonusMaxProduct();
        return null != sellBonusMaxProduct ? sellBonusMaxProduct.getId() : null;
    }

    public int getCollectTimes() {
        return collectTimes;
    }

    public void setCollectTimes(int collectTimes) {
        // Negative counts are stored as 0. setShareTimes and setDealTimes do the same.
        this.collectTimes = collectTimes < 0 ? 0 : collectTimes;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ProductMedia getMedia() {
        return media;
    }

    public void setMedia(ProductMedia media) {
        this.media = media;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes < 0 ? 0 : shareTimes;
    }

    public int getDealTimes() {
        return dealTimes;
    }

    public void setDealTimes(int dealTimes) {
        this.dealTimes = dealTimes < 0 ? 0 : dealTimes;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public List<ProductCategory> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductCategory> productList) {
        this.productList = productList;
    }

    public int getProductSize() {
        return productList != null ? productList.size() : 0;
    }

    public Author getAuthor() {
        return author;
    }

    public Article setAuthor(Author author) {
        this.author = author;
        return this;
    }

    @Override
    public String getShareImage() {
        return media != null ? media.getImage() : null;
    }

    @Override
    public String getShareUrl(String thirdPlatform) {
        String url = String.format("https://m.shop.example/article/detail?articleId=%s&from=%s", id, UserPlugin.getInstance().getUserId());
        return url;
    }

    @Override
    public String getShareTitle() {
        return title;
    }

    @Override
    public String getShareSubTitle() {
        return brief;
    }

    @Override
    public String getShareThumbImage() {
        return getShareImage();
    }

    @Override
    public String getSharePrice() {
        return getMaxShareSavePrice();
    }

    @Override
    public String typeKey() {
        return "articleId";
    }

    @Override
    public void toShareImage(Context mContext) {
        ShareUtils.shareArticleImage(mContext, this);
    }

    @Override
    public String getShareTip() {
        return null;
    }

    /**
     * Uses the cached max-bonus product's share save price. Without one, it falls back to
     * sellBonus formatted as a price when positive, or to the literal "0".
     */
    private String getMaxShareSavePrice() {
        initSellBonusMaxProduct();
        return null != sellBonusMaxProduct ? sellBonusMaxProduct.getMaxShareSavePrice() : sellBonus > 0 ? NumberUtils.getPrice(sellBonus) : "0" ;
    }

    // Picks the product with the highest sell bonus, once
    private void initSellBonusMaxProduct(){
        // The pick is computed only while the cache is null, so changing productList afterwards
        // does not change it. With an empty or all-null list it stays null, and the scan repeats
        // on the next call.
        if (null == sellBonusMaxProduct){
            ProductCategory temp = null;
            // This local sellBonus shadows the field and starts at -1, so the first non-null
            // product with a bonus of 0 or more is taken. The strict > keeps the earliest of equal
            // bonuses; for example, bonuses 5, 9, 9 pick the product at index 1.
            int size = productList != null ? productList.size() : 0, sellBonus = -1;
            for (int i = 0; i < size; i++) {
                temp = productList.get(i);
                if (null != temp && temp.getSellBonus() > sellBonus){
                    sellBonus = temp.getSellBonus();
                    sellBonusMaxProduct = temp;
                }
            }
        }
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public String getAuthorName() {
        return null == author ? "" : author.getName();
    }

    @Override
    public String getAuthorAvater() {
        // Unlike getAuthorAvatar, this interface version returns an empty string when there is no
        // author.
        return null == author ? "" : author.getAvatar();
    }

    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }

    public int getScrollX() {
        return scrollX;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Article setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    public void setShowShareImageDialog(boolean showShareImageDialog) {
        this.showShareImageDialog = showShareImageDialog;
    }

    public boolean isShowShareImageDialog() {
        return showShareImageDialog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.feedId);
        dest.writeInt(this.theme);
        dest.writeString(this.id);
        dest.writeParcelable(this.media, flags);
        dest.writeString(this.title);
        dest.writeInt(this.shareTimes);
        dest.writeInt(this.dealTimes);
        dest.writeString(this.route);
        dest.writeTypedList(this.productList);
        // Booleans are stored as one byte, 1 for true, and are read back as true when nonzero.
        dest.writeByte(this.collectFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.brief);
        dest.writeInt(this.collectTimes);
        dest.writeParcelable(this.author, flags);
        dest.writeInt(this.sellBonus);
        dest.writeInt(this.sellBonusMin);
        dest.writeInt(this.online);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.scrollX);
        dest.writeParcelable(this.sellBonusMaxProduct, flags);
        dest.writeByte(this.showShareImageDialog ? (byte) 1 : (byte) 0);
        dest.writeString(this.content);
        dest.writeParcelable(this.product, flags);
        dest.writeString(this.createdAt);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Values from field
     * initializers, such as online, are overwritten by the parcelled ones.
     */
    protected Article(Parcel in) {
        this.feedId = in.readString();
        this.theme = in.readInt();
        this.id = in.readString();
        this.media = in.readParcelable(ProductMedia.class.getClassLoader());
        this.title = in.readString();
        this.shareTimes = in.readInt();
        this.dealTimes = in.readInt();
        this.route = in.readString();
        // createTypedArrayList pairs with writeTypedList and yields null when a null list was
        // written.
        this.productList = in.createTypedArrayList(ProductCategory.CREATOR);
        this.collectFlag = in.readByte() != 0;
        this.brief = in.readString();
        this.collectTimes = in.readInt();
        this.author = in.readParcelable(Author.class.getClassLoader());
        this.sellBonus = in.readInt();
        this.sellBonusMin = in.readInt();
        this.online = in.readInt();
        this.isOpen = in.readByte() != 0;
        this.enable = in.readByte() != 0;
        this.scrollX = in.readInt();
        this.sellBonusMaxProduct = in.readParcelable(ProductCategory.class.getClassLoader());
        this.showShareImageDialog = in.readByte() != 0;
        this.content = in.readString();
        this.product = in.readParcelable(ProductCategory.class.getClassLoader());
        this.createdAt = in.readString();
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel source) {
            return new Article(source);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };
}
