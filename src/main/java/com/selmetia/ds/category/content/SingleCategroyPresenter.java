/*
 * Loads the product categories for an id and moves the view through loading, then empty, success
 * or error. onLoad shows loading at once and posts the request on a Handler after the given delay,
 * with negatives clamped to zero. The request runs on the RxJava IO scheduler and its result is
 * handled on the Android main thread. When a request ends, every pending callback on the handler
 * is removed, so a load still waiting for its delay is dropped.
 */
package com.selmetia.ds.category.content;

import android.os.Handler;

import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SingleCategroyPresenter implements SingleCategroyContract.IPresenter {
    private SingleCategroyContract.IView iView;
    private Handler handler;

    public SingleCategroyPresenter(SingleCategroyContract.IView iView) {
        this.iView = iView;
        // A Handler made without arguments binds to the Looper of the thread calling the
        // constructor, so the presenter must be built on a thread that has one, such as the main
        // thread.
        handler = new Handler();
    }

    @Override
    public void onLoad(String id, int delayTime) {
        iView.showLoadingView();
        // A negative delay such as -300 becomes 0, so the request is posted with no wait.
        if(delayTime < 0){
            delayTime = 0;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RetrofitClient.getProductApi().productList(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<List<ProductCategory>>() {
                            @Override
                            public boolean onSuccess(List<ProductCategory> productCategories) {
                                // A null or empty result shows the empty view and never calls
                                // setList.
                                if (productCategories == null || productCategories.isEmpty()) {
                                    iView.showEmptyView();
                                } else {
                                    iView.setList(productCategories);
                                    iView.showSuccessView();
                                }
                                return super.onSuccess(productCategories);
                            }

                            @Override
                            public void onFail(HttpException ex) {
                                super.onFail(ex);
                                iView.showErrorView(ex.getErrorCode(), ex.getMessage());
                            }

                            @Override
                            public void onEnd(int state, String message) {
                                super.onEnd(state, message);
                                // Clears everything queued on this handler, including a later
                                // onLoad call that has not yet fired.
                                handler.removeCallbacksAndMessages(null);
                            }
                        });
            }
        },delayTime);
    }
}
