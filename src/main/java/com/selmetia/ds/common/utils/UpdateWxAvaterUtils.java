/*
 * Uploads a copy of a user's avatar image and saves the new URL on the user. When the avatar URL
 * is non-empty and contains neither of the two host strings it checks, Glide downloads it to a
 * file. UploadUtils then uploads that file, and editUser records the uploaded URL under the
 * current user name. Back on the main thread, a non-empty result is written into the user and
 * saved through UserPlugin, while a failure at any step leaves the user unchanged.
 */
package com.selmetia.ds.common.utils;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.content.ImageBean;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.load.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.reactivestreams.Publisher;

public class UpdateWxAvaterUtils {

    public static void updateAvater(final User user) {
        if (user != null) {
            String avater = user.getAvatar();
            // An empty avatar, or a URL containing either host string, starts nothing.
            if (!TextUtils.isEmpty(avater) && !avater.contains("img.shop-one.example") && !avater.contains("img.shop-two.example"))
                Glide.with(WsnApplication.getContext()).load(avater).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        // Runs once the download finishes; a null file starts no upload.
                        if (resource != null)
                            UploadUtils.uploadImage(resource.getAbsolutePath())
                                    .flatMap(new Function<Data<ImageBean>, Publisher<String>>() {
                                        @Override
                                        public Publisher<String> apply(Data<ImageBean> imageBeanData) throws Exception {
                                            // Without a usable URL in the upload result, the chain
                                            // emits "", which the subscriber ignores.
                                            if (imageBeanData != null && imageBeanData.getData() != null && !TextUtils.isEmpty(imageBeanData.getData().getUrl())) {
                                                return RetrofitClient.getUserApi().editUser(UserPlugin.getInstance().getUserName(), imageBeanData.getData().getUrl())
                                                        .map(new Function<Data<Object>, String>() {
                                                            @Override
                                                            public String apply(Data<Object> objectData) throws Exception {
                                                                // Emits the uploaded URL only when editUser reports
                                                                // success; otherwise it emits "", so the local user
                                                                // is not updated.
                                                                return objectData.isSuccess() ? imageBeanData.getData().getUrl() : "";
                                                            }
                                                        });

                                            } else {
                                                return Flowable.just("");
                                            }
                                        }
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            if (!TextUtils.isEmpty(s)) {
                                                user.setAvatar(s);
                                                UserPlugin.getInstance().saveUser(user);

                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        // Errors from the upload or edit calls end here with no
                                        // action, leaving the user unchanged.
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {

                                        }
                                    });
                    }
                });
        }
    }
}
