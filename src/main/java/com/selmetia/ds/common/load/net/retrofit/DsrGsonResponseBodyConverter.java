/*
 * Retrofit converter that unwraps the server envelope: the body is parsed as Data<T>, only its
 * data is handed on, and failures become exceptions.
 */
package com.selmetia.ds.common.load.net.retrofit;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.load.net.exception.ServerException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 响应体转换器
 */
final class DsrGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    DsrGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();

        // Builds the type Data<type> at runtime so Gson fills data with the endpoint's payload
        // type; for example, type User yields Data<User>.
        Type baseBeanType = $Gson$Types.newParameterizedTypeWithOwner(null, Data.class, type);
        Data<T> httpResponse = gson.fromJson(response, baseBeanType);

        // A response that isSuccess rejects becomes a ServerException with the server's msg and
        // code, and it surfaces as the stream's error.
        if (!httpResponse.isSuccess()) {
            throw new ServerException(httpResponse.getMsg(), httpResponse.getCode());
        }

        return httpResponse.getData();
    }
}
