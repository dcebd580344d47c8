/*
 * Plain bean wrapping one ticket string, with a getter and setter.
 */
package com.selmetia.ds.common.data.order;

/**
 * 创建订单凭证，随创建订单请求一起提交
 */
public class Ticket {

    private String ticket;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
