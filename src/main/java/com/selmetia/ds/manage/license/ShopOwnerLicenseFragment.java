/*
 * Shows the shop owner's licence page as a refreshable list of start kit orders under two header
 * rows: the shop owner details and a tips line. ShopOwnerPresenter loads the shop owner record and
 * hands it back through setShopOwnerMsg. Meanwhile the base refresh fragment pages the orders
 * through getFlowable and reports the end of each load to onLoadEnd. Both loads run on first view
 * setup, on pull to refresh, and again when the VIP state changes.
 */
package com.selmetia.ds.manage.license;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.shopowner.ShopOwner;
import com.selmetia.ds.common.data.startkit.StartkitOrder;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

@Path("shopOwnerLicense")
public class ShopOwnerLicenseFragment extends BaseRefreshFragment<StartkitOrder> implements ShopOwnerContract.IView{

    /**
     * Read from the "boolean" argument; when true, back leaves this page for the main activity
     * instead of using the default back handling.
     */
    private boolean closeToMain;
    private ShopOwnerViewModel shopOwnerViewModel;
    private TipsViewModel tipsViewModel;
    private ShopOwnerContract.IPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            closeToMain = bundle.getBoolean("boolean",false);
        }
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig
                .build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.shopowner_license)
                .create();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter is created here, after the base setup, and asked for the shop owner record
        // straight away.
        presenter = new ShopOwnerPresenter(this);
        presenter.onLoadShopOwnerDeadline();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Also reloads the shop owner header, so the header and the orders refresh together.
        presenter.onLoadShopOwnerDeadline();
    }

    @Override
    protected List<BaseCommonViewModel> getHeaderViewModels() {
        List<BaseCommonViewModel> temp = new ArrayList<>();
        // Kept in fields so later callbacks can fill them; they stay null until the base class
        // asks for the headers.
        shopOwnerViewModel = new ShopOwnerViewModel();
        tipsViewModel = new TipsViewModel();
        temp.add(shopOwnerViewModel);
        temp.add(tipsViewModel);
        return temp;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<StartkitOrder> getViewModel() {
        return new StartkitOrderViewModel();
    }

    @Override
    protected Flowable<Data<ListData<StartkitOrder>>> getFlowable(String nt, String pt) {
        return RetrofitClient.getPkOrderApi().getStartkitOrderList(nt);
    }

    @Override
    public void setShopOwnerMsg(ShopOwner shopOwner) {
        // Drops the record if the presenter answers before the header view model exists.
        if (shopOwnerViewModel != null) {
            shopOwnerViewModel.addItemWithClean(shopOwner);
        }
    }

    @Override
    public void onLoadEnd(boolean isRefresh, boolean isSucess, int errCode, String errMsg) {
        super.onLoadEnd(isRefresh, isSucess, errCode,errMsg);
        if (tipsViewModel != null) {
            // With no orders the tips line is removed; otherwise the buy history text is added
            // only when it is missing, so repeated loads never add it twice.
            if (isEmpty()) {
                tipsViewModel.cleanList();
            } else {
                if (tipsViewModel.isEmpty()) {
                    tipsViewModel.addItem(Itn.getStringById(R.string.buy_history));
                }
            }
        }
    }

    @Override
    protected boolean isMaybeChangeVip() {
        return true;
    }

    @Override
    public void onVipStateChange(boolean isExpire) {
        super.onVipStateChange(isExpire);
        // A VIP state change triggers a full reload of this page.
        onAutoRefresh();
    }

    @Override
    protected boolean onBackPressed() {
        if (closeToMain) {
            // Finishes this activity first, then opens the main activity; returning true tells the
            // caller the back press was handled.
            mActivity.finish();
            Router.getRouterApi().toMainActivity(mActivity,-1);
            return true;
        }else{
            return super.onBackPressed();
        }
    }
}
