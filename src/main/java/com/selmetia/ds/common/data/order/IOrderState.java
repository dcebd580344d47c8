/*
 * Defines the integer order status codes used by Order and BaseOrderDetail, which implement this
 * interface to use the names unqualified. Neither class's switch checks ORDER_ALL (1000).
 */
package com.selmetia.ds.common.data.order;

public interface IOrderState {
    int ORDER_STATUS_NEW_APPLY = 1001;
    int ORDER_STATUS_APPLY_SUCCESS = 1099;
    int ORDER_STATUS_TO_BE_PAID = 2001;
    int ORDER_STATUS_TO_BE_DELIVER = 2002;
    int ORDER_STATUS_DELIVERING = 2003;
    int ORDER_STATUS_TO_BE_COMMENT = 2004;
    int ORDER_STATUS_BUYER_CANCELED = 2101;
    int ORDER_STATUS_PAYMENT_OVERTIME_CANCELED = 2102;
    int ORDER_STATUS_ALREADY_RETURN = 2103;
    int ORDER_STATUS_DELETED = 2105;
    int ORDER_STATUS_COMPLETED = 2099;
    int ORDER_ALL = 1000;
}
