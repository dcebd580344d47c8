/*
 * Shows one category page as a three-column grid. The grid holds an optional header image, a title
 * and a TagCategeoryViewModel filled with the child tags of the category id. initView reads the
 * arguments and builds the models. bindDataAndLisntner then starts onReload, whose successful
 * result is handed to the tag model. Overscrolling past the top or bottom is forwarded to the
 * OnChangePageListener as a request for the previous or next page. The loading, empty and error
 * views use a top margin that depends on select mode.
 */
package com.selmetia.ds.category.content;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.base.DsrErrView;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.databinding.SingleCategoryFragment1Binding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.loading.ILoadAnimation;
import tech.dalbero.sh.widget.overscroll.OverScrollLayout;

public class NewSingleCategoryFragment extends DsrDbFragment<SingleCategoryFragment1Binding> implements OverScrollLayout.OnScrollListener {

    private CommonRecyclerViewAdapter adapter;
    private boolean isFromSpuSelect;

    private String id;
    /**
     * May be null; onTop and onBottom check it before forwarding.
     */
    private OnChangePageListener onChangePageListener;
    /**
     * Set in initView. onReload writes results into it, so initView must run before any request
     * completes.
     */
    private TagCategeoryViewModel mainModel;

    /**
     * The bundle supplies the id, title, thumbnail and select flag. The listener is stored
     * directly in the field.
     */
    public static NewSingleCategoryFragment newInstance(Bundle bundle, OnChangePageListener listener) {
        NewSingleCategoryFragment f = new NewSingleCategoryFragment();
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
            id = bundle.getString("id");
            title = bundle.getString("title");
            // The header thumbnail url comes from the "other" key.
            thumbnail = bundle.getString("other");
            isFromSpuSelect = bundle.getBoolean("boolean");
        }

        // The root overscroll layout reports edge pulls to onTop, onBottom, onLeft and onRight
        // below.
        mDataBinding.root.setOnScrollListener(this);
        mDataBinding.singleCategoryRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mDataBinding.singleCategoryRecyclerview.setAdapter(adapter = new CommonRecyclerViewAdapter(getActivity()));
        mDataBinding.singleCategoryRecyclerview.setNestedScrollingEnabled(false);
        List<BaseCommonViewModel> temp = new ArrayList<>();
        // Select mode leaves out the header image, so the title is the first row.
        if (!isFromSpuSelect)
            temp.add(new HeaderImgViewModel(thumbnail));
        temp.add(new HeaderTitleViewModel(title));
        temp.add(mainModel = new TagCategeoryViewModel(isFromSpuSelect, title));
        // The order of the array is the display order: image (if present), title, then the tag
        // grid.
        adapter.setViewModels(temp.toArray(new BaseCommonViewModel[temp.size()]));
    }

    @Override
    protected void bindDataAndLisntner() {
        onReload();
    }

    @Override
    protected View getEmptyView() {
        // The empty view's top margin is q135 in select mode and q385 otherwise. The error and
        // loading views use the same choice.
        return new SingleCategoryEmptyView(getActivity(), isFromSpuSelect ? getResources().getDimensionPixelSize(R.dimen.q135)
                : getResources().getDimensionPixelSize(R.dimen.q385));
    }

    @Override
    protected View getErrorView(int state, String message) {
        return new SingleCategoryErrView(getActivity(), isFromSpuSelect ? getResources().getDimensionPixelSize(R.dimen.q135)
                : getResources().getDimensionPixelSize(R.dimen.q385), new DsrErrView.IReloadData() {
            @Override
            public void onReload() {
                // Retrying from the error view repeats the full tag request.
                NewSingleCategoryFragment.this.onReload();
            }
        });
    }

    @Override
    protected <T extends View & ILoadAnimation> T getLoadingView() {
        return (T) new SingleCategoryLoadingView(getActivity(), isFromSpuSelect ? getResources().getDimensionPixelSize(R.dimen.q135)
                : getResources().getDimensionPixelSize(R.dimen.q385));
    }

    @Override
    public void onLeft() {

    }

    @Override
    public void onRight() {

    }

    @Override
    public void onTop() {
        // A pull past the top asks the host for the previous page.
        if (onChangePageListener != null) onChangePageListener.onLast();
    }

    @Override
    public void onBottom() {
        // A pull past the bottom asks the host for the next page.
        if (onChangePageListener != null) onChangePageListener.onNext();
    }

    @Override
    public void onReload() {
        super.onReload();
        // Fetches the child tags of this page's id. The state view is chosen in onEnd from the
        // returned state and message.
        RetrofitClient.getProductApi().productTagList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<ProductTag>>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        showLoadingView();
                    }

                    @Override
                    public boolean onSuccess(List<ProductTag> productTags) {
                        // A null or empty result returns false and leaves mainModel unchanged. A
                        // non-empty list replaces the model's data.
                        boolean onSuccess = false;
                        if (productTags != null && !productTags.isEmpty()) {
                            mainModel.setList(productTags);
                            onSuccess = super.onSuccess(productTags);
                        }
                        return onSuccess;
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        showStateView(state, message);
                    }
                });
    }
}
