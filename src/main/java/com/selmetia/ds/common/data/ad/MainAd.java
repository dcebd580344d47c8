/*
 * Plain bean for the home-page popup ad, filled through its setters; it holds no logic.
 */
package com.selmetia.ds.common.data.ad;

/**
 * 首页弹窗广告
 */
public class MainAd {

    private String id;
    private String imageUrl;
    private String route;
    /**
     * The boolean is read through isVipShoper(), the usual bean getter form for booleans.
     */
    private boolean vipShoper;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public boolean isVipShoper() {
        return vipShoper;
    }

    public void setVipShoper(boolean vipShoper) {
        this.vipShoper = vipShoper;
    }
}
