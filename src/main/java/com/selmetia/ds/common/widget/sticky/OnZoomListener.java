package com.selmetia.ds.common.widget.sticky;

/**
 * Called each time the head height changes during a pull-to-zoom or its spring back.
 */
public interface OnZoomListener {
    /**
     * head缩放回调方法
     *
     * @param hight  当前高度
     * @param oldHight 变化前高度
     * @param originalHight 原始高度
     * @param fromUser 是否过手指操作
     */
    void onHightChange(int hight,int oldHight,int originalHight, boolean fromUser);
}
