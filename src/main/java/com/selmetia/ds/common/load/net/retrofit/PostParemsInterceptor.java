/*
 * Interceptor that rewrites form-encoded POST requests into JSON bodies. Requests that already
 * carry PostJsonBody's content type, non-POST requests and non-form bodies are left as they are.
 */
package com.selmetia.ds.common.load.net.retrofit;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * post请求参数，使用json提交
 */
public class PostParemsInterceptor implements Interceptor {

    private Gson mGson = new Gson();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean isJson = false;
        // The null checks come first so that equals is never called on a missing body or content
        // type.
        if (request.body() == null) {
            isJson = false;
        } else if (request.body().contentType() == null) {
            isJson = false;
        } else if (request.body().contentType().equals(PostJsonBody.getContentType())) {
            isJson = true;
        }

        String method = request.method();
        if ("POST".equals(method)
                && !isJson
                && (request.body() instanceof FormBody)) {
            // Field names and decoded values become a flat JSON object of strings, and a repeated
            // name keeps only its last value. For example, mp=123 and captcha=456 become
            // {"mp":"123","captcha":"456"}, with no fixed key order.
            FormBody formBody = ((FormBody) request.body());
            Map<String, Object> parem = new HashMap<>();
            for (int i = 0; i < formBody.size(); i++) {
                parem.put(formBody.name(i), formBody.value(i));
            }
            String json = mGson.toJson(parem);
            request = request.newBuilder()
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                    .build();
        }
        Response response = chain.proceed(request);

        return response;
    }
}
