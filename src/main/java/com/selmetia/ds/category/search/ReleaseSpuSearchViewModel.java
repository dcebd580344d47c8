/*
 * Search results where tapping a row sends the category to the article release screen instead of
 * the SPU page.
 */
package com.selmetia.ds.category.search;

import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.selection.base.BaseActionViewModel;

public class ReleaseSpuSearchViewModel extends CategorySearchViewModel {
    public ReleaseSpuSearchViewModel(BaseActionViewModel.OnActionListener<ProductCategory> onActionListener) {
        super(onActionListener);
    }

    @Override
    public void onClick(int position, ProductCategory productCategory) {
        if (productCategory != null && onKeyWordsListener != null) {
            // String concatenation turns the SpannableString into plain text, so the name keeps
            // its marker-free text without color. For example, "<em>Red</em> shirt" becomes "Red
            // shirt". This changes the list's own item.
            productCategory.setName("" + SearchRegexUtils.getSpannableString(productCategory.getName(), onKeyWordsListener.getKeyWords()));
        }
        // Routing happens even when productCategory is null.
        Router.getRouterApi().toRelaseAriticle(getContext(), productCategory);
    }
}
