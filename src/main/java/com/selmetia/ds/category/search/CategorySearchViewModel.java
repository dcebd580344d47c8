/*
 * A category list for search results. Each row's name and brief go through SearchRegexUtils, which
 * removes em markers and colors marked parts that appear in the keywords supplied by an
 * OnKeyWordsListener. Tapping a row opens the SPU page for the category's id. Sharing passes along
 * a search-specific copy of the category built with the same keywords. Without a listener, rows
 * show the raw name and brief, and sharing uses null keywords.
 */
package com.selmetia.ds.category.search;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.category.content.CategoryListViewModel;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.NewCategoryListViewmodelBinding;
import com.selmetia.ds.manage.passport.login.CountryCodeItemDecoration;
import com.selmetia.ds.selection.base.BaseActionViewModel;

public class CategorySearchViewModel extends CategoryListViewModel {

    /**
     * This field is protected so that ReleaseSpuSearchViewModel can read the keywords too.
     */
    protected OnKeyWordsListener onKeyWordsListener;

    public CategorySearchViewModel(BaseActionViewModel.OnActionListener<ProductCategory> onActionListener) {
        super(onActionListener);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public CategorySearchViewModel setOnKeyWordsListener(OnKeyWordsListener onKeyWordsListener) {
        this.onKeyWordsListener = onKeyWordsListener;
        return this;
    }

    @Override
    public void onClick(int position, ProductCategory productCategory) {
        if (productCategory != null) {
            Router.getRouterApi().toSpuFragment(getContext(), productCategory.getId());
        }
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull ProductCategory productCategory, int position) {
        super.initView(binding, productCategory, position);
        // The cast requires the inherited item layout to generate NewCategoryListViewmodelBinding.
        NewCategoryListViewmodelBinding mBinding = (NewCategoryListViewmodelBinding) binding;
        if (onKeyWordsListener != null) {
            // The keywords are read from the listener each time a row binds, so rows bound after a
            // new search use the new term.
            mBinding.brief.setText(SearchRegexUtils.getSpannableString(productCategory.getBrief(), onKeyWordsListener.getKeyWords()));
            mBinding.categoryListTitle.setText(SearchRegexUtils.getSpannableString(productCategory.getName(), onKeyWordsListener.getKeyWords()));
        } else {
            mBinding.brief.setText(productCategory.getBrief());
            mBinding.categoryListTitle.setText(productCategory.getName());
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new CountryCodeItemDecoration(getContext(), 0);
    }

    @Override
    protected void onClickShare(int positionInViewModel, int position, @NonNull ProductCategory productCategory) {
        super.onClickShare(positionInViewModel, position, productCategory.getSearchShareProductCategory(onKeyWordsListener != null ? onKeyWordsListener.getKeyWords() : null));
    }


    /**
     * This interface is package-private and is implemented by CategorySearchFragment.
     */
    interface OnKeyWordsListener{
        String getKeyWords();
    }
}
