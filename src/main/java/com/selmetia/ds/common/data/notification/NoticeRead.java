/*
 * Carries a single unread flag; the setter returns this for chaining, and a fresh instance reports
 * false.
 */
package com.selmetia.ds.common.data.notification;

public class NoticeRead {

    private boolean unread;

    public boolean isUnread() {
        return unread;
    }

    public NoticeRead setUnread(boolean unread) {
        this.unread = unread;
        return this;
    }
}
