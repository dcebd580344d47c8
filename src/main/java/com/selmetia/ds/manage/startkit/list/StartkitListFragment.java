/*
 * Shows the start kit list screen: a banner header over a two-column grid of products that the
 * refreshing base fragment fetches from the content API. Each refresh first requests the banner
 * from the selection API, then runs the base refresh for the list. When the banner arrives, it
 * replaces the header's previous contents. The grid item model supplies its own spacing and click
 * routing.
 */
package com.selmetia.ds.manage.startkit.list;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.ad.MainBanner;
import com.selmetia.ds.common.data.startkit.StartKitProduct;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.refresh.BaseAnyViewRefreshFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

@Path("startkitList")
public class StartkitListFragment extends BaseAnyViewRefreshFragment<StartKitProduct> {

    /**
     * Header model created in getHeaderViewModels. The banner callback checks it for null in case
     * it does not exist yet.
     */
    private StartkitListHeaderView headerViewModel;

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(Itn.getStringById(R.string.startkit_list))
                .create();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setBackgroundColor(R.color.color_F5F5F5);
    }

    @Override
    protected BaseCommonViewModel<StartKitProduct> createMainViewModel() {
        return new StartkitItemViewModel();
    }

    @Override
    protected List<BaseCommonViewModel> getHeaderViewModels() {
        List<BaseCommonViewModel> headers = new ArrayList<>();
        // The header is kept in a field so the banner response can fill it later.
        headers.add(headerViewModel = new StartkitListHeaderView());
        return headers;
    }

    @Override
    protected Flowable<Data<List<StartKitProduct>>> createListData() {
        return RetrofitClient.getContentApi().getStartKitList();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, matching the span count the item view model uses for its decoration.
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected Flowable<Data<StartKitProduct>> createData() {
        return null;
    }

    @Override
    public void onRefresh() {
        // The banner request runs on its own, separate from the list request. The header changes
        // only when a non-null banner comes back successfully.
        onLoadHeader();
        super.onRefresh();
    }

    private void onLoadHeader() {
        getCompositeDisposable().add(
                RetrofitClient.getSelectionApi().getStartkitListBanner()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<MainBanner>() {
                            @Override
                            public boolean onSuccess(MainBanner mainBanner) {
                                if (mainBanner != null && headerViewModel != null) {
                                    // Clears the previous banner before adding, so repeated
                                    // refreshes leave a single banner.
                                    headerViewModel.addItemWithClean(mainBanner);
                                }
                                return super.onSuccess(mainBanner);
                            }
                        })
        );
    }

    @Override
    protected String getPageName() {
        return "精选套装";
    }
}
