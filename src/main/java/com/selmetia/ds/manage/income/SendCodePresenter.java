/*
 * Requests a withdrawal verification code and runs a 60-tick countdown on the view. The countdown
 * starts as soon as the request begins, not when it succeeds. If the request ends with a nonzero
 * state, the countdown is disposed and the view is reset. On success, the countdown is handed to
 * the view's composite disposable, so it is cleaned up with the view.
 */
package com.selmetia.ds.manage.income;

import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.retrofit.PostJsonBody;
import com.selmetia.ds.common.utils.RxCountTime;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

public class SendCodePresenter implements SendCodeContract.IPresenter {

    protected final String CHINA_CODE = "+86";
    protected final int CHINA_PHONE_NUM_LENGTH = 11;


    private final SendCodeContract.IView view;

    public SendCodePresenter(SendCodeContract.IView view) {
        this.view = view;
    }

    /**
     * 请求验证码
     */
    @Override
    public void requestSendCode() {
        RetrofitClient.getManagerApi().sendWithdrawCaptcha(PostJsonBody.empty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<Object>(view, 3) {
                    // Set in `onBegin` and read in `onEnd`. `onEnd` relies on `onBegin` having run
                    // first.
                    Disposable countTime = null;

                    @Override
                    public void onBegin() {
                        super.onBegin();
                        view.onStartCount();
                        countTime = countTime();
                    }

                    @Override
                    public void onEnd(int state, String response) {
                        super.onEnd(state, response);
                        // A state of 0 is treated as success and lets the countdown keep running.
                        // Any other state stops it at once.
                        if (state != 0) {
                            countTime.dispose();
                            view.onEndCount();
                        } else {
                            view.getCompositeDisposable().add(countTime);

                        }
                    }
                });
    }

    private Disposable countTime() {
        // Ticks are shown with an "s" suffix, so a tick of 42 is displayed as "42s".
        return RxCountTime.countTime(60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceObserver<Integer>() {
                    @Override
                    public void onNext(Integer time) {
                        view.onUpdateTime(time + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // When the count runs out, the view's end-of-count state is restored, as
                        // on a failed request.
                        view.onEndCount();
                    }
                });
    }
}
