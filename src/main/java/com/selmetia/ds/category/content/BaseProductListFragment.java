/*
 * Abstract base for product list screens that show ProductCategory rows through
 * CategoryListViewModel in a vertical refresh list. onCreate creates a SpuPresenter for collect
 * and uncollect actions and reads the "boolean" argument, which turns on selection mode. Join taps
 * are logged and passed to the presenter, which reports back through onJoinSucess or
 * onRemoveSucess. Share taps go to ShareUtils. In selection mode a picked row opens the article
 * release screen and closes this one. A result with request code 22 copies the returned product
 * fields into the last clicked row.
 */
package com.selmetia.ds.category.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.JRUtils;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.main.share.ShareUtils;
import com.selmetia.ds.selection.base.BaseActionContract;
import com.selmetia.ds.selection.base.BaseActionViewModel;
import com.selmetia.ds.selection.base.SpuPresenter;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public abstract class BaseProductListFragment extends BaseRefreshFragment<ProductCategory>
        implements BaseActionViewModel.OnActionListener<ProductCategory>,CategoryListViewModel.OnSpuSelectListener
        ,BaseActionContract.IView<ProductCategory>{
    /**
     * The presenter is given this fragment as its view, so its results arrive in onJoinSucess and
     * onRemoveSucess.
     */
    private BaseActionContract.IPresenter<ProductCategory> actionPresenter;
    /**
     * Selection mode flag from the "boolean" argument; protected so subclasses can read it.
     */
    protected boolean isFromSpuSelect;
    protected CategoryListViewModel mCategoryListViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       actionPresenter = new SpuPresenter(this);
       if(getArguments()!=null){
           isFromSpuSelect = getArguments().getBoolean("boolean",false);
       }
    }

    @Override
    public void onJoinSucess(int positionInViewModel, ProductCategory productCategory
            ,BaseCommonViewModel viewModel) {
        if(viewModel!=null){
            // The row is redrawn first; then the collect flag, which already holds the state after
            // the action, chooses between the join and remove notices.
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
            ,BaseCommonViewModel viewModel) {
        // Removal follows the same path, because onJoinSucess branches on the collect flag itself.
        onJoinSucess(positionInViewModel,productCategory,viewModel);
    }

    @Override
    public void onClickJoin(int positionInViewModel, int position, ProductCategory productCategory
            ,BaseCommonViewModel viewModel) {
        if(productCategory!=null){
            // The event logs the opposite of the current flag, the state being requested: a flag
            // of false logs true, an add.
            EventUtils.clickSpuJr(!productCategory.isCollectFlag(),"Category");
        }
        // The presenter is called even when productCategory is null; only the event logging is
        // skipped.
        actionPresenter.onClickJoin(positionInViewModel,productCategory,viewModel);
    }

    @Override
    public void onClickShare(int positionInViewModel, int position, ProductCategory productCategory
            ,BaseCommonViewModel viewModel) {
        ShareUtils.share(mActivity,productCategory);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<ProductCategory> getViewModel() {
        // Kept in a field so onActivityResult can reach the clicked row; selection mode and this
        // fragment as its listener are set here.
        mCategoryListViewModel =  new CategoryListViewModel(this)
                .setSpuSelectEnable(isFromSpuSelect)
                .setOnSpuSelectListener(this);;
        return mCategoryListViewModel;
    }

    @Override
    public void onSelected(int position, ProductCategory item) {
        // Reached only in selection mode, from CategoryListViewModel.onClick; the chosen product
        // goes to the article release screen and this screen closes.
        Router.getRouterApi().toRelaseAriticle(mActivity,item);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 22 with RESULT_OK is handled, and a missing intent or product stops
        // it.
        if (requestCode == 22) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) return;
                ProductCategory productCategory = data.getParcelableExtra("parcelable");
                if (productCategory == null) return;
                if(mainViewModel==null) return;
                // The row patched is the one at the position the view model stored on the last
                // click; fields are copied onto the same object and only that item is redrawn.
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
