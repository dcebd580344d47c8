/*
 * Adds nothing to CategoryListViewModel; the action listener is passed straight to the parent
 * constructor.
 */
package com.selmetia.ds.recommend;

import com.selmetia.ds.category.content.CategoryListViewModel;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.selection.base.BaseActionViewModel;

public class LagerCategoryListViewModel extends CategoryListViewModel {
    public LagerCategoryListViewModel(BaseActionViewModel.OnActionListener<ProductCategory> onActionListener) {
        super(onActionListener);
    }
}
