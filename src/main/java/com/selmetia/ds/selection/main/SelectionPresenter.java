/*
 * Fetches the topic list on the io scheduler and handles the result on the Android main thread,
 * because the callbacks touch views. The view shows its loading state at the start, receives the
 * topics on success and shows a state view with OnResponse's state and message at the end. The
 * subscription is added to the view's CompositeDisposable, which ties it to the view.
 */
package com.selmetia.ds.selection.main;

import com.selmetia.ds.common.data.selection.Topic;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectionPresenter implements SelectionContract.IPresenter {

    private SelectionContract.IView iView;

    public SelectionPresenter(SelectionContract.IView iView) {
        this.iView = iView;
    }

    @Override
    public void onLoad() {
        iView.getCompositeDisposable().add(RetrofitClient.getSelectionApi().getTopicList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<Topic>>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        // The loading view appears before any result arrives. The view set in
                        // onEnd later replaces it.
                        iView.showLoadingView();
                    }

                    @Override
                    public boolean onSuccess(List<Topic> topics) {
                        // Topics go straight to the view, which handles null or empty lists by
                        // showing the empty view.
                        iView.setTabLayoutData(topics);
                        return super.onSuccess(topics);
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        iView.showStateView(state, message);
                    }
                }));
    }
}
