/*
 * Callback pair that reports whether a requested permission was granted or refused.
 */
package com.selmetia.ds.common.utils.rtime;

public interface PermissionCallback {

    void onPermissionSucess();

    void onPermissionFailure();
}
