/*
 * Wraps one status code. isSuccess is true only for 1099, so the default 0 and every other code
 * read as not successful, and toString shows the raw code.
 */
package com.selmetia.ds.common.data.order;

/**
 * 支付状态
 */
@SuppressWarnings("unused")
public class OrderStatus {

    /**
     * 1099 成功
     */
    private int status;


    public int getStatus() {
        return status;
    }

    public OrderStatus setStatus(int status) {
        this.status = status;
        return this;
    }

    public boolean isSuccess() {
        return status == 1099;
    }

    @Override
    public String toString() {
        return "OrderStatus{" +
                "status=" + status +
                '}';
    }
}
