/*
 * Asks the server for a payment token for an order, then hands the token to a payment client
 * picked by the payment way. The request runs on the io scheduler. Its result comes back on the
 * Android main thread through an OnDialogResponse bound to the caller's view. Only way "3" goes on
 * to WxPayUtil; every other way shows a toast.
 */
package com.selmetia.ds.common.pay;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.pay.PayToken;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.widget.toast.Toast;

public class PayUtils {


    /**
     * Sets starkit to false, so the token comes from the regular order API.
     */
    public static void pay(IBaseView view, String orderId, String paymentWay) {
        pay(view, orderId, paymentWay, false);
    }

    public static void pay(IBaseView view, String orderId, String paymentWay, boolean starkit) {
        Flowable<Data<PayToken>> task;
        // Both APIs take the same order id and payment way; the flag only picks which endpoint
        // issues the token.
        if (starkit) {
            task = RetrofitClient.getPkOrderApi().genPaymentToken(orderId, paymentWay);
        } else {
            task = RetrofitClient.getOrderApi().genPaymentToken(orderId, paymentWay);
        }
        task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<PayToken>(view) {
                    @Override
                    public boolean onSuccess(PayToken data) {
                        switch (paymentWay) {
                            case "3":
                                WxPayUtil.pay(view, data);
                                break;

                            default:
                                Toast.show("暂不支持");
                                break;
                        }
                        // The base handler runs after either branch, so the supported and
                        // unsupported ways return the same result.
                        return super.onSuccess(data);
                    }
                });


    }
}
