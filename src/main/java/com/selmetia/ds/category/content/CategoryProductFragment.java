/*
 * Product list for one tag: it loads ProductCategory pages from the product API by tag id and
 * shows them through CategoryListViewModel in a vertical refresh list. The static instance method
 * stores the tag id under "id" and the selection flag under "boolean". onCreate reads them back
 * and creates a SpuPresenter for collect actions. Row actions work as in BaseProductListFragment:
 * join taps are logged and sent to the presenter, whose results redraw the row and notify JRUtils,
 * and share goes to ShareUtils. A selected row opens article release and closes, and a request
 * code 22 result patches the clicked row.
 */
package com.selmetia.ds.category.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.JRUtils;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.main.share.ShareUtils;
import com.selmetia.ds.selection.base.BaseActionContract;
import com.selmetia.ds.selection.base.BaseActionViewModel;
import com.selmetia.ds.selection.base.SpuPresenter;

import io.reactivex.Flowable;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class CategoryProductFragment extends BaseRefreshFragment<ProductCategory>
 implements BaseActionViewModel.OnActionListener<ProductCategory>,CategoryListViewModel.OnSpuSelectListener
        ,BaseActionContract.IView<ProductCategory>{

    /**
     * Builds the fragment with its arguments already set, so onCreate can read the tag id and
     * selection flag.
     */
    public static CategoryProductFragment instance(boolean isFromSpuSelect,String tagId){
        CategoryProductFragment fragment = new CategoryProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id",tagId);
        bundle.putBoolean("boolean",isFromSpuSelect);
        fragment.setArguments(bundle);
        return fragment;
    }

    private CategoryListViewModel mCategoryListViewModel;
    private boolean isFromSpuSelect;
    private BaseActionContract.IPresenter<ProductCategory> actionPresenter;
    private String tagId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionPresenter = new SpuPresenter(this);
        if(getArguments()!=null){
            isFromSpuSelect = getArguments().getBoolean("boolean",false);
            // A missing id becomes the empty string, which is then sent as the tag in every page
            // request.
            tagId = getArguments().getString("id","");
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<ProductCategory> getViewModel() {
        // Kept in a field so onActivityResult can find the last clicked row.
        mCategoryListViewModel =  new CategoryListViewModel(this)
                .setSpuSelectEnable(isFromSpuSelect)
                .setOnSpuSelectListener(this);
        return mCategoryListViewModel;
    }

    @Override
    protected Flowable<Data<ListData<ProductCategory>>> getFlowable(String nt, String pt) {
        // Each page request sends the tag id and the nt paging value supplied by the refresh base
        // class.
        return RetrofitClient.getProductApi().productList(tagId,nt);
    }

    @Override
    public void onClickJoin(int positionInViewModel, int position, ProductCategory productCategory
            , BaseCommonViewModel viewModel) {
        if(productCategory!=null){
            // Logs the opposite of the current collect flag, the state being requested, before the
            // presenter acts.
            EventUtils.clickSpuJr(!productCategory.isCollectFlag(),"Category");
        }
        // The presenter runs even when productCategory is null; only the logging depends on it.
        actionPresenter.onClickJoin(positionInViewModel,productCategory,viewModel);
    }

    @Override
    public void onClickShare(int positionInViewModel, int position, ProductCategory productCategory
            ,BaseCommonViewModel viewModel) {
        ShareUtils.share(mActivity,productCategory);
    }

    @Override
    public void onSelected(int position, ProductCategory item) {
        // Reached only in selection mode; the chosen product goes to the article release screen
        // and this list closes.
        Router.getRouterApi().toRelaseAriticle(mActivity,item);
        finish();
    }


    @Override
    public void onJoinSucess(int positionInViewModel, ProductCategory productCategory
            , BaseCommonViewModel viewModel) {
        if(viewModel!=null){
            // The row is redrawn, then the collect flag, already updated by the action, chooses
            // between the join and remove notices.
            viewModel.notifyItemChanged(positionInViewModel);
        }
        if(productCategory!=null){
            if(productCategory.isCollectFlag()){
                JRUtils.onJoinSpuSucess(mActivity,productCategory);
            }else{
                JRUtils.onRemoveSpuSucess(mActivity,productCategory);
            }
        }
    }

    @Override
    public void onRemoveSucess(int positionInViewModel, ProductCategory productCategory
            , BaseCommonViewModel viewModel) {
        // Removal shares the join handling, because that method branches on the collect flag.
        onJoinSucess(positionInViewModel,productCategory,viewModel);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 22 with RESULT_OK is handled, and a missing intent or product returns
        // early.
        if (requestCode == 22) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                ProductCategory productCategory = data.getParcelableExtra("parcelable");
                if (productCategory == null) return;
                if(mainViewModel==null) return;
                // The target row is the one at the view model's stored click position; returned
                // fields overwrite it in place and only that item is redrawn.
                ProductCategory proItem = mCategoryListViewModel.getItem(mCategoryListViewModel.getClickPositionInViewModel());
                if (proItem != null) {
                    proItem.setName(productCategory.getName());
                    proItem.setThumbnail(productCategory.getThumbnail());
                    proItem.setSellBonus(productCategory.getSellBonus());
                    proItem.setSellPrice(productCategory.getSellPrice());
                    proItem.setId(productCategory.getId());
                    proItem.setBrief(productCategory.getBrief());
                    proItem.setOriginalPrice(productCategory.getOriginalPrice());
                    proItem.setCollectFlag(productCategory.isCollectFlag());
                    mCategoryListViewModel.notifyItemChanged(mCategoryListViewModel.getClickPositionInViewModel());
                }
            }
        }
    }
}
