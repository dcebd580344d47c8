/*
 * Holds one image's full file path and its thumbnail path, which may be null when no thumbnail row
 * exists; setters return this so calls can chain.
 */
package com.selmetia.ds.main.photo;

public class ImagePhoto {
    private String data;
    private String thumb;

    public String getData() {
        return data;
    }

    public ImagePhoto setData(String data) {
        this.data = data;
        return this;
    }

    public String getThumb() {
        return thumb;
    }

    public ImagePhoto setThumb(String thumb) {
        this.thumb = thumb;
        return this;
    }

    public ImagePhoto(String data, String thumb) {
        this.data = data;
        this.thumb = thumb;
    }
}
