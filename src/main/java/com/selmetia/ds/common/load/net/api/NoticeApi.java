package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.notification.Message;
import com.selmetia.ds.common.data.notification.NoticeRead;
import com.selmetia.ds.common.data.notification.Notification;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 消息通知
 */
public interface NoticeApi {


    //消息列表
    @GET("/v1/self/messageList")
    Flowable<Data<ListData<Message>>> getMessageList(@Query("type") String type);

    //提醒
    @GET("/v1/self/info")
    Flowable<Data<List<Notification>>> getNotificationList();

    //获取是否已读
    @GET("/v1/self/status")
    Flowable<Data<NoticeRead>> getNoticeRead();

    //注册极光推送设备
    @POST("/v1/push/addDevice")
    Flowable<Data<Object>> registerJpushDevToken(@Body RequestBody body);


}
