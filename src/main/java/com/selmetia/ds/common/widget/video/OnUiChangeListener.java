/*
 * Callbacks from MediaManager to the view it is driving: buffer percent, state changes, progress
 * on a 0–1000 scale with time strings, and video size.
 */
package com.selmetia.ds.common.widget.video;

public interface OnUiChangeListener extends IState {
    void onBufferingUpdate(int percent);

    void onStateChange(int state);

    void onProgressChange(int progress, String currentTime, String restTime, boolean isBuffering);

    void onVideoSizeChange(int videoWidth, int videoHeight);
}
