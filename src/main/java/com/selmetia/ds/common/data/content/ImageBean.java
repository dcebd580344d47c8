/*
 * Plain bean with key and url strings; url is not derived from key here, and both are set
 * separately.
 */
package com.selmetia.ds.common.data.content;

/**
 * 七牛图片上传结果：key由七牛返回，url为域名加key
 */
public class ImageBean {

    private String key;
    private String url;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
