/*
 * Adds the current session token as a "token" query parameter to each outgoing OkHttp request.
 * While no token is stored, requests go through unchanged.
 */
package com.selmetia.ds.common.load.net.retrofit;

import android.text.TextUtils;

import com.selmetia.ds.common.utils.UserPlugin;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 公共url参数：登录后每个请求带上会话token
 */
public class UrlParemsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token is fetched again for every request, not cached in this class.
        String token = UserPlugin.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            // setQueryParameter replaces any token parameter already on the URL rather than adding
            // a second one.
            HttpUrl url = request.url().newBuilder()
                    .setQueryParameter("token", token)
                    .build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
