/*
 * Content page hosted inside a MultipleRefreshFragment, which calls requestData on
 * pull-to-refresh. Each request passes the cursor nt to getFlowable. An empty or null nt marks the
 * result as a refresh for onRequestSuccess, and the end state picks the content, empty or error
 * view. Subscriptions are collected as they start and cancelled when the fragment detaches.
 */
package com.selmetia.ds.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.load.net.OnResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public abstract class MultipleRefreshContentFragment<T, M extends BaseCommonViewModel> extends DsrBaseFragment {
    protected M mainViewModel;
    protected String nt;
    private MultipleRefreshFragment parentFragment;
    /**
     * Holds every request subscription made while attached; only onDetach cancels and empties it.
     */
    private final List<Subscription> requestSubscriptions = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a MultipleRefreshFragment or this cast throws ClassCastException; a
        // fragment without a parent gets null.
        parentFragment = (MultipleRefreshFragment) getParentFragment();
        // Created in onCreate so that the model exists before any view callback or request uses
        // it.
        mainViewModel = getMainViewModel();
    }

    @Override
    protected void onSafeVisableToUser(boolean visableToUser) {
        super.onSafeVisableToUser(visableToUser);
        if (mainViewModel.isEmpty()) {
        }
    }

    public void requestData() {
        // This subscription is not added to the composite disposable; it is kept here and
        // cancelled in onDetach.
        getFlowable(nt).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        requestSubscriptions.add(subscription);
                    }
                })
                .subscribeWith(new OnResponse<T>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                    }

                    @Override
                    public void onEnd(int state, String msg) {
                        super.onEnd(state, msg);
                        overRequest();
                        showStateView(state, msg);
                    }

                    @Override
                    public boolean onSuccess(T t) {
                        // TextUtils.isEmpty is true for both null and "", so the first load or a
                        // reset cursor counts as a refresh, while a non-empty nt counts as loading
                        // a further page.
                        return onRequestSuccess(t, TextUtils.isEmpty(nt));
                    }
                });
    }

    protected abstract Flowable<Data<T>> getFlowable(String nt);

    protected abstract boolean onRequestSuccess(T t, boolean isRefresh);

    private void overRequest() {
    }

    @Override
    public void onDetach() {
        // Cancels before super.onDetach, so pending responses stop being delivered to a detached
        // fragment.
        for (Subscription subscription : requestSubscriptions) {
            subscription.cancel();
        }
        requestSubscriptions.clear();
        super.onDetach();
    }

    protected abstract M getMainViewModel();

    /**
     * Left empty so that requests never cover the content with the full-page loading view.
     * showTransparentLoadingView still reaches BaseFragment through DsrBaseFragment's private
     * path.
     */
    @Override
    public void showLoadingView() {
    }

    @Override
    public void showEmptyView() {
            super.showEmptyView();
    }

    @Override
    public void showErrorView(int errorCode, String msg) {
            super.showErrorView(errorCode,msg);
    }

}
