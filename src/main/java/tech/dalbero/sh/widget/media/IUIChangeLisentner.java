package tech.dalbero.sh.widget.media;

/**
 * Receives playback state, progress, buffering and network changes from MediaManager.
 */
public interface IUIChangeLisentner {
    /**
     * 媒体状态变化
     *
     * @param oldState
     * @param newState
     */
    void onStateChange(int oldState, int newState);

    /**
     * 媒体播放进度变化
     *
     * @param progress
     */
    void onProgressChange(int progress, String currentPosition, String totalPosition);

    /**
     * 媒体缓冲进度回调
     * @param buffPercent
     */
    void onBufferingUpdate(int buffPercent);
    /**
     * 网络状态改变通知
     *
     * @param netState
     *         -连上WIFI变化为 1
     *         -连上移动网络变化为 2
     *         -关闭网络变化为 3
     *         -未知变化 4
     */
    void onNetChange(int netState);
}
