/*
 * Base fragment for a pull-to-refresh, paged list shown in a RecyclerView, where each subclass
 * supplies the request, layout manager and row view model. initView puts the adapter's view models
 * in a fixed order: headers, the main list, extra footers, the paging footer, the empty
 * placeholder and then the error placeholder. onLoad cancels any running request, saves the
 * current paging cursors nt/pt and subscribes to getFlowable. The result goes to onLoadSucess or
 * onLoadFailured, then to onLoadEnd, which picks the empty view, the error view or a footer state.
 * A null nt after a response means no further page, and the first load runs once, when the
 * fragment first becomes visible with an empty list.
 */
package com.selmetia.ds.common.widget.refresh;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.exception.HttpException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.comrcyview.OnNotifyDataSetChanged;

public abstract class BaseRefreshFragment<T> extends DsrBaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        OnNotifyDataSetChanged, IRefresh<T> {
    private SwipeRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    private CommonRecyclerViewAdapter adapter;
    protected FooterViewModel footerViewModel;
    protected BaseCommonViewModel<T> mainViewModel;
    private BaseCommonViewModel emptyViewModel;
    private BaseCommonViewModel errViewModel;
    private Disposable disposable;
    /**
     * Set only through onChangeLoadingState; while isPaging is true, onRefresh refuses a
     * pull-to-refresh so a page load is not cut off by a reset of the cursors.
     */
    private boolean isRefreshing;
    private boolean isPaging;
    /**
     * Cursors passed to getFlowable for the next page; a refresh nulls them, each successful
     * response replaces them, and a null nt makes isFinished true.
     */
    private String nt;
    private String pt;
    /**
     * Cursors as they were before the running request, put back by onLoadFailured so a failed page
     * is asked for again with the same values.
     */
    private String lastNt, lastPt;
    /**
     * Stays true until the first onLoadEnd; until then showOtherViewModelSucess leaves the
     * placeholders alone.
     */
    private boolean isNeedLoading = true;
    private boolean isAlreadyDefaultLoad;//防止初始化后，首次load两次

    /**
     * Returns the request for the page named by nt and pt; on a refresh both are null, which asks
     * for the first page.
     */
    protected abstract Flowable<Data<ListData<T>>> getFlowable(String nt, String pt);

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * A non-null list returned here is appended to by initView, so it must be mutable.
     */
    protected List<BaseCommonViewModel> getHeaderViewModels() {
        return null;
    }

    protected List<BaseCommonViewModel> getFooterViewModels() {
        return null;
    }

    protected abstract BaseCommonViewModel<T> getViewModel();

    protected BaseCommonViewModel getEmptyViewModel() {
        return null;
    }

    protected BaseCommonViewModel getErrViewModel() {
        return null;
    }

    protected boolean isRefreshEnable() {
        return true;
    }

    protected boolean isPageEnable() {
        return true;
    }

    /**
     * When false, showSuccessView and showLoadingView skip the base fragment's page-state switch,
     * so the subclass drives it.
     */
    protected boolean isControlPageState() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_refresh_fragment;
    }

    @Override
    public void setRecyclerViewPadding(int left, int top, int rigiht, int bottom) {
        // Null before initView has run, so an early call is ignored.
        if (recyclerView != null) {
            recyclerView.setPadding(left, top, rigiht, bottom);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(Constant.MD_RF_COLOR);
        recyclerView = (RecyclerView) findViewById(R.id.base_refresh_recyclerview);
        recyclerView.setLayoutManager(getLayoutManager());
        // The adapter is kept in a field because placeholder and notify calls later check it.
        recyclerView.setAdapter(adapter = new CommonRecyclerViewAdapter(getActivity()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnabled(isRefreshEnable());
        // The paging footer exists only when paging is enabled, and every later footer call checks
        // it for null.
        if (isPageEnable()) {
            footerViewModel = new FooterViewModel();
            footerViewModel.setIRefresh(this);
        }
        List<BaseCommonViewModel> headerViewModels = getHeaderViewModels();
        if (headerViewModels == null) {
            headerViewModels = new ArrayList<>();
        }
        // The main view model always comes after the headers; the array built below keeps this
        // list order as the display order.
        headerViewModels.add(mainViewModel = getViewModel());
        List<BaseCommonViewModel> footerViewModels = getFooterViewModels();
        if (footerViewModels != null) {
            headerViewModels.addAll(footerViewModels);
        }
        if (isPageEnable()) {
            headerViewModels.add(footerViewModel);
        }
        // A default EmptyViewModel is used when none is supplied, so after this the empty
        // placeholder is never null; the error one may be.
        emptyViewModel = getEmptyViewModel();
        if (emptyViewModel == null) {
            emptyViewModel = new EmptyViewModel();
        }
        headerViewModels.add(emptyViewModel);
        errViewModel = getErrViewModel();
        if (errViewModel != null) {
            headerViewModels.add(errViewModel);
        }
        if (mainViewModel != null) {
            // Registering here routes the main list's changes to viewModelNotifyDataSetChanged,
            // which drops the paging footer once the list empties.
            mainViewModel.setOnNotifyDataSetChanged(this);
        }
        BaseCommonViewModel array[] = new BaseCommonViewModel[headerViewModels.size()];
        adapter.setViewModels(headerViewModels.toArray(array));
    }

    protected boolean isAlreadyDefaultLoad() {
        return isAlreadyDefaultLoad;
    }

    @Override
    protected void onSafeVisableToUser(boolean visableToUser) {
        super.onSafeVisableToUser(visableToUser);
        // The flag is set before loading so that later visibility changes do not start a second
        // default load, even while this one is still in flight.
        if (visableToUser && mainViewModel != null
                && mainViewModel.isEmpty() && isNeedDefaultLoad()
                && !isAlreadyDefaultLoad()) {
            isAlreadyDefaultLoad = true;
            onDefaultLoad();
        }
    }

    /**
     * Shows the loading page and then runs a refresh load; onReload reuses this path.
     */
    protected void onDefaultLoad() {
        showLoadingView();
        onLoad(true);
    }

    @Override
    public void onReload() {
        onDefaultLoad();
    }

    @Override
    public boolean isNeedDefaultLoad() {
        return true;
    }

    @Override
    protected void bindDataAndLisntner() {

    }

    @Override
    public void onAutoRefresh() {
        if (recyclerView != null) {
            // Scrolls back to the first row before the spinner shows, then loads the first page.
            recyclerView.scrollToPosition(0);
        }
        setRefreshing(true);
        onLoad(true);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        if (refreshLayout != null) {
            // Posted to the layout's message queue so the spinner change runs on the UI thread.
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(refreshing);
                }
            });
        }
    }

    @Override
    public void setSwipeRefreshLayoutEnable(boolean enable) {
        if (refreshLayout != null) {
            refreshLayout.setEnabled(enable);
        }
    }

    @Override
    public void onRefresh() {
        // While a page is loading, the pull is dropped and its spinner hidden instead of starting
        // a second request.
        if (!isPaging) {
            onLoad(true);
        } else {
            setRefreshing(false);
        }
    }

    @Override
    public void onLoad(final boolean isRefresh) {
        // Cancelling first keeps one subscription at a time, so a stale response cannot overwrite
        // the cursors.
        cancelRequest();
        // The snapshot is taken before a refresh nulls the cursors; for example, a page load with
        // nt "a" saves "a", and a failure restores it.
        onChangeLastParams(nt, pt);
        // Swiping stays off for the whole request; onLoadEnd and a refresh failure turn it back on
        // as isRefreshEnable says.
        setSwipeRefreshLayoutEnable(false);
        if (isRefresh) {
            onChangeLoadingState(true, false);
            onChangeParams(null, null);
        } else {
            onChangeLoadingState(false, true);
        }
        // The request is delayed 200 ms, runs on the IO scheduler and delivers its callbacks on
        // the main thread, so the view updates below touch the UI safely.
        disposable = getFlowable(nt, pt)
                .delay(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<ListData<T>>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                    }

                    @Override
                    public boolean onSuccess(ListData<T> data) {
                        BaseRefreshFragment.this.onLoadSucess(data, isRefresh);
                        return super.onSuccess(data);
                    }

                    @Override
                    public void onFail(HttpException ex) {
                        BaseRefreshFragment.this.onLoadFailured(ex, isRefresh);
                        super.onFail(ex);
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        // Runs after onLoadSucess or onLoadFailured, and a state of 0 counts as
                        // success when choosing the empty, error or footer view.
                        BaseRefreshFragment.this.onLoadEnd(isRefresh, state == 0, state, message);
                    }
                });
    }

    @Override
    public void onLoadSucess(ListData<T> data, boolean isRefresh) {
        showSuccessView();//显示recycleview
        onChangeLoadingState(false, false);
        // A null response or a missing main view model is treated as a failure with message "No
        // data!" and code 0.
        if (data != null && mainViewModel != null) {
            onChangeParams(data.getNt(), data.getPt());
            // A refresh replaces the list and stops the spinner, while a page load appends to the
            // list.
            if (isRefresh) {
                setRefreshing(false);
                mainViewModel.setList(data.getList());
            } else {
                mainViewModel.addList(data.getList());
            }
        } else {
            onLoadFailured(new HttpException("No data!", 0), isRefresh);
        }
    }

    @Override
    public void onLoadFailured(HttpException ex, boolean isRefresh) {
        showSuccessView();//显示recycleview
        // For a failed refresh this restores the cursors that onLoad nulled, so the list's next
        // page stays reachable.
        onChangeParams(lastNt, lastPt);
        onChangeLoadingState(false, false);
        if (isRefresh) {
            setRefreshing(false);
            setSwipeRefreshLayoutEnable(isRefreshEnable());
        }
    }

    @Override
    public void onLoadEnd(boolean isRefresh, boolean isSucess, int errCode, String errMsg) {
        // Swiping is turned back on here for both outcomes; the branches below choose what fills
        // the list area.
        isNeedLoading = false;
        setSwipeRefreshLayoutEnable(isRefreshEnable());
        if (isSucess) {
            if (isEmpty()) {
                cleanFooterViewModel();
                showEmptyView();
            } else {
                onCleanEmptyView();
                initFooterViewModelData();
                // The footer is created once the list has content, then shows finished when nt is
                // null and loading otherwise.
                if (isFinished()) {
                    onChangeFooterState(IFooter.FOOTER_FINISHED);
                } else {
                    onChangeFooterState(IFooter.FOOTER_LOADING);
                }
            }
        } else {
            if (isEmpty()) {
                // On failure with content already present, a failed refresh keeps the old list as
                // it is and only a failed page marks the footer as failed.
                showErrorView(errCode, errMsg);
            } else {//没有分页页码时，loadmore不显示error
                if (!isRefresh && isPageEnable()) {
                    onChangeFooterState(IFooter.FOOTER_FAILURED);
                }
            }
        }
    }

    @Override
    public boolean isEmpty() {
        // True when there is no main view model, or when its list is empty and both cursors are
        // null; an empty list with a non-null nt still counts as not empty.
        return (mainViewModel != null && mainViewModel.isEmpty() && nt == null && pt == null) || mainViewModel == null;
    }

    @Override
    public boolean isFinished() {
        // Only nt decides whether more pages exist; pt is not checked.
        return nt == null || mainViewModel == null;
    }

    @Override
    public void onChangeLoadingState(boolean isRefreshing, boolean isPaging) {
        this.isRefreshing = isRefreshing;
        this.isPaging = isPaging;
    }

    @Override
    public void onChangeParams(String nt, String pt) {
        this.nt = nt;
        this.pt = pt;
    }

    @Override
    public void onChangeLastParams(String nt, String pt) {
        this.lastNt = nt;
        this.lastPt = pt;
    }

    @Override
    public boolean isRefreshing() {
        return isRefreshing;
    }

    @Override
    public void onChangeFooterState(int state) {
        if (footerViewModel != null) {
            footerViewModel.setState(state);
        }

    }

    @Override
    public void initFooterViewModelData() {
        // The footer is filled only while it has no item, so repeated calls do not stack footers.
        if (footerViewModel != null && footerViewModel.isEmpty()) {
            footerViewModel.initFooter();
        }
    }

    @Override
    public void cleanFooterViewModel() {
        if (footerViewModel != null && !footerViewModel.isEmpty()) {
            footerViewModel.cleanList();
        }
    }

    @Override
    public void showSuccessView() {
        if (isControlPageState()) {
            super.showSuccessView();
        }
    }

    @Override
    public void showLoadingView() {
        if (isControlPageState()) {
            super.showLoadingView();
        }
    }

    @Override
    public void showEmptyView() {
        if (adapter != null && adapter.isEmpty()) { //只有当adapter中没数据时，再允许显示默认界面
            // If the placeholder row is not shown yet, the page switches to the list and one ""
            // item is added so the empty row renders inside the RecyclerView; otherwise the base
            // fragment's empty page is used.
            if (emptyViewModel != null && emptyViewModel.getItemCount() == 0) {
                showSuccessView();
                emptyViewModel.addItem("");
            } else {
                super.showEmptyView();
            }
        }
    }

    @Override
    public void onCleanEmptyView() {
        if (emptyViewModel != null && emptyViewModel.getItemCount() != 0) {
            emptyViewModel.cleanList();
        }
    }

    @Override
    public void showErrorView(final int errorCode, final String msg) {
        if (adapter != null && adapter.isEmpty()) { //只有当adapter中没数据时，再允许显示默认界面
            // The error message becomes the row item; when no error view model was supplied, the
            // base fragment's error page is shown instead.
            if (errViewModel != null && errViewModel.getItemCount() == 0) {
                showSuccessView();
                errViewModel.addItem(msg);
            } else {
                super.showErrorView(errorCode, msg);
            }
        }
    }

    protected boolean isEmptyAdapter() {
        // Also true before initView has created the adapter.
        return adapter == null || adapter.isEmpty();
    }

    @Override
    public void onCleanErrView() {
        if (errViewModel != null && errViewModel.getItemCount() != 0) {
            errViewModel.cleanList();
        }
    }

    @Override
    public void onCleanData() {
        // Clearing both cursors lets isEmpty become true once the list is cleared.
        pt = null;
        nt = null;
        if (mainViewModel != null && mainViewModel.getItemCount() > 0) {
            mainViewModel.cleanList();
        }
    }

    @Override
    public final void cancelRequest() {
        // Disposing drops the pending callbacks, so a cancelled request never reaches onLoadEnd.
        if (disposable != null && disposable.isDisposed() == false) {
            disposable.dispose();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public CommonRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showOtherViewModelSucess() {
        // Placeholders are cleared only after the first load has finished, so they are not removed
        // while that load is still running.
        if (!isNeedLoading) {
            onCleanEmptyView();
            onCleanErrView();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyItemChanged(int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void viewModelNotifyDataSetChanged(BaseCommonViewModel vm) {
        if (vm == mainViewModel) {
            if (mainViewModel.isEmpty()) {
                cleanFooterViewModel();
            }
        }
    }

    @Override
    public void viewModelNotifyItemChanged(int position, BaseCommonViewModel vm) {

    }

    @Override
    public void onDestroy() {
        // Cancelling before super stops callbacks from touching views after destruction.
        cancelRequest();
        super.onDestroy();
    }
}
