/*
 * Contract that BaseRefreshFragment implements and hands to its paging footer through setIRefresh.
 */
package com.selmetia.ds.common.widget.refresh;

import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.exception.HttpException;

import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

interface IRefresh<T> {

    /**
     * Records whether a refresh or a page load is running; a new load sets one flag, and either
     * outcome clears both.
     */
    void onChangeLoadingState(boolean isRefreshing, boolean isPaging);

    /**
     * nt and pt are paging cursors; a null nt means no further page.
     */
    void onChangeParams(String nt, String pt);

    /**
     * Stores the cursors to restore if the running request fails.
     */
    void onChangeLastParams(String nt, String pt);

    boolean isNeedDefaultLoad();

    boolean isEmpty();

    boolean isFinished();

    void onLoad(boolean isRefresh);

    boolean isRefreshing();

    void initFooterViewModelData();

    void cleanFooterViewModel();

    void onChangeFooterState(int state);

    void showOtherViewModelSucess();

    /**
     * In the shown implementation, the success or failure callback runs before onLoadEnd for each
     * request that is not cancelled.
     */
    void onLoadSucess(ListData<T> data, boolean isRefresh);

    void onLoadFailured(HttpException ex, boolean isRefresh);

    void onLoadEnd(boolean isRefresh, boolean isSucess, int errCode, String errMsg);

    void onCleanEmptyView();

    void onCleanErrView();

    void onCleanData();

    void notifyDataSetChanged();

    void notifyItemChanged(int position);

    void cancelRequest();

    RecyclerView getRecyclerView();

    CommonRecyclerViewAdapter getAdapter();

    void setRefreshing(boolean refreshing);

    void setSwipeRefreshLayoutEnable(boolean enable);

    void onAutoRefresh();

    void setRecyclerViewPadding(int left, int top, int rigiht, int bottom);
}
