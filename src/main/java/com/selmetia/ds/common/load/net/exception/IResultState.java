/*
 * Status codes kept in HttpException.errorCode; some 10000-range values are set by the exception
 * classes, while ServerException takes whatever code the response carried.
 */
package com.selmetia.ds.common.load.net.exception;

/**
 * 请求结果状态码
 */
public interface IResultState {

    /**
    * 请求成功
    */
    int STATE_SUCCESS = 0;

    /**
    * UI处理异常
    */
    int STATE_ERROR_UI_HANDLER = 10000;

    /**
    * 网络异常
    */
    int STATE_ERROR_NO_NET = 10001;

    /**
     * 数据为null
     */
    int STATE_EMPTY_DATA = 10002;

    /**
     * 服务器异常
     */
    int STATE_ERROR_SERVER = 10003;

    /** token 错误 */
    int STATE_ERROR_TOKEN = 201001;
    /**
     * Together with STATE_ERROR_TOKEN, these make isTokenInvalid return true.
     */
    int STATE_NOT_EXIST_TOKEN = 201011;
    int STATE_INVALID_TOKEN = 201012;
    int STATE_OVERDUE_TOKEN = 201013;

    /**
     * Matched by isShoperExpired.
     */
    int STATE_SHOPE_OWNER_EXPIRED = 201046;

    int STATE_HAIGOU_LIMILT = 120302;
}
