/*
 * A lazily created singleton that owns the app's single OkHttpClient and one Retrofit service for
 * each backend host. Construction sets up the HttpDNS service, pre-resolving hosts taken from
 * Url's constants, and then builds the OkHttp client, whose AliDns resolver calls back into
 * instance() for IPs. Each create method builds its service on the first call and reuses it after
 * that, and the static get methods combine instance() with this lazy creation.
 */
package com.selmetia.ds.common.load.net;

import android.text.TextUtils;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.load.net.api.BoostApi;
import com.selmetia.ds.common.load.net.api.CartApi;
import com.selmetia.ds.common.load.net.api.ContentApi;
import com.selmetia.ds.common.load.net.api.CrmApi;
import com.selmetia.ds.common.load.net.api.ManagerApi;
import com.selmetia.ds.common.load.net.api.NoticeApi;
import com.selmetia.ds.common.load.net.api.OrderApi;
import com.selmetia.ds.common.load.net.api.PkOrderApi;
import com.selmetia.ds.common.load.net.api.ProductApi;
import com.selmetia.ds.common.load.net.api.SelectionApi;
import com.selmetia.ds.common.load.net.api.Url;
import com.selmetia.ds.common.load.net.api.UserApi;
import com.selmetia.ds.common.load.net.retrofit.CacheInterceptor;
import com.selmetia.ds.common.load.net.retrofit.PostParemsInterceptor;
import com.selmetia.ds.common.load.net.retrofit.UrlParemsInterceptor;
import com.selmetia.ds.common.utils.FileUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient implements Url {

  private static RetrofitClient client;

  private OkHttpClient mOkHttpClient;

  private ProductApi mProductApi;
  private CartApi mCartApi;
  private UserApi mUserApi;
  private OrderApi mOrderApi;
  private ContentApi mContentApi;
  private SelectionApi mSelectionApi;
  private ManagerApi mManagerApi;
  private CrmApi mCrmApi;
  private BoostApi mBoostApi;
  private PkOrderApi mPkOrderApi;
  private NoticeApi mNoticeApi;

  private HttpDnsService httpdns;

  private RetrofitClient() {
    // initHttpDns must run before buildOkhttp, because AliDns reaches httpdns through getIpByHost
    // and would find the field still null.
    initHttpDns();
    buildOkhttp();
  }

  private void initHttpDns(){
    httpdns = HttpDns.getService(WsnApplication.getContext(), "YOUR_HTTPDNS_ACCOUNT_ID");
    httpdns.setLogEnabled(true);

    Class<Url> clazz = Url.class;
    ArrayList<String> list = new ArrayList<>();
    for (Field field : clazz.getFields()) {
      try {
        String s = String.valueOf(field.get(null));
        if(!TextUtils.isEmpty(s) && s.startsWith("https://") && s.endsWith("com")){
          list.add(s.replace("https://", ""));
        }
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
    httpdns.setExpiredIPEnabled(true);//使用过期IP
    httpdns.setPreResolveHosts(list);//设置需要解析的域名
    httpdns.setPreResolveAfterNetworkChanged(true);//设置网络状态变化的时候重新预解析域名

  }

  /**
   * Returns the IP the HttpDNS service has for the host. A null or empty result makes AliDns use
   * the system resolver.
   */
  public String getIpByHost(String host){
    return httpdns.getIpByHostAsync(host);
  }

  /**
   * Double-checked creation: the lock is taken only while client is still null, and the inner
   * check keeps a second thread from running the constructor again.
   */
  public static RetrofitClient instance() {
    if (client == null) {
      synchronized (RetrofitClient.class) {
        if (client == null) {
          client = new RetrofitClient();
        }
      }
    }
    return client;
  }

  private void buildOkhttp(){
    OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

    File cacheFile = FileUtils.getCacheFile("netCache");
    // Responses are cached on disk in the "netCache" directory, up to 1024 * 1024 * 10 =
    // 10,485,760 bytes.
    Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);
    okBuilder.cache(cache);
    // Application interceptors run in the order they are added for every request: URL parameters,
    // then caching, then POST parameters. Connect, read and write timeouts are 10 seconds each.
    okBuilder.addInterceptor(new UrlParemsInterceptor())
        .addInterceptor(new CacheInterceptor())
        .addInterceptor(new PostParemsInterceptor())
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true);
    okBuilder.dns(new AliDns());
    mOkHttpClient = okBuilder.build();
  }

  public OkHttpClient getOkHttpClient(){
    return mOkHttpClient;
  }

  /**
   * Each service gets its own Retrofit with its own base URL, but all of them share mOkHttpClient,
   * so the cache, interceptors, timeouts and DNS apply to every host. The RxJava2 adapter
   * subscribes calls on the io scheduler by default.
   */
  private Retrofit newRetrofit(String baseUrl){
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .client(mOkHttpClient)
        .build();
  }


  ///////////////////////////////////////////////////////////////////////////
  // 具体业务API
  ///////////////////////////////////////////////////////////////////////////

  public ProductApi createProductApi() {
    // Built on the first call and reused afterwards; every service method below follows the same
    // lazy pattern.
    if(mProductApi == null){
      mProductApi = newRetrofit("https://product.shop.example").create(ProductApi.class);
    }

    return mProductApi;
  }

  public CartApi creqteCartApi() {
    if(mCartApi == null){
      mCartApi = newRetrofit("https://cart.shop.example").create(CartApi.class);
    }
    return mCartApi;
  }

  public UserApi createUserApi(){
    if(mUserApi == null){
      mUserApi = newRetrofit("https://uc.shop.example").create(UserApi.class);
    }
    return mUserApi;
  }

  public BoostApi createBoostApi(){
    if(mBoostApi == null){
      mBoostApi = newRetrofit("https://boost.shop.example").create(BoostApi.class);
    }
    return mBoostApi;
  }
  public CrmApi creatCrmApi(){
    if(mCrmApi == null){
      mCrmApi = newRetrofit("https://crm.shop.example").create(CrmApi.class);
    }
    return mCrmApi;
  }

  public OrderApi createOrderApi(){
    if(mOrderApi == null){
      mOrderApi = newRetrofit("https://order.shop.example").create(OrderApi.class);
    }
    return mOrderApi;
  }

  public ContentApi createContentApi(){
    if(mContentApi == null){
      mContentApi = newRetrofit("https://content.shop.example").create(ContentApi.class);
    }
    return mContentApi;
  }

  public SelectionApi createSelectionApi(){
    if(mSelectionApi == null){
      mSelectionApi = newRetrofit("https://selection.shop.example").create(SelectionApi.class);
    }
    return mSelectionApi;
  }

  public ManagerApi createManagerApi(){
    if(mManagerApi == null){
      mManagerApi = newRetrofit("https://reward.shop.example").create(ManagerApi.class);
    }
    return mManagerApi;
  }

    public PkOrderApi creatPkOrderApi() {
      if (mPkOrderApi == null) {
        mPkOrderApi = newRetrofit("https://pkorder.shop.example").create(PkOrderApi.class);
      }
      return mPkOrderApi;
    }

    public NoticeApi createNoticeApi() {
    if(mNoticeApi == null){
      mNoticeApi = newRetrofit("https://notice.shop.example").create(NoticeApi.class);
    }
    return mNoticeApi;
  }

  /**
   * Static shortcuts: each one creates the singleton if needed and then returns the cached
   * service.
   */
  public static ProductApi getProductApi(){
    return RetrofitClient.instance().createProductApi();
  }
  public static CartApi getCartApi() {
    return RetrofitClient.instance().creqteCartApi();
  }
  public static UserApi getUserApi(){
    return RetrofitClient.instance().createUserApi();
  }
  public static OrderApi getOrderApi() { return RetrofitClient.instance().createOrderApi();}
  public static ContentApi getContentApi() { return RetrofitClient.instance().createContentApi();}
  public static SelectionApi getSelectionApi() { return RetrofitClient.instance().createSelectionApi();}
  public static ManagerApi getManagerApi() { return RetrofitClient.instance().createManagerApi();}
  public static BoostApi getBoostApi() { return RetrofitClient.instance().createBoostApi();}
  public static CrmApi getCrmApi() { return RetrofitClient.instance().creatCrmApi();}

  public static PkOrderApi getPkOrderApi() { return RetrofitClient.instance().creatPkOrderApi();}

  public static NoticeApi getNoticeApi() { return RetrofitClient.instance().createNoticeApi();}
}
