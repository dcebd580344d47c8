/*
 * Builds the manage tab: a four-column grid of fixed route icons, a VIP-expiry banner, and three
 * briefs (user statistics, reward amounts, order counts) bound into the layout. Loading runs at
 * setup, on each resume and on pull-to-refresh. Each load disposes the previous load's requests
 * and counts its own three down, so the refresh spinner stops after the last one ends. Taps on the
 * bound views open wallet, income, bank card, customer, coupon and order pages, the order pages
 * with a tab index.
 */
package com.selmetia.ds.manage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.income.OrderCountBrief;
import com.selmetia.ds.common.data.income.RewardBrief;
import com.selmetia.ds.common.data.income.UserStatisticBrief;
import com.selmetia.ds.common.data.manage.ManageIcon;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentManagerBinding;
import com.selmetia.ds.main.MainTabFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;

import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

/**
 * @describe：管理 (wallet, shop owner's orders, customers, coupons, bank cards; entries to notifications,
 * the shop-owner licence and invite codes)
 */
public class ManageFragment extends MainTabFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in initViews. onLoad and onVipStateChange return while it is still null.
     */
    private FragmentManagerBinding mBinding;
    /**
     * Requests of the current load still running; the refresh spinner stops when it reaches 0.
     */
    private int loading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manager;
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().centerText(R.string.main_tab_manage).create();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binds the already inflated contentView instead of inflating a new layout.
        mBinding = DataBindingUtil.bind(contentView);
        mBinding.setClick(this);
        mBinding.swipelayout.setColorSchemeResources(Constant.MD_RF_COLOR);
        mBinding.swipelayout.setOnRefreshListener(this);
        // Four columns, matching the span count that ManageIconViewModel reports.
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // The icons form a fixed list, and ManageIconViewModel opens each route string when its
        // icon is tapped.
        mBinding.recyclerview.setAdapter(new CommonRecyclerViewAdapter(mActivity, new ManageIconViewModel().setList(Arrays.asList(
                new ManageIcon(R.drawable.manage_icon_notification, getString(R.string.notification), "wsn://ds.com/notification"),
                new ManageIcon(R.drawable.manage_icon_license, getString(R.string.shopowner_license), "wsn://ds.com/shopOwnerLicense"),
                new ManageIcon(R.drawable.manage_icon_invite, getString(R.string.invite_temp_owner), "wsn://ds.com/inviteTempShoper")))));
        // Applies the current VIP state at setup, so the banner is right without waiting for a
        // state-change callback.
        onVipStateChange(UserPlugin.getInstance().isExpire());
        onLoad();
    }

    @Override
    public void onChangeResume() {
        // Reloads on every resume, so amounts and counts are fetched again whenever the tab comes
        // back.
        onLoad();
    }

    @Override
    public void onChangePause() {
    }

    @Override
    public void onRefresh() {
        onLoad();
    }

    /**
     * Loads the three briefs; a new load drops the requests of the one before.
     */
    private void onLoad() {
        if (mBinding == null) {
            return;
        }
        // Disposing the previous subscriptions stops their callbacks, so their onEnd calls cannot
        // count down the fresh counter set next.
        getCompositeDisposable().clear();
        // One count per request below. Each onEnd takes one off (3, 2, 1, 0), and the spinner
        // stops at 0.
        loading = 3;
        getCompositeDisposable().add(RetrofitClient.getUserApi()
                .manageBrief()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<UserStatisticBrief>() {
                    @Override
                    public boolean onSuccess(UserStatisticBrief brief) {
                        // Here and in the two requests below, a null body keeps whatever brief was
                        // bound before and returns false without calling super.
                        if (brief == null) {
                            return false;
                        }
                        mBinding.setUserBrief(brief);
                        return super.onSuccess(brief);
                    }

                    @Override
                    public void onEnd(int code, String message) {
                        super.onEnd(code, message);
                        // Counting down in onEnd rather than in onSuccess lets a request that
                        // fails still release the spinner, provided OnResponse calls onEnd for it.
                        onLoadEnd();
                    }
                }));
        getCompositeDisposable().add(RetrofitClient.getManagerApi()
                .getBrief()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<RewardBrief>() {
                    @Override
                    public boolean onSuccess(RewardBrief brief) {
                        if (brief == null) {
                            return false;
                        }
                        // The bound amount is read back through getAmount by the wallet and
                        // income-detail taps in onClick.
                        mBinding.setAmount(brief);
                        return super.onSuccess(brief);
                    }

                    @Override
                    public void onFail(HttpException e) {
                        // A failure after a successful load keeps the earlier amount. Only an
                        // empty binding gets the placeholder.
                        super.onFail(e);
                        // Nothing loaded yet: the amounts show "--" instead of staying blank.
                        if (mBinding.getAmount() == null) {
                            mBinding.setAmount(new RewardBrief(true));
                        }
                    }

                    @Override
                    public void onEnd(int code, String message) {
                        super.onEnd(code, message);
                        onLoadEnd();
                    }
                }));
        getCompositeDisposable().add(RetrofitClient.getOrderApi()
                .getOrderCountBrief()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<OrderCountBrief>() {
                    @Override
                    public boolean onSuccess(OrderCountBrief brief) {
                        if (brief == null) {
                            return false;
                        }
                        mBinding.setOrderCount(brief);
                        return super.onSuccess(brief);
                    }

                    @Override
                    public void onEnd(int code, String message) {
                        super.onEnd(code, message);
                        onLoadEnd();
                    }
                }));
    }

    private void onLoadEnd() {
        // Testing for <= 0 rather than == 0 still stops the spinner if more onEnd calls arrive
        // than were counted.
        if (--loading <= 0) {
            mBinding.swipelayout.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvWallet) {
            RewardBrief brief = mBinding.getAmount();
            // Withdrawing needs the real balance, so only once it has loaded.
            if (brief != null && !brief.isError()) {
                Router.getRouterApi().toWithdrawalsChanel(mActivity, brief);
            }
        } else if (v == mBinding.tvDetail) {
            RewardBrief brief = mBinding.getAmount();
            // Income detail opens even before loading, with an empty string in place of the cash
            // amount.
            Router.getRouterApi().toIncomeDetail(mActivity, brief != null ? brief.getCashAmountStr() : "");
        } else if (v == mBinding.bankCard) {
            Router.getRouterApi().toBankCardList(mActivity);
        } else if (v == mBinding.llChildShper) {
            Router.getRouterApi().toChildShoper(mActivity);
        } else if (v == mBinding.llCouponList) {
            Router.getRouterApi().toCouponList(mActivity);
        } else if (v == mBinding.tvOrderAll) {
            // Seller side of the order list ("other" = sell); "position" is its tab:
            // 0 all, 1 to pay, 2 to deliver, 3 delivering, 4 completed (OrderPageAdapter).
            Router.getRouterApi().toOrderList(mActivity, true);
        } else if (v == mBinding.rvPayment) {
            Router.getRouterApi().toOrderList(mActivity, true, 1);
        } else if (v == mBinding.rvDelivery) {
            Router.getRouterApi().toOrderList(mActivity, true, 2);
        } else if (v == mBinding.rvReceiving) {
            Router.getRouterApi().toOrderList(mActivity, true, 3);
        } else if (v == mBinding.rvComplete) {
            Router.getRouterApi().toOrderList(mActivity, true, 4);
        } else if (v == mBinding.rvRetrun) {
            // rvRetrun uses the overload that takes a second boolean instead of a tab index.
            Router.getRouterApi().toOrderList(mActivity, true, true);
        }
    }

    @Override
    protected boolean isNeedListenerVipState() {
        // Opts this tab in to onVipStateChange callbacks from MainTabFragment.
        return true;
    }

    @Override
    public void onVipStateChange(boolean isExpire) {
        // This can be called before initViews has bound the views, so it waits for the binding.
        if (mBinding == null) {
            return;
        }
        // Same banner as on the selection tab: shown while the shop owner's VIP has expired.
        if (!UserPlugin.getInstance().isLogined()) {
            // When no user is logged in, the banner's state is reset before its visibility is set.
            mBinding.vipview.resetCleanState();
        }
        NoNullUtils.setVisible(mBinding.vipview, isExpire);
    }

    @Override
    protected String getPageName() {
        return "管理页面";
    }
}
