/*
 * Plain bean for one notification category row; all fields are strings except the unread flag.
 */
package com.selmetia.ds.common.data.notification;

/**
 * 通知分类：标题、最新一条内容和时间、是否有未读，点击按alertRouter跳转
 */
public class Notification {

    private String icon;
    private String title;
    private String msgContent;
    private String createdAt;
    /**
     * unread is a boolean, so a row has either unread messages or none; no count is kept.
     */
    private boolean unread;
    /**
     * alertRouter is only stored here; nothing in this class follows it.
     */
    private String alertRouter;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public String getAlertRouter() {
        return alertRouter;
    }

    public void setAlertRouter(String alertRouter) {
        this.alertRouter = alertRouter;
    }
}
