/*
 * Exercises two ways to upload test.mp4 from the camera folder and one push-service call, each
 * behind a button. All three buttons route to the fragment's onClick, which dispatches on view id.
 * One path posts the file as multipart form data with a fresh OkHttp client, another sends it
 * through RetrofitClient's content API on RxJava schedulers, and the third resumes JPush and logs
 * its stopped state. Both upload paths report their outcome with toasts.
 */
package com.selmetia.ds.common.test;

import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseFragment;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.utils.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.widget.toast.Toast;

public class TestUploadFragment extends DsrBaseFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.test;
    }

    @Override
    protected void bindDataAndLisntner() {
        findViewById(R.id.okhttp).setOnClickListener(this);
        findViewById(R.id.retrofit).setOnClickListener(this);
        findViewById(R.id.resumPush).setOnClickListener(this);
    }

    private void uploadVideo() {

        String name = "name";
        if (TextUtils.isEmpty(name)) {
            Toast.show(R.drawable.app_toast_failure, "请先输入录制视频者的姓名~");
            return;
        }
        // OkHttp calls exactly one of the two callbacks, so the progress dialog shown here is
        // dismissed on either outcome.
        showProgressWithMessage("正在上传视频...");
        OkHttpClient clientOk = new OkHttpClient();
        File file = FileUtils.getCamaraFile("test.mp4");
        RequestBody requestBody = new MultipartBody.Builder()
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("video/mp4"), file))
                .build();
        Request request = new Request.Builder()
                .url("http://203.0.113.10:8080/school/video/upload?name=" + name)
                .post(requestBody)
                .build();
        // enqueue runs the call off the main thread and invokes these callbacks on an OkHttp
        // worker thread.
        clientOk.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e("devtag", "onFailure " + e.getMessage());
                dissmissProgress();
                Toast.show(R.drawable.app_toast_failure, "上传视频失败：" + e.getMessage());
            }

            // onResponse fires for any response that arrives, whatever its HTTP status; onFailure
            // covers only I/O failure or cancellation.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                L.i("devtag", "onResponse " + response.toString());
                dissmissProgress();
                Toast.show("上传成功");
            }
        });

    }

    /**
     * The request runs on the io scheduler and results are delivered on the main thread, so the
     * OnResponse toasts run there; the second argument is the literal name.
     */
    public static void uploadVideo(String path) {

        RequestBody.create(MediaType.parse("video/*"), new File(path));
        RetrofitClient.getContentApi()
                .uploadVideo(getRequestBody(path), "name")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<Object>() {
                    @Override
                    public boolean onSuccess(Object o) {
                        Toast.show("成功：" + o);
                        return super.onSuccess(o);
                    }

                    @Override
                    public void onFail(HttpException ex) {
                        super.onFail(ex);
                        Toast.show("失败：" + ex.getMessage());
                        L.e("devtag", "msg : " + ex.getMessage());
                    }
                });
    }

    private static RequestBody getRequestBody(String path) {
        MultipartBody.Builder builder = null;
        // 创建MultipartBody.Builder，用于添加请求的数据
        File file = new File(path);
        if (file.exists()) {
            RequestBody.create(MediaType.parse("video/*"), file);
            builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)//表单类型
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
        }
        return builder == null ? null : builder.build();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.okhttp:
                uploadVideo();
                break;
            case R.id.retrofit:
                // The Retrofit path uploads the same camera-folder test.mp4, passed by absolute
                // path.
                String s = FileUtils.getCamaraFile("test.mp4").getAbsolutePath();
                uploadVideo(s);
                break;
            case R.id.resumPush:
                // Resumes JPush, then logs isPushStopped right after as true or false text.
                JPushInterface.resumePush(mActivity);
                L.d("Jpush", JPushInterface.isPushStopped(mActivity) + "");
                break;
        }
    }
}
