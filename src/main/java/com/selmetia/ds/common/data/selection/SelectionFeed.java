/*
 * Holds one entry of the curated feed: a post with media, an author and a list of products. It
 * exposes the entry to list rows and, through IArticle, to the article share popup. Much of the
 * display text depends on one chosen product, the one with the highest sell bonus.
 * initSellBonusMaxProduct finds it lazily on first use and keeps it in sellBonusMaxProduct, and
 * the share price, spu title, image and id all read from it. getArticleItem copies a subset of
 * fields into an ArticleItem, and the parcel carries the cached product along with the data.
 */
package com.selmetia.ds.common.data.selection;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.article.ArticleItem;
import com.selmetia.ds.common.data.article.Author;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.share.ShareArticleImagePop;
import com.selmetia.ds.main.share.ShareUtils;

import java.util.List;

import tech.dalbero.sh.utils.NumberUtils;

/**
 * 精选列表
 */

public class SelectionFeed implements Parcelable, ShareArticleImagePop.IArticle {

    private int feedId;

    private int theme;

    private String id;

    private ProductMedia media;

    private String title;

    private int shareTimes;

    private int dealTimes;

    private String route;

    private List<ProductCategory> productList;

    private boolean collectFlag;

    private String brief;

    private int collectTimes;

    private Author author;

    /**
     * Carried through the parcel like the data fields, together with enable and scrollX.
     */
    @Expose
    private boolean isOpen;

    public int getSellBonus() {
        return sellBonus;
    }

    public void setSellBonus(int sellBonus) {
        this.sellBonus = sellBonus;
    }

    public int getSellBonusMin() {
        return sellBonusMin;
    }

    public void setSellBonusMin(int sellBonusMin) {
        this.sellBonusMin = sellBonusMin;
    }

    /**
     * sellBonus and sellBonusMin bound the saving range shown by getSaveMoney; neither setter
     * clamps or orders them.
     */
    private int sellBonus;

    private int sellBonusMin;

    @Expose
    private boolean enable = true;
    
    /**
     * Cache filled by initSellBonusMaxProduct, where null means no product has been found yet.
     * setProductList does not clear it, so once found it stays even if the list is replaced.
     */
    @Expose
    private ProductCategory sellBonusMaxProduct;

    @Expose
    private int scrollX;

    /**
     * Copies title, collect flag, brief, counts, media and id into a new ArticleItem; author,
     * collectTimes and the product list are not copied. Its sellBonus is the highest product
     * bonus, or 0 with no product, because getMaxShareSavePriceInt runs the lazy lookup first.
     */
    public ArticleItem getArticleItem() {
        ArticleItem articleItem = new ArticleItem();
        articleItem.setTitle(title);
        articleItem.setCollectFlag(collectFlag);
        articleItem.setBrief(brief);
        articleItem.setDealTimes(dealTimes);
        articleItem.setMedia(media);
        articleItem.setShareTimes(shareTimes);
        articleItem.setSellBonus(getMaxShareSavePriceInt());
        articleItem.setId(id);
        return articleItem;
    }

    public String getAuthorId() {
        return author != null ? author.getId() : null;
    }

    /**
     * With equal bounds it shows one price; otherwise it shows a min-max range. If the bounds
     * arrive reversed, the fields themselves are swapped, so the change persists. For example,
     * sellBonusMin 800 and sellBonus 500 become 500 and 800, and the text ends with
     * getPrice(500)-getPrice(800).
     */
    public String getSaveMoney() {
        String saveMoney;
        if (sellBonusMin == sellBonus) {
            saveMoney = Itn.getStringById(R.string.one_spu_save_money) + " ￥" + NumberUtils.getPrice(sellBonus);
        } else {
            if (sellBonusMin > sellBonus) {
                int temp = sellBonus;
                sellBonus = sellBonusMin;
                sellBonusMin = temp;
            }
            saveMoney = Itn.getStringById(R.string.one_spu_save_money) + " ￥" + NumberUtils.getPrice(sellBonusMin) + "-" + NumberUtils.getPrice(sellBonus);
        }
        return saveMoney;
    }

    public Drawable getJoinBg() {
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

    /**
     * Unlike ArticleItem.isVideo, this also needs a positive duration, so media flagged as video
     * with duration 0 reports false.
     */
    public boolean isVideo() {
        return media != null && media.isVideo() && media.getDuration() > 0;
    }

    /**
     * Appends the count in parentheses only when dealTimes is above 0; otherwise it returns just
     * the label.
     */
    public String getSell() {
        return dealTimes > 0 ? Itn.getStringById(R.string.article_selled) + "(" + NumberUtils.getFormatNumber(dealTimes) + ")" : Itn.getStringById(R.string.article_selled);
    }

    public String getJoin() {
        return collectFlag ? Itn.getStringById(R.string.collected_wsn) : Itn.getStringById(R.string.collect_wsn);
    }

    /**
     * Scales the media duration by 1000 before formatting, where ArticleItem passes it unscaled;
     * with no media it formats 0.
     */
    public String getDuration() {
        return NumberUtils.getDuration(media != null ? media.getDuration() * 1000 : 0);
    }

    /**
     * The count badge needs at least two products, while isDisplaySpu needs one; a null list
     * counts as none.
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
     * Each spu getter runs the lazy lookup first. It returns an empty string when no product
     * qualifies, or null in the case of getFirstSpuId.
     */
    public String getDisplaySpuPrice() {
        initSellBonusMaxProduct();
        return sellBonusMaxProduct != null ? sellBonusMaxProduct.getDisplayPrice() : "";
    }

    public String getDisplaySpuSavePrice() {
        initSellBonusMaxProduct();
        return sellBonusMaxProduct != null ? sellBonusMaxProduct.getDisplaySavePrice() : "";
    }

    public String getDisplaySpuTitle() {
        initSellBonusMaxProduct();
        return sellBonusMaxProduct != null ? sellBonusMaxProduct.getName() : "";
    }

    public String getDisplaySpuImg() {
        initSellBonusMaxProduct();
        return sellBonusMaxProduct != null ? sellBonusMaxProduct.getThumbnail() : "";
    }

    public String getFirstSpuId() {
        initSellBonusMaxProduct();
        return sellBonusMaxProduct != null ? sellBonusMaxProduct.getId() : null;
    }

    public int getCollectTimes() {
        return collectTimes;
    }

    public void setCollectTimes(int collectTimes) {
        this.collectTimes = collectTimes >= 0 ? collectTimes : 0;
    }


    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getFeedId() {
        return feedId;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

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
        // Negative share and deal counts are stored as 0.
        this.shareTimes = shareTimes >= 0 ? shareTimes : 0;
    }

    public int getDealTimes() {
        return dealTimes;
    }

    public void setDealTimes(int dealTimes) {
        this.dealTimes = dealTimes >= 0 ? dealTimes : 0;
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

    public SelectionFeed setAuthor(Author author) {
        this.author = author;
        return this;
    }

    public SelectionFeed() {
    }

    @Override
    public String getShareImage() {
        return media != null ? media.getImage() : null;
    }

    @Override
    public String getShareUrl(String platform) {
        return String.format("https://m.shop.example/article/detail?articleId=%s&from=%s&fromName=%s", id, UserPlugin.getInstance().getUserId(), UserPlugin.getInstance().getUserName());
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
        // The share price is the chosen product's own max share save text, not sellBonus or the
        // range from getSaveMoney.
        return getMaxShareSavePrice();
    }

    @Override
    public String typeKey() {
        return "articleId";
    }

    @Override
    public void toShareImage(Context context) {
        ShareUtils.shareArticleImage(context, this);
    }

    private String getMaxShareSavePrice() {
        initSellBonusMaxProduct();
        return sellBonusMaxProduct != null ? sellBonusMaxProduct.getMaxShareSavePrice() : "";
    }

    private int getMaxShareSavePriceInt() {
        initSellBonusMaxProduct();
        return sellBonusMaxProduct != null ? sellBonusMaxProduct.getSellBonus() : 0;
    }

    /**
     * Scans productList once, skipping null entries, and keeps the first product with the strictly
     * highest sell bonus. Starting from -1 lets a product with bonus 0 win. For bonuses 300, 500,
     * 500 it picks the second product, because the tie does not replace it. With a null or empty
     * list the field stays null and the scan repeats on the next call.
     */
    private void initSellBonusMaxProduct() {
        if (sellBonusMaxProduct == null) {
            int sellBonus = -1;
            int length = productList != null ? productList.size() : 0;
            for (int i = 0; i < length; i++) {
                ProductCategory product = productList.get(i);
                if (product == null) continue;
                int temp = product.getSellBonus();
                if (temp > sellBonus) {
                    sellBonus = temp;
                    sellBonusMaxProduct = product;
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
        return author == null ? "" : author.getName();
    }

    @Override
    public String getAuthorAvater() {
        return author == null ? "" : author.getAvatar();
    }

    public void setScrollX(int scrollX) {
        this.scrollX = scrollX;
    }

    public int getScrollX() {
        return scrollX;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.feedId);
        dest.writeInt(this.theme);
        dest.writeString(this.id);
        dest.writeParcelable(this.media, flags);
        dest.writeString(this.title);
        dest.writeInt(this.shareTimes);
        dest.writeInt(this.dealTimes);
        dest.writeString(this.route);
        dest.writeTypedList(this.productList);
        dest.writeByte(this.collectFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.brief);
        dest.writeInt(this.collectTimes);
        dest.writeParcelable(this.author, flags);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.scrollX);
        dest.writeParcelable(this.sellBonusMaxProduct, flags);
        dest.writeInt(this.sellBonus);
        dest.writeInt(this.sellBonusMin);
    }

    protected SelectionFeed(Parcel in) {
        this.feedId = in.readInt();
        this.theme = in.readInt();
        this.id = in.readString();
        this.media = in.readParcelable(ProductMedia.class.getClassLoader());
        this.title = in.readString();
        this.shareTimes = in.readInt();
        this.dealTimes = in.readInt();
        this.route = in.readString();
        // Rebuilds products with ProductCategory.CREATOR to match writeTypedList; a null list
        // written out is read back as null.
        this.productList = in.createTypedArrayList(ProductCategory.CREATOR);
        this.collectFlag = in.readByte() != 0;
        this.brief = in.readString();
        this.collectTimes = in.readInt();
        this.author = in.readParcelable(Author.class.getClassLoader());
        this.isOpen = in.readByte() != 0;
        this.enable = in.readByte() != 0;
        this.scrollX = in.readInt();
        this.sellBonusMaxProduct = in.readParcelable(ProductCategory.class.getClassLoader());
        this.sellBonus = in.readInt();
        this.sellBonusMin = in.readInt();
    }

    public static final Creator<SelectionFeed> CREATOR = new Creator<SelectionFeed>() {
        @Override
        public SelectionFeed createFromParcel(Parcel source) {
            return new SelectionFeed(source);
        }

        @Override
        public SelectionFeed[] newArray(int size) {
            return new SelectionFeed[size];
        }
    };
}
