/*
 * Checkout screen for buying one kit, passed in as the "bean" argument. It lists an address row
 * above a goods row and loads the user's basic info to fill the address and real-name data. On
 * commit it checks the address, the real-name data and that the two names match. It then chains
 * requests: an optional real-name binding, a ticket, order creation and the bill lookup. It
 * finishes the activity and routes to payment. Every step throws HttpException on an unsuccessful
 * response, so later requests never run after a failure.
 */
package com.selmetia.ds.manage.startkit.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.NameAuth;
import com.selmetia.ds.common.data.order.OrderBill;
import com.selmetia.ds.common.data.order.Ticket;
import com.selmetia.ds.common.data.pay.PayToken;
import com.selmetia.ds.common.data.startkit.PostStarkitCreateOrder;
import com.selmetia.ds.common.data.startkit.StarkitAddress;
import com.selmetia.ds.common.data.startkit.detail.StartkitDetail;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;
import com.selmetia.ds.common.load.net.retrofit.PostJsonBody;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentCheckOrderBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;
import tech.dalbero.sh.widget.toast.Toast;

@Path(value = "startkitCheckOrder")
public class StartkitCheckOrderFragment extends DsrDbFragment<FragmentCheckOrderBinding> implements View.OnClickListener{
    /**
     * Created in bindDataAndLisntner. onClick, onReload and onActivityResult all use it, so they
     * depend on that setup having run.
     */
    private StartkitAddressModel mStartkitAddressModel;
    private StartkitGoodsModel mStartkitGoodsModel;
    /**
     * Kit being bought. When the "bean" argument is missing it is null, commit returns at once and
     * no total price is set.
     */
    private StartkitDetail mStartkitDetail;

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.sure_order)
                .create().click(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            mStartkitDetail = getArguments().getParcelable("bean");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_commit_order:
                if(mStartkitDetail == null) return;
                // The address model holds a single row, so index 0 is the current address.
                final Addrees addrees= mStartkitAddressModel.getItem(0);
                final NameAuth nameAuth = mStartkitAddressModel.getNameAuth();
                if(addrees == null || !addrees.isValid()){
                    Toast.show(Itn.getStringById(R.string.please_choose_address));
                    return;
                }

                if(nameAuth==null){
                    Toast.show(Itn.getStringById(R.string.tip_haiguan_auth));
                    return;
                }

                // The contact name must equal the real-name name exactly. TextUtils.equals also
                // treats two nulls as equal.
                if(!TextUtils.equals(addrees.getContactName(), nameAuth.getName())){
                    Toast.show(Itn.getStringById(R.string.tip_name_auth));
                    return;
                }

                // Numeric ids become strings by concatenation, so a province id of 11 is sent as
                // "11". The contact mp fills both setMp and setContactMp.
                final PostStarkitCreateOrder createOrder = new PostStarkitCreateOrder();
                createOrder.setKitsId(""+mStartkitDetail.getId());
                createOrder.setMp(addrees.getContactMp());
                createOrder.setContactName(addrees.getContactName());
                createOrder.setContactMp(addrees.getContactMp());
                createOrder.setProvinceId(""+addrees.getProvinceId());
                createOrder.setCityId(""+addrees.getCityId());
                createOrder.setTownId(""+addrees.getTownId());
                createOrder.setContent(addrees.getContent());
                createOrder.setRegion(addrees.getRegion());
                // Only built here and not subscribed. It runs once the chain below subscribes,
                // either directly or after real-name binding succeeds.
                Flowable<Data<PayToken>> createOrderFlowable = RetrofitClient.getPkOrderApi()
                        .genCreateTicket(PostJsonBody.empty())
                        .flatMap(new Function<Data<Ticket>, Publisher<Data<PayToken>>>() {
                            @Override
                            public Publisher<Data<PayToken>> apply(Data<Ticket> ticketData) throws Exception {
                                if(ticketData.isSuccess()){
                                    // The ticket is stored on createOrder before the body is
                                    // built. The same object is read again later for the bill
                                    // lookup.
                                    createOrder.setTicket(ticketData.getData().getTicket());
                                    return RetrofitClient.getPkOrderApi().createOrder(PostBeanBody.create(createOrder));
                                }else{
                                    // Throwing ends the stream with an error that goes to the
                                    // subscriber, and the create request is never sent.
                                    throw new HttpException(ticketData.getMsg(), ticketData.getCode());
                                }
                            }
                        });

                (mStartkitAddressModel.isNameAuthAlready()?createOrderFlowable:RetrofitClient.getUserApi().bindRealName(nameAuth.getName(), nameAuth.getIdentity())
                        .flatMap(new Function<Data<Object>, Publisher<Data<PayToken>>>() {
                            // This binding step runs only when the account has no identity yet.
                            // Otherwise the ticket-and-create chain starts directly. On success
                            // the step hands off to that same chain.
                            @Override
                            public Publisher<Data<PayToken>> apply(Data<Object> objectData) throws Exception {
                                if(objectData.isSuccess()){
                                    return createOrderFlowable;
                                }else{
                                    throw new HttpException(objectData.getMsg(), objectData.getCode());
                                }
                            }
                        })).flatMap(new Function<Data<PayToken>, Publisher<Data<OrderBill>>>() {
                            @Override
                            public Publisher<Data<OrderBill>> apply(Data<PayToken> payTokenData) throws Exception {
                                if(payTokenData.isSuccess()){
                                    // The PayToken is only checked for success. The bill is
                                    // fetched with the ticket set on createOrder earlier.
                                    return RetrofitClient.getPkOrderApi().getOrderBill(createOrder.getTicket());
                                }else{
                                    throw new HttpException(payTokenData.getMsg(), payTokenData.getCode());
                                }
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnDialogResponse<OrderBill>(this){
                            @Override
                            public boolean onSuccess(OrderBill orderBill) {
                                // The checkout activity is finished before routing to payment, so
                                // it is no longer on the back stack. mActivity still serves as the
                                // routing context.
                                mActivity.finish();
                                Router.getRouterApi().toPayOrder(mActivity, orderBill, true);
                                return super.onSuccess(orderBill);
                            }
                        });
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_order;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mDataBinding.tvCommitOrder.setOnClickListener(this);
        mStartkitAddressModel = new StartkitAddressModel();
        mStartkitGoodsModel = new StartkitGoodsModel();
        // The goods row is filled once with the kit passed in. Only the address row changes later.
        mStartkitGoodsModel.addItemWithClean(mStartkitDetail);

        mDataBinding.recyclerView.setAdapter(new CommonRecyclerViewAdapter(mActivity, mStartkitAddressModel, mStartkitGoodsModel));
        mDataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
        if(mStartkitDetail!=null){
            mDataBinding.setTotalPrice(mStartkitDetail.getSellPriceStr());
        }

        // Basic info is loaded only after the models exist, because its success handler writes
        // into the address model.
        onReload();
    }

    @Override
    public void onReload() {
        super.onReload();
        RetrofitClient.getPkOrderApi().getBasicInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<StarkitAddress>(){
                    @Override
                    public boolean onSuccess(StarkitAddress address) {
                        // A null payload leaves the address row and the name-auth state untouched.
                        if(address==null) return false;
                        Addrees addrees = address.getAddress();//地址
                        // Without a saved address, a blank one is created for the current user.
                        // Its contact name is prefilled only when both name and identity are
                        // present, so the name check at commit can match the verified name.
                        if(addrees==null) {
                            addrees = new Addrees();
                            addrees.setUserId(UserPlugin.getInstance().getUserId());
                            if(!TextUtils.isEmpty(address.getName()) && !TextUtils.isEmpty(address.getIdentity())){
                                //如果有名字 就填充
                                addrees.setContactName(address.getName());
                            }
                        }
                        mStartkitAddressModel.addItemWithClean(addrees);
                        // Also sets the flag that makes commit skip real-name binding and blocks
                        // editing the address row.
                        mStartkitAddressModel.setNameAuth(address);
                        return super.onSuccess(address);
                    }

                    @Override
                    public void onBegin() {
                        super.onBegin();
                        // Shows the loading view for the length of the request, and onEnd swaps in
                        // the view for the final state and message.
                        showLoadingView();
                    }

                    @Override
                    public void onEnd(int state, String msg) {
                        super.onEnd(state, msg);
                        showStateView(state, msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if(resultCode!= Activity.RESULT_OK || data == null){
            return;
        }
        switch (requestCode){
            case 4:
                // Request code 4 returns the chosen address under the "parcelable" key. It
                // replaces the row, and the name-auth state is left as it was.
                Addrees addrees = data.getParcelableExtra("parcelable");
                mStartkitAddressModel.addItemWithClean(addrees);
                break;
        }
    }
}
