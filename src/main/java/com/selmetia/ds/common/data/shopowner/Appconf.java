/*
 * Holds a single app configuration flag that controls whether an invite code is shown; the setter
 * returns this so calls can be chained.
 */
package com.selmetia.ds.common.data.shopowner;

public class Appconf {

    private boolean showInviteCode;

    public boolean isShowInviteCode() {
        return showInviteCode;
    }

    public Appconf setShowInviteCode(boolean showInviteCode) {
        this.showInviteCode = showInviteCode;
        return this;
    }
}
