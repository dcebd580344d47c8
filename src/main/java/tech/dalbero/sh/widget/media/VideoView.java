/*
 * Wraps a VideoContentView and switches between inline and fullscreen by moving it between this
 * view and the window's root view. The switch also sets the activity orientation and the
 * fullscreen window flag, so the Context must be an Activity. Entering fullscreen installs a key
 * listener so Back returns the view inline. Lifecycle hooks pause playback when the window is
 * hidden or an enclosing ViewPager selects a page, and release the player on detach; the public
 * methods delegate to the content view.
 */
package tech.dalbero.sh.widget.media;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Serves as the content view's screen-change listener, so the fullscreen button and the back icon
 * both toggle fullscreen.
 */
public class VideoView extends FrameLayout implements View.OnClickListener, VideoContentView.OnPlayLisentner {
 public static final String TAG = VideoView.class.getSimpleName();
 private VideoContentView mVideoContentView;
 /**
  * True while the content view lives in the root view rather than in this one.
  */
 protected    boolean           fullScreen;
 private      ViewGroup         root;
 /**
  * The same params are reused each time the content view is put back inline.
  */
 private FrameLayout.LayoutParams mParams;

 public VideoView(@NonNull Context context) {
  super(context);
  init();
 }

 public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
  super(context, attrs);
  init();
 }

 public VideoView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
  super(context, attrs, defStyleAttr);
  init();
 }

 private void init() {
  // Built in code, so XML attributes on this view are not passed on to it.
  mVideoContentView = new VideoContentView(getContext());
  mParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  addView(mVideoContentView, mParams);
  mVideoContentView.setChangeScreenListner(this);
  mVideoContentView.setOnPlayLisentner(this);
 }

 @Override
 protected void onFinishInflate() {
  super.onFinishInflate();

 }

 @Override
 public void onClick(View v) {
  // The tapped view is ignored; every routed click toggles.
  fullScreen();
 }

 private void fullScreen() {
  // The root is looked up on the first toggle and cached; normal relies on this lookup having
  // happened.
  if (root == null) {
   root = (ViewGroup) getRootView();
  }
  if (root == null) {
   return;
  }
  // Set before the move so the surface destruction caused by removeView does not pause playback.
  // WsnPlayer clears it again once a new surface is available.
  mVideoContentView.needContinueStateWhenSurfaceDestory(true);
  if (fullScreen) {
   //切换成小屏
   mVideoContentView.setFocusable(false);
   mVideoContentView.setFocusableInTouchMode(false);
   mVideoContentView.clearFocus();
   root.removeView(mVideoContentView);
   addView(mVideoContentView, mParams);
   // Schedules the toolbars to hide 3000 ms after the move.
   mVideoContentView.hideToolView();
   ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
   ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  } else {
   //切换成全屏，全屏幕 landscape
   removeView(mVideoContentView);
   // Added last to the root at full size, so it is drawn above the root's existing children.
   root.addView(mVideoContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
   mVideoContentView.hideToolView();
   ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
   ((Activity) getContext()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
   // Called for its effect of installing the Back handler and giving the content view focus so it
   // receives key events.
   if (interceptBack()) {
   }
  }
  // Flipped only after the move, then pushed to the content view so the icons match.
  fullScreen = !fullScreen;
  mVideoContentView.setFullScreen(fullScreen);

 }

 /**
  * Back-key path out of fullscreen: it does nothing when already inline and, unlike the toggle,
  * schedules no toolbar hide.
  */
 private void normal() {
  if (fullScreen) {
   //切换成小屏
   mVideoContentView.needContinueStateWhenSurfaceDestory(true);
   mVideoContentView.setFocusable(false);
   mVideoContentView.setFocusableInTouchMode(false);
   mVideoContentView.clearFocus();
   root.removeView(mVideoContentView);
   addView(mVideoContentView, mParams);
   ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
   ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

   fullScreen = false;
   mVideoContentView.setFullScreen(false);
  }
 }

 private boolean interceptBack() {
  mVideoContentView.setOnKeyListener(new OnKeyListener() {
   @Override
   public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Back is consumed only in fullscreen; otherwise the key passes through.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
     if (fullScreen) {
      //点击手机back键，退出全屏
      normal();
      return true;
     }
    }
    return false;
   }
  });
  mVideoContentView.setFocusableInTouchMode(true);
  mVideoContentView.setFocusable(true);
  return mVideoContentView.requestFocus();
 }

 /**
  * 设置播放当前视频
  */
 public void setVideo(IVideoBean videoBean) {
  // The same bean instance is a no-op; null resets to an empty bean.
  mVideoContentView.setVideoBean(videoBean);

 }

 /**
  * 播放当前视频
  */
 public void play(boolean checkNet) {
  // With checkNet true, playback may stop and report 2 or 3 through onNetChange, but this class's
  // own listener methods are empty, so those reports have no effect here.
  mVideoContentView.play(checkNet);
 }

 public void pause() {
  mVideoContentView.pause();
 }

 @Deprecated
 public void start() {
  mVideoContentView.start();
 }


 @Override
 protected void onAttachedToWindow() {
  super.onAttachedToWindow();
  Log.d(TAG, "onAttachedToWindow() called" + getTag());
  // Runs its search only once per instance because of isAttach.
  handlerViewPager();
 }

 @Override
 protected void onDetachedFromWindow() {
  super.onDetachedFromWindow();
  Log.d(TAG, "onDetachedFromWindow() called" + getTag());
  mVideoContentView.relase();
 }

 @Override
 protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
  super.onVisibilityChanged(changedView, visibility);
  Log.d(TAG, "onVisibilityChanged() called with: changedView = [" + changedView + "], visibility = [" + visibility + "]");
 }

 @Override
 protected void onWindowVisibilityChanged(int visibility) {
  super.onWindowVisibilityChanged(visibility);
  // Any non-visible window state pauses playback.
  if (visibility != View.VISIBLE) {
   mVideoContentView.pause();
  }
  Log.d(TAG, "onWindowVisibilityChanged() called with: visibility = [" + visibility + "]");
 }

 @Override
 public void onWindowSystemUiVisibilityChanged(int visible) {
  super.onWindowSystemUiVisibilityChanged(visible);
  Log.d(TAG, "onWindowSystemUiVisibilityChanged() called with: visible = [" + visible + "]");

 }

 /**
  * Set on the first attach and never cleared, so the pager listener is added at most once and
  * never removed.
  */
 private      boolean isAttach;
 private void handlerViewPager() {
  if (isAttach) {
   return;
  }
  isAttach = true;
  ViewPager viewPager = null;
  ViewParent child = this.getParent();
  // Walks up the parents to the nearest ViewPager, if any.
  while (child != null) {
   if (child instanceof ViewPager) {
    viewPager = (ViewPager) child;
    break;
   }
   child = child.getParent();
  }
  if (viewPager != null) {
   viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
     // Any page selection pauses, including a selection of this view's own page.
     mVideoContentView.pause();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
   });
  }
 }

 /**
  * The content view's play, state and network events are received but not acted on.
  */
 @Override
 public void onPlay(IVideoBean videoBean) {

 }

 @Override
 public void onStateChange(int state) {

 }

 @Override
 public void onNetChange(int netState) {

 }
}
