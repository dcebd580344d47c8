/*
 * Callback with one flag: true when the image loaded, false when loading failed or the url was
 * empty.
 */
package com.selmetia.ds.common.widget.photo;

/**
 * 加载图片成功失败监听
 */
public interface OnLoadImageListener {
    void loadResult(boolean isSucess);
}
