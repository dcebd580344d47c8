/*
 * Declares product catalogue calls for Retrofit: detail and spec lookups, keyword search, service
 * promise detail, tag lists, tag and brand product lists, and start kit detail. Several methods
 * are overloads of one path that differ only in query parameters. productDetail with a skuId and
 * productSpu both hit /v1/product/detail, but only the single-argument productDetail carries a
 * Cache-Control: public request header. productList without nt returns a plain List from the list
 * path, while the version with nt calls the waterfall path and returns ListData. productTagList
 * adds a parentId query only in its one-argument form.
 */
package com.selmetia.ds.common.load.net.api;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.product.BrandProductListData;
import com.selmetia.ds.common.data.product.Product;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.data.product.ProductFeatSpec;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.data.product.PromiseDetail;
import com.selmetia.ds.common.data.startkit.detail.StartkitDetail;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 商品
 */
public interface ProductApi {

    //商品详情
    @Headers("Cache-Control: public")
    @GET("/v1/product/detail")
    Flowable<Data<Product>> productDetail(@Query("productId") String id);

    //商品详情
    @GET("/v1/product/detail")
    Flowable<Data<Product>> productDetail(@Query("productId") String id, @Query("skuId") String skuId);

    //商品基本信息
    @GET("/v1/product/detail")
    Flowable<Data<Product>> productSpu(@Query("productId") String productId);

    //商品规格
    @GET("/v1/product/spec")
    Flowable<Data<ProductFeatSpec>> productFeatSpec(@Query("productId") String id, @Query("skuId") String skuId);

    //搜索
    @GET("/v1/product/search")
    Flowable<Data<ListData<ProductCategory>>> searchSpu(@Query("keyword") String keyword, @Query("nt") String next);

    //支持服务详情
    @GET("/v1/product/promise")
    Flowable<Data<PromiseDetail>> promiseDeatil(@Query("promiseId") String id);

    //根据分类获取商品列表
    @GET("/v1/product/tag/product/list")
    Flowable<Data<List<ProductCategory>>> productList(@Query("tagId") String id);

    //根据分类获取商品列表
    @GET("/v1/product/tag/product/waterfall")
    Flowable<Data<ListData<ProductCategory>>> productList(@Query("tagId") String id, @Query("nt") String next);

    //品类列表
    @GET("/v1/product/tag/list")
    Flowable<Data<List<ProductTag>>> productTagList();

    //子品类列表
    @GET("/v1/product/tag/list")
    Flowable<Data<List<ProductTag>>> productTagList(@Query("parentId") String parentId);


    //瀑布流商品列表
    @GET("/v1/brand/getProductListByWaterfall")
    Flowable<Data<BrandProductListData>> getProductListByWaterfall(@Query("brandId") String brandId, @Query("nt") String nt);


    /**
     * Looks up start kit detail by an id query, not productId.
     */
    @GET("/v1/kit/detail")
    Flowable<Data<StartkitDetail>> getStartkitDetail(@Query("id") String id);
}
