/*
 * Holds the four display strings of one notice entry: an icon reference, a name, the latest notice
 * text and its time. Every setter returns this so calls can be chained, and the four-argument
 * constructor fills all fields in one call. It has no logic of its own; each getter returns the
 * stored value as set.
 */
package com.selmetia.ds.common.data.msg;

public class Notice {

    private String icon;
    private String name;
    private String lastNotice;
    private String lastTime;

    public String getIcon() {
        return icon;
    }

    public Notice setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public String getName() {
        return name;
    }

    public Notice setName(String name) {
        this.name = name;
        return this;
    }

    public String getLastNotice() {
        return lastNotice;
    }

    public Notice setLastNotice(String lastNotice) {
        this.lastNotice = lastNotice;
        return this;
    }

    public String getLastTime() {
        return lastTime;
    }

    public Notice setLastTime(String lastTime) {
        this.lastTime = lastTime;
        return this;
    }

    public Notice() {
    }

    public Notice(String icon, String name, String lastNotice, String lastTime) {
        this.icon = icon;
        this.name = name;
        this.lastNotice = lastNotice;
        this.lastTime = lastTime;
    }
}
