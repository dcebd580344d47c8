/*
 * Builds carousel pages from a list of ProductMedia. A video item becomes a WsnVideoView whose
 * state changes drive the indicator listener, and any other item, including null, becomes a
 * center-cropped image. Video views are kept per position in mVideoViews so that onStopPlay can
 * pause every page for a position. keepVideoView prunes views that have left the pager each time a
 * new one is added. ThumbVideo passes the cover and url to the player as an IVideoBean.
 */
package com.selmetia.ds.selection.spu.detail;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.widget.WsnVideoView;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.cycle.BaseCycleViewModel;
import tech.dalbero.sh.widget.media.IVideoBean;

/**
 * Header carousel of a product's pictures and videos: a picture page shows the image, a video page
 * plays inline. The page dots are hidden while a video is loading or playing.
 */
public class SpuThumbViewModel extends BaseCycleViewModel<ProductMedia> {

    /**
     * May be null, in which case state changes leave the dots as they are.
     */
    private final OnIndicatoeListener mListener;
    // the video views made for each position; a position can have several pages in the loop
    private final SparseArray<List<WsnVideoView>> mVideoViews = new SparseArray<>();

    public SpuThumbViewModel(List<ProductMedia> list, OnIndicatoeListener listener) {
        super(list);
        mListener = listener;
    }

    @Override
    protected View onCreatView(int position, ProductMedia media) {
        // A null media falls through to the image branch and loads a null url.
        if (media != null && media.isVideo()) {
            WsnVideoView videoView = new WsnVideoView(getContext());
            videoView.setVideo(new ThumbVideo(media.getImage(), media.getVideoUrl()));
            // onPlaying is left empty; only onStateChange affects the dots.
            videoView.setOnVideoStateChangeListner(new WsnVideoView.OnVideoStateChangeListner() {
                @Override
                public void onPlaying(IVideoBean video) {
                }

                @Override
                public void onStateChange(int state, boolean fullScreen) {
                    if (mListener != null) {
                        // 1 preparing, 3 playing
                        mListener.onIndicator(state != 1 && state != 3);
                    }
                }
            });
            // Registered before the view is returned, so onStopPlay can reach it as soon as it is
            // shown.
            keepVideoView(position, videoView);
            return videoView;
        }
        ImageView img = new ImageView(getContext());
        img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        DataBindingUtils.loadImg(img, media != null ? media.getImage() : null, Constant.SCREEN_WIDTH);
        return img;
    }

    private void keepVideoView(int position, WsnVideoView videoView) {
        List<WsnVideoView> views = mVideoViews.get(position);
        // Created lazily, so positions that never had a video have no entry.
        if (views == null) {
            views = new ArrayList<>();
            mVideoViews.put(position, views);
        }
        // pages the pager has removed have no parent any more
        for (int i = views.size() - 1; i >= 0; i--) {
            // Iterating from the end keeps the remaining indexes valid while views are removed.
            if (views.get(i).getParent() == null) {
                views.remove(i);
            }
        }
        // Added after pruning, because the new view has no parent yet and would otherwise be
        // removed at once.
        views.add(videoView);
    }

    /**
     * Pauses the video shown at position, if that page is a video.
     */
    public void onStopPlay(int position) {
        // Positions without a video have no entry, so nothing is paused.
        List<WsnVideoView> views = mVideoViews.get(position);
        if (views != null) {
            // Pauses every kept copy, since the loop can show the same position on more than one
            // page.
            for (WsnVideoView view : views) {
                view.pause();
            }
        }
    }

    public interface OnIndicatoeListener {
        /**
         * Whether the carousel's page dots should show.
         */
        void onIndicator(boolean isVisible);
    }

    private static class ThumbVideo implements IVideoBean {
        private String cover;
        private String url;

        ThumbVideo(String cover, String url) {
            this.cover = cover;
            this.url = url;
        }

        @Override
        public String getTitle() {
            // Carousel videos carry no title.
            return null;
        }

        @Override
        public String getCoverUrl() {
            return cover;
        }

        @Override
        public String getVideoUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, cover then url, must match the read order in the Parcel
            // constructor.
            dest.writeString(cover);
            dest.writeString(url);
        }

        ThumbVideo(Parcel in) {
            cover = in.readString();
            url = in.readString();
        }

        /**
         * Rebuilds ThumbVideo from a Parcel, as a Parcelable requires.
         */
        public static final Parcelable.Creator<ThumbVideo> CREATOR = new Parcelable.Creator<ThumbVideo>() {
            @Override
            public ThumbVideo createFromParcel(Parcel source) {
                return new ThumbVideo(source);
            }

            @Override
            public ThumbVideo[] newArray(int size) {
                return new ThumbVideo[size];
            }
        };
    }
}
