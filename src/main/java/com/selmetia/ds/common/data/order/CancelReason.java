/*
 * Pairs a cancellation reason with its explanation text. Both setters return this for chaining,
 * and both fields stay null until set.
 */
package com.selmetia.ds.common.data.order;

public class CancelReason {
    private String reason;
    private String explain;

    public String getReason() {
        return reason;
    }

    public CancelReason setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public String getExplain() {
        return explain;
    }

    public CancelReason setExplain(String explain) {
        this.explain = explain;
        return this;
    }
}
