/*
 * Immutable entry: the constructor sets icon, title and route, and with no setters they never
 * change after creation.
 */
package com.selmetia.ds.common.data.manage;

/**
 * 管理页的一个入口：图标、标题，点击按route跳转
 */
public class ManageIcon {

    private int icon;
    private String title;
    private String route;

    public ManageIcon(int icon, String title, String route) {
        this.icon = icon;
        this.title = title;
        this.route = route;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getRoute() {
        return route;
    }
}
