/*
 * Process-wide singleton that remembers the last video URL and state and hands out a MediaPlayer.
 * isSameVideo returns true only for a non-null URL that NoNullUtils.isEqule matches to the stored
 * one; otherwise it stores the new URL and state. getMediaPlayer(false) creates a new player,
 * while true returns the stored one, which is null if none was made.
 */
package com.selmetia.ds.common.widget.video;

import android.media.MediaPlayer;

import tech.dalbero.sh.utils.NoNullUtils;

public class VideoHelper {
    private String videoUrl;
    private int videoState;
    private MediaPlayer mediaPlayer;
    private  static VideoHelper instance;
    public static VideoHelper getInstance(){
        synchronized (VideoHelper.class){
            if (instance==null){
                instance=new VideoHelper();
            }
        }return  instance;
    }

    public MediaPlayer getMediaPlayer(boolean isSame){
        if (!isSame)
            mediaPlayer=new MediaPlayer();
        return mediaPlayer;
    }
    public boolean isSameVideo(int newState, String newVideoUrl) {
        boolean isSame=false;
        if(NoNullUtils.isEqule(newVideoUrl,videoUrl) && newVideoUrl!=null){
            isSame=true;
        }else {
            videoUrl=newVideoUrl;
            videoState=newState;
        }
        return isSame;
    }
}
