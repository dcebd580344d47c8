/*
 * Exception thrown when no network is available; it carries STATE_ERROR_NO_NET.
 */
package com.selmetia.ds.common.load.net.exception;

/**
 * 没有网络
 */
public class NoNetException extends HttpException{

    public NoNetException() {
        super(IResultState.STATE_ERROR_NO_NET);
    }
}
