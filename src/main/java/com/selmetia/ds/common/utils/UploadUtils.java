/*
 * Uploads a local image or video to Qiniu cloud storage and hands the result back as an RxJava
 * Flowable. Each public upload first asks the content API for an upload token for its media type.
 * It then flatMaps into a stream that makes a blocking syncPut through the one UploadManager held
 * by the lazily created instance. Images are resized through Glide and renamed to a random UUID
 * before upload, while GIF paths and videos are sent as they are. The JSON reply is parsed with
 * the shared Gson, and the bean's URL is set to the token's domain plus the returned key. The bean
 * is then wrapped in Data.successData.
 */
package com.selmetia.ds.common.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.content.FileToken;
import com.selmetia.ds.common.data.content.ImageBean;
import com.selmetia.ds.common.data.content.QnVideoBean;
import com.selmetia.ds.common.load.net.RetrofitClient;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.UUID;

import org.reactivestreams.Publisher;

import tech.dalbero.sh.utils.L;

public class UploadUtils {

    /**
     * Passed to getFileToken so the token fetched in uploadImage is issued for images; uploadVideo
     * passes the value 2 the same way.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;

    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Built once in the constructor and reused by every image and video upload, so all uploads
     * share one chunking and timeout configuration.
     */
    private UploadManager mUploadManager;

    private Gson mGson;

    /**
     * Set by getInstance; the static upload methods reach mUploadManager and mGson only through
     * it.
     */
    private static UploadUtils instance;

    private UploadUtils() {

        mGson = new Gson();
        // With these sizes a file over 512 KB is sent in 256 KB chunks, so a 1 MB file goes up as
        // 4 chunks, while a 300 KB file goes up in a single put.
        Configuration config = new Configuration.Builder()
                .chunkSize(256 * 1024)  //分片上传时，每片的大小
                .putThreshhold(512 * 1024)  // 启用分片上传阀值
                .connectTimeout(10) // 链接超时（秒）
                .responseTimeout(60) // 服务器响应超时（秒）
                .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        mUploadManager = new UploadManager(config);
    }

    /**
     * Checks for null a second time while holding the class lock, so two threads that both pass
     * the first check still create only one UploadUtils between them.
     */
    public static UploadUtils getInstance() {
        if (instance == null) {
            synchronized (UploadUtils.class) {
                if (instance == null) {
                    instance = new UploadUtils();
                }
            }
        }

        return instance;
    }

    /**
     * Emits one File and then completes, or signals an error for a null or empty path. Glide's
     * get() blocks until the bitmap is decoded, so the subscription has to run off the main
     * thread.
     */
    private static Flowable<File> createCompressImageFile(final String imageUrl) {
        return Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> e) throws Exception {

                if (TextUtils.isEmpty(imageUrl)) {
                    e.onError(new RuntimeException("the path is null"));
                } else {

                    File compressFile;
                    // Only a path ending in lowercase "gif" or uppercase "GIF" skips compression;
                    // a mixed-case ending such as "Gif" still goes through Glide.
                    if(imageUrl.endsWith("gif") || imageUrl.endsWith("GIF")){
                        //gif图情况
                        compressFile = new File(imageUrl);
                    }else {
                        //压缩
                        Bitmap compressBitmap = Glide.with(WsnApplication.getContext()).load(imageUrl).asBitmap().into(750, 1334).get();
                        // The bitmap is loaded at a 750 by 1334 target size before FileUtils
                        // writes the compressed copy; uploadImage calls FileUtils.clearCopressFile
                        // once an upload has succeeded.
                        compressFile = FileUtils.compressAndSaveBitamp(compressBitmap);
                    }

                    e.onNext(compressFile);
                    e.onComplete();
                }

            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Chains compression into the upload, so nothing is sent if compression fails. The token must
     * hold both the upload token and the domain used to build the final URL.
     */
    private static Flowable<ImageBean> createUploadImage(final String imageUrl, final FileToken token) {
        return createCompressImageFile(imageUrl)
                .map(new Function<File, ImageBean>() {
                    @Override
                    public ImageBean apply(File file) throws Exception {
                        L.e("upload", "开始上传" + file.getAbsolutePath());
                        String imageKey = file.getName();
                        // The uploaded name never keeps the local name when it has an extension:
                        // "photo.jpg" becomes "image/" plus a UUID plus ".jpg", after URL
                        // encoding.
                        String path = "image/" + URLEncoder.encode(reNameFileName(imageKey), "utf-8");
                        // syncPut blocks until the server answers; a failed upload ends here, and a
                        // successful one's JSON response is parsed on the next lines.
                        ResponseInfo res = getInstance().mUploadManager.syncPut(file, path, token.getToken(), new UploadOptions(null, null, false, null, null));
                        // Throwing inside map makes RxJava end the stream with onError, carrying
                        // the SDK's error text as the message.
                        if (!res.isOK()) {
                            throw new IOException(res.error);
                        }
                        L.d("jdoe", res.response.toString());
                        L.e("upload", "上传t成功：" + res.response.toString());
                        ImageBean imageBean = getInstance().mGson.fromJson(res.response.toString(), ImageBean.class);
                        // For a domain D and a returned key K, the URL becomes "D/K".
                        imageBean.setUrl(token.getDomain() + "/" + imageBean.getKey());
                        return imageBean;
                    }
                });
    }

    /**
     * A null or empty name becomes a bare UUID. A name with a dot becomes a UUID plus everything
     * from the last dot, so "a.b.png" gives a UUID followed by ".png". A non-empty name with no
     * dot is returned unchanged.
     */
    private static String reNameFileName(String imageKey) {
        if (TextUtils.isEmpty(imageKey)) {
            imageKey = UUID.randomUUID().toString();
        }

        int index = imageKey.lastIndexOf(".");
        if (index != -1) {
            imageKey = UUID.randomUUID().toString() + imageKey.substring(index, imageKey.length());
        }

        return imageKey;
    }

    /**
     * Fetches an image token, uploads with it, then wraps each uploaded bean; an error from the
     * token request, compression or upload reaches the subscriber and skips the cleanup step.
     */
    public static Flowable<Data<ImageBean>> uploadImage(final String imageUrl) {
        return RetrofitClient.getContentApi()
                .getFileToken(MEDIA_TYPE_IMAGE)
                .flatMap(new Function<Data<FileToken>, Publisher<ImageBean>>() {
                    @Override
                    public Publisher<ImageBean> apply(Data<FileToken> data) throws Exception {
                        L.e("upload", "获取上传token成功");
                        return createUploadImage(imageUrl, data.getData());
                    }
                })
                .map(new Function<ImageBean, Data<ImageBean>>() {
                    @Override
                    public Data<ImageBean> apply(ImageBean imageBean) throws Exception {
                        // Reached only after a successful upload, so a failed upload leaves the
                        // compressed copy in place.
                        FileUtils.clearCopressFile();
                        return Data.successData(imageBean);
                    }
                });
    }

    /**
     * Unlike images, the file is neither compressed nor renamed. Anything thrown in subscribe,
     * including the IOException for a rejected upload, is routed by Flowable.create to onError.
     */
    private static Flowable<QnVideoBean> createUploadVideo(final String videoUrl, final FileToken token) {
        return Flowable.create(new FlowableOnSubscribe<QnVideoBean>() {
            @Override
            public void subscribe(FlowableEmitter<QnVideoBean> e) throws Exception {
                File file = new File(videoUrl);
                String imageKey = file.getName();
                // The key keeps the file name, so "my clip.mp4" becomes "video/my+clip.mp4"
                // because URLEncoder turns spaces into "+".
                String path = "video/" + URLEncoder.encode(imageKey, "utf-8");
                ResponseInfo res = getInstance().mUploadManager.syncPut(videoUrl, path, token.getToken(), new UploadOptions(null, null, false, null, null));
                if (!res.isOK()) {
                    throw new IOException(res.error);
                }
                L.d("jdoe", res.response.toString());
                QnVideoBean imageBean = getInstance().mGson.fromJson(res.response.toString(), QnVideoBean.class);
                imageBean.setVideoUrl(token.getDomain() + "/" + imageBean.getKey());
                e.onNext(imageBean);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Same token-then-upload chain as uploadImage with the video media type, but with no cleanup
     * step after success.
     */
    public static Flowable<Data<QnVideoBean>> uploadVideo(final String videoUrl) {
        return RetrofitClient.getContentApi()
                .getFileToken(MEDIA_TYPE_VIDEO)
                .flatMap(new Function<Data<FileToken>, Publisher<QnVideoBean>>() {
                    @Override
                    public Publisher<QnVideoBean> apply(Data<FileToken> data) throws Exception {
                        return createUploadVideo(videoUrl, data.getData());
                    }
                })
                .map(new Function<QnVideoBean, Data<QnVideoBean>>() {
                    @Override
                    public Data<QnVideoBean> apply(QnVideoBean imageBean) throws Exception {
                        return Data.successData(imageBean);
                    }
                });
    }

}
