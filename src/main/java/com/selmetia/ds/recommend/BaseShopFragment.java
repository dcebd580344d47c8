/*
 * Base for the paged lists shown inside a ShopFragment parent. It finds that parent in onCreate
 * and mirrors load state into it: setRefresh(true) when a refresh load or a reload starts, and
 * setRefresh(false) when a refresh load ends. No default load runs and pull-to-refresh is off, so
 * the first load starts only when the page becomes visible with an empty list. Subclasses call
 * onJoinOne and onRemoveOne to keep the list and its empty state in step, and reduceProuductNum or
 * reduceArticleNum to lower the parent's counts.
 */
package com.selmetia.ds.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.category.content.SingleCategoryEmptyView;
import com.selmetia.ds.category.content.SingleCategoryErrView;
import com.selmetia.ds.category.content.SingleCategoryLoadingView;
import com.selmetia.ds.common.base.DsrErrView;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;

import tech.dalbero.sh.widget.loading.ILoadAnimation;

public abstract class BaseShopFragment<T> extends BaseRefreshFragment<T> {

    /**
     * Stays null when the fragment is not hosted by a ShopFragment; every use is null-checked, so
     * the page also works on its own.
     */
    private ShopFragment mShopFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved once at creation, so the parent must already be attached when onCreate runs.
        if (getParentFragment() instanceof ShopFragment){
            mShopFragment= (ShopFragment) getParentFragment();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public boolean isNeedDefaultLoad() {
        return false;
    }

    @Override
    protected void onSafeVisableToUser(boolean visableToUser) {
        // Loads only when the page is shown and nothing is loaded yet, so returning to a filled
        // tab does not reload it; the loading view goes up before the fetch starts.
        if (mainViewModel.isEmpty()&&visableToUser) {
            showLoadingView();
            onLoad(true);
        }
    }

    @Override
    public void onLoadEnd(boolean isRefresh, boolean isSucess, int errCode, String errMsg) {
        super.onLoadEnd(isRefresh, isSucess, errCode, errMsg);
        // Only refresh loads clear the parent's flag, which matches onLoad setting it only for
        // refresh loads; load-more ends leave it untouched.
        if (isRefresh){
            onRefreshOver();
        }
    }

    private void onRefreshOver() {
        if (mShopFragment!=null){
            mShopFragment.setRefresh(false);
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        if (mShopFragment!=null){
            mShopFragment.setRefresh(true);
        }
    }

    @Override
    public void onLoad(boolean isRefresh) {
        if (isRefresh) {
            if (mShopFragment != null) {
                mShopFragment.setRefresh(true);
            }
        }
        super.onLoad(isRefresh);
    }

    @Override
    public void showLoadingView() {
        super.showLoadingView();
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected View getEmptyView() {
        // Empty, error and loading views all take the negated q385 dimension as their offset.
        return new SingleCategoryEmptyView(getActivity(), 0-getResources().getDimensionPixelSize(R.dimen.q385));
    }

    @Override
    protected View getErrorView(int state, String message) {
        // Retry goes through this fragment's onReload, so the parent's refresh flag is set as
        // well.
        return new SingleCategoryErrView(getActivity(), 0-getResources().getDimensionPixelSize(R.dimen.q385),new DsrErrView.IReloadData() {
            @Override
            public void onReload() {
                BaseShopFragment.this.onReload();
            }
        });
    }

    @Override
    protected <T extends View & ILoadAnimation> T getLoadingView() {
        // The cast is unchecked, so the caller's T must be a type that SingleCategoryLoadingView
        // satisfies.
        T view=(T) new SingleCategoryLoadingView(getActivity(),0-getResources().getDimensionPixelSize(R.dimen.q385));
        return view;
    }

    protected void reduceProuductNum() {
        if (mShopFragment!=null){
            mShopFragment.reduceProuductNum();
        }
    }
    protected void reduceArticleNum() {
        if (mShopFragment!=null){
            mShopFragment.reduceArticleNum();
        }
    }

    @Override
    public void showEmptyView() {
        // Goes straight to the state view and does nothing while the state view does not exist.
        if (mStateView != null) {
            mStateView.showEmptyView();
        }
    }

    public  void onJoinOne(T t) {
        // The success view is switched on before inserting, because an empty list may be showing
        // the empty state; the new item goes in at position 0, so joined items appear first.
        if (mainViewModel!=null&&mainViewModel.isEmpty()){
            showSuccessView();
        }
        if (t!=null&&mainViewModel!=null){
            mainViewModel.addItem(0,t);
        }
    }

    /**
     * Handles only the empty state; subclasses remove the item first and then call this, so the
     * check sees the list after removal.
     */
    public void onRemoveOne(T feed , boolean isNeedSendBoradcaet) {
        if (mainViewModel!=null&&mainViewModel.isEmpty()){
            showEmptyView();
        }
    }
}
