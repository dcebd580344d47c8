/*
 * Shows a payment page for an order bill and starts payment with the way the user picks. onCreate
 * reads the bill, its code and the starkit flag from the arguments, and registers a local receiver
 * for payment success. bindDataAndLisntner either binds the given bill or fetches it by code. In
 * both cases updateView builds the pay-way list and wires the pay button to pay(), which hands the
 * code and the chosen way to PayUtils. Back press and the success broadcast each route to the next
 * screen, and both depend on starkit.
 */
package com.selmetia.ds.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.order.OrderBill;
import com.selmetia.ds.common.data.pay.PayWay;
import com.selmetia.ds.common.data.pay.PayWayList;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.pay.PayUtils;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.AlertDialogUtils;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentPayOrderBinding;
import com.selmetia.ds.order.model.PayWayModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

@Path("payOrder")
public class PayOrderFragment extends DsrDbFragment<FragmentPayOrderBinding> {

    /**
     * Bill passed under the "parcelable" argument; when present it is shown without any network
     * call.
     */
    private OrderBill order;
    /**
     * Order code from the "id" argument, replaced by the bill's own code when a bill is passed;
     * pay() sends this value to PayUtils.
     */
    private String code;
    /**
     * Read from the "boolean" argument, default false; it suppresses the fetch by code and picks
     * where back press and the success broadcast route.
     */
    private boolean starkit;//开店支付

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_order;
    }

    @Override
    protected void bindDataAndLisntner() {

        // Exactly one of three cases applies: a bill is bound directly, a bill is fetched by code
        // (only when not starkit), or nothing is bound and the pay button never gets a listener.
        if (order != null) {
            //有具体数据 直接显示
            mDataBinding.setOrder(order);
            updateView(order.getPayment());
            // Keeps code in step with the bound bill, so pay() charges the order that is on
            // screen.
            code = order.getCode();
        } else if (!TextUtils.isEmpty(code) && !starkit) {
            //只有code，联网获取
            RetrofitClient.getOrderApi().getOrderBill(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<OrderBill>() {

                        @Override
                        public void onBegin() {
                            super.onBegin();
                            showLoadingView();
                        }

                        @Override
                        public void onEnd(int state, String des) {
                            super.onEnd(state, des);
                            showStateView(state, des);
                        }

                        @Override
                        public boolean onSuccess(OrderBill data) {
                            // A null body binds nothing and returns false instead of delegating to
                            // super.onSuccess; code stays the argument value because the fetched
                            // bill's code is not copied.
                            if (data == null) {
                                return false;
                            } else {
                                mDataBinding.setOrder(data);
                                updateView(data.getPayment());
                                return super.onSuccess(data);
                            }
                        }
                    });
        }
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_default)
                .centerText(R.string.pay)
                .create()
                .click(this);
    }

    /**
     * With a null payment nothing is set up, so payWayModel stays null and tapping pay does
     * nothing.
     */
    private void updateView(PayWayList payment) {
        if (payment != null) {
            List<PayWay> payWays = payment.getPayWayList();
            mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            mDataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
            CommonRecyclerViewAdapter adapter = new CommonRecyclerViewAdapter(mActivity);
            mDataBinding.recyclerView.setAdapter(adapter);
            // pay() reads this field; until it is set here, pay() returns at once.
            payWayModel = new PayWayModel(payWays);
            adapter.setViewModels(payWayModel);

            mDataBinding.tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay();
                }
            });
        }
    }

    /**
     * Always returns true, so the press is consumed and leaving happens only through the dialog's
     * sure action.
     */
    @Override
    protected boolean onBackPressed() {
        //还未支付，弹确认框询问是否确定要离开
        AlertDialogUtils.builder(R.string.will_sure_leave)
                .sureText(R.string.sure_leave)
                .sureAction(new Runnable() {
                    @Override
                    public void run() {
                        //退出，返回上一级
                        mActivity.superOnBackPressed();
                        // A shop-opening payment just closes this page; any other payment opens
                        // the order list at position 0.
                        if (starkit) {
                            //开店支付
                            finish();
                        } else {
                            //回到订单列表
                            Router.getRouterApi().toOrderList(mActivity, 0, true);
                        }
                    }
                })
                .cancelText(R.string.continue_pay)
                .cancelAction(new Runnable() {
                    @Override
                    public void run() {
                        //拉起支付界面
                        pay();
                    }
                })
                .build()
                .show(mActivity);
        return true;
    }

    /**
     * Null until updateView receives a non-null payment list; shared by updateView and pay().
     */
    PayWayModel payWayModel;

    private void pay() {
        if (payWayModel == null) {
            return;
        }
        // When no way is checked, nothing happens; otherwise the way's numeric code is sent as a
        // string, for example 2 becomes "2".
        PayWay checkPayWay = payWayModel.getCheckPayWay();
        if (checkPayWay != null) {
            PayUtils.pay(this, code, String.valueOf(checkPayWay.getCode()),starkit);
        }
    }

    @Override
    protected String getPageName() {
        return "支付页面";
    }

    @Override
    protected void superOnBackPressed() {
        // Fires the pay-cancel event before the default back handling runs.
        EventUtils.cancelPay();
        super.superOnBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, order and code stay null and starkit stays false, so
        // bindDataAndLisntner binds nothing.
        if (getArguments() != null) {
            order = getArguments().getParcelable("parcelable");
            code = getArguments().getString("id");

            starkit = getArguments().getBoolean("boolean",false);
        }


        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the fragment.
        IntentFilter intentFilter = new IntentFilter("com.selmetia.ds.intent.wxPaySuccess");
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(wxPaySuccess,
                intentFilter);

    }

    /**
     * On the success broadcast this opens the order list at position 2, or the shop-owner license
     * page when starkit is set, and then finishes the host activity. The back dialog uses position
     * 0 instead.
     */
    private BroadcastReceiver wxPaySuccess = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!starkit) {
                Router.getRouterApi().toOrderList(mActivity, 2, true);
            } else {
                Router.getRouterApi().toShopOwnerLicense(mActivity, true);
            }
            mActivity.finish();
            L.e("PayOrderFragment", "------------------");


        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(wxPaySuccess);
    }
}
