/*
 * A TextureView surface that hands its SurfaceTexture to MediaManager and exposes
 * MediaPlayerControl on top of it. Control calls and queries reach the manager only while this
 * player owns it; otherwise they do nothing or return 0 or false. paly passes the URL, the
 * listener and this view to the manager. Surface destruction pauses playback unless continueState
 * was set beforehand.
 */
package tech.dalbero.sh.widget.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.TextureView;
import android.widget.MediaController;

public class WsnPlayer extends ResizeTextureView implements TextureView.SurfaceTextureListener, MediaController.MediaPlayerControl
  , MediaPlayer.OnVideoSizeChangedListener {

 /**
  * Obtained from MediaManager.getInstance in init.
  */
 private MediaManager mMediaManager;
 private String       url;
 private IUIChangeLisentner uiChangeLisentner;
 /**
  * When true, the next surface destruction does not pause playback; it is cleared again once a new
  * surface becomes available.
  */
 private boolean continueState;

 public WsnPlayer(Context context) {
  super(context);
  init();
 }

 public WsnPlayer(Context context, AttributeSet attrs) {
  super(context, attrs);
  init();
 }

 public void setUrl(String url) {
  this.url = url;
 }


 public void paly() {
  // With no listener set, a no-op listener is installed so the manager always gets a non-null one,
  // which is also what lets checkValib pass for this player afterward.
  if (uiChangeLisentner == null) {
   uiChangeLisentner = new IUIChangeLisentner() {
    @Override
    public void onStateChange(int preState, int state) {

    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onProgressChange(int current, String currentTime, String totalTime) {

    }

    @Override
    public void onNetChange(int netState) {

    }
   };
  }
  mMediaManager.play(url, uiChangeLisentner, this);

 }


 private void init() {
  mMediaManager = MediaManager.getInstance();
  setSurfaceTextureListener(this);
 }

 @Override
 public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
  // Clearing the flag here limits a continue request to one destroy-and-recreate cycle.
  continueState = false;
  mMediaManager.setSurface(this, surface);
  Log.d("qianjujun", "onSurfaceTextureAvailable() called with: surface = [" + surface + "], width = [" + width + "], height = [" + height + "]");
 }

 @Override
 public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

 }

 @Override
 public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
  Log.d("qianjujun", "onSurfaceTextureDestroyed() called with: surface = [" + surface + "]");
  // Pausing goes through checkValib, so a player that no longer owns the manager does not pause
  // another player's playback.
  if (!continueState) {
   pause();
  }
  return false;
 }

 @Override
 public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  Log.d("ResizeTextureView", "onSurfaceTextureUpdated() called with: surface = [" + surface + "]");
 }

 @Override
 public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
  // Passes the new video size to ResizeTextureView.setVideoSize.
  setVideoSize(width, height);
  Log.e("qianjujun", "onVideoSizeChanged() called with: surface = [" + PlayMediaUtil.stringForTime(getCurrentPosition()) + "]");
 }

 public void seekToProgress(int progress) {
  if (checkValib()) {
   mMediaManager.seekToProgress(progress);
  }
 }

 public void relase() {
  // Unlike the control methods, release is not gated by checkValib; it passes this player's
  // listener to the manager.
  mMediaManager.release(uiChangeLisentner);
 }

 @Override
 public void start() {
  if (checkValib()) {
   mMediaManager.start();
  }
 }

 @Override
 public void pause() {
  if (checkValib()) {
   mMediaManager.pause();
  }
 }

 @Override
 public int getDuration() {
  // Every query falls back to 0 or false when this player does not own the manager.
  return checkValib() ? mMediaManager.getDuration() : 0;
 }

 @Override
 public int getCurrentPosition() {
  return checkValib() ? mMediaManager.getCurrentPosition() : 0;
 }

 @Override
 public void seekTo(int pos) {
  if (checkValib()) {
   mMediaManager.seekTo(pos);
  }
 }

 @Override
 public boolean isPlaying() {
  return checkValib() ? mMediaManager.isPlaying() : false;
 }

 @Override
 public int getBufferPercentage() {
  return checkValib() ? mMediaManager.getBufferPercentage() : 0;
 }

 @Override
 public boolean canPause() {
  return checkValib() ? mMediaManager.canPause() : false;
 }

 @Override
 public boolean canSeekBackward() {
  return checkValib() ? mMediaManager.canSeekBackward() : false;
 }

 @Override
 public boolean canSeekForward() {
  return checkValib() ? mMediaManager.canSeekForward() : false;
 }

 @Override
 public int getAudioSessionId() {
  return checkValib() ? mMediaManager.getAudioSessionId() : 0;
 }

 // only the listener currently registered with the shared MediaManager may control playback
 private boolean checkValib() {
  return uiChangeLisentner != null && uiChangeLisentner == mMediaManager.getUiChangeLisentner();
 }

 public void needContinueStateWhenSurfaceDestory(boolean continueState) {
  this.continueState = continueState;
 }

 /**
  * VideoContentView passes itself here, so checkValib compares the manager's listener against that
  * view.
  */
 public void setIuiChangeLisentner(IUIChangeLisentner mIuiChangeLisentner) {
  this.uiChangeLisentner = mIuiChangeLisentner;
 }
}
