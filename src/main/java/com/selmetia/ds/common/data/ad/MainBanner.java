/*
 * Plain bean with the banner's image and route strings, set and read through getters and setters
 * only.
 */
package com.selmetia.ds.common.data.ad;

/**
 * 单张横幅图，点击按route跳转
 */
public class MainBanner {

    private String image;
    private String route;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }
}
