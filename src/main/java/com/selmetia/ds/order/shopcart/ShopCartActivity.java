/*
 * Cart screen registered under the router path shopCart; its only content is a ShopCartFragment
 * shown as the first fragment.
 */
package com.selmetia.ds.order.shopcart;

import com.selmetia.ds.common.base.DsrBaseActivity;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.router.Path;

/**
 * 购物车
 */
@Path("shopCart")
public class ShopCartActivity extends DsrBaseActivity {

    @Override
    protected BaseFragment getFirstFragment() {
        return new ShopCartFragment();
    }
}
