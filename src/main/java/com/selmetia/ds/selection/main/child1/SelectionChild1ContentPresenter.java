/*
 * Sends the three header-section requests for the content fragment. Each request runs on the io
 * scheduler, delivers its result on the main thread, and adds its disposable to the view's
 * CompositeDisposable, so all of them share the view's lifetime. A successful response is passed
 * to the matching view setter.
 */
package com.selmetia.ds.selection.main.child1;

import com.selmetia.ds.common.data.ad.MainBanner;
import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.data.selection.SelectionFocus;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectionChild1ContentPresenter implements SelectionChild1ContentContract.IPresenter {

    private SelectionChild1ContentContract.IView iView;

    public SelectionChild1ContentPresenter(SelectionChild1ContentContract.IView iView) {
        this.iView = iView;
    }

    @Override
    public void onLoadHeader(String topicId) {
        // The banner list is forwarded as is, even when null or empty, because setHeaderData
        // treats either case as a signal to clear the section.
        iView.getCompositeDisposable().add(
                RetrofitClient.getSelectionApi()
                        .getBannerList(topicId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<List<ProductMedia>>() {
                            @Override
                            public boolean onSuccess(List<ProductMedia> mainBeen) {
                                iView.setHeaderData(mainBeen);
                                return super.onSuccess(mainBeen);
                            }
                        })
        );
    }

    @Override
    public void onLoadStartKit() {
        iView.getCompositeDisposable().add(
                RetrofitClient.getSelectionApi()
                        .getMainBanner()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<MainBanner>() {
                            @Override
                            public boolean onSuccess(MainBanner listData) {
                                // A null banner returns false without calling the view, so the
                                // start-kit section keeps whatever it showed before. Unlike the
                                // other two requests, this chain does not set unsubscribeOn.
                                if (listData == null) {
                                    return false;
                                } else {
                                    (iView).showStartkit(listData);
                                    return super.onSuccess(listData);
                                }
                            }
                        })
        );
    }

    @Override
    public void onLoadFocus(String topicId) {
        // The focus list is passed straight to setFocusData, which clears the section when the
        // list is null or empty.
        iView.getCompositeDisposable().add(
                RetrofitClient.getSelectionApi()
                        .getSelectionFocusList(topicId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .unsubscribeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<List<SelectionFocus>>() {
                            @Override
                            public boolean onSuccess(List<SelectionFocus> list) {
                                iView.setFocusData(list);
                                return super.onSuccess(list);
                            }
                        })
        );
    }
}
