/*
 * Declares home-screen selection calls for Retrofit: topic focus and feed, topics, banners, the
 * popup ad, the start kit share and banner, and the app version check.
 */
package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.ad.MainAd;
import com.selmetia.ds.common.data.ad.MainBanner;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.data.selection.SelectionFocus;
import com.selmetia.ds.common.data.selection.StartkitFocus;
import com.selmetia.ds.common.data.selection.Topic;
import com.selmetia.ds.common.data.update.Update;
import com.selmetia.ds.common.data.update.UpdateBody;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SelectionApi {

    @GET("/v1/focus/list")
    Flowable<Data<List<SelectionFocus>>> getSelectionFocusList(@Query("topicId") String topicId);

    @GET("/v1/feed/waterfall")
    Flowable<Data<ListData<Article>>> getSelectionFeedList(@Query("nt") String next, @Query("topicId") String topicId);

    /**
     * Posts a PostBeanBody<UpdateBody> to /version/get, outside the versioned prefixes the other
     * calls use.
     */
    @POST("/version/get")
    Flowable<Data<Update>> update(@Body PostBeanBody<UpdateBody> body);

    /**
     * Has no leading slash, so Retrofit resolves this against the base URL's path instead of the
     * host root.
     */
    @GET("v1/topic/list")
    Flowable<Data<List<Topic>>> getTopicList();

    @GET("/v1/banner/list")
    Flowable<Data<List<ProductMedia>>> getBannerList(@Query("topicId") String topicId);

    @GET("/v1/popup/list")
    Flowable<Data<MainAd>> getMainAd();

    @GET("/v2/share/kit")
    Flowable<Data<MainBanner>> getMainBanner();

    /**
     * Same path as ContentApi.getStartkitShare, but decoded as StartkitFocus.
     */
    @GET("/v1/share/kit")
    Flowable<Data<StartkitFocus>> getStartKitShare();

    /**
     * The position query is fixed in the path, so every call requests startkitList.
     */
    @GET("/v1/banner/item/of/position?position=startkitList")
    Flowable<Data<MainBanner>> getStartkitListBanner();



}
