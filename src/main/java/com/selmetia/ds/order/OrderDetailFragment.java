/*
 * Shows one order's detail in a pull-to-refresh list and handles the delete, cancel and after-sale
 * actions raised from it. The order code and seller flag come from the arguments in onCreate.
 * bindDataAndLisntner then builds the adapter and the two long-lived models and starts the first
 * load. Each load fetches the detail, rebuilds the adapter's model array around the reused buyer
 * and order-info models, and adds the request to the composite disposable. Deleting finishes the
 * screen with the order code as result data, while a cancel result updates the shown status in
 * place.
 */
package com.selmetia.ds.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.order.BaseOrderDetail;
import com.selmetia.ds.common.data.order.BuyerInfo;
import com.selmetia.ds.common.data.order.OrderDetail;
import com.selmetia.ds.common.data.order.SubOrder;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.AlertDialogUtils;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentOrderDetailBinding;
import com.selmetia.ds.order.model.GoodsModel;
import com.selmetia.ds.order.model.GoodsTitleModel;
import com.selmetia.ds.order.model.OrderInfoModel;
import com.selmetia.ds.order.model.OrderUserModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

/**
 * @desc 订单详情
 */

@Path("orderDetail")
public class OrderDetailFragment extends DsrDbFragment<FragmentOrderDetailBinding> implements OrderInfoModel.IDelete, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared by every load; its item count decides between the loading, success and state views.
     */
    private CommonRecyclerViewAdapter mAdapter;
    /**
     * Kept across reloads so the same instance always sits in the last slot of the model array; it
     * is cleared before each refill.
     */
    private OrderInfoModel mOrderInfoModel;
    private OrderUserModel mOrderUserModel;

    /**
     * Order code from the "id" argument, used for every detail request made by onLoad.
     */
    private String code;
    /**
     * Read from the "boolean" argument and handed to OrderInfoModel at construction, so it has to
     * be set before bindDataAndLisntner builds that model.
     */
    private boolean sell;


    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.order_detail)
                .create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    /**
     * Wires the refresh layout, list and models, then loads at once; the models must exist before
     * onLoad because onSuccess fills them.
     */
    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.refreshLayout.setOnRefreshListener(this);
        mDataBinding.refreshLayout.setColorSchemeResources(Constant.MD_RF_COLOR);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mDataBinding.recyclerView.setAdapter(mAdapter = new CommonRecyclerViewAdapter(mActivity));
        mDataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
        mOrderInfoModel = new OrderInfoModel(this, sell);
        mOrderUserModel = new OrderUserModel();
        onLoad();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("id");
            sell = getArguments().getBoolean("boolean");
        }
    }

    /**
     * Asks for confirmation first; only the sure action sends the delete request, and choosing no
     * does nothing.
     */
    @Override
    public void delete(final String code) {
        AlertDialogUtils.builder(R.string.delete_order)
                .sureText(R.string.yes)
                .sureAction(new Runnable() {
                    @Override
                    public void run() {
                        deleteOrder(code);
                    }
                })
                .cancelText(R.string.no)
                .build().show(mActivity);
    }

    /**
     * Sends the delete and, only when onEnd reports state 0, puts the code under "id" in the
     * result bundle and finishes so the caller can drop that order; any other state leaves the
     * screen open.
     */
    private void deleteOrder(final String code) {
        RetrofitClient
                .getOrderApi()
                .deleteOrder(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<Object>(this) {

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        if (state == 0) {
                            Bundle data = new Bundle();
                            data.putString("id", code);
                            setResultData(data);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void cancel(String code) {
        Router.getRouterApi().toCancelOrder(mActivity, code);
    }

    @Override
    public void server(String code) {
        Router.getRouterApi().toSellService(mActivity, code);
    }


    /**
     * Fetches the detail on the io scheduler and handles it on the main thread; used for the first
     * load and for each pull-to-refresh.
     */
    public void onLoad() {
       getCompositeDisposable().add(RetrofitClient
                .getOrderApi()
                .getOrderDetail(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<OrderDetail>() {

                    // Shows the full-screen loading view only when nothing is displayed yet, so a
                    // refresh keeps the old content on screen.
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        if (mAdapter.getItemCount() == 0) {
                            showLoadingView();
                        }
                    }

                    // Runs after success or failure: existing content stays visible even when a
                    // refresh fails, otherwise the state view shows the state and message; the
                    // spinner is stopped in both cases.
                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        if (mAdapter.getItemCount() > 0) {
                            showSuccessView();
                        } else {
                            showStateView(state, message);
                        }
                        mDataBinding.refreshLayout.setRefreshing(false);
                    }

                    // Returns false without touching the adapter or calling super when the detail
                    // is null or has no sub orders.
                    @Override
                    public boolean onSuccess(OrderDetail orderDetail) {
                        boolean result = false;
                        if (orderDetail != null) {
                            List<SubOrder> subOrders = orderDetail.getGoods();
                            if (subOrders != null && subOrders.size() != 0) {
                                // buyer info first, order info last, a title and goods model per sub order between
                                BaseCommonViewModel[] models = new BaseCommonViewModel[subOrders.size() * 2 + 2];
                                // With 3 sub orders the array has 3 * 2 + 2 = 8 slots: 0 for the
                                // buyer, 1 to 6 for title and goods pairs, 7 for order info.
                                models[0] = mOrderUserModel;
                                models[models.length - 1] = mOrderInfoModel;
                                // Cleared before adding so a refresh replaces the single item
                                // instead of appending a second one.
                                mOrderInfoModel.cleanList();
                                mOrderUserModel.cleanList();
                                BuyerInfo buyerInfo = orderDetail.getBuyerInfo();
                                // The order's status name is copied onto the buyer info so the
                                // buyer model carries it; a null buyer info is still added as is.
                                if (buyerInfo != null) {
                                    buyerInfo.setCstOrderState(orderDetail.getStatusName());
                                }
                                mOrderUserModel.addItem(buyerInfo);
                                mOrderInfoModel.addItem(orderDetail);
                                for (int i = 0; i < subOrders.size(); i++) {
                                    SubOrder subOrder = subOrders.get(i);
                                    // Fresh title and goods models are made per sub order on every
                                    // load, unlike the two reused models.
                                    GoodsTitleModel titleModel = new GoodsTitleModel();
                                    GoodsModel goodsModel = new GoodsModel();
                                    // The title item carries the warehouse name and id, the order
                                    // code, the sub order code and the order status.
                                    titleModel.addItem(new StoreHorse(subOrder.getWarehouseName(),
                                            subOrder.getWarehouseId(),
                                            orderDetail.getCode(),
                                            subOrder.getSubCode(),
                                            orderDetail.getStatus()));
                                    goodsModel.setList(subOrder.getGoods());
                                    // Sub order i fills slots 2i+1 and 2i+2: for i = 2 that is 5
                                    // and 6, just before order info at 7 when there are three sub
                                    // orders.
                                    models[i * 2 + 1] = titleModel;
                                    models[i * 2 + 2] = goodsModel;
                                }
                                // The whole model array is swapped in at once before
                                // super.onSuccess reports success.
                                mAdapter.setViewModels(models);
                                result = super.onSuccess(orderDetail);
                            }
                        }
                        return result;
                    }
                }));
    }


    /**
     * On request code 5 with RESULT_OK, opens CacelOrderResultFragment and, if the "title" extra
     * holds a status other than the -1 default, writes it into the shown order item and redraws
     * without reloading.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5) {    //取消订单后的回调
            if (resultCode == Activity.RESULT_OK) {
                startFragment(CacelOrderResultFragment.class);
                if (data != null) {
                    int status = data.getIntExtra("title", -1);
                    if (status != -1) {
                        // Item 0 is the single order detail added in onSuccess; it is null-checked
                        // before its status is changed.
                        BaseOrderDetail orderDetail = mOrderInfoModel.getItem(0);
                        if (orderDetail != null) {
                            orderDetail.setStatus(status);
                            mOrderInfoModel.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the same order code.
     */
    @Override
    public void onRefresh() {
        onLoad();
    }

    @Override
    protected String getPageName() {
        return "订单详情页面";
    }
}
