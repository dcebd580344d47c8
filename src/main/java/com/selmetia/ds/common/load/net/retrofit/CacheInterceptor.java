/*
 * Interceptor that fails fast without a network, then caches responses for a time the server names
 * in each JSON body. The ttl read from one response is stored in SPUtils, keyed by the request's
 * toString, and applied to the next identical request. That request accepts a cached copy up to
 * ttl seconds stale. Its response is rewritten with a public max-age so OkHttp's cache may store
 * it.
 */
package com.selmetia.ds.common.load.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.load.net.exception.NoNetException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import tech.dalbero.sh.utils.NetUtils;
import tech.dalbero.sh.utils.SPUtils;

/**
 * 用于配置缓存的拦截器(网络时长)
 */
public class CacheInterceptor implements Interceptor {

    private Gson mGson = new Gson();

    @Override
    public Response intercept(Chain chain) throws IOException {
        //如果无可用的网络直接抛出异常
        if (!NetUtils.isNetwork()) {
            throw new NoNetException();
        }
        Request request = chain.request();
        String url = request.toString();
        // A stored value of 0 leaves both the request and the response headers untouched.
        int ttl = (int) SPUtils.getLong(url);
        if (ttl > 0) {
            CacheControl cacheControl = new CacheControl.Builder()
                    .maxStale(ttl, TimeUnit.SECONDS)
                    .build();
            request = request.newBuilder()
                    .cacheControl(cacheControl)
                    .build();
        }
        Response originalResponse = chain.proceed(request);
        ResponseBody body = originalResponse.body();
        // Reading the body consumes it, so it is copied into a string and wrapped again; the new
        // body goes downstream and the string is parsed for the next ttl.
        String contentAsString = body.string();
        ResponseBody body1 = ResponseBody.create(body.contentType(), contentAsString);
        //获取网络响应时间，控制缓存
        Response finalResponse;
        if (ttl > 0) {
            finalResponse = originalResponse.newBuilder()
                    .body(body1)
                    .header("Cache-Control", "public,max-age=" + ttl)
                    .removeHeader("Pragma")
                    .build();
        } else {
            finalResponse = originalResponse.newBuilder()
                    .body(body1)
                    .build();
        }
        // Overwrites the stored ttl on every call: a body with ttl 60 makes the next call use
        // max-stale 60 and max-age=60, while a non-JSON body resets it to 0.
        SPUtils.putLong(url, getTtlFromResponse(contentAsString));
        return finalResponse;
    }

    private long getTtlFromResponse(String content) throws IOException {
        // A non-JSON body makes Gson throw here; such a body is treated as having no ttl.
        Data data;
        try {
            data = mGson.fromJson(content, Data.class);
        } catch (JsonParseException e) {
            return 0;
        }
        long ttl = 0;
        if (data != null) {
            ttl = data.getTtl();
        }
        return ttl;
    }

    void test(){
    }
}
