/*
 * Kit order detail shown as a refreshable list, with buyer info in a header, one row per sub-order
 * and order info in a footer. createListData loads the detail for the order code from the
 * arguments. A first map writes the header and footer models as a side effect, and a second map
 * turns the detail into the sub-order list, copying the parent status onto each row. The header
 * and footer models must already be created by getHeaderViewModels and getFooterViewModels before
 * a response arrives, because the map writes straight into those fields.
 */
package com.selmetia.ds.manage.startkit.order;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.order.BuyerInfo;
import com.selmetia.ds.common.data.startkit.StarkitSubOrderBean;
import com.selmetia.ds.common.data.startkit.StartkitOrderDetail;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.widget.refresh.BaseAnyViewRefreshFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.VmItemStarkitSubOrderBinding;
import com.selmetia.ds.order.model.OrderInfoModel;
import com.selmetia.ds.order.model.OrderUserModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

@Path(value = "startkitOrderDetail")
public class StarkitOrderDetailFragment extends BaseAnyViewRefreshFragment<StarkitSubOrderBean>{
    /**
     * Order code read from the "id" argument. It stays null without arguments, and it is used both
     * for the detail request and as the parent code when routing to logistics.
     */
    private String code;
    /**
     * Footer model, assigned inside getFooterViewModels and refilled with the whole detail on
     * every successful load.
     */
    private OrderInfoModel mOrderInfoModel;
    /**
     * Header model, assigned inside getHeaderViewModels and refilled with the buyer info on every
     * load that has one.
     */
    private OrderUserModel mOrderUserModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            code = getArguments().getString("id");
        }
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.order_detail)
                .create();
    }

    @Override
    protected BaseCommonViewModel<StarkitSubOrderBean> createMainViewModel() {
        return new StartkitSubOrderViewModel();
    }

    /**
     * Gives no single-object stream, so this screen's rows come only from createListData.
     */
    @Nullable
    @Override
    protected Flowable<Data<StarkitSubOrderBean>> createData() {
        return null;
    }

    @Override
    protected Flowable<Data<List<StarkitSubOrderBean>>> createListData() {
        return RetrofitClient.getPkOrderApi().getStartkitOrderDetail(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Data<StartkitOrderDetail>, Data<StartkitOrderDetail>>() {
                    @Override
                    public Data<StartkitOrderDetail> apply(Data<StartkitOrderDetail> startkitOrderDetailData) throws Exception {
                        StartkitOrderDetail detail = startkitOrderDetailData.getData();
                        if(detail!=null){
                            mOrderInfoModel.addItemWithClean(detail);
                            BuyerInfo info = detail.getBuyerInfo();
                            if(info!=null){
                                // The order's status name is stamped onto the buyer info before it
                                // goes into the header, and the header takes whatever
                                // setCstOrderState returns.
                                mOrderUserModel.addItemWithClean(info.setCstOrderState(detail.getStatusName()));
                            }
                        }
                        return startkitOrderDetailData;
                    }
                })
                .map(new Function<Data<StartkitOrderDetail>, Data<List<StarkitSubOrderBean>>>() {
                    @Override
                    public Data<List<StarkitSubOrderBean>> apply(Data<StartkitOrderDetail> pkOrderDetailBeanData) throws Exception {
                        // Each sub-order gets the parent order's status, so rows can show it
                        // without a reference back to the order. convertData rewraps the list
                        // using the original response.
                        List<StarkitSubOrderBean> list = pkOrderDetailBeanData.getData().getSubOrder();
                        for(StarkitSubOrderBean orderBean : list) {
                            orderBean.setStatus(pkOrderDetailBeanData.getData().getStatus());
                        }
                        return Data.convertData(pkOrderDetailBeanData, list);
                    }
                });
    }

    @Override
    protected List<BaseCommonViewModel> getHeaderViewModels() {
        List<BaseCommonViewModel> list = new ArrayList<>();
        // Assigning inside add keeps the field pointing at the same instance the header displays,
        // which is the one the first map fills.
        list.add(mOrderUserModel = new OrderUserModel());
        return list;
    }

    @Override
    protected List<BaseCommonViewModel> getFooterViewModels() {
        List<BaseCommonViewModel> list = new ArrayList<>();
        list.add(mOrderInfoModel = new OrderInfoModel(null, true));
        return list;
    }
    /**
     * Row model for one sub-order. It is an inner class so its click handlers can read the
     * fragment's order code.
     */
    class StartkitSubOrderViewModel extends BaseCommonViewModel<StarkitSubOrderBean>{
        @Override
        public int getVariable(StarkitSubOrderBean starkitSubOrderBean, int position) {
            return 89;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.vm_item_starkit_sub_order;
        }

        @Override
        protected boolean isInvokeClick() {
            // Returns false, and taps are wired only to the two child views in initView.
            return false;
        }

        @Override
        protected void initView(@NonNull ViewDataBinding binding, @NonNull final StarkitSubOrderBean starkitSubOrderBean, int position) {
            super.initView(binding, starkitSubOrderBean, position);
            VmItemStarkitSubOrderBinding orderBinding = (VmItemStarkitSubOrderBinding) binding;
            orderBinding.tvLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the parent code together with this row's sub code, matching the two
                    // arguments StarkitLogisticsFragment sends to its logistics request.
                    Router.getRouterApi().toStarkitLogisticsInfo(context,code, starkitSubOrderBean.getSubCode());
                }
            });
            orderBinding.rlStarkitDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the kit detail by this sub-order's segment id and name.
                    Router.getRouterApi().toStartkitDetail(context, starkitSubOrderBean.getSegmentId(), starkitSubOrderBean.getName());
                }
            });
        }
    }
}
