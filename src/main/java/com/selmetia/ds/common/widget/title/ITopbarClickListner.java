/*
 * Callbacks for taps on title bar regions, and single or double taps on the whole bar.
 */
package com.selmetia.ds.common.widget.title;

/**
 * 标题栏点击事件监听Class
 */
public interface ITopbarClickListner {

    void leftClick();

    void right2Click();

    void rightClick();

    void centerClick();

    void topbarClick();

    void topbarDoubleClick();
}
