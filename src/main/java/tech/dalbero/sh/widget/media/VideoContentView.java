/*
 * Builds the inline video player UI on top of a WsnPlayer that reports back through the
 * IUIChangeLisentner callbacks. The layout holds a cover, a loading spinner, a start button, a
 * seek bar, time labels and two toolbars. The player view is placed into the container only when
 * play runs, and adding or removing it there registers or unregisters with the MediaManager
 * singleton. State callbacks from the player decide which controls show, and a Handler hides the
 * toolbars 3000 ms after they appear. Fullscreen and back taps go to an external click listener,
 * while play, state and network events go to an optional OnPlayLisentner.
 */
package tech.dalbero.sh.widget.media;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import tech.dalbero.sh.R;
import tech.dalbero.sh.utils.LoadImgUtils;
import tech.dalbero.sh.utils.NetUtils;

public class VideoContentView extends FrameLayout implements IUIChangeLisentner, MediaState, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Created once in initView and reused for every bean; it stays outside the view tree until
     * play adds it to the container.
     */
    private WsnPlayer mWsnPlayer;
    private View contentView;
    private SeekBar progressBar;
    private View.OnClickListener changeScreenListner;
    private TextView currentTimeTextView, totalTimeTextView;
    private ImageView startButton, fullscreenButton;
    private LinearLayout container;
    private ViewGroup topContainer;
    private ProgressBar bottomProgress, loding;
    private ViewGroup bottomContainer;
    /**
     * Null until setVideoBean runs, and play returns at once while it is null.
     */
    private IVideoBean videoBean;
    private ImageView ivCover, ivBack;
    private TextView tvTitle;
    private OnPlayLisentner mOnPlayLisentner;

    /**
     * Every constructor ends in initView, so all child views and the player exist before any
     * setter can be called.
     */
    public VideoContentView(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideoContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout to it and returns the root, so
        // contentView is this view itself and its click listener gets taps that no child consumes.
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_video, this);
        contentView.setBackgroundColor(Color.BLACK);
        contentView.setOnClickListener(this);
        currentTimeTextView = findViewById(R.id.current);
        totalTimeTextView = findViewById(R.id.total);
        startButton = findViewById(R.id.start);
        fullscreenButton = findViewById(R.id.fullscreen);
        progressBar = findViewById(R.id.bottom_seek_progress);
        bottomProgress = findViewById(R.id.bottom_progress);
        bottomContainer = findViewById(R.id.layout_bottom);
        loding = findViewById(R.id.loading);
        mWsnPlayer = new WsnPlayer(getContext());
        // Registering this view as the player's listener is what lets WsnPlayer.checkValib match
        // it against the MediaManager's current listener.
        mWsnPlayer.setIuiChangeLisentner(this);
        container = findViewById(R.id.container);
        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        ivCover = findViewById(R.id.iv_cover);
        topContainer = findViewById(R.id.top_contaner);
        ivBack = findViewById(R.id.iv_back_fullscreen);
        ivBack.setOnClickListener(this);
        tvTitle = findViewById(R.id.tv_title);
        setBackgroundColor(Color.BLACK);

        init();
        // The container only ever receives the player, so this listener ties MediaManager
        // registration to whether the player is in the view tree.
        container.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child == mWsnPlayer) {
                    Log.e("VideoContentView", "onChildViewAdded2() called with: parent = [" + parent + "], child = [" + child + "]");
                    MediaManager.getInstance().registReciver(getContext());
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (child == mWsnPlayer) {
                    Log.e("VideoContentView", "onChildViewRemoved2() called with: parent = [" + parent + "], child = [" + child + "]");
                    // Any exception from unregistering is swallowed, so removing the player during
                    // a reset never throws.
                    try {
                        MediaManager.getInstance().unReistReciver(getContext());
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Null input is replaced by a new SimpleVideoBean whose getters all return null, so the URL
     * becomes null and the title is cleared. Because a new instance is made each time, passing
     * null twice still counts as a change.
     */
    public void setVideoBean(@Nullable IVideoBean videoBean) {
        if (videoBean == null) {
            videoBean = new SimpleVideoBean();
        }
        // The check compares references, so an equal but distinct bean object still resets the
        // player.
        if (this.videoBean != videoBean) {
            this.videoBean = videoBean;
            mWsnPlayer.setUrl(videoBean.getVideoUrl());
            tvTitle.setText(videoBean.getTitle());
            LoadImgUtils.loadBitmap(ivCover, videoBean.getCoverUrl(), R.drawable.v_cover);
            // Running the state 0 path removes the player from the container, which unregisters it
            // through the hierarchy listener, and restores the cover and play icon. The
            // OnPlayLisentner also receives state 0, but no onPlay, since the previous state is 0.
            this.onStateChange(0, 0);
        }
    }

    private void removeVideo() {
        // The guard means removeAllViews, and the child-removed callback it triggers, only run
        // while the player is attached.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
    }

    /**
     * Returns the controls to their idle look: cover and play icon shown; bottom toolbar, spinner
     * and thin progress bar hidden. The top container is left as it was.
     */
    public void resetUI(boolean needRemove) {
        if (needRemove) {
            removeVideo();
        }
        ivCover.setVisibility(VISIBLE);
        bottomContainer.setVisibility(GONE);
        startButton.setVisibility(VISIBLE);
        loding.setVisibility(GONE);
        startButton.setImageResource(R.drawable.v_click_play_selector);
        bottomProgress.setVisibility(GONE);
    }

    @Override
    public void onStateChange(int prestate, int state) {
        Log.d("qianjujun", "state:" + state);
        if (mOnPlayLisentner != null) {
            // onPlay fires on entering state 3 from state 4, or from state 1 while the position is
            // still 0. For example, 1 to 3 at position 0 reports a start, but 1 to 3 after a
            // mid-video seek does not.
            if ((prestate == 4 || (prestate == 1 && mWsnPlayer.getCurrentPosition() == 0)) && state == 3) {
                mOnPlayLisentner.onPlay(videoBean);
            }
            mOnPlayLisentner.onStateChange(state);
        }
        switch (state) {
            case 3:
                // The bars are shown first and then scheduled to hide after 3000 ms, so entering
                // state 3 briefly reveals the controls with the pause icon.
                showToolView();
                ivCover.setVisibility(GONE);
                loding.setVisibility(GONE);
                startButton.setImageResource(R.drawable.v_click_pause_selector);
                hideToolView();
                break;
            case 1:
                // The cover stays visible during state 1 only when the position is still 0.
                ivCover.setVisibility(mWsnPlayer.getCurrentPosition() > 0 ? GONE : VISIBLE);
                loding.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                break;
            case 4:
                // No hide is scheduled in state 4, so the top bar and play icon stay on screen.
                // The bottom bar is forced hidden even though showToolView may have just set it.
                showToolView();
                ivCover.setVisibility(GONE);
                bottomContainer.setVisibility(GONE);
                topContainer.setVisibility(VISIBLE);
                startButton.setVisibility(VISIBLE);
                startButton.setImageResource(R.drawable.v_click_play_selector);
                break;
            case 5:
                // State 5 resets the controls but keeps the player in the container; state 0 also
                // removes it.
                resetUI(false);
                break;
            case 0:
                resetUI(true);
                break;
            default:
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // The percent is passed unchanged as secondary progress to both the seek bar and the thin
        // bar.
        progressBar.setSecondaryProgress(percent);
        bottomProgress.setSecondaryProgress(percent);
    }

    @Override
    public void onProgressChange(int current, String currentTimeStr, String totalTimeStr) {
        bottomProgress.setProgress(current);
        progressBar.setProgress(current);
        currentTimeTextView.setText(currentTimeStr);
        totalTimeTextView.setText(totalTimeStr);

    }

    @Override
    public void onNetChange(int netState) {
        Log.d("VideoContentView", "onNetChange() called with: netState = [" + netState + "]");
        // Only forwards the event; this view changes no UI for network states.
        if (mOnPlayLisentner != null) {
            mOnPlayLisentner.onNetChange(netState);
        }
    }

    private void init() {
        currentTimeTextView.setText("00:00");
        totalTimeTextView.setText("00:00");
    }

    @Override
    public void onClick(View v) {
        // A tap on the view itself while playing toggles the bars: a visible bottom bar is hidden
        // at once, otherwise the bars are shown with a new 3000 ms timer. When not playing, the
        // tap starts playback with the network check.
        if (v == contentView) {
            if (mWsnPlayer.isPlaying()) {
                if (bottomContainer.getVisibility() == VISIBLE) {
                    hideTool.run();
                } else {
                    showToolView();
                    hideToolView();
                }
            } else {
                play(true);
            }

        } else if (v.getId() == R.id.start) {
            play(true);
        } else if (v.getId() == R.id.fullscreen) {
            // Both the fullscreen button and the back icon pass the tapped view on. Nothing
            // happens if no listener is set.
            if (changeScreenListner != null) {
                changeScreenListner.onClick(fullscreenButton);
            }
        } else if (v.getId() == R.id.iv_back_fullscreen) {
            if (changeScreenListner != null) {
                changeScreenListner.onClick(ivBack);
            }
        }
    }

    /**
     * Only hideTool is ever posted here; all pending callbacks are dropped on detach.
     */
    private Handler mHandler = new Handler();

    void hideToolView() {
        // Clearing all callbacks first means repeated calls restart the 3000 ms countdown rather
        // than queueing several hides.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(hideTool, 3000);
    }

    private Runnable hideTool = new Runnable() {
        @Override
        public void run() {
            // Once hidden, the start button stays only when not playing, and the thin progress bar
            // takes the bottom bar's place.
            startButton.setVisibility(mWsnPlayer.isPlaying() ? GONE : VISIBLE);
            bottomContainer.setVisibility(GONE);
            topContainer.setVisibility(GONE);
            bottomProgress.setVisibility(VISIBLE);
        }
    };

    private void showToolView() {
        startButton.setVisibility(VISIBLE);
        // The bottom bar shows only while playing, and the thin bar shows exactly when the bottom
        // bar does not, so only one of the two is visible.
        bottomContainer.setVisibility(mWsnPlayer.isPlaying() ? VISIBLE : GONE);
        topContainer.setVisibility(VISIBLE);
        bottomProgress.setVisibility(bottomContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek. Progress set from onProgressChange reports fromUser as false, so
        // it does not loop back into a seek.
        if (fromUser) {
            seekTo(progress);
        }
    }

    private void seekTo(int progress) {
        mWsnPlayer.seekToProgress(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    public VideoContentView setChangeScreenListner(OnClickListener changeScreenListner) {
        this.changeScreenListner = changeScreenListner;
        return this;
    }

    /**
     * When true, the player will not pause on the next surface destruction, for example when this
     * view is moved to another parent.
     */
    public void needContinueStateWhenSurfaceDestory(boolean state) {
        mWsnPlayer.needContinueStateWhenSurfaceDestory(state);
    }

    void pause() {
        mWsnPlayer.pause();
    }

    void start() {
        mWsnPlayer.start();
    }

    void play() {
        play(false);
    }

    void play(boolean checkNet) {
        if (videoBean == null) return;
        // Playing already, or checkNet being false, skips the network check. Otherwise no network
        // reports 3, a mobile network reports 2, and only any other network allows play. For
        // example, play(true) while stopped on mobile reports 2 and returns; play(false) then
        // starts anyway.
        boolean pass = mWsnPlayer.isPlaying() || !checkNet;
        if (!pass) {
            if (!NetUtils.isNetwork()) {
                onNetChange(3);
            } else if (NetUtils.isMobileNetwork()) {
                onNetChange(2);
            } else {
                pass = true;
            }
        }
        if (pass) {
            // The player is added once at full size, which also triggers the MediaManager
            // registration; later calls reuse it.
            if (container.getChildCount() == 0) {
                container.addView(mWsnPlayer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            mWsnPlayer.paly();
        }
    }

    void relase() {
        mWsnPlayer.relase();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending hideTool so it cannot touch views after detach.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Only swaps the back icon's visibility and the fullscreen icon; moving the view is left to
     * the caller.
     */
    void setFullScreen(boolean isFullScreen) {
        if (isFullScreen) {
            ivBack.setVisibility(VISIBLE);
            fullscreenButton.setImageResource(R.drawable.v_shrink);
        } else {
            ivBack.setVisibility(GONE);
            fullscreenButton.setImageResource(R.drawable.v_enlarge);
        }
    }

    public VideoContentView setOnPlayLisentner(OnPlayLisentner onPlayLisentner) {
        mOnPlayLisentner = onPlayLisentner;
        return this;
    }

    /**
     * onPlay fires under the start conditions in onStateChange, onStateChange for every state, and
     * onNetChange for every forwarded value, including 2 and 3 from play.
     */
    public interface OnPlayLisentner {
        void onPlay(IVideoBean videoBean);

        void onStateChange(int state);

        void onNetChange(int netState);
    }


    /**
     * Used by setVideoBean for null input: every getter returns null, and parceling writes nothing
     * and reads nothing back.
     */
    static class SimpleVideoBean implements IVideoBean {

        @Override
        public String getVideoUrl() {
            return null;
        }

        @Override
        public String getCoverUrl() {
            return null;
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

        }

        public SimpleVideoBean() {
        }

        protected SimpleVideoBean(Parcel in) {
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
