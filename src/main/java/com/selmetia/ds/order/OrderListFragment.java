/*
 * One tab of the order list that loads paged orders for a single status code, from the sell or buy
 * endpoint depending on the seller flag. Loading waits until the tab is visible with an empty
 * list. An order reported back as deleted is removed from the list locally.
 */
package com.selmetia.ds.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrEmptyView;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.order.Order;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.order.model.OrderViewModel;

import io.reactivex.Flowable;

import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

/**
 * @desc 订单列表页
 */

public class OrderListFragment extends BaseRefreshFragment<Order> {


    /**
     * Sent with every list request; defaults to "1000" when the argument is missing.
     */
    private String status;  //条件
    private boolean sell;



    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<Order> getViewModel() {
        return new OrderViewModel(sell);
    }

    /**
     * Status and the nt cursor go to the sell endpoint when sell is true, otherwise to the buy
     * endpoint.
     */
    @Override
    protected Flowable<Data<ListData<Order>>> getFlowable(String nt, String pt) {
        return sell ?
                RetrofitClient
                        .getOrderApi()
                        .getSellOrderList(status, nt) :
                RetrofitClient
                        .getOrderApi()
                        .getBuyOrderList(status, nt);
    }

    /**
     * Sets the fields and also stores them under "title" and "other", because onCreate reads them
     * back from the arguments, which survive the fragment being recreated.
     */
    public static OrderListFragment instance(String status, boolean sell) {
        OrderListFragment fragment = new OrderListFragment();
        fragment.status = status;
        fragment.sell = sell;
        Bundle bundle = new Bundle();
        bundle.putString("title", status);
        bundle.putBoolean("other", sell);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        super.bindDataAndLisntner();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getString("title", "1000");
            sell = getArguments().getBoolean("other", false);
        }

    }

    /**
     * Does nothing while mStateView is null.
     */
    @Override
    public void showEmptyView() {
        if (mStateView != null) {
            mStateView.showEmptyView();
        }
    }

    @Override
    public void showSuccessView() {
        super.showSuccessView();
    }

    /**
     * For request code 6 with RESULT_OK, takes the code returned under "id" (the key the detail
     * screen sets after a delete) and passes remove a new Order holding only that code, with no
     * reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 6) {
                String code = data.getStringExtra("id");
                Order cloneOrder = new Order();
                cloneOrder.setCode(code);
                mainViewModel.remove(cloneOrder);
            }
        }
    }


    /**
     * Returns false so that the first load is left to onSafeVisableToUser.
     */
    @Override
    public boolean isNeedDefaultLoad() {
        return false;
    }

    /**
     * Loads only when the tab is visible and its list is empty, so the first visit shows the
     * loading view and loads, while a revisit to a filled tab keeps its data.
     */
    @Override
    protected void onSafeVisableToUser(boolean visableToUser) {
        L.d("dev_tag", "onSafeVisableToUser:" + status + "    " + visableToUser);
        if (mainViewModel.isEmpty() && visableToUser) {
            showLoadingView();
            onLoad(true);
        }

    }

    @Override
    protected View getEmptyView() {
        return new DsrEmptyView(mActivity, R.string.empty_order, R.drawable.icon_empty_order);
    }
}
