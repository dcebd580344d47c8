/*
 * Holds a domain, a token and two int limits; each setter returns this, so calls can chain as new
 * FileToken().setDomain(d).setToken(t).
 */
package com.selmetia.ds.common.data.content;

public class FileToken {
    private String domain;
    private String token;
    /**
     * Package-private, unlike domain and token. Both limits stay 0 until set, and no unit or check
     * is applied here.
     */
    int sizeLimit;
    int durationLimit;

    public String getToken() {
        return token;
    }

    public FileToken setToken(String token) {
        this.token = token;
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public FileToken setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public int getSizeLimit() {
        return sizeLimit;
    }

    public FileToken setSizeLimit(int sizeLimit) {
        this.sizeLimit = sizeLimit;
        return this;
    }

    public int getDurationLimit() {
        return durationLimit;
    }

    public FileToken setDurationLimit(int durationLimit) {
        this.durationLimit = durationLimit;
        return this;
    }
}
