/*
 * Lets the user pick a reason and cancel the order whose id comes from the "id" argument.
 * bindDataAndLisntner attaches a list backed by CancelReasonModel, loads the reasons from the
 * order API and wires the commit button, which requires a checked reason before it calls
 * cancelOrder. On success the order id and the returned status go back through setResultData and
 * the page closes. The close button in the title instead closes with result data 0.
 */
package com.selmetia.ds.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.order.CancelReason;
import com.selmetia.ds.common.data.order.OrderDetail;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentCancelOrderBinding;
import com.selmetia.ds.order.model.CancelReasonModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.toast.Toast;

@Path("cancelOrder")
public class CancelOrderFragment extends DsrDbFragment<FragmentCancelOrderBinding> {


    /**
     * Single model instance shared by the list adapter and the commit handler, which reads the
     * user's checked reason from it.
     */
    private CancelReasonModel mCancelReasonModel;
    /**
     * Order id to cancel; it stays null when no arguments were passed.
     */
    private String code;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments()!=null)
            code = getArguments().getString("id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cancel_order;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Assigned inline so that the adapter and the commit handler use the same model.
        mDataBinding.recyclerView.setAdapter(new CommonRecyclerViewAdapter(mActivity, mCancelReasonModel = new CancelReasonModel()));

        // The reason request is tracked in getCompositeDisposable, unlike the cancel request
        // below.
        getCompositeDisposable().add(RetrofitClient.getOrderApi()
                .getCancelReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<CancelReason>>() {
                    @Override
                    public boolean onSuccess(List<CancelReason> cancelReasons) {
                        // A null or empty list returns false without filling the model or calling
                        // super.onSuccess, so the list stays empty.
                        if (cancelReasons==null||cancelReasons.isEmpty())
                            return false;
                        mCancelReasonModel.setList(cancelReasons);
                        return super.onSuccess(cancelReasons);
                    }
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        showLoadingView();
                    }
                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        showStateView(state,message);
                    }
                }));
        mDataBinding.tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null reason means nothing was checked, and no request is sent.
                String reason = mCancelReasonModel.getCheckReason();
                if (TextUtils.isEmpty(reason)){
                    Toast.show(Itn.getStringById(R.string.no_choose_reason));
                    return;
                }
                RetrofitClient.getOrderApi().cancelOrder(code,reason)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnDialogResponse<OrderDetail>(CancelOrderFragment.this) {
                            @Override
                            public boolean onSuccess(OrderDetail o) {
                                // A null order in the reply is treated as not successful: no event
                                // is sent, no result is set and the page stays open.
                                if (o==null)
                                    return false;
                                EventUtils.cancelOrder("Sucess");
                                Bundle data = new Bundle();
                                // The caller gets the order id under "id" and the order's new
                                // status under "title".
                                data.putString("id",code);
                                data.putInt("title",o.getStatus());
                                // The result is set before finish() so that it is delivered when
                                // the page closes.
                                setResultData(data);
                                finish();
                                return super.onSuccess(o);
                            }

                            @Override
                            public void onFail(HttpException ex) {
                                super.onFail(ex);
                                EventUtils.cancelOrder("Failed");
                            }
                        });
            }
        });
    }

    @Override
    protected String getPageName() {
        return "取消订单页面";
    }
    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .centerText(R.string.cancel_order)
                .rightImage(R.drawable.order_cancel_close)
                .create();
    }

    @Override
    public void rightClick() {
        super.rightClick();
        setResultData(0);
        finish();
    }
}
