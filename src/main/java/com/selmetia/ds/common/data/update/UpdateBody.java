/*
 * The update-check request body, with both fields fixed at construction: the platform, and the
 * version name read from AppUtils. There are no setters.
 */
package com.selmetia.ds.common.data.update;

import tech.dalbero.sh.utils.AppUtils;

/**
 * 检查更新的请求体：平台和当前版本
 */
public class UpdateBody {

    private String platform = "android";
    private String version = AppUtils.getVersionName();

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }
}
