/*
 * Holds one article post as a data object that Android can parcel between components and that the
 * article share popup reads through the IArticle interface. Display getters derive text and images
 * from the nested author and media objects and fall back to null or an empty string when either is
 * absent. Counts and prices are formatted with NumberUtils. Share links are built from the article
 * id plus the current user's id and name, read from UserPlugin at call time, so the same item
 * yields different links for different signed-in users. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.selmetia.ds.common.data.article;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.share.ShareArticleImagePop;
import com.selmetia.ds.main.share.ShareUtils;

import java.util.List;

import tech.dalbero.sh.utils.NumberUtils;

/**
 * 晒单
 */

public class ArticleItem implements Parcelable, ShareArticleImagePop.IArticle {

    private String id;

    private List<ProductMedia> mediaList;

    private Author author;

    private String title;

    private String brief;

    private int dealTimes;

    private int shareTimes;

    private boolean collectFlag;

    private ProductMedia media;

    private int collectTimes;

    private int sellBonus;

    @Expose
    private boolean enable = true;

    /**
     * Travels through the parcel as its last byte and is set through a chained setter at the end
     * of the class.
     */
    private boolean showShareImageDialog;

    public String getAuthorId() {
        return author != null ? author.getId() : null;
    }

    public String getImageUrl() {
        return media != null ? media.getImage() : null;
    }

    public boolean isVideo() {
        return media != null && media.isVideo();
    }

    /**
     * Passes the media duration to NumberUtils unscaled, and 0 when there is no media, so the
     * result is always formatted text rather than a null check.
     */
    public String getDuration() {
        return NumberUtils.getDuration(media != null ? media.getDuration() : 0);
    }

    public String getArticleAuthor() {
        return author != null ? author.getName() : "";
    }

    /**
     * Both count getters pass the raw int through NumberUtils.getFormatNumber and then
     * String.valueOf to get display text.
     */
    public String getBuyNum() {
        return String.valueOf(NumberUtils.getFormatNumber(getDealTimes()));
    }

    public String getShareNum() {
        return String.valueOf(NumberUtils.getFormatNumber(getShareTimes()));
    }

    /**
     * Builds the same link as getShareUrl: the article id, then the current user's id and name,
     * read from UserPlugin on every call.
     */
    public String getArticleUrl() {
        return String.format("https://m.shop.example/article/detail?articleId=%s&from=%s&fromName=%s", id, UserPlugin.getInstance().getUserId(), UserPlugin.getInstance().getUserName());
    }

    public String getAuthorAvatar() {
        return author != null ? author.getAvatar() : null;
    }

    /**
     * Picks the remove background when the item is already collected and the join background
     * otherwise, so the button image follows setCollectFlag.
     */
    public Drawable getJoinDrawable() {
        return collectFlag ? Itn.getDrawable(R.drawable.remove_bg) : Itn.getDrawable(R.drawable.join_bg);
    }

    public ArticleItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ProductMedia> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<ProductMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public int getDealTimes() {
        return dealTimes;
    }

    public void setDealTimes(int dealTimes) {
        this.dealTimes = dealTimes;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public int getSellBonus() {
        return sellBonus;
    }

    /**
     * Returns this so the call can be chained, unlike most setters in this class.
     */
    public ArticleItem setSellBonus(int sellBonus) {
        this.sellBonus = sellBonus;
        return this;
    }

    public ProductMedia getMedia() {
        return media;
    }

    public void setMedia(ProductMedia media) {
        this.media = media;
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
        return getImageUrl();
    }

    @Override
    public String getSharePrice() {
        // sellBonus is an int amount that NumberUtils.getPrice turns into the price text on the
        // share card.
        return NumberUtils.getPrice(sellBonus);
    }

    /**
     * Names the key the share side pairs with the id; it matches the articleId parameter in the
     * share URL.
     */
    @Override
    public String typeKey() {
        return "articleId";
    }

    @Override
    public void toShareImage(Context context) {
        ShareUtils.shareArticleImage(context, this);
    }

    @Override
    public String getAuthorName() {
        return author == null ? "" : author.getName();
    }

    /**
     * Returns an empty string when there is no author, whereas getAuthorAvatar above returns null
     * in that case.
     */
    @Override
    public String getAuthorAvater() {
        return author == null ? "" : author.getAvatar();
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public String toString() {
        return "ArticleItem{" +
                "id='" + id + '\'' +
                ", mediaList=" + mediaList +
                ", author=" + author +
                ", title='" + title + '\'' +
                ", brief='" + brief + '\'' +
                ", dealTimes=" + dealTimes +
                ", shareTimes=" + shareTimes +
                ", collectFlag=" + collectFlag +
                ", media=" + media +
                '}';
    }

    public int getCollectTimes() {
        return collectTimes;
    }

    public void setCollectTimes(int collectTimes) {
        // Negative counts are stored as 0; the other counters in this class accept any value.
        this.collectTimes = collectTimes >= 0 ? collectTimes : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeTypedList(this.mediaList);
        dest.writeParcelable(this.author, flags);
        dest.writeString(this.title);
        dest.writeString(this.brief);
        dest.writeInt(this.dealTimes);
        dest.writeInt(this.shareTimes);
        dest.writeByte(this.collectFlag ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.media, flags);
        dest.writeInt(this.collectTimes);
        dest.writeInt(this.sellBonus);
        dest.writeByte(this.enable ? (byte) 1 : (byte) 0);
        dest.writeByte(showShareImageDialog ? (byte) 1 : (byte) 0);
    }

    protected ArticleItem(Parcel in) {
        this.id = in.readString();
        // Rebuilds the media list through ProductMedia.CREATOR to match writeTypedList on the
        // write side.
        this.mediaList = in.createTypedArrayList(ProductMedia.CREATOR);
        this.author = in.readParcelable(Author.class.getClassLoader());
        this.title = in.readString();
        this.brief = in.readString();
        this.dealTimes = in.readInt();
        this.shareTimes = in.readInt();
        this.collectFlag = in.readByte() != 0;
        this.media = in.readParcelable(ProductMedia.class.getClassLoader());
        this.collectTimes = in.readInt();
        this.sellBonus = in.readInt();
        this.enable = in.readByte() != 0;
        this.showShareImageDialog = in.readByte() != 0;
    }

    public static final Creator<ArticleItem> CREATOR = new Creator<ArticleItem>() {
        @Override
        public ArticleItem createFromParcel(Parcel source) {
            return new ArticleItem(source);
        }

        @Override
        public ArticleItem[] newArray(int size) {
            return new ArticleItem[size];
        }
    };

    public boolean isShowShareImageDialog() {
        return showShareImageDialog;
    }

    public ArticleItem setShowShareImageDialog(boolean showShareImageDialog) {
        this.showShareImageDialog = showShareImageDialog;
        return this;
    }
}
