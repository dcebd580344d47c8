/*
 * Describes one carousel or gallery item: a picture or, when videoUrl is non-empty, a video whose
 * image serves as the cover. isVideo derives the kind from videoUrl alone, so no separate type
 * flag is stored. The class is Parcelable and is nested inside StartkitDetail's media list.
 */
package com.selmetia.ds.common.data.product;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 一张图片或一段视频：image是图片（视频时为封面），videoUrl非空即为视频，duration为视频时长，
 * route为轮播图点击时的跳转地址
 */
public class ProductMedia implements Parcelable {

    private String image;
    private String videoUrl;
    private int duration;
    private String route;

    public ProductMedia() {
    }

    /**
     * Creates an image-only item. videoUrl stays null, so isVideo returns false.
     */
    public ProductMedia(String image) {
        this.image = image;
    }

    public ProductMedia(String image, String videoUrl) {
        this.image = image;
        this.videoUrl = videoUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * The same picture as getImage, under the name the list and banner code reads.
     */
    public String getImgUrl() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isVideo() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so either one counts as
        // not a video.
        return !TextUtils.isEmpty(videoUrl);
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four fields go out in a fixed order: image, videoUrl, the int duration, then route. The
        // Parcel constructor reads the same sequence, so both sides must change together whenever
        // a field is added.
        dest.writeString(this.image);
        dest.writeString(this.videoUrl);
        dest.writeInt(this.duration);
        dest.writeString(this.route);
    }

    protected ProductMedia(Parcel in) {
        this.image = in.readString();
        this.videoUrl = in.readString();
        this.duration = in.readInt();
        this.route = in.readString();
    }

    public static final Creator<ProductMedia> CREATOR = new Creator<ProductMedia>() {
        @Override
        public ProductMedia createFromParcel(Parcel source) {
            return new ProductMedia(source);
        }

        @Override
        public ProductMedia[] newArray(int size) {
            return new ProductMedia[size];
        }
    };
}
