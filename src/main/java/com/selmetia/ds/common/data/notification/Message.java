/*
 * Plain bean for one message in a notification category; every field is a string, including
 * createdAt, so no date parsing happens here.
 */
package com.selmetia.ds.common.data.notification;

/**
 * 某一类通知下的一条消息，点击按alertRouter跳转
 */
public class Message {

    private String title;
    private String content;
    private String img;
    private String createdAt;
    /**
     * alertRouter is a route string; this class does not check or open it.
     */
    private String alertRouter;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getAlertRouter() {
        return alertRouter;
    }

    public void setAlertRouter(String alertRouter) {
        this.alertRouter = alertRouter;
    }
}
