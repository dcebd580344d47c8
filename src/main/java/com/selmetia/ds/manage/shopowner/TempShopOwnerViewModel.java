/*
 * Supplies the item layout and binding variable for showing one ShopOwner in a common recycler
 * list, with no click or view logic of its own.
 */
package com.selmetia.ds.manage.shopowner;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopowner.ShopOwner;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class TempShopOwnerViewModel extends BaseCommonViewModel<ShopOwner> {

    @Override
    public int getVariable(ShopOwner item, int position) {
        return 77;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.vm_item_shop_owner;
    }
}
