/*
 * Shared integer constants: the playback states passed between the player and its views, the
 * millisecond unit for one second, and a request code.
 */
package com.selmetia.ds.common.widget.video;

public interface IState {

    /**
     * 默认
     */
    int NORMAL = 0;
    /**
     * 准备中
     */
    int PREPAREING = 1;

    /**
     * 播放中
     */
    int PLAYING = 2;

    /**
     * 暂停
     */
    int PAUSE = 3;
    /**
     * 错误
     */
    int ERROR = 4;
    /**
     * 播放结束
     */
    int COMPLETE = 5;
    /**
     * 准备结束
     */
    int PREPAREED = 6;

    /**
     * Milliseconds per second; progress values are also reported on a scale of 0 to this number.
     */
    int UNIT_1000 = 1000;

    int REQUESTCODE =9999;
}
