/*
 * Pairs the cart presenter's operations with the callbacks of the cart view, which extends the
 * shared base view. The view side mirrors each presenter action: loading the list, choosing items
 * one at a time or all at once, deleting, and settlement, whose success carries order goods data
 * and the posted cart items.
 */
package com.selmetia.ds.order.shopcart;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.order.OrderGoodsData;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.data.shopcart.CartSummary;
import com.selmetia.ds.common.data.shopcart.PostCartGoods;

import java.util.List;

/**
 * 购物车
 */
public interface ShopCartContact {
    interface IPresenter {
        void getCartGoods();

        void chooseCartGoods(String sku_id, boolean choose, int position);

        /**
         * Both sides offer two update forms: a list form for many items at once, and a form with a
         * position for one row at a known index.
         */
        void updateCartGoods(List<CartGoods> cartGoodsList, CartSummary cartSummary);

        void updateCartGoods(CartGoods cartGoods, CartSummary cartSummary, int position);

        void chooseAllCartGoods(boolean checkAll);

        void deleteCartGoods(List<String> sku_ids, List<CartGoods> cartGoodsList);

        void checkDeleteAll(boolean checkAll);

        void cartSetter(List<CartGoods> chooseGoods);
    }

    interface IView extends IBaseView {

        void showGoodList(List<CartGoods> cartGoods);

        void showBottomTotalPrice(CartSummary cartSummary);

        void chooseAll(boolean checkAll);

        void updateDeleteAll(boolean checkAll);

        void updateCartGoods(List<CartGoods> cartGoodsList, CartSummary cartSummary);

        void updateCartGoods(CartGoods cartGoods, CartSummary cartSummary, int position);

        void deleteCartGoods(List<CartGoods> deleteGoods, CartSummary cartSummary);

        void cartSetterSuccess(OrderGoodsData orderGoodsData, List<PostCartGoods> postCartGoodsList);
    }
}
