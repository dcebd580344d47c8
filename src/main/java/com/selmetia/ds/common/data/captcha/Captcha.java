/*
 * Holds two strings that the constructor sets together; each has a plain getter and setter, and
 * nothing here checks or combines them.
 */
package com.selmetia.ds.common.data.captcha;

public class Captcha {
    private String mpPrefix;
    private String mp;

    public Captcha(String mpPrefix, String mp) {
        this.mpPrefix = mpPrefix;
        this.mp = mp;
    }

    public String getMpPrefix() {
        return mpPrefix;
    }

    public void setMpPrefix(String mpPrefix) {
        this.mpPrefix = mpPrefix;
    }

    public String getMp() {
        return mp;
    }

    public void setMp(String mp) {
        this.mp = mp;
    }
}
