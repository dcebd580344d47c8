/*
 * Shows one category's products in a two-column grid, below an optional header image and a title.
 * In initView, SingleCategroyPresenter starts loading the list and later calls setList, which
 * fills the CategoryListViewModel. Item actions from the list model come back to this fragment.
 * Add-cart opens a reused SelectDialog. Join and remove go through SpuPresenter and return to
 * onJoinSucess or onRemoveSucess. In select mode, a chosen product is returned to the calling
 * activity. onActivityResult copies a returned product into the last clicked item, and
 * onShopRemoveSucess syncs the collect flag by id. Overscroll at the top or bottom is forwarded to
 * the OnChangePageListener.
 */
package com.selmetia.ds.category.content;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.base.DsrErrView;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.utils.JRUtils;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.databinding.SingleCategoryFragment1Binding;
import com.selmetia.ds.main.share.ShareUtils;
import com.selmetia.ds.selection.base.BaseActionContract;
import com.selmetia.ds.selection.base.BaseActionViewModel;
import com.selmetia.ds.selection.base.SpuPresenter;
import com.selmetia.ds.selection.spu.detail.select.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.loading.ILoadAnimation;
import tech.dalbero.sh.widget.overscroll.OverScrollLayout;

public class SingleCategoryFragment extends DsrDbFragment<SingleCategoryFragment1Binding> implements CategoryListViewModel.OnAddCartListener, CategoryListViewModel.OnJoinListener, CategoryListViewModel.OnSpuSelectListener, SingleCategroyContract.IView, BaseActionViewModel.OnActionListener<ProductCategory>, BaseActionContract.IView<ProductCategory>, OverScrollLayout.OnScrollListener {

    /**
     * Created on first use and then reused, with a new title and id for each product.
     */
    private SelectDialog selectDialog;
    private SingleCategroyContract.IPresenter presenter;
    private CommonRecyclerViewAdapter adapter;
    /**
     * Handles join and remove clicks; its results arrive in onJoinSucess and onRemoveSucess.
     */
    private BaseActionContract.IPresenter<ProductCategory> actionPresenter;
    private boolean isFromSpuSelect;

    private String id;
    private OnChangePageListener onChangePageListener;

    /**
     * Null until initView runs; getMainViewModel exposes it to outside callers.
     */
    private CategoryListViewModel mainViewModel;
    private HeaderTitleViewModel titleViewModel;
    private HeaderImgViewModel imgViewModel;

    public CategoryListViewModel getMainViewModel() {
        return mainViewModel;
    }

    public static SingleCategoryFragment newInstance(Bundle bundle, OnChangePageListener listener) {
        SingleCategoryFragment f = new SingleCategoryFragment();
        f.setArguments(bundle);
        f.setOnChangePageListener(listener);
        return f;
    }

    public void setOnChangePageListener(OnChangePageListener onChangePageListener) {
        this.onChangePageListener = onChangePageListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.single_category_fragment1;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle bundle = getArguments();
        String title = "";
        String thumbnail = "";
        if (bundle != null) {
            // Uses the same bundle keys as the tag page: "id", "title", "other" for the thumbnail,
            // and "boolean" for select mode.
            id = bundle.getString("id");
            title = bundle.getString("title");
            thumbnail = bundle.getString("other");
            isFromSpuSelect = bundle.getBoolean("boolean");
        }

        mDataBinding.root.setOnScrollListener(this);
        mDataBinding.singleCategoryRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mDataBinding.singleCategoryRecyclerview.setAdapter(adapter = new CommonRecyclerViewAdapter(getActivity()));
        mDataBinding.singleCategoryRecyclerview.setNestedScrollingEnabled(false);
        List<BaseCommonViewModel> temp = new ArrayList<>();
        // In select mode there is no header image, and imgViewModel stays null.
        if (!isFromSpuSelect)
            temp.add(imgViewModel = new HeaderImgViewModel(thumbnail));
        temp.add(titleViewModel = new HeaderTitleViewModel(title));
        // This fragment registers itself for the add-cart, join and select callbacks. The select
        // flag is set on the model as well.
        temp.add(mainViewModel = new CategoryListViewModel(this)
                .setSpuSelectEnable(isFromSpuSelect)
                .setOnAddCartListener(this)
                .setOnJoinListener(this)
                .setOnSpuSelectListener(this));
        adapter.setViewModels(temp.toArray(new BaseCommonViewModel[temp.size()]));
        // The presenter is created after mainViewModel because its setList callback writes into
        // that model. Loading starts here, which is why bindDataAndLisntner is empty.
        presenter = new SingleCategroyPresenter(this);
        presenter.onLoad(id, 100);
        // Created after the load starts; it is used only when an item's join button is clicked.
        actionPresenter = new SpuPresenter(this);
    }

    @Override
    protected void bindDataAndLisntner() {
    }

    @Override
    protected View getEmptyView() {
        return new SingleCategoryEmptyView(getActivity(), isFromSpuSelect ? getResources().getDimensionPixelSize(R.dimen.q135)
                : getResources().getDimensionPixelSize(R.dimen.q385));
    }

    @Override
    protected View getErrorView(int state, String message) {
        return new SingleCategoryErrView(getActivity(), isFromSpuSelect ? getResources().getDimensionPixelSize(R.dimen.q135)
                : getResources().getDimensionPixelSize(R.dimen.q385), new DsrErrView.IReloadData() {
            @Override
            public void onReload() {
                // A retry calls onLoad again, passing 300 instead of the 100 used for the first
                // load.
                SingleCategoryFragment.this.presenter.onLoad(SingleCategoryFragment.this.id, 300);
            }
        });
    }

    @Override
    protected <T extends View & ILoadAnimation> T getLoadingView() {
        return (T) new SingleCategoryLoadingView(getActivity(), isFromSpuSelect ? getResources().getDimensionPixelSize(R.dimen.q135)
                : getResources().getDimensionPixelSize(R.dimen.q385));
    }

    @Override
    public void onAddCart(int position, ProductCategory item) {
        showSelectDialog(position, item);
    }

    @Override
    public void onJoin(int position, ProductCategory item) {

    }

    @Override
    public void showSelectDialog(int position, ProductCategory item) {
        // A null item opens nothing.
        if (item != null) {
            if (selectDialog == null) {
                selectDialog = new SelectDialog(getActivity(), null);
            }
            selectDialog.setTitle(item.getName()).setId(item.getId());
            selectDialog.show();
        }
    }

    @Override
    public void setList(List<ProductCategory> productCategories) {
        mainViewModel.setList(productCategories);
    }

    @Override
    public void onJoinSucess(int positionInViewModel, ProductCategory productCategory, BaseCommonViewModel viewModel) {
        // The row is redrawn first. The product's collect flag then picks the join-success or
        // remove-success handling.
        if (viewModel != null) {
            viewModel.notifyItemChanged(positionInViewModel);
        }
        if (productCategory != null) {
            if (productCategory.isCollectFlag()) {
                JRUtils.onJoinSpuSucess(mActivity, productCategory);
            } else {
                JRUtils.onRemoveSpuSucess(mActivity, productCategory);
            }
        }
    }

    @Override
    public void onRemoveSucess(int positionInViewModel, ProductCategory productCategory, BaseCommonViewModel viewModel) {
        // Removal reuses the join path because the collect flag already tells the two cases apart.
        onJoinSucess(positionInViewModel, productCategory, viewModel);
    }

    @Override
    public void onSelected(int position, ProductCategory item) {
        // The chosen product goes back under "parcelable" with RESULT_OK, and the hosting activity
        // closes.
        Intent intent = new Intent();
        intent.putExtra("parcelable", item);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onClickJoin(int positionInViewModel, int position, ProductCategory productCategory, BaseCommonViewModel viewModel) {
        // The event records the action being taken: a product that is not yet collected logs true,
        // meaning a join. The presenter is called even when the product is null.
        if (productCategory != null)
            EventUtils.clickSpuJr(!productCategory.isCollectFlag(),"Category");
        actionPresenter.onClickJoin(positionInViewModel, productCategory, viewModel);
    }

    @Override
    public void onClickShare(int positionInViewModel, int position, ProductCategory productCategory, BaseCommonViewModel viewModel) {
        ShareUtils.share(mActivity, productCategory);
    }

    @Override
    public void onLeft() {

    }

    @Override
    public void onRight() {

    }

    @Override
    public void onTop() {
        if (onChangePageListener != null) onChangePageListener.onLast();
    }

    @Override
    public void onBottom() {
        if (onChangePageListener != null) onChangePageListener.onNext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 22 with an OK result and data is handled; everything else is ignored.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK && data != null) {
            ProductCategory result = data.getParcelableExtra("parcelable");
            if (result != null && mainViewModel != null) {
                // The clicked item is updated field by field, id included, so the same object
                // stays in the list. Its row is then redrawn.
                ProductCategory item = mainViewModel.getItem(mainViewModel.getClickPositionInViewModel());
                if (item != null) {
                    item.setName(result.getName());
                    item.setThumbnail(result.getThumbnail());
                    item.setSellBonus(result.getSellBonus());
                    item.setSellPrice(result.getSellPrice());
                    item.setId(result.getId());
                    item.setBrief(result.getBrief());
                    item.setOriginalPrice(result.getOriginalPrice());
                    item.setCollectFlag(result.isCollectFlag());
                    mainViewModel.notifyItemChanged(mainViewModel.getClickPositionInViewModel());
                }
            }
        }
    }

    /**
     * Finds the first item whose id matches, copies its collect flag, redraws that index and
     * stops. For example, id "7" at index 2 updates item 2 only. A null product or an empty id
     * changes nothing.
     */
    public void onShopRemoveSucess(ProductCategory productCategory) {
        if (productCategory != null) {
            String id = productCategory.getId();
            if(TextUtils.isEmpty(id))return;
            if(mainViewModel!=null){
                List<ProductCategory> temp = mainViewModel.getList();
                if(temp!=null){
                    int size = temp.size();
                    if(size>0){
                        for(int i=0;i<size;i++){
                            ProductCategory tempT = temp.get(i);
                            if(tempT!=null && id.equals(tempT.getId())){
                                tempT.setCollectFlag(productCategory.isCollectFlag());
                                mainViewModel.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
