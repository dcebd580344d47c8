/*
 * Shows product tags in a grid with three per row. Tapping a tag routes to the product list,
 * passing the spu-select flag, the tapped position, the whole tag list and the title given at
 * construction.
 */
package com.selmetia.ds.category.content;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.router.Router;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class TagCategeoryViewModel extends BaseCommonViewModel<ProductTag> {

    private boolean isFromSpuSelect;
    private String title;

    public TagCategeoryViewModel(boolean isFromSpuSelect, String title) {
        this.isFromSpuSelect = isFromSpuSelect;
        this.title = title;
    }

    @Override
    public int getVariable(ProductTag productTag, int position) {
        return 91;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.vm_item_tag;
    }

    @Override
    public int getSpanCount() {
        return 3;
    }

    @Override
    public void onClick(int position, ProductTag productTag) {
        // The base click handling runs first, and then the router is called with the base class's
        // context.
        super.onClick(position, productTag);
        Router.getRouterApi().toProuductList(
                context,
                isFromSpuSelect,
                position,
                getList(),
                title);
    }
}
