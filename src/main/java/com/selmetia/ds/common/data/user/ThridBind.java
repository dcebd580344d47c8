/*
 * Holds a single boolean, wx, read and written through a plain getter and setter.
 */
package com.selmetia.ds.common.data.user;

/**
 * 第三方账号绑定状态
 */
public class ThridBind {

    private boolean wx;

    public boolean isWx() {
        return wx;
    }

    public void setWx(boolean wx) {
        this.wx = wx;
    }
}
