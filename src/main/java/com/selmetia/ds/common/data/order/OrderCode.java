/*
 * Example: interval 500 and times 10 mean up to 10 polls over about 5 seconds. Values are stored
 * as given; nothing here checks for 0 or negative ones.
 */
package com.selmetia.ds.common.data.order;

/**
 * 创建订单的受理结果：用code轮询创建状态，每interval毫秒一次，最多times次
 */
public class OrderCode {

    private String code;
    private int interval;
    private int times;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
