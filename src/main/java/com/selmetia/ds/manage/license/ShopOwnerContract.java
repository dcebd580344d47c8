/*
 * Pairs a presenter that loads the shop owner's data with a view that shows it.
 */
package com.selmetia.ds.manage.license;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.shopowner.ShopOwner;

public interface ShopOwnerContract {

    interface IPresenter{
        void onLoadShopOwnerDeadline();
    }

    interface IView extends IBaseView{
        void setShopOwnerMsg(ShopOwner shopOwner);
    }
}
