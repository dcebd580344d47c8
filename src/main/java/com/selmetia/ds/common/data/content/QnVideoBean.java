/*
 * Plain bean with key and videoUrl strings, each set on its own; nothing here builds one from the
 * other.
 */
package com.selmetia.ds.common.data.content;

/**
 * 七牛视频上传结果：key由七牛返回，videoUrl为域名加key
 */
public class QnVideoBean {

    private String key;
    private String videoUrl;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
