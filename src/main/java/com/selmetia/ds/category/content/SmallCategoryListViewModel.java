/*
 * Reuses CategoryListViewModel with a smaller item layout. initView is overridden as empty without
 * calling super, so none of the parent's per-row setup runs for these rows.
 */
package com.selmetia.ds.category.content;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.selection.base.BaseActionViewModel;

public class SmallCategoryListViewModel extends CategoryListViewModel {
    public SmallCategoryListViewModel(BaseActionViewModel.OnActionListener<ProductCategory> onActionListener) {
        super(onActionListener);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.small_category_list_viewmodel;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull ProductCategory productCategory, int position) {

    }
}
