/*
 * Fetches the shop owner record on an IO thread and delivers it to the view on the main thread.
 * The subscription goes into the view's composite disposable, so the request is tied to that
 * container.
 */
package com.selmetia.ds.manage.license;

import com.selmetia.ds.common.data.shopowner.ShopOwner;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopOwnerPresenter implements ShopOwnerContract.IPresenter{

    private ShopOwnerContract.IView iView;

    public ShopOwnerPresenter(ShopOwnerContract.IView view){
        this.iView = view;
    }

    @Override
    public void onLoadShopOwnerDeadline() {
        iView.getCompositeDisposable().add(RetrofitClient.getUserApi().getShopOwnerMsg()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<ShopOwner>() {
                    @Override
                    public boolean onSuccess(ShopOwner data) {
                        // Hands the data to the view before the base callback runs.
                        iView.setShopOwnerMsg(data);
                        return super.onSuccess(data);
                    }

                    @Override
                    public void onFail(HttpException ex) {
                        // On failure the view still gets an empty ShopOwner, so the header is
                        // filled with an empty record rather than left unset.
                        iView.setShopOwnerMsg(new ShopOwner());
                        super.onFail(ex);
                    }
                }));
    }



}
