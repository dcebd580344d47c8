/*
 * Shows the wallet's revenue records as a paged list under a header that displays a balance passed
 * in through the fragment arguments. `getHeaderViewModels` creates the header and keeps it in
 * `head`. `initView` then fills it with the balance, so it depends on the header list having been
 * built first. A record with a router string opens that route when tapped.
 */
package com.selmetia.ds.manage.income;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.income.RevenueRecord;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.RouterUtils;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.common.widget.refresh.CstEmptyViewModel;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

/**
 * description: 类描述：明细
 */
@Path("incomeDetail")
public class IncomeDetailFragment extends BaseRefreshFragment<RevenueRecord> {

    /**
     * Header view model showing the balance; created with the header list.
     */
    private BaseCommonViewModel<String> head;

    @Override
    protected List<BaseCommonViewModel> getHeaderViewModels() {
        List<BaseCommonViewModel> headers = new ArrayList<>();
        // The header is stored in `head` as it is created, so `initView` can fill it later.
        headers.add(head = new BaseCommonViewModel<String>() {
            @Override
            public int getVariable(String balance, int position) {
                return 107;
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.model_revenue_head;
            }

            @Override
            protected boolean isInvokeClick() {
                return false;
            }
        });
        return headers;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The balance stays empty when no arguments were passed. `Bundle.getString` returns null
        // when the "other" key is missing, so it can also end up null.
        String blance = "";
        if (getArguments() != null) {
            blance = getArguments().getString("other");
        }
        // `head` is set only after `getHeaderViewModels` has run. If it hasn't, the balance is not
        // shown.
        if (head != null) {
            head.addItemWithClean(blance);
        }
    }

    @Override
    protected BaseCommonViewModel<RevenueRecord> getViewModel() {
        return new BaseCommonViewModel<RevenueRecord>() {
            @Override
            public int getVariable(RevenueRecord revenueRecord, int position) {
                return 45;
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.model_revenue;
            }

            @Override
            protected RecyclerView.ItemDecoration getItemDecoration() {
                // Draws a divider 1 high only at positions where `inDraw` returns true.
                return new RecyclerViewDivider(context).setDividerHeight(1).setOnDrawListner(new RecyclerViewDivider.OnDrawListner() {
                    @Override
                    public boolean needDraw(int itemPosition) {
                        return inDraw(itemPosition);
                    }
                });
            }

            @Override
            public void onClick(int position, RevenueRecord revenue) {
                super.onClick(position, revenue);
                // Records without a router string are not tappable targets. They just return after
                // the base click.
                if (null == revenue || TextUtils.isEmpty(revenue.getRouter())) {
                    return;
                }
                RouterUtils.handlerJump(mActivity, revenue.getRouter());
            }
        };
    }

    @Override
    protected Flowable<Data<ListData<RevenueRecord>>> getFlowable(String nt, String pt) {
        // As in the other lists, only the `nt` argument is sent.
        return RetrofitClient.getManagerApi().getRevenueWaterfall(nt);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg).centerText(R.string.wallet_detail).create();
    }

    @Override
    protected BaseCommonViewModel getEmptyViewModel() {
        // Shown when there are no revenue records.
        return new CstEmptyViewModel(R.string.tip_empty_income, R.drawable.icon_empty_wallet);
    }

    @Override
    protected String getPageName() {
        return "明细页面";
    }
}
