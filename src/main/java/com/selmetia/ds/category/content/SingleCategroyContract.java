/*
 * Pairs a view that can show a category list, a selection dialog and base loading states with a
 * presenter that loads categories for an id after a delay.
 */
package com.selmetia.ds.category.content;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.product.ProductCategory;

import java.util.List;

public interface SingleCategroyContract {
    interface IView extends IBaseView {
        void showSelectDialog(int parentPosition, ProductCategory productCategory);

        void setList(List<ProductCategory> list);
    }

    interface IPresenter {
        void onLoad(String id, int delayTime);
    }
}
