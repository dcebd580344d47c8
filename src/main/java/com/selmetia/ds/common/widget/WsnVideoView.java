/*
 * Extends the app's VideoView to pass play starts and state changes on to an optional listener,
 * and to react to network changes. Network state 3 shows a failure toast. State 2 pauses playback
 * and asks for confirmation, unless the user already agreed for the current video. Setting a new
 * video clears that agreement.
 */
package com.selmetia.ds.common.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.AlertDialogUtils;

import tech.dalbero.sh.widget.media.IVideoBean;
import tech.dalbero.sh.widget.media.VideoView;
import tech.dalbero.sh.widget.toast.Toast;

/**
 * 对 VideoView 的扩展
 */

public class WsnVideoView extends VideoView {
    private OnVideoStateChangeListner mOnVideoStateChangeListner;
    /**
     * -2 differs from any state reported so far, so the first real state is passed on.
     */
    private int lastState = -2;
    private boolean igonMobileNet;

    public WsnVideoView(@NonNull Context context) {
        super(context);
    }

    public WsnVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WsnVideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

  @Override
  public void setVideo(IVideoBean video) {
    super.setVideo(video);
    // Each new video asks about mobile data again.
    igonMobileNet = false;
  }

  @Override
  public void onPlay(IVideoBean video) {
    super.onPlay(video);
    if (mOnVideoStateChangeListner != null) {
      mOnVideoStateChangeListner.onPlaying(video);
    }
  }

  @Override
  public void onStateChange(int state) {
    super.onStateChange(state);
    // Duplicate states are filtered. lastState changes only while a listener is set, so states
    // seen without a listener do not suppress later reports.
    if (lastState != state) {
      if (mOnVideoStateChangeListner != null) {
        lastState = state;
        // fullScreen is an inherited field read at the moment of the change.
        mOnVideoStateChangeListner.onStateChange(state, fullScreen);
      }
    }
  }

  @Override
  public void onNetChange(int iNetState) {
    super.onNetChange(iNetState);
    switch (iNetState) {
      // 无网络
      case 3:
        Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.network_err));
        break;
      // 移动网络
      case 2:
        if (!igonMobileNet) {
          pause();
          AlertDialogUtils.builder(Itn.getStringById(R.string.mobile_nerwork_video))
            .sureText(R.string.yes)
            .sureAction(new Runnable() {
              @Override
              public void run() {
                // Agreeing sets the flag before resuming, so later mobile-network events for this
                // video skip the dialog. Choosing no leaves the video paused.
                igonMobileNet = true;
                play(false);
              }
            })
            .cancelText(R.string.no)
            .build()
            .show(getContext());
        }
        break;
    }
  }

    public interface OnVideoStateChangeListner {
        void onPlaying(IVideoBean video);

        void onStateChange(int state, boolean fullScreen);
    }

    public WsnVideoView setOnVideoStateChangeListner(OnVideoStateChangeListner onVideoStateChangeListner) {
        this.mOnVideoStateChangeListner = onVideoStateChangeListner;
        return this;
    }
}
