/*
 * A receiver for shop product removals. It supplies its ACTION string and an optional removal
 * listener to the generic base class, which does all the handling.
 */
package com.selmetia.ds.recommend;

import com.selmetia.ds.common.data.product.ProductCategory;

public class ShopSpuRemoveBroadcastReceiver  extends BaseShopRemoveBroadcastReceiver<ProductCategory> {
    public static final String ACTION = "com.selmetia.ds.SHOP_SPU_REMOVE_ACTION";

    @Override
    protected String getAction() {
        return ACTION;
    }

    public ShopSpuRemoveBroadcastReceiver(OnShopRemoveListener shopRemoveListener) {
        super(shopRemoveListener);
    }

    public ShopSpuRemoveBroadcastReceiver() {
        super();
    }


}
