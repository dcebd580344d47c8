/*
 * The public profile of a shop owner with raw counters. getViewCount returns a string formatted
 * through NumberUtils, while the two collect counts come back as plain ints.
 */
package com.selmetia.ds.common.data.user;

import tech.dalbero.sh.utils.NumberUtils;

/**
 * 店铺主人的公开信息：头像、昵称、访客数和收藏的文章数、商品数
 */
public class ProductUser {

    private String name;
    private String avatar;
    private int viewCount;
    private int contentCollect;
    /**
     * Returned unformatted, unlike viewCount.
     */
    private int productCollect;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Formatted for display, e.g. 12345 gives "1.2万".
     */
    public String getViewCount() {
        // The getter's type differs from the field's: the int is stored and only formatted on
        // read, so the stored count keeps full precision.
        return NumberUtils.getFormatNumber(viewCount);
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getContentCollect() {
        return contentCollect;
    }

    public void setContentCollect(int contentCollect) {
        this.contentCollect = contentCollect;
    }

    public int getProductCollect() {
        return productCollect;
    }

    public void setProductCollect(int productCollect) {
        this.productCollect = productCollect;
    }
}
