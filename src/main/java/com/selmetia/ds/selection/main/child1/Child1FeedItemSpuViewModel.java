/*
 * Binds ProductCategory items through the common list view model, reporting 0 as the binding
 * variable, the item layout id and the default count.
 */
package com.selmetia.ds.selection.main.child1;

import com.selmetia.ds.common.data.product.ProductCategory;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class Child1FeedItemSpuViewModel extends
                                        BaseCommonViewModel<ProductCategory> {
    @Override
    public int getVariable(ProductCategory productCategory, int position) {
        return 0;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getDefaultCount() {
        return 0;
    }
}
