package com.selmetia.ds.common.data.address;

import android.text.TextUtils;

/**
 * 实名认证：姓名和身份证号
 */
public class NameAuth {

    private String name;
    private String identity;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Valid once both the name and the identity number are filled in.
     */
    public boolean isValid() {
        // Null and "" both count as missing. A name or number of spaces counts as filled in.
        return !TextUtils.isEmpty(getName()) && !TextUtils.isEmpty(getIdentity());
    }
}
