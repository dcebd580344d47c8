package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;

import io.reactivex.Flowable;

import retrofit2.http.POST;

/**
 * 通用接口
 */
public interface CommomApi {
    //推送设备注册
    @POST("/v1/device")
    Flowable<Data> registPush();
}
