/*
 * Keeps one shared MediaPlayer that plays one URL at a time for whichever IUIChangeLisentner last
 * called play, and reports state, progress, buffering and network changes to that listener. play
 * with a new listener releases the previous owner's player and builds a fresh one with
 * prepareAsync. The player callbacks then move mCurrentState through MediaState. Each move goes
 * through changeState, which notifies the listener and runs a progress loop only while playing.
 * release acts only for the current owner. A broadcast receiver, registered through registReciver,
 * forwards connectivity changes and pauses on screen off.
 */
package tech.dalbero.sh.widget.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.utils.NetUtils;

/**
 * @Description 单例管理MediaPlayer
 */
public class MediaManager implements IMediaLisentner {
    public static final String TAG = "MediaManager";

    /**
     * 播放器
     */
    private MediaPlayer mMediaPlayer;
    /**
     * 当前状态
     */
    private int mCurrentState;
    /**
     * 当前缓存百分比
     */
    private int mCurrentBufferPercentage;
    /**
     * 处理更新进度
     */
    private Handler mHandler;

    /**
     * Capability flags for MediaController; cleared when a player is built and all set together in
     * onPrepared.
     */
    private boolean mCanPause;
    private boolean mCanSeekBack;
    private boolean mCanSeekForward;
    /**
     * ui变化监听
     */
    private IUIChangeLisentner mUiChangeLisentner;
    /**
     * Receives video size changes for the current owner; replaced in play and cleared in release.
     */
    private MediaPlayer.OnVideoSizeChangedListener mVideoSizeChangedListener;

    /**
     * 更新时间
     */
    private Runnable countProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 900 ms while updateTime reports a playing player with a
            // listener; otherwise it clears every pending message on the handler, which ends the
            // loop.
            if (updateTime()) {
                mHandler.postDelayed(this, 900);
            } else {
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * Created lazily in getInstance and returned to every caller.
     */
    private static MediaManager instance;
    /**
     * Texture the player renders into; kept across setSurface calls so a new TextureView can reuse
     * it, and released in release.
     */
    private SurfaceTexture surfaceTexture;

    /**
     * Field initializers, including mIntentFilter declared below, run before this body, so the
     * filter already exists here; it ends up matching connectivity changes and screen off.
     */
    private MediaManager() {
        mIntentFilter.addAction(NetWorkReceiver.CONNECTIVITY_CHANGE);
        mIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);

    }

    /**
     * 网络监听的广播接受者
     */
    private BroadcastReceiver mBroadcastReceiver = new NetWorkReceiver(new NetWorkReceiver.OnPlayChangeListener() {
        @Override
        public void onNetChange(int netState) {
            // Forwarded to whichever listener currently owns playback; dropped when there is none.
            if (mUiChangeLisentner != null) {
                mUiChangeLisentner.onNetChange(netState);
            }
            L.e("NetUtils.status", "" + NetUtils.status());
        }

        @Override
        public void onScreenOff() {
            // pause does nothing unless the state is playing or preparing.
            pause();
        }
    });
    /**
     * 广播注册规则
     */
    private IntentFilter mIntentFilter = new IntentFilter();

    public void registReciver(Context context) {
        if (context != null) {
            context.registerReceiver(mBroadcastReceiver, mIntentFilter);
        }
    }

    public void unReistReciver(Context context) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so pair this with registReciver on the same context.
        if (context != null) {
            context.unregisterReceiver(mBroadcastReceiver);
        }
    }

    /**
     * 单例获取MediaManager
     *
     * @return MediaManager
     */
    public static MediaManager getInstance() {
        // The outer check avoids taking the lock once the instance exists; the inner one keeps two
        // threads racing on first use from both constructing it.
        if (instance == null) {
            synchronized (MediaManager.class) {
                if (instance == null) {
                    instance = new MediaManager();
                }
            }
        }
        return instance;
    }

    public IUIChangeLisentner getUiChangeLisentner() {
        return mUiChangeLisentner;
    }

    /**
     * @param url
     */
    public void play(String url, IUIChangeLisentner uiChangeLisentner, MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener) {
        Log.e(TAG, "play() called with: url = [" + url + "], uiChangeLisentner = [" + uiChangeLisentner + "], videoSizeChangedListener = [" + videoSizeChangedListener + "]");
        // An empty or null url does nothing. The same listener calling again toggles between pause
        // and start; a different listener takes over playback.
        if (!TextUtils.isEmpty(url)) {
            if (mUiChangeLisentner != uiChangeLisentner) {
                // Passing the current owner always makes release act, even when no listener is
                // set, since null equals null; this leaves mHandler null and the state idle.
                release(mUiChangeLisentner);
                mVideoSizeChangedListener = videoSizeChangedListener;
                mUiChangeLisentner = uiChangeLisentner;
                // The new listener therefore receives onStateChange(STATE_IDLE, STATE_PREPARING);
                // stopCount does nothing because mHandler is still null.
                changeState(MediaState.STATE_PREPARING);
                initMediaPlayer(url);
            } else {
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
            }
        }
    }

    /**
     * <p>复用surface</p>
     *
     * @param textureView
     */

    public void setSurface(TextureView textureView, SurfaceTexture surfaceTexture) {
        // Does nothing before play has built a player. The first call wraps the given texture in a
        // Surface for the player and keeps it; later calls ignore the new texture and attach the
        // kept one to the given view, so video keeps rendering into the same texture when the view
        // changes.
        if (mMediaPlayer != null) {
            if (this.surfaceTexture == null) {
                this.surfaceTexture = surfaceTexture;
                mMediaPlayer.setSurface(new Surface(surfaceTexture));
            } else {
                textureView.setSurfaceTexture(this.surfaceTexture);
            }
        }
    }

    /**
     * 开始更新时间
     */
    private void startCount() {
        if (mHandler != null) {
            // Clearing first keeps a single progress loop even if playing is entered twice;
            // posting runs the first update at once.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(countProgressRunnable);
        }
    }

    /**
     * 停止更新时间
     */
    private void stopCount() {
        if (mHandler != null) {
            // Removes only the progress runnable, leaving any other message on the handler.
            mHandler.removeCallbacks(countProgressRunnable);
        }
    }

    /**
     * 更新时间
     *
     * @return true 表示是否还要继续更新
     */
    private boolean updateTime() {
        boolean result = true;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying() && mUiChangeLisentner != null) {
            int currentPosition = mMediaPlayer.getCurrentPosition();
            int totalPosition = mMediaPlayer.getDuration();
            // Whole-number percentage: 45000 ms of 180000 ms gives 4500000 / 180000 = 25. A zero
            // duration is divided by 1 instead, avoiding ArithmeticException.
            int progress = currentPosition * 100 / (totalPosition == 0 ? 1 : totalPosition);
            String currentTime = PlayMediaUtil.stringForTime(currentPosition);
            String tempTotalTime = PlayMediaUtil.stringForTime(totalPosition);
            mUiChangeLisentner.onProgressChange(progress, currentTime, tempTotalTime);
        } else {
            // Ends the loop; it starts again only when changeState enters playing.
            result = false;
        }
        return result;
    }

    /**
     * 初始化播放器
     *
     * @param url 数据源
     */
    private void initMediaPlayer(String url) {
        // The no-argument Handler binds to the calling thread's Looper, so play must run on a
        // thread that has one; progress updates are delivered on that thread.
        mHandler = new Handler();
        mMediaPlayer = new MediaPlayer();
        // Capabilities stay off until onPrepared sets them.
        mCurrentBufferPercentage = 0;
        mCanPause = false;
        mCanSeekBack = false;
        mCanSeekForward = false;
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // The manager registers itself for each player callback, so the events flow through the
        // overrides below.
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setScreenOnWhilePlaying(true);
        mMediaPlayer.setOnSeekCompleteListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            mMediaPlayer.setDataSource(url);
            // Preparation runs in the background; onPrepared or onError arrives later and decides
            // the next state.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "initMediaPlayer() called with: url = [" + url + "]");
            // The owner hears about the error first; release then reports idle and drops the
            // player.
            changeState(MediaState.STATE_ERROR);
            release(mUiChangeLisentner);
        }
    }

    /**
     * 1. 移除update
     * 2. 释放内存
     * 3. 释放播放器
     * 4. 数据复位
     *
     * @param changeLisentner
     */
    public void release(IUIChangeLisentner changeLisentner) {
        Log.e(TAG, "release1() called with: changeLisentner = [" + 1 + "]");
        // Calls from a listener that no longer owns playback are ignored, so an old view cannot
        // stop a newer one.
        if (mUiChangeLisentner == changeLisentner) {
            Log.e(TAG, "release2() called with: changeLisentner = [" + 2 + "]");
            if (surfaceTexture != null) {
                surfaceTexture.release();
                surfaceTexture = null;
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            if (mVideoSizeChangedListener != null) {
                mVideoSizeChangedListener = null;
            }
            // Sent while the listener is still set, so the owner hears the move to idle before
            // being dropped.
            changeState(MediaState.STATE_IDLE);
            if (mUiChangeLisentner != null) {
                mUiChangeLisentner = null;
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.reset();
                mMediaPlayer.release();
                mMediaPlayer = null;
                // Set directly rather than through changeState, because the listener is already
                // gone.
                mCurrentState = MediaState.STATE_IDLE;
            }
        }
    }

    private void changeState(int state) {
        Log.e(TAG, "changeState() called with: state = [" + state + "]");
        if (mUiChangeLisentner != null) {
            // The listener gets both states, e.g. onStateChange(STATE_PREPARING, STATE_PLAYING)
            // after onPrepared.
            mUiChangeLisentner.onStateChange(mCurrentState, state);
        }
        mCurrentState = state;
        // Playing is the only state that runs the progress loop; every other state stops it.
        if (mCurrentState == STATE_PLAYING) {
            startCount();
        } else {
            stopCount();
        }
    }

    /**
     * 在可视条拖拽时调用
     *
     * @param progress
     */
    void seekToProgress(int progress) {
        if (mMediaPlayer != null) {
            // progress is a percentage of the duration: 30 on a 200000 ms track seeks to 60000 ms.
            int time = getDuration() * progress / 100;
            seekTo(time);
        }
    }

    // 以下为IMediaLisentner 方法的回调
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Cached so getBufferPercentage can answer without asking the player.
        mCurrentBufferPercentage = percent;
        if (mUiChangeLisentner != null) {
            mUiChangeLisentner.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.e(TAG, "onCompletion: " + PlayMediaUtil.stringForTime(getCurrentPosition()));
        // 回到起点，以便再次播放
        mp.seekTo(0);
        // start accepts the completed state, so a later play call from the same owner replays from
        // zero.
        changeState(MediaState.STATE_PLAYBACK_COMPLETED);
    }

    /**
     * 出错时切换为错误状态并释放播放器
     *
     * @param mp
     * @param what
     * @param extra
     * @return
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onError() called with: mp = [" + PlayMediaUtil.stringForTime(getCurrentPosition()) + "], what = [" + what + "], extra = [" + extra + "]");
        changeState(MediaState.STATE_ERROR);
        release(mUiChangeLisentner);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        Log.e(TAG, "onInfo() called with: mp = [" + mp + "], what = [" + what + "], extra = [" + extra + "]");
        // Info after completion is ignored. Buffering start drops back to preparing, which stops
        // the progress loop; buffering end returns to playing only if the state is still
        // preparing, so a pause during buffering holds.
        if (mCurrentState != MediaState.STATE_PLAYBACK_COMPLETED) {
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if (mCurrentState == MediaState.STATE_PREPARING) {
                        changeState(STATE_PLAYING);
                    }
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    changeState(STATE_PREPARING);
                    break;
                default:
                    break;
            }
        }
        return false;
    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        Log.e(TAG, "onPrepared() called with: mp = [" + mp + "]");
        // Preparation is finished, so pausing and seeking are now reported as possible.
        mCanSeekForward = mCanSeekBack = mCanPause = true;
        // If pause ran while preparing, the state is paused and the player stays unstarted until
        // start is called.
        if (mCurrentState != MediaState.STATE_PAUSED) {
            mp.start();
            changeState(STATE_PLAYING);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        Log.e(TAG, "onSeekComplete() called with: mp = [" + mp + "]");
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (mVideoSizeChangedListener != null) {
            // Reads the size from the player rather than from the callback arguments.
            mVideoSizeChangedListener.onVideoSizeChanged(mp, mp.getVideoWidth(), mp.getVideoHeight());
        }
    }

    // 以下为MediaController.MediaPlayerControl() 方法的回调
    @Override
    public void start() {
        // Only resumes from paused or completed; while idle or preparing this does nothing, since
        // onPrepared starts playback itself.
        if (mMediaPlayer != null && (mCurrentState == MediaState.STATE_PAUSED || mCurrentState == MediaState.STATE_PLAYBACK_COMPLETED)) {
            mMediaPlayer.start();
            Log.e(TAG, "start: ");
            changeState(MediaState.STATE_PLAYING);
        }
    }

    @Override
    public void pause() {
        if (mMediaPlayer != null) {
            // Pausing here sets the state to paused, so the preparing branch below cannot also run
            // on the same call.
            if (mCurrentState == MediaState.STATE_PLAYING) {
                mMediaPlayer.pause();
                changeState(MediaState.STATE_PAUSED);
            }
            // Before onPrepared a pause only changes state and onPrepared then skips starting;
            // a prepared player that is rebuffering is paused as well.
            if (mCurrentState == MediaState.STATE_PREPARING) {
                if (mCanPause) {
                    mMediaPlayer.pause();
                }
                changeState(MediaState.STATE_PAUSED);
            }
        }
    }

    @Override
    public int getDuration() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(int pos) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return mMediaPlayer == null ? false : mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Zero until a player exists; afterwards the last percent from onBufferingUpdate.
        return mMediaPlayer == null ? 0 : mCurrentBufferPercentage;
    }

    @Override
    public boolean canPause() {
        return mCanPause;
    }

    @Override
    public boolean canSeekBackward() {
        return mCanSeekBack;
    }

    @Override
    public boolean canSeekForward() {
        return mCanSeekForward;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }
}
