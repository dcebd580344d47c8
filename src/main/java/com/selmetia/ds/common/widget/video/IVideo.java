/*
 * Operations a video view offers its controller. It shows and hides the media controls and the
 * loading icon, and starts and stops progress updates. It reads and sets the play state, position
 * and playing flag, and writes the current and remaining time labels, the seek bar and the buffer
 * progress. It also sets the video path, stops playback and seeks.
 */
package com.selmetia.ds.common.widget.video;

interface IVideo {
    /**
     * @param time
     * @return 返回时间字符串 小于一小时的时间字符串格式 00:00
     * 等于或大于一小时的时间字符串格式 00:00:00
     */
    String getTime(int time);

    /**
     * 显示播放界面
     */
    void showMediaController();

    /**
     * 隐藏播放界面
     */
    void hideMediaController();

    /**
     * 显示加载图标
     */
    void showLoading();

    /**
     * 隐藏加载图标
     */
    void hideLoading();

    /**
     * 开始更新播放进度
     */
    void updateProgress();

    /**
     * 停止更新播放进度
     */
    void stopUpdateProgress();

    /**
     * 获取播放状态
     * @return
     */
    int getVideoState();

    void pause();

    void start();

    int getCurrentPosition();

    boolean isPlaying();

    void setSeekbarProgress(int progress);


    void showPlayState(boolean isShow);

    void showPauseState(boolean isShow);

    void setVideoPath(String path);

    void stopPlayback();
    void setVideoState(int state);
    void setCurrentTime(String currentTime);

    void setRestTime(String restTime);

    void setBufferProgress(int progress);

    void seekTo(int progress);
}
