/*
 * Declares content-service calls for Retrofit: upload tokens, article publishing and drafts,
 * deletion, article and material waterfalls, reports, share counts and start kit lookups, each
 * emitting its Data-wrapped result through a Flowable. Waterfall lists take an nt query value and
 * return ListData. Article and draft calls send a PostBeanBody<PostArticle>, while deleteArticle,
 * shareSucess and uploadVideo take a RequestBody the caller builds. uploadVideo declares a full
 * URL, which Retrofit uses as is in place of the base URL, and it sends the srcid argument as the
 * name query.
 */
package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.article.PostArticle;
import com.selmetia.ds.common.data.content.FileToken;
import com.selmetia.ds.common.data.content.Material;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.selection.StartkitFocus;
import com.selmetia.ds.common.data.startkit.StartKitProduct;
import com.selmetia.ds.common.data.startkit.StartkitShare;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 文件，文章...
 */
public interface ContentApi {

    //获取文件上传token
    @GET("/v1/token")
    Flowable<Data<FileToken>> getFileToken(@Query("type") int type);

    //发表文章
    @POST("/v1/article/plain/create")
    Flowable<Data<Article>> createArticle(@Body PostBeanBody<PostArticle> postArticle);

    //上传视频
    @POST("http://203.0.113.10:8080/school/video/upload")
    Flowable<Data<Object>> uploadVideo(@Body RequestBody postArticle, @Query("name") String srcid);

    //发表草稿
    @POST("/v1/article/draft/plain/publish")
    Flowable<Data<Article>> publishDraft(@Body PostBeanBody<PostArticle> postArticle);

    //保存文章草稿
    @POST("/v1/article/draft/plain/save")
    Flowable<Data<Article>> saveDraft(@Body PostBeanBody<PostArticle> postArticle);

    //删除草稿
    @POST("/v1/article/draft/plain/delete")
    Flowable<Data<Object>> deleteDraft(@Body PostBeanBody<PostArticle> postArticle);

    //删除已发表文章
    @POST("/v1/article/plain/delete")
    Flowable<Data<Object>> deleteArticle(@Body RequestBody postArticle);

    //草稿箱
    @GET("/v1/article/draft/plain/waterfall")
    Flowable<Data<ListData<Article>>> draftList(@Query("nt") String nt);

    //我发表的文章
    @GET("/v1/article/plain/list")
    Flowable<Data<ListData<Article>>> getMyArticleList(@Query("nt") String nt);

    //获取最新文章
    @GET("/v1/article/getLatestByWaterfall")
    Flowable<Data<ListData<Article>>> getNewArticleList(@Query("nt") String nt);
    //获取热门文章
    @GET("/v1/article/getHotByWaterfall")
    Flowable<Data<ListData<Article>>> getHotArticleList(@Query("nt") String nt);
    //获取文章列表
    @GET("/v1/article/waterfall")
    Flowable<Data<ListData<Article>>> articleList(@Query("nt") String nt,@Query("productId") String productId);

    //举报
    @POST("/v1/report/submit")
    Flowable<Data<Object>> report(@Body PostBeanBody<ReportBody> body);

    //分享成功
    @POST("/v2/count/share")
    Flowable<Data<Object>> shareSucess(@Body RequestBody body);

    /**
     * Material waterfall filtered by productId. sort and type are primitive ints, so they are
     * always sent, whereas Retrofit leaves a null productId or nt out of the query string.
     */
    @GET("/v1/material/waterfall")
    Flowable<Data<ListData<Material>>> getMatrials(@Query("productId") String productId, @Query("sort") int sort, @Query("type") int type, @Query("nt") String nt);

    //****************start kit*****************

    @GET("/v1/share/kit/list")
    Flowable<Data<List<StartKitProduct>>> getStartKitList();

    /**
     * Fetches the start kit share with no kitId parameter.
     */
    @GET("/v1/share/kit")
    Flowable<Data<StartkitShare>> getStartkitShare();

    /**
     * Same path with a kitId query. Passing null drops the parameter, which makes the request
     * identical to the no-argument overload.
     */
    @GET("/v1/share/kit")
    Flowable<Data<StartkitShare>> getStartkitShare(@Query("kitId") String kitId);

    //start kit 默认焦点
    @GET("/v1/share/kit/default")
    Flowable<Data<StartkitFocus>> getStartKitFocus();

}
