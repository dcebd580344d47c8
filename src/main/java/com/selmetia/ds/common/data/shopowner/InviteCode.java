/*
 * Holds an invite code string and a boolean flag read through isAvliad. It is a plain bean with no
 * logic or validation.
 */
package com.selmetia.ds.common.data.shopowner;

/**
 * 我的邀请码；avliad为true时可以创建邀请码
 */
public class InviteCode {

    private String code;
    private boolean avliad;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isAvliad() {
        return avliad;
    }

    public void setAvliad(boolean avliad) {
        this.avliad = avliad;
    }
}
