/*
 * Fragment routed by the path "videoPlayer" that plays one video as soon as its views are bound.
 * The video comes from the "parcelable" argument, or failing that from the "url" and "image"
 * strings wrapped in a SimpleVideoBean. With no arguments or an empty URL the view gets null.
 * Going back pauses the view after the base handling, and the background color comes from
 * color_000000.
 */
package com.selmetia.ds.common.widget.video;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.databinding.VideoPlayerFragmentBinding;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.media.IVideoBean;

@Path("videoPlayer")
public class VideoPlayerFragment extends DsrDbFragment<VideoPlayerFragmentBinding> {
    private boolean isPlaying = true;

    @Override
    protected int getLayoutId() {
        return R.layout.video_player_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        IVideoBean videoBean = null;
        if (getArguments() != null) {
            videoBean = getArguments().getParcelable("parcelable");
            if (videoBean == null) {
                String url = getArguments().getString("url");
                String image = getArguments().getString("image");
                // An empty or missing URL leaves videoBean null rather than building a bean with
                // no source.
                if (!TextUtils.isEmpty(url)) {
                    videoBean = new SimpleVideoBean(url,image);
                }

            }

        }
        mDataBinding.video.setVideo(videoBean);
        mDataBinding.video.play(true);
    }


    @Override
    protected void superOnBackPressed() {
        super.superOnBackPressed();
        mDataBinding.video.pause();
    }

    /**
     * The body is empty, so activity results that reach this fragment are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected int getBackgroundColor() {
        return R.color.color_000000;
    }

    /**
     * Minimal bean made from a URL and a cover image, with no title. Only the URL is written to
     * the Parcel, so an instance rebuilt through CREATOR has a null cover.
     */
    static class SimpleVideoBean implements IVideoBean {
        private String url;
        private String thumbnail;

        public SimpleVideoBean(String url, String image) {
            this.url = url;
            thumbnail = image;
        }

        @Override
        public String getVideoUrl() {
            return url;
        }

        @Override
        public String getCoverUrl() {
            return thumbnail;
        }

        @Override
        public String getTitle() {
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
        }

        protected SimpleVideoBean(Parcel in) {
            this.url = in.readString();
        }

        public static final Parcelable.Creator<SimpleVideoBean> CREATOR = new Parcelable.Creator<SimpleVideoBean>() {
            @Override
            public SimpleVideoBean createFromParcel(Parcel source) {
                return new SimpleVideoBean(source);
            }

            @Override
            public SimpleVideoBean[] newArray(int size) {
                return new SimpleVideoBean[size];
            }
        };
    }
}
