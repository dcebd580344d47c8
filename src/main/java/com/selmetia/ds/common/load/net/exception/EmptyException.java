/*
 * Exception for an empty result; carries STATE_EMPTY_DATA and the generic server-error text.
 */
package com.selmetia.ds.common.load.net.exception;

/**
 * 数据为空时抛出此异常
 */
public class EmptyException extends HttpException{

    public EmptyException() {
        super(STATE_EMPTY_DATA);
    }
}
