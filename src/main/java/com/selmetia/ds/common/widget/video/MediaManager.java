/*
 * Wraps one shared MediaPlayer behind a lazily created singleton and drives whichever listener
 * last asked to play. palyOrPause either starts a new URL or toggles pause and resume for the same
 * listener. Starting a new URL resets the previous listener to NORMAL, builds a fresh player and
 * prepares it asynchronously. Player callbacks flow through changeState to the OnUiChangeListener.
 * A main-thread Handler re-posts countProgressRunnable about once a second to push the position,
 * times and a buffering flag. setDisplay attaches the view's Surface, and relase drops the player,
 * URL and listener and cancels pending callbacks.
 */
package com.selmetia.ds.common.widget.video;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import java.util.Formatter;
import java.util.Locale;

import tech.dalbero.sh.widget.toast.Toast;

class MediaManager implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnInfoListener, IState {
    /**
     * Created once by getInstance; its handler, formatter and builder are reused by every player
     * it builds.
     */
    private static MediaManager instance;
    private MediaPlayer mediaPlayer;

    private OnUiChangeListener onUiChangeListener;
    private String currentPlayUrl;
    private String palyTag;
    private int currentState;
    private Handler handler;
    private Surface holder;
    /**
     * Re-posts itself while playing, timed to the next whole second of playback: at position 2350
     * ms it waits 1000 - 350 = 650 ms. Once playback stops it clears all pending handler work,
     * including itself.
     */
    private Runnable countProgressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                updateProgress();
                handler.postDelayed(this, UNIT_1000 - mediaPlayer.getCurrentPosition() % UNIT_1000);
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        }
    };
    /**
     * Position seen by the previous updateProgress. It starts at -1, so the first report never
     * flags buffering.
     */
    private int lastPosition = -1;
    /**
     * Backs formatter; getTime clears it before each format so that outputs don't pile up.
     */
    private StringBuilder stringBuilder;
    private Formatter formatter;

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    static MediaManager getInstance() {
        if (instance == null) {
            synchronized (MediaManager.class) {
                if (instance == null) {
                    instance = new MediaManager();
                }
            }
        }
        return instance;
    }

    private MediaManager() {
        stringBuilder = new StringBuilder();
        formatter = new Formatter(stringBuilder, Locale.getDefault());
        // Bound to the main looper, so the progress loop and its listener calls run on the UI
        // thread whatever thread posts them.
        handler = new Handler(Looper.getMainLooper());
    }

    private void initMediaPlayer() {
        // Any earlier player is released off the UI thread before it is replaced, so each new URL
        // gets a fresh player with this instance as every listener.
        if (mediaPlayer != null) {
            MediaPlayer temp = mediaPlayer;
            relaseMp(temp);
        }
        mediaPlayer = new MediaPlayer();
//        设置音频流类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
//        设置监听函数
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
    }

    /**
     * Full reset. The current listener gets NORMAL before it is dropped, and the progress loop is
     * cancelled. pause, start and seek calls then do nothing until a new URL is played.
     */
    public void relase() {
        if (mediaPlayer != null) {
            relaseMp(mediaPlayer);
            mediaPlayer = null;
        }
        changeState(NORMAL);
        currentPlayUrl = null;
        onUiChangeListener = null;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Release runs on a new thread, so the caller must not use temp afterwards.
     */
    void relaseMp(final MediaPlayer temp) {
        new Thread() {//为了保证mediaplayer 释放不妨碍UI线程
            @Override
            public void run() {
                super.run();
                temp.release();
            }
        }.start();

    }

    void setOnUiChangeLisentner(OnUiChangeListener uiChangeLisentner) {
        this.onUiChangeListener = uiChangeLisentner;
    }

    /**
     * Chooses by listener identity, not by URL: a different listener always starts url from
     * scratch, while the same listener toggles pause and resume. Returns true when the controller
     * should be shown, which is on a new start or a resume. Returns false on a pause, or on an
     * empty URL, which shows a failure toast instead.
     */
    boolean palyOrPause(String url, OnUiChangeListener uiChangeLisentner) {
        boolean isShowMediaController = false;
        if (TextUtils.isEmpty(url)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.video_url_err));
        } else {
            // Pending progress posts for the old listener are cancelled, and it is told NORMAL so
            // its view can reset before being replaced.
            if (onUiChangeListener != uiChangeLisentner) {
                handler.removeCallbacksAndMessages(null);
                if (onUiChangeListener != null) {
                    onUiChangeListener.onStateChange(NORMAL);
                }
                onUiChangeListener = uiChangeLisentner;
                currentPlayUrl = url;
                changeState(PREPAREING);
                // Failures from setDataSource or prepareAsync are only printed, and the state then
                // stays PREPAREING.
                try {
                    initMediaPlayer();
                    mediaPlayer.setDataSource(currentPlayUrl);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isShowMediaController = true;
            } else {
                if (mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    start();
                    isShowMediaController = true;
                }
            }
        }

        return isShowMediaController;
    }


    /**
     * Cancels the progress loop first, then pauses and reports PAUSE only if the player is
     * actually playing.
     */
    public void pause() {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            changeState(PAUSE);
        }


    }

    /**
     * 仅在暂停状态下恢复播放，并重新开始更新播放进度
     */
    public void start() {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            if (currentState == PAUSE) {
                mediaPlayer.start();
                changeState(PLAYING);
            }
            // Outside PAUSE this only restarts the progress loop, which stops itself at once
            // unless the player is already playing.
            handler.post(countProgressRunnable);
        }

    }

    /**
     * A null or invalid surface detaches video output. The stored holder lets isSameDisplay
     * compare by reference. With no player, nothing changes.
     */
    void setDisplay(Surface holder) {
        if (mediaPlayer != null && holder != null && holder.isValid()) {
            mediaPlayer.setSurface(holder);
            this.holder = holder;
        } else if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
            this.holder = null;
        }
    }

    boolean isSameDisplay(Surface holder) {
        return this.holder == holder;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (onUiChangeListener != null) {
            onUiChangeListener.onBufferingUpdate(percent);
        }
    }

    /**
     * Rewinds to the start and reports COMPLETE, then sets PAUSE without notifying anyone. A later
     * start() therefore resumes from zero while the view still shows COMPLETE.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.seekTo(0);
        changeState(COMPLETE);
        currentState = PAUSE;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.d("mediapalyer", "onError() called with mp = [" + mp + "], what = [" + what + "], extra = [" + extra + "]");
        // The listener gets ERROR here, then relase reports NORMAL before clearing it, so the
        // listener sees ERROR followed by NORMAL.
        changeState(ERROR);
        relase();
        currentPlayUrl = null;
        onUiChangeListener = null;
        handler.removeCallbacksAndMessages(null);
        // Returning true marks the error handled, so MediaPlayer does not also call onCompletion
        // on the released player.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returns false, leaving info events to the player's default handling.
        return false;
    }

    /**
     * Playback starts automatically once prepared; the listener sees PREPAREED and then PLAYING,
     * and the progress loop restarts.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        changeState(PREPAREED);
        mp.start();
        changeState(PLAYING);
        handler.removeCallbacksAndMessages(null);
        handler.post(countProgressRunnable);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {

    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Reports the player's current video dimensions rather than the callback's width and
        // height arguments.
        if (onUiChangeListener != null) {
            onUiChangeListener.onVideoSizeChange(mp.getVideoWidth(), mp.getVideoHeight());
        }
    }

    public void setPalyTag(String palyTag) {
        this.palyTag = palyTag;
    }

    /**
     * True only while a player exists and the tag matches the one set by setPalyTag; the URL is
     * not checked.
     */
    public boolean isCurrentPlay(String palyTag) {
        return mediaPlayer != null && palyTag != null && palyTag.equals(this.palyTag);
    }

    /**
     * Gives the live state only when both URL and tag match the current playback; anything else
     * reads as NORMAL, so other items show as idle.
     */
    int getState(String url, String palyTag) {
        if (palyTag != null && !TextUtils.isEmpty(url) && url.equals(currentPlayUrl)
                && palyTag.equals(this.palyTag)) {
            return currentState;
        } else {
            return NORMAL;
        }

    }

    int getState() {
        return currentState;
    }

    private void changeState(int state) {
        currentState = state;
        if (onUiChangeListener != null) {
            onUiChangeListener.onStateChange(currentState);
        }
    }

    /**
     * Progress is on a 0–1000 scale: at 30000 of 120000 ms it is 30000*1000/120000 = 250, with
     * times "00:30" and "01:30". The long cast keeps position*1000 from overflowing int past about
     * 35 minutes. Buffering is flagged when the position has not moved since the last call and is
     * still before the end.
     */
    void updateProgress() {
        if (mediaPlayer != null && onUiChangeListener != null) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            onUiChangeListener.onProgressChange((int) ((long) currentPosition * UNIT_1000 / duration), getTime(currentPosition), getTime(duration - currentPosition), lastPosition >= currentPosition && currentPosition < duration);
            lastPosition = currentPosition;
        }
    }

    /**
     * Formats milliseconds. Hours use %2d, which pads with a space: 3725000 ms is 3725 s and gives
     * " 1:02:05". Below an hour, 125000 ms gives "02:05".
     */
    private String getTime(int time) {
        int totalSeconds = time / UNIT_1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        stringBuilder.setLength(0);
        return hours > 0 ? formatter.format("%2d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    /**
     * Maps a 0–1000 progress back to milliseconds: 250 of a 120000 ms video seeks to 30000.
     */
    void setProgress(int progress) {
        if (mediaPlayer != null) {
            int time = (int) ((long) mediaPlayer.getDuration() * progress / UNIT_1000);
            mediaPlayer.seekTo(time);
        }

    }

    boolean isSameUrl(String url) {
        return !TextUtils.isEmpty(url) && url.equals(currentPlayUrl);
    }

    String getPalyTag() {
        return palyTag;
    }

    boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    int getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(int position) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * Positions below zero are ignored; otherwise this seeks and pushes a progress update at once.
     */
    public void setCurrentPosition(int currentPosition) {
        if (currentPosition > -1 && mediaPlayer != null) {
            mediaPlayer.seekTo(currentPosition);
            updateProgress();
        }
    }
}
