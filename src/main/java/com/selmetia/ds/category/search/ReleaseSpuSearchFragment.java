/*
 * The same search screen under the releaseSpuSearch route. Its rows use ReleaseSpuSearchViewModel,
 * so tapping a result hands the category to article release.
 */
package com.selmetia.ds.category.search;

import com.selmetia.ds.common.data.product.ProductCategory;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

@Path(value = "releaseSpuSearch")
public class ReleaseSpuSearchFragment extends CategorySearchFragment {
    @Override
    protected BaseCommonViewModel<ProductCategory> getViewModel() {
        return mCategoryListViewModel = new ReleaseSpuSearchViewModel(this).setOnKeyWordsListener(this);
    }
}
