/*
 * Shows the products a user has collected in a two-column grid, for the id given to instance or
 * else the signed-in user. Each page comes from the user API's collected-product list, has every
 * item marked collected and is held back one second. Default and pull-to-refresh loading are off,
 * so the first load starts when the page becomes visible with an empty list. Join clicks go to an
 * SpuPresenter, and the IView callbacks either redraw the clicked row or remove it by id. An edit
 * result is copied into the clicked row in place.
 */
package com.selmetia.ds.recommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.utils.JRUtils;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.main.share.ShareUtils;
import com.selmetia.ds.selection.base.BaseActionContract;
import com.selmetia.ds.selection.base.BaseActionViewModel;
import com.selmetia.ds.selection.base.SpuPresenter;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class RecProductFragment extends BaseShopFragment<ProductCategory> implements BaseActionContract.IView<ProductCategory> {
    /**
     * Kept from getViewModel so onActivityResult can read the clicked position and redraw that
     * row.
     */
    private BaseActionViewModel<ProductCategory> viewModel;
    private BaseActionContract.IPresenter<ProductCategory> presenter;

    /**
     * Stores userId under the "id" key that onCreate reads back; a null or empty id makes onCreate
     * fall back to the signed-in user.
     */
    public static RecProductFragment instance(String userId) {
        RecProductFragment fragment = new RecProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != getArguments()) {
            userId = getArguments().getString("id");
        }
        if (TextUtils.isEmpty(userId)) {
            userId = UserPlugin.getInstance().getUserId();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        presenter = new SpuPresenter(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected BaseCommonViewModel<ProductCategory> getViewModel() {

        viewModel = new LagerCategoryListViewModel(new BaseActionViewModel.OnActionListener<ProductCategory>() {
            @Override
            public void onClickJoin(int positionInViewModel, int position, ProductCategory productCategory, BaseCommonViewModel viewModel) {
                // 埋点操作
                EventUtils.clickSpuJr(!productCategory.isCollectFlag(), "ShopSpu");
                presenter.onClickJoin(positionInViewModel, productCategory, viewModel);
            }

            @Override
            public void onClickShare(int positionInViewModel, int position, ProductCategory productCategory, BaseCommonViewModel viewModel) {
                ShareUtils.share(mActivity, productCategory);
            }
        });

        return viewModel;
    }

    @Override
    protected Flowable<Data<ListData<ProductCategory>>> getFlowable(String nt, String pt) {

        // Fetches one page of userId's collected products with nt forwarded to the request; the
        // one-second delay postpones each page's arrival in the list.
        return RetrofitClient.getUserApi()
                .getColloectProductList(userId, nt)
                .map(new Function<Data<ListData<ProductCategory>>, Data<ListData<ProductCategory>>>() {
                    @Override
                    public Data<ListData<ProductCategory>> apply(Data<ListData<ProductCategory>> listDataData) throws Exception {

                        List<ProductCategory> list = listDataData.getData().getList();
                        // Everything in this list is one of the user's collections, so each item
                        // is flagged collected before display, and a click on it is then reported
                        // as a removal.
                        for (ProductCategory category : list) {
                            category.setCollectFlag(true);
                        }

                        return listDataData;
                    }
                })
                .delay(1, TimeUnit.SECONDS);
    }

    /**
     * Pull-to-refresh and the base default load are both off; loading starts from
     * onSafeVisableToUser instead.
     */
    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public boolean isNeedDefaultLoad() {
        return false;
    }

    @Override
    public void onLoad(boolean isRefresh) {
        super.onLoad(isRefresh);
    }

    @Override
    protected void onSafeVisableToUser(boolean visableToUser) {
        super.onSafeVisableToUser(visableToUser);
        // Loads only when the page turns visible with nothing listed, so returning to a filled
        // page keeps its rows without a reload.
        if (mainViewModel.isEmpty() && visableToUser) {
            showLoadingView();
            onLoad(true);
        }
    }

    @Override
    public void onJoinSucess(int positionInViewModel, ProductCategory productCategory, BaseCommonViewModel viewModel) {

        // Redraws only the clicked row so its changed state shows; nothing happens if the list is
        // not built.
        if (null != mainViewModel) {
            mainViewModel.notifyItemChanged(positionInViewModel);
        }
    }

    @Override
    public void onRemoveSucess(int positionInViewModel, ProductCategory productCategory, BaseCommonViewModel viewModel) {

        // Passes true so JRUtils is told of the removal, then reduceProuductNum runs.
        onRemoveOne(productCategory, true);
        reduceProuductNum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Acts only on request code 22 with RESULT_OK and data; the product comes in the
        // "parcelable" extra.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK && data != null) {

            ProductCategory result = data.getParcelableExtra("parcelable");
            if (null != result && null != viewModel) {

                // The row updated is the one viewModel last recorded as clicked; fields, id and
                // flag are copied onto the existing object, so later id lookups such as
                // onRemoveOne match the new id.
                ProductCategory item = mainViewModel.getItem(viewModel.getClickPositionInViewModel());
                if (null != item) {
                    item.setName(result.getName());
                    item.setThumbnail(result.getThumbnail());
                    item.setSellBonus(result.getSellBonus());
                    item.setSellPrice(result.getSellPrice());
                    item.setId(result.getId());
                    item.setBrief(result.getBrief());
                    item.setOriginalPrice(result.getOriginalPrice());
                    item.setCollectFlag(result.isCollectFlag());
                    viewModel.notifyItemChanged(viewModel.getClickPositionInViewModel());
                }
            }
        }
    }

    @Override
    protected String getPageName() {
        return "店铺-宝贝页面";
    }

    /**
     * Scans mainViewModel for the first product with the same id, removes only that row and stops;
     * a null product, empty id or empty list skips the scan. The broadcast is sent only when a row
     * was removed and the flag is true, while the base implementation runs in every case.
     */
    @Override
    public void onRemoveOne(ProductCategory productCategory, boolean isNeedSendBoradcaet) {
        if (productCategory != null) {
            String id = productCategory.getId();
            if (!TextUtils.isEmpty(id) && mainViewModel != null) {
                List<ProductCategory> temp = mainViewModel.getList();
                if (temp != null) {
                    int size = temp.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            ProductCategory tempT = temp.get(i);
                            if (tempT != null && id.equals(tempT.getId())) {
                                mainViewModel.remove(i);
                                if (isNeedSendBoradcaet) {
                                    JRUtils.onShopRemoveSpuSuicess(mActivity, productCategory);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        super.onRemoveOne(productCategory, isNeedSendBoradcaet);
    }
}
