/*
 * Carries the msg and code taken from an unsuccessful server response.
 */
package com.selmetia.ds.common.load.net.exception;

/**
 * 服务器异常
 */
public class ServerException extends HttpException{


    public ServerException(String msg, int errorCode) {

        super(msg, errorCode);
    }
}
