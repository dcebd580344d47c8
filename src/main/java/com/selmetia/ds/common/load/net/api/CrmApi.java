/*
 * Posts intent registrations to the CRM service.
 */
package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 意向登记
 */
public interface CrmApi {
    /**
     * The caller supplies the complete request body, including its media type.
     */
    @POST("/v1/intend/create")
    public Flowable<Data<Object>> postNewPhoneNum(@Body RequestBody Body);


}
