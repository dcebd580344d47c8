/*
 * Base fragment for a pull-to-refresh list whose rows come from a main view model, optionally
 * framed by header and footer view models. initView wires the SwipeRefreshLayout and RecyclerView,
 * then bindDataAndLisntner builds the adapter and starts the first load through onReload. Each
 * refresh subscribes to createData on the io scheduler, or to createListData when that returns
 * null, and handles results on the main thread. A non-null result goes to the main view model, and
 * the end callback stops the spinner and picks the state or success view by whether the adapter is
 * empty.
 */
package com.selmetia.ds.common.widget.refresh;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

/**
 * * <pre>
 * item needs attention: <br>
 * the child class must have a layout id contained a RecyclerView, whose id must be {@link R.id#base_refresh_recyclerview};
 * <br>
 * the RecyclerView must be wrapped by a SwipeRefreshLayout, and id {@link R.id#refreshLayout} id of that SwipeRefreshLayout must be {@link R.id#refreshLayout};
 * <br>
 *      this class had implements the simple structure; here goes as:
 *
 *          <android.support.v4.widget.SwipeRefreshLayout
 *               android:id="@+id/refreshLayout"
 *               android:layout_width="match_parent"
 *               android:layout_height="match_parent">
 *
 *               <android.support.v7.widget.RecyclerView
 *                   android:id="@+id/base_refresh_recyclerview"
 *                   android:layout_width="match_parent"
 *                   android:layout_height="match_parent"
 *                   android:padding="8dp" />
 *
 *         </android.support.v4.widget.SwipeRefreshLayout>
 *
 *
 * <pre>
 */


public abstract class BaseAnyViewRefreshFragment<T> extends DsrBaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    /**
     * Set in bindDataAndLisntner and null until then, which is why the onSuccess methods check it.
     */
    protected BaseCommonViewModel<T> mainViewModel;
    /**
     * Also set in bindDataAndLisntner; isEmpty reads it with no null check, so isEmpty and
     * onAutoRefresh need the binding step done first.
     */
    private CommonRecyclerViewAdapter adapter;


    protected void setBackgroundColor(@ColorRes int color) {
        if (refreshLayout != null) {
            refreshLayout.setBackgroundColor(Itn.getColor(color));
        }
    }

    protected void setRefreshing(boolean refreshing) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(refreshing);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_refresh_fragment;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(Constant.MD_RF_COLOR);
        refreshLayout.setOnRefreshListener(this);
        // isRefresh only decides whether the pull gesture is enabled; onReload and onAutoRefresh
        // still load either way.
        refreshLayout.setEnabled(isRefresh());
        recyclerView = (RecyclerView) findViewById(R.id.base_refresh_recyclerview);
        recyclerView.setLayoutManager(getLayoutManager());
    }

    protected boolean isRefresh() {
        return true;
    }

    protected List<BaseCommonViewModel> getHeaderViewModels() {
        return null;
    }

    protected List<BaseCommonViewModel> getFooterViewModels() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void bindDataAndLisntner() {
        // A headers list returned by a subclass is extended in place with the main and footer
        // models, so the adapter order is headers, main, footers; e.g. two headers and one footer
        // put the main model at index 2.
        List<BaseCommonViewModel> viewModels = getHeaderViewModels();
        if (viewModels == null) {
            viewModels = new ArrayList<>();
        }
        viewModels.add(mainViewModel = createMainViewModel());
        List<BaseCommonViewModel> footerView = getFooterViewModels();
        if (footerView != null) {
            viewModels.addAll(footerView);
        }

        recyclerView.setAdapter(adapter = createAdapter(mActivity, viewModels.toArray(new BaseCommonViewModel[viewModels.size()])));
        // Starts the first load right after the adapter is set, so the empty-adapter check in
        // onBegin shows the loading view.
        onReload();
    }


    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @SuppressWarnings("unchecked")
    protected CommonRecyclerViewAdapter createAdapter(Context context, BaseCommonViewModel[] models) {
        return new CommonRecyclerViewAdapter(context, models);
    }

    protected abstract BaseCommonViewModel<T> createMainViewModel();

    protected abstract Flowable<Data<T>> createData();

    /**
     * Used only when createData returns null; if this returns null too, onRefresh subscribes to
     * nothing.
     */
    protected Flowable<Data<List<T>>> createListData() {
        return null;
    }

    protected boolean isEmpty() {
        return adapter.isEmpty();
    }

    protected void onAutoRefresh() {
        // With rows already on screen the spinner shows the reload; with an empty adapter it stays
        // off, since onBegin shows the full loading view instead.
        if (!isEmpty()) {
            refreshLayout.setRefreshing(true);
        }
        onRefresh();
    }

    @Override
    public void onReload() {
        super.onReload();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // createData wins when both sources are non-null; the list source is tried only when it is
        // null.
        Flowable<Data<T>> Flowable = createData();
        Flowable<Data<List<T>>> flowableList = createListData();
        if (Flowable != null) {
            // The subscription goes into the base fragment's composite disposable; the work runs
            // on the io scheduler and every callback on the main thread, where views can be
            // touched.
            getCompositeDisposable().add(Flowable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<T>() {
                        @Override
                        public void onBegin() {
                            super.onBegin();
                            if (isEmpty()) {
                                showLoadingView();
                            }
                        }

                        @Override
                        public void onEnd(int state, String errorInfo) {
                            super.onEnd(state, errorInfo);
                            // The spinner stops on every end state; an empty adapter then gets the
                            // state view for the given state and error text, while any rows keep
                            // the success view, so a failed reload leaves old rows in place.
                            refreshLayout.setRefreshing(false);
                            if (isEmpty()) {
                                showStateView(state, errorInfo);
                            } else {
                                showSuccessView();
                            }
                        }

                        @Override
                        public boolean onSuccess(T t) {
                            // A null payload is not passed on and false goes back to OnResponse;
                            // otherwise the fragment's onSuccess runs before the OnResponse
                            // default.
                            if (t == null) {
                                return false;
                            }
                            BaseAnyViewRefreshFragment.this.onSuccess(t);
                            return super.onSuccess(t);
                        }
                    }));
        } else if (flowableList != null) {
            // Same handling as the single-item subscriber, for list results.
            getCompositeDisposable().add(flowableList.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<List<T>>() {
                        @Override
                        public void onBegin() {
                            super.onBegin();
                            if (isEmpty()) {
                                showLoadingView();
                            }
                        }

                        @Override
                        public void onEnd(int state, String errorInfo) {
                            super.onEnd(state, errorInfo);
                            refreshLayout.setRefreshing(false);
                            if (isEmpty()) {
                                showStateView(state, errorInfo);
                            } else {
                                showSuccessView();
                            }
                        }

                        @Override
                        public boolean onSuccess(List<T> t) {
                            if (t == null) {
                                return false;
                            }
                            BaseAnyViewRefreshFragment.this.onSuccess(t);
                            return super.onSuccess(t);
                        }
                    }));
        }

    }

    /**
     * END SUCCESS
     */
    protected void onSuccess(@NonNull T t) {
        // Subclasses can override this to route results elsewhere; the default touches the main
        // model only once it exists.
        if (mainViewModel != null) {
            mainViewModel.addItemWithClean(t);
        }
    }

    /**
     * List counterpart, called by the createListData subscriber.
     */
    protected void onSuccess(@NonNull List<T> t) {
        if (mainViewModel != null) {
            mainViewModel.addListWithClean(t);

        }
    }




}
