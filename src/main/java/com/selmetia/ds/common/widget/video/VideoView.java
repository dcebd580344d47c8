/*
 * A video player widget that shows one video's cover, controls and picture, and drives the shared
 * MediaManager player. A click goes through playOrPause, which checks the network, then
 * onClickStartOrPause, which creates a TextureView and toggles the player. The player reports back
 * through the OnUiChangeListener callbacks, which update the controls via showToolView and the
 * progress views. playTag records which view owns the shared player, and most actions only touch
 * the player when it matches. setVideo must supply a URL before playOrPause, and host activities
 * forward onResume, onPause and finish.
 */
package com.selmetia.ds.common.widget.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.AlertDialogUtils;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.common.widget.progress.AppProgressBar;

import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.utils.NetUtils;
import tech.dalbero.sh.widget.media.NetWorkReceiver;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.media.IVideoBean;
import tech.dalbero.sh.widget.toast.Toast;

public class VideoView extends RelativeLayout implements OnUiChangeListener, TextureView.SurfaceTextureListener,
		View.OnClickListener, SeekBar.OnSeekBarChangeListener {

	private Animation topOutAnim;
	private Animation topInAnim;
	private Animation bottomOutAnim;
	private Animation bottomInAnim;
	private ImageView startButton;
	private SeekBar seekBar;
	private ImageView fullscreenButton;
	private TextView currentTimeTextView, totalTimeTextView, titleTextView;
	private ViewGroup textureViewContainer;
	private ViewGroup topContainer, bottomContainer, centerContainer;
	private ImageView backButton;
	private AppProgressBar loadingProgressBar;
	private ImageView thumbImageView, smallPlay;
	private boolean isFullScrren;
	private ProgressBar bottomProgressBar;
	private boolean isContinueLastSameVideo;
	private String videoUrl;
	private ResizeTextureView textureView;
	private IVideoBean videoBean;
	private String playTag;
	private boolean isFinished;
	private boolean isPause;

	/**
	 * Set false once the user agrees to play over mobile data, so later mobile broadcasts don't
	 * pause again; onWifi sets it back.
	 */
	private boolean isObsever = true; // 是否监听网络状态
	private NetWorkReceiver netWorkReceiver;
	private NetWorkReceiver.OnNetWorkListener onNetWorkListener = new NetWorkReceiver.OnNetWorkListener() {
		@Override
		public void onWifi() {
			isObsever = true; // 恢复监听
		}

		@Override
		public void onMobile() {
			if (isObsever) {
				realPause();
				onMobileNetwork();
			}
		}

		@Override
		public void onNone() {
			if (isObsever) {
				realPause();
				onNoNetWork();
			}
		}
	};

	/**
	 * Only ever cleared by removeCallbacksAndMessages in this class; the auto-hide timer uses
	 * dynamicHandler instead.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Holds the pending 4000 ms auto-hide of the control bars posted by changeDynamicView.
	 */
	private Handler dynamicHandler = new Handler();
	private Surface mSurface;

	public interface OnVideoViewListener {
		void onClickFullScreen();

		void onVideoPlay();

		void onVideoPause();
	}

	public VideoView(Context context) {
		super(context);

		mediaManager = MediaManager.getInstance();
		initView(context);
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.VideoView);
		if (tArray != null) {
			// Field initializers run before this constructor body, so isDisplayTopbar already
			// holds its default true and stays true when attribute 0 is absent.
			isDisplayTopbar = tArray.getBoolean(0, isDisplayTopbar);
			tArray.recycle();
		}

		// Assigned before initView so later callbacks find the shared player.
		mediaManager = MediaManager.getInstance();

		initView(context);
	}

	private boolean isDisplayTopbar = true;

	private void initView(Context context) {
		((Activity) context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		View.inflate(context, R.layout.viedeoview, this);
		startButton = (ImageView) findViewById(R.id.start);
		fullscreenButton = (ImageView) findViewById(R.id.fullscreen);
		seekBar = (SeekBar) findViewById(R.id.progress);
		seekBar.setOnSeekBarChangeListener(this);

		currentTimeTextView = (TextView) findViewById(R.id.current);
		totalTimeTextView = (TextView) findViewById(R.id.total);
		bottomContainer = (ViewGroup) findViewById(R.id.layout_bottom);
		textureViewContainer = (RelativeLayout) findViewById(R.id.surface_container);
		topContainer = (ViewGroup) findViewById(R.id.layout_top);
		centerContainer = (ViewGroup) findViewById(R.id.layout_center);

		bottomProgressBar = (ProgressBar) findViewById(R.id.bottom_progressbar);
		titleTextView = (TextView) findViewById(R.id.title);
		backButton = (ImageView) findViewById(R.id.back);
		thumbImageView = (ImageView) findViewById(R.id.thumb);
		loadingProgressBar = (AppProgressBar) findViewById(R.id.loading);
		smallPlay = (ImageView) findViewById(R.id.small_play);
		startButton.setOnClickListener(this);
		fullscreenButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		smallPlay.setOnClickListener(this);

		startButton.setVisibility(View.VISIBLE);
		// The seek bar and bottom bar share a 0–1000 scale with MediaManager's progress values, so
		// 500 is the halfway point in both directions.
		bottomProgressBar.setMax(1000);
		seekBar.setMax(1000);

		// 点击切换控制栏的显示
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickUiToggle();
			}
		});

		bottomInAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_in);
		bottomOutAnim = AnimationUtils.loadAnimation(context, R.anim.bottom_out);
		topInAnim = AnimationUtils.loadAnimation(context, R.anim.top_in);
		topOutAnim = AnimationUtils.loadAnimation(context, R.anim.top_out);
		showToolView(true, 0);

		keepOn();
	}

	public void setOnVideoViewListener(OnVideoViewListener listener) {
		this.onVideoViewListener = listener;
	}

	private MediaManager mediaManager; // 该控制对象为全局
	private OnVideoViewListener onVideoViewListener;

	private void addSurfaceView() {
		// Drops any earlier TextureView so only one surface is ever bound; attaching the new one
		// later triggers onSurfaceTextureAvailable.
		if (textureViewContainer.getChildCount() > 0) {
			textureViewContainer.removeAllViews();
		}

		textureView = new ResizeTextureView(getContext());
		textureView.setSurfaceTextureListener(this);

		LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

		textureViewContainer.addView(textureView, layoutParams);
	}

	/**
	 * 设置video对象
	 */
	public <T extends IVideoBean> void setVideo(T videoBean) {

		// A null bean clears the URL and tag, so a later playOrPause shows the URL error toast.
		if (videoBean == null) {
			this.videoUrl = "";
			playTag = "";

			showToolView(true, 4);

		} else {
			// playTag is switched to the new URL before the check, so the release happens only
			// when the shared player is already on this URL.
			playTag = videoBean.getVideoUrl();
			if (this.videoBean != null && mediaManager.isCurrentPlay(playTag)) {
				relase();
				showToolView(true, 0);// 显示按钮视图
			}
			this.videoBean = videoBean;
			this.videoUrl = videoBean.getVideoUrl();

			titleTextView.setText(videoBean.getTitle());
			DataBindingUtils.loadImg(thumbImageView, videoBean.getCoverUrl(), Itn.getDimensionPixelOffset(R.dimen.q600));
			NoNullUtils.setText(currentTimeTextView, "00:00");
		}
	}

	public void relase() {
		// Only the view that owns the shared player releases it; the controls are reset either
		// way.
		if (videoBean != null && mediaManager.isCurrentPlay(playTag)) {
			mediaManager.relase();
			keepOff();
			unregisterReceiver();
		}
		showToolView(true, 0);// 显示按钮视图
	}

	public void playOrPause() {
		if (TextUtils.isEmpty(videoUrl)) {
			showToolView(true, 4);
			Toast.show(Itn.getStringById(R.string.video_url_err));
			return;
		}

		// When the shared state is 2, the network check is skipped and the toggle goes straight
		// through.
		if (mediaManager.getState() != 2) {
			if (NetUtils.isNetwork()) {
				if (NetUtils.isMobileNetwork()) {
					onMobileNetwork();
				} else {
					onClickStartOrPause();
				}
			} else {
				onNoNetWork();
			}
		} else {
			onClickStartOrPause();
		}
	}

	private void onClickStartOrPause() {
		// State 0 for this URL and tag means nothing is loaded yet: show the loading UI, create a
		// surface and claim the player with playTag.
		if (mediaManager.getState(videoUrl, playTag) == 0) {
			// 第一次初始化
			showToolView(true, 1);
			addSurfaceView();
			mediaManager.setPalyTag(playTag);
		}

		// palyOrPause returns whether playback is now running, which decides both the bars and
		// whether network changes are watched.
		boolean isStart = MediaManager.getInstance().palyOrPause(videoUrl, this);
		changeDynamicView(isStart);

		if (isStart) {
			if (onVideoViewListener != null)
				onVideoViewListener.onVideoPlay();
			registerReceiver();
		} else {
			if (onVideoViewListener != null)
				onVideoViewListener.onVideoPause();
			unregisterReceiver();
		}
	}

	void registerReceiver() {
		if (netWorkReceiver == null) {
			// One receiver instance is kept, so unregisterReceiver always removes the one that was
			// registered.
			netWorkReceiver = new NetWorkReceiver(onNetWorkListener);
		}
		getContext().registerReceiver(netWorkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	void unregisterReceiver() {
		// Context.unregisterReceiver throws when the receiver isn't registered; catching it lets
		// relase and realPause call this even when nothing is registered.
		try {
			if (netWorkReceiver != null)
				getContext().unregisterReceiver(netWorkReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void onMobileNetwork() {
		// Playback starts only from the dialog's confirm action; cancelling leaves the player as
		// it was.
		AlertDialogUtils.builder(Itn.getStringById(R.string.mobile_nerwork_video)).sureText(R.string.yes)
				.sureAction(new Runnable() {
					@Override
					public void run() {
						isObsever = false; // 不再监听
						onClickStartOrPause();
					}
				}).cancelText(R.string.no).build().show(getContext());
	}

	private void onNoNetWork() {
		Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.network_err));
	}

	/**
	 * 保持屏幕的常亮状态
	 */
	private void keepOn() {
		((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * 取消保持屏幕的常亮状态
	 */
	private void keepOff() {
		((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public void fullScrren() {
		// Marks this view as the full-screen one, takes over the running video and resumes it when
		// the state is 2.
		setIsFullScrren(true);
		continueLastSameVideo();
		if (mediaManager.getState() == 2) {
			MediaManager.getInstance().start();
		}
	}

	/**
	 * 继续上次的视频
	 */
	public void continueLastSameVideo() {
		// Runs only when the shared player already holds this URL with a non-empty tag. This view
		// then adopts that tag, becomes the UI listener, refreshes progress and rebuilds its
		// controls and surface.
		if (videoBean != null && mediaManager.isSameUrl(videoUrl)
				&& !TextUtils.isEmpty(MediaManager.getInstance().getPalyTag())) {
			isContinueLastSameVideo = true;
			playTag = MediaManager.getInstance().getPalyTag();
			mediaManager.setOnUiChangeLisentner(this);
			mediaManager.updateProgress();

			int m = mediaManager.getState();
			showToolView(true, m);
			changeDynamicView(true);
			addSurfaceView();
		}
	}

	private void toFullScrren() {
		int m = mediaManager.getState();

		switch (m) {
		case IState.PLAYING:
		case IState.PAUSE:
			// 正常播放、暂停操作时
			mediaManager.setDisplay(null);

			if (onVideoViewListener != null)
				onVideoViewListener.onClickFullScreen();

			int position = mediaManager.getCurrentPosition();
			// Stops onVisibilityChanged from pausing playback while this view is hidden behind the
			// full-screen activity.
			isToFullScrren = true;

			Intent intent = new Intent(getContext(), FullScreenVideoActivity.class);
			intent.putExtra("videoBean", videoBean);
			((Activity) getContext()).startActivityForResult(intent, 9999);

			// Re-seeks to the position read before the switch so playback continues where it was.
			mediaManager.seekTo(position);

			break;
		case IState.ERROR:
			Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.video_load_err));
			break;
		case IState.PREPAREING:
			Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.video_preparing));
			break;
		}
	}

	private void onFullScreenFinish() {
		// -1 is Activity.RESULT_OK; the full-screen activity releases the player and closes
		// itself.
		relase();
		((Activity) getContext()).setResult(-1);
		((Activity) getContext()).finish();
	}

	@Override
	public void onStateChange(int state) {
		showToolView(true, state);
	}

	public void onVideoSizeChange(int videoWidth, int videoHeight) {
		if (textureView != null)
			textureView.requestLayout(videoWidth, videoHeight);
	}

	public void onBufferingUpdate(int percent) {
		seekBar.setSecondaryProgress(percent);
	}

	public void onProgressChange(int progress, String current, String total, boolean isLoading) {

		// 加载进度条视图
		setVisible(loadingProgressBar, isLoading);
		// 底部进度条视图
		if (seekBar.getVisibility() == VISIBLE) {
			// Updated only while the bar is visible; the total is shown with a leading minus, so
			// "03:20" becomes "-03:20".
			seekBar.setProgress(progress);
			currentTimeTextView.setText(current);
			totalTimeTextView.setText(String.format("-%s", total));
		}

		// 底部进度条视图
		if (bottomProgressBar.getVisibility() == VISIBLE) {
			bottomProgressBar.setProgress(progress);
		}
	}

	/** 点击VideoView事件的具体触发事件 */
	private void onClickUiToggle() {
		// Toggles only in state 2 for this URL and tag: hidden bottom bar means show, shown means
		// hide.
		if (mediaManager.getState(videoUrl, playTag) == 2) {

			changeDynamicView(bottomContainer.getVisibility() != VISIBLE);
			handler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * 是否全屏的UI
	 */
	public void setIsFullScrren(boolean isFullScrren) {
		// Only true changes the icon; passing false keeps whatever icon is shown.
		this.isFullScrren = isFullScrren;
		if (isFullScrren) {
			fullscreenButton.setImageResource(R.drawable.mp_shrink);
		}
	}

	private void showToolView(boolean isShow, int state) {
		// Pause, error and complete let the screen turn off again. Playing keeps it on.
		switch (state) {
		case IState.PLAYING:
			keepOn();
			break;
		case IState.PAUSE:
		case IState.ERROR:
		case IState.COMPLETE:
			keepOff();
			break;
		}

		// 视频完控制器的视图
		setVisible(centerContainer, isShow);
		// 加载条的视图
		setVisible(loadingProgressBar, state == IState.PREPAREING);
		// 播放暂停的视图
		setVisible(startButton, state != IState.PREPAREING);
		// 底部进度条视图
		setVisible(bottomProgressBar, !isShow && !isFullScrren);
		// 微缩图的视图
		setVisible(thumbImageView, state == IState.NORMAL || state == IState.COMPLETE || state == IState.PAUSE);

		// Unlisted states reset progress and remove the TextureView. PREPAREED changes nothing
		// beyond the common visibility above.
		switch (state) {
		default:
			handler.removeCallbacksAndMessages(null);
			smallPlay.setImageResource(R.drawable.mp_play_small);
			startButton.setImageResource(R.drawable.mp_click_play_selector);
			if (textureViewContainer.getChildCount() > 0) {
				textureViewContainer.removeAllViews();
			}
			seekBar.setProgress(0);
			seekBar.setSecondaryProgress(0);
			bottomProgressBar.setProgress(0);

			break;
		// Loading shows the pause icon so the small button already reflects the pending playback.
		case IState.PREPAREING:
			smallPlay.setImageResource(R.drawable.mp_pause_small);
			break;
		case IState.PLAYING:
			smallPlay.setImageResource(R.drawable.mp_pause_small);
			startButton.setImageResource(R.drawable.mp_click_pause_selector);
			break;
		case IState.PAUSE:
			handler.removeCallbacksAndMessages(null);
			smallPlay.setImageResource(R.drawable.mp_play_small);
			startButton.setImageResource(R.drawable.mp_click_play_selector);
			break;
		case IState.ERROR:
			smallPlay.setImageResource(R.drawable.mp_play_small);
			startButton.setImageResource(R.drawable.mp_click_error_selector);
			break;
		case IState.PREPAREED:
			break;
		// Completion rewinds the visible progress to zero and hides the bars, but unlike the
		// default case keeps the surface.
		case IState.COMPLETE:
			handler.removeCallbacksAndMessages(null);
			smallPlay.setImageResource(R.drawable.mp_play_small);
			startButton.setImageResource(R.drawable.mp_click_play_selector);
			seekBar.setProgress(0);
			bottomProgressBar.setProgress(0);
			changeDynamicView(false);
			currentTimeTextView.setText("00:00");
			break;
		}
	}

	public void changeDynamicView(boolean isVisable) {
		// Cancels any pending auto-hide so each call restarts the 4 second window.
		cleanDynamicHandler();
		if (isDisplayTopbar)
			setVisible(topContainer, isVisable, topInAnim, topOutAnim);
		setVisible(bottomContainer, isVisable, bottomInAnim, bottomOutAnim);
		// 暂停或播放完成时始终显示开始按钮
		if (mediaManager.getState() == 3
				|| mediaManager.getState() == 5) {
			setVisible(startButton, true);
		} else {
			setVisible(startButton, isVisable);
		}
		if (isVisable) {
			// Hiding calls back with false, which schedules nothing more; a tap at 2 s cancels
			// this and restarts the 4 s timer.
			dynamicHandler.postDelayed(new Runnable() {
				public void run() {
					changeDynamicView(false);
				}
			}, 4000);
		}
	}

	private void cleanDynamicHandler() {
		dynamicHandler.removeCallbacksAndMessages(null);
	}

	private void setVisible(View v, boolean isVisible, Animation in, Animation out) {
		if (v != null) {
			// Stops any running animation first, and starts one only on a real change, so repeated
			// calls don't replay it.
			v.clearAnimation();
			if (isVisible && v.getVisibility() != VISIBLE) {
				v.setVisibility(VISIBLE);
				v.startAnimation(in);
			} else if (!isVisible && v.getVisibility() != GONE) {
				v.setVisibility(GONE);
				v.startAnimation(out);
			}
		}
	}

	private void setVisible(View view, boolean visable) {
		if (view != null) {
			if (visable) {
				view.setVisibility(VISIBLE);
			} else {
				view.setVisibility(GONE);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Only user drags on the view that owns the player seek; programmatic setProgress from
		// onProgressChange is ignored.
		if (fromUser && mediaManager.isCurrentPlay(playTag)) {
			mediaManager.setProgress(progress);
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.start || i == R.id.small_play) {
			playOrPause();

		} else if (i == R.id.fullscreen) {
			// In full screen the same button leaves full screen by releasing and finishing the
			// activity.
			if (isFullScrren) {
				// 退出全屏
				onFullScreenFinish();
			} else {
				toFullScrren();
			}
		} else if (i == R.id.back) {
			onFullScreenFinish();
		}
	}

	public void showStartBtn() {
		setVisible(startButton, true);
	}

	public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, int width, int height) {

	}

	public void onSurfaceTextureAvailable(final SurfaceTexture surface, int width, int height) {
		L.i("VideoView", "创建");
		// The Surface wrapper is kept so resetSurface can rebind it when the window becomes
		// visible again.
		mSurface = new Surface(surface);
		resetSurface(mSurface);
	}

	private void resetSurface(Surface surface) {
		mediaManager.setDisplay(surface);
		// Registering here makes this view the one that receives state and progress callbacks from
		// the shared player.
		mediaManager.setOnUiChangeLisentner(VideoView.this);

		int m = mediaManager.getState();// 初始化UI
		showToolView(true, m);

		// 摧毁后seek 有效数值
		if (mediaManager.getCurrentPosition() > 0) {
			// The seek is posted so it runs after the display change above has been handled on the
			// main thread, using the position the player kept.
			post(new Runnable() {
				@Override
				public void run() {
					mediaManager.seekTo(mediaManager.getCurrentPosition());
				}
			});
		}
	}

	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(visibility);
		if (visibility == VISIBLE) {
			// Returning to this window, for example after full screen, rebinds this view's surface
			// if the player is drawing into another one.
			if (mSurface != null && mediaManager != null && !mediaManager.isSameDisplay(mSurface)) {
				resetSurface(mSurface);
			}
		}
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		L.e("VideoView", "销毁");
		surface.release();

		if (mSurface != null) {
			mSurface.release();
			mSurface = null;
		}

		// Only the inline view detaches the display; the full-screen view leaves the player's
		// display as set.
		if (!isFullScrren)
			mediaManager.setDisplay(null);
		// True tells TextureView no more rendering will happen into this SurfaceTexture.
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {

	}

	private boolean isToFullScrren;

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (visibility == VISIBLE) {
			isToFullScrren = false;
		} else {
			// Hiding pauses the owning player unless the view is continuing a running video or has
			// just sent it to full screen.
			if (mediaManager.isCurrentPlay(playTag) && !isContinueLastSameVideo && !isToFullScrren) {
				mediaManager.pause();
			}
		}
	}

	public void onResume() {
		if (isPause) {
			realResume();
		}
		isPause = false;
	}

	public void onPause() {
		// A finish() just before consumes this call, so the player isn't paused while the activity
		// closes.
		if (!isFinished) {
			isPause = true;
			realPause();
		} else {
			isFinished = false;
		}
	}

	public void finish() {
		isFinished = true;
		// In state 2, onResume restarts playback only if an earlier onPause had set isPause.
		if (2 == mediaManager.getState()) {
			onResume();
		}
	}

	public void realResume() {
		mediaManager.start();
	}

	public void realPause() {
		// Also stops network watching so connectivity changes can't show the mobile-data dialog
		// while paused.
		mediaManager.pause();
		unregisterReceiver();
	}

	public int getCurrentPosition() {
		return mediaManager.getCurrentPosition();
	}

	public void setCurrentPosition(int currentPosition) {
		mediaManager.setCurrentPosition(currentPosition);
	}

	public boolean isPlaying() {
		return mediaManager.isPlaying();
	}

	public boolean isPause() {
		// Reads the shared player's state, so it reports state 3 even when another view owns the
		// player.
		return mediaManager.getState() == 3;
	}
}
