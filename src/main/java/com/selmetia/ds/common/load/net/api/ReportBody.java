/*
 * Plain holder of two strings, the target id and the reason, each read and written through its own
 * getter and setter.
 */
package com.selmetia.ds.common.load.net.api;

/**
 * 举报请求体：被举报内容的id和举报原因
 */
public class ReportBody {

    private String targetId;
    private String reason;

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
