/*
 * Interceptor that throws NoNetException before a request is sent whenever NetUtils reports no
 * network; otherwise it passes the request through unchanged.
 */
package com.selmetia.ds.common.load.net.retrofit;

import com.selmetia.ds.common.load.net.exception.NoNetException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tech.dalbero.sh.utils.NetUtils;

/**
 * 无网络异常拦截。
 */
public class NetInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //如果无可用的网络直接抛出异常
        if (!NetUtils.isNetwork()) {
            throw new NoNetException();
        }

        Request request = chain.request();
        Response response = chain.proceed(request);

        return response;
    }
}
