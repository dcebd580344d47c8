/*
 * Runtime exception that carries one of the IResultState codes through the request stream.
 * Subclasses fix the code, create wraps other throwables, and getMessage supplies a localized text
 * through Itn when none was given. Callers can branch on isTokenInvalid and isShoperExpired
 * instead of raw codes.
 */
package com.selmetia.ds.common.load.net.exception;

import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

/**
 * 自定义的Http 异常处理类
 */
public class HttpException extends RuntimeException implements IResultState{

    private int errorCode;

    /**
     * errorCode stays 0 (STATE_SUCCESS); the message becomes the cause's toString when the cause
     * is non-null.
     */
    public HttpException(Throwable throwable) {
        super(throwable);
    }

    public HttpException(String msg, int errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }

    /**
     * Builds with no message, so getMessage later picks its text from errorCode.
     */
    public HttpException(int errorCode) {
        this.errorCode = errorCode;
        switch (errorCode){
            default:
                break;
        }
    }

    /**
     * Only a null or empty message is replaced: STATE_ERROR_NO_NET gets the no-net string, and
     * every other code gets the generic server error.
     */
    @Override
    public String getMessage() {
        String message = super.getMessage();
        if (TextUtils.isEmpty(message)) {
            switch (errorCode) {
                case STATE_ERROR_NO_NET:
                    message = Itn.getStringById(R.string.no_net);
                    break;

                default:
                    message = Itn.getStringById(R.string.tip_server_error);
            }
        }
        return message;
    }

    /**
     * An existing HttpException, including any subclass, passes through unchanged so its code
     * survives; anything else becomes STATE_ERROR_SERVER.
     */
    public static HttpException create(Throwable throwable) {
        if (throwable instanceof HttpException) {
            return (HttpException) throwable;
        } else {
            HttpException httpException =
                    new HttpException(Itn.getStringById(R.string.tip_server_error), IResultState.STATE_ERROR_SERVER);
            httpException.errorCode = STATE_ERROR_SERVER;
            return httpException;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isTokenInvalid(){
        switch (errorCode){
            case IResultState.STATE_ERROR_TOKEN:
            case IResultState.STATE_NOT_EXIST_TOKEN:
            case IResultState.STATE_INVALID_TOKEN:
            case IResultState.STATE_OVERDUE_TOKEN:
                return true;
        }
        return false;
    }

    public boolean isShoperExpired() {
        return errorCode == STATE_SHOPE_OWNER_EXPIRED;
    }
}
