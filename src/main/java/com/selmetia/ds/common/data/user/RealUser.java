package com.selmetia.ds.common.data.user;

import android.text.TextUtils;

/**
 * 用户已认证的真实姓名和身份证号
 */
public class RealUser {

    private String realName;
    private String identity;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * The identity number with all but the first 3 and last 4 characters masked, e.g.
     * "110101199001011234" gives "110***********1234"; 7 characters or fewer are shown as they are.
     */
    public String getSecretIdentity() {
        // With 7 characters or fewer there would be no middle to mask. Null and empty values come
        // back unchanged.
        if (TextUtils.isEmpty(identity) || identity.length() <= 7) {
            return identity;
        }
        StringBuilder sb = new StringBuilder(identity.substring(0, 3));
        // The stars cover indexes 3 through length minus 5, so their count is the length minus 7:
        // 11 stars for 18 characters, and 1 for 8.
        for (int i = 3; i < identity.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(identity.substring(identity.length() - 4)).toString();
    }
}
