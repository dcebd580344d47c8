package com.selmetia.ds.common.widget.cart;

/**
 * A cart line that a ShopCartView can change the quantity of.
 */
public interface IShopCartBean {

    String getProductId();

    String getSku();

    int getNum();

    /**
     * ShopCartView enables plus only while getNum() is below this value.
     */
    int getStock();
}
