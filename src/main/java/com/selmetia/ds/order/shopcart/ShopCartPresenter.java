/*
 * Drives the shopping-cart screen: each action builds a cart API request, runs it on the IO
 * scheduler, gets the result on the Android main thread, and hands the parsed data to the IView.
 * Loading, selection and single-item refresh go through OnResponse or OnDialogResponse callbacks
 * whose onSuccess passes goods lists and CartSummary totals back to the view. Deletion first asks
 * for confirmation, and checkout splits the chosen goods by source before posting a settlement
 * request. The view supplies the CompositeDisposable, the Context used for dialogs and the popup,
 * and the methods that redraw the list and totals.
 */
package com.selmetia.ds.order.shopcart;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.OrderGoodsData;
import com.selmetia.ds.common.data.order.PostGood;
import com.selmetia.ds.common.data.shopcart.CartAllCheckGoods;
import com.selmetia.ds.common.data.shopcart.CartDeleteGoods;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.data.shopcart.CartGoodsData;
import com.selmetia.ds.common.data.shopcart.CartSummary;
import com.selmetia.ds.common.data.shopcart.CartUpdateGoods;
import com.selmetia.ds.common.data.shopcart.PostCartGoods;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;
import com.selmetia.ds.common.load.net.retrofit.PostJsonBody;
import com.selmetia.ds.common.utils.AlertDialogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tech.dalbero.sh.widget.toast.Toast;

public class ShopCartPresenter implements ShopCartContact.IPresenter {
    private final ShopCartContact.IView view;
    private final CompositeDisposable mCompositeDisposable;
    private ShopCartLimitOrderPop mShopCartLimitOrderPop;

    /**
     * Shares the view's CompositeDisposable instead of owning one; getCartGoods,
     * chooseAllCartGoods and chooseCartGoods add their subscriptions to it.
     */
    public ShopCartPresenter(ShopCartContact.IView view) {
        this.view = view;
         mCompositeDisposable = view.getCompositeDisposable();
    }


    @Override
    public void getCartGoods() {
        // The loading view is shown in onBegin, and onEnd passes the final state and message to
        // showStateView.
        mCompositeDisposable.add(RetrofitClient.getCartApi()
                .getCartGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<CartGoodsData>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        view.showLoadingView();
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state,message);
                        view.showStateView(state, message);
                    }

                    @Override
                    public boolean onSuccess(CartGoodsData cartGoodsData) {
                        // The list and bottom total are shown only when the data and its goods
                        // list are both present and non-empty; otherwise false is returned without
                        // calling super.onSuccess, so OnResponse decides what a missing or empty
                        // cart looks like.
                        if (cartGoodsData != null) {
                            List<CartGoods> goodsList = cartGoodsData.getGoods();
                            if (goodsList != null && !goodsList.isEmpty()) {
                                view.showGoodList(goodsList);
                                view.showBottomTotalPrice(cartGoodsData.getSummary());
                                return super.onSuccess(cartGoodsData);
                            }
                        }
                        return false;
                    }

                }));
    }

    @Override
    public void chooseAllCartGoods(boolean choose) {
        // The boolean is sent as 1 or 0, and delay holds the result back at least 500 ms before it
        // reaches the main thread.
        mCompositeDisposable.add(RetrofitClient.getCartApi().chooseAllCartGoods(choose?1:0)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<CartAllCheckGoods>(view,1) {
                    @Override
                    public boolean onSuccess(CartAllCheckGoods cartGoodsData) {
                        if (cartGoodsData == null) return false;
                        // The view's select-all state is set first, then the whole item list and
                        // summary from the response replace the displayed ones.
                        view.chooseAll(choose);
                        updateCartGoods(cartGoodsData.getItems(), cartGoodsData.getSummary());

                        return super.onSuccess(cartGoodsData);
                    }
                }));

    }

    @Override
    public void chooseCartGoods(String sku, boolean choose, int position) {
        // Same request shape as select-all but for one sku; the caller's list position goes with
        // the response so only that row is refreshed.
        mCompositeDisposable.add(RetrofitClient.getCartApi().chooseCartGoods(sku, choose?1:0)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<CartUpdateGoods>(view,1) {
                    @Override
                    public boolean onSuccess(CartUpdateGoods cartGoodsData) {
                        if (cartGoodsData == null) return false;
                        updateCartGoods(cartGoodsData.getItem(),cartGoodsData.getSummary(),position);
                        return super.onSuccess(cartGoodsData);
                    }
                }));
    }

    @Override
    public void updateCartGoods(CartGoods cartGoods, CartSummary cartSummary, int position) {
        view.updateCartGoods(cartGoods, cartSummary, position);
    }

    @Override
    public void updateCartGoods(List<CartGoods> cartGoodsList, CartSummary cartSummary) {
        view.updateCartGoods(cartGoodsList, cartSummary);
    }

    @Override
    public void deleteCartGoods(final List<String> skus, final List<CartGoods> deleteList) {
        // An empty or null sku list only shows a toast, so callers may pass the result of an empty
        // selection without checking it.
        if (skus == null || skus.isEmpty()) {
            Toast.show("请至少选择一个商品");
            return;
        }
        // Nothing is sent until the user confirms; the request is built inside the confirm action.
        AlertDialogUtils.builder("确定要删除吗？")
                .sureText(R.string.yes)
                .sureAction(new Runnable() {
                    @Override
                    public void run() {
                        // Only the skus are posted, as a JSON field named skus; deleteList is kept
                        // in the closure so the view can drop exactly those rows after success.
                        RetrofitClient.getCartApi().deleteCartGoods(PostJsonBody.build()
                                .put("skus", skus).create())
                                .delay(500, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new OnDialogResponse<CartDeleteGoods>(view) {
                                    @Override
                                    public boolean onSuccess(CartDeleteGoods cartDeleteGoods) {
                                        if (cartDeleteGoods == null) return false;
                                        // The view gets the rows to remove plus the new summary
                                        // from the server, so totals follow the deletion.
                                        view.deleteCartGoods(deleteList, cartDeleteGoods.getSummary());
                                        return super.onSuccess(cartDeleteGoods);
                                    }
                                });
                    }
                })
                .cancelText(R.string.no)
                .build()
                .show(view.getBaseContext());
    }

    /**
     * 结算选中的商品，海购商品与其他商品需分开结算
     */
    @Override
    public void cartSetter(final List<CartGoods> cartGoodses) {
        if (cartGoodses == null || cartGoodses.isEmpty()) {
            Toast.show(Itn.getStringById(R.string.at_least_one));
            return;
        }
        // Goods whose source is 1002 go to haigou and all others to other; each entry carries sku,
        // quantity and price.
        List<PostCartGoods> haigou = new ArrayList<>();
        List<PostCartGoods> other = new ArrayList<>();

        for (CartGoods cartGoods : cartGoodses) {
            if (cartGoods.getSource() == 1002) {
                haigou.add(new PostCartGoods(cartGoods.getSku(), cartGoods.getNum(), cartGoods.getPrice()));
            } else {
                other.add(new PostCartGoods(cartGoods.getSku(), cartGoods.getNum(), cartGoods.getPrice()));
            }
        }
        // When both groups are non-empty they cannot be settled together, so a popup shows both
        // counts and settles only the group the user picks; for example 2 source-1002 goods and 3
        // others show "2" and "3", and choosing source 1002 posts just the 2.
        if (haigou.size() > 0 && other.size() > 0) {
            new ShopCartLimitOrderPop(view.getBaseContext(),haigou.size()+"",other.size()+"")
                    .setOnSettlementListner(new ShopCartLimitOrderPop.OnSettlementListner() {
                        @Override
                        public void onSettle(int source) {
                            if (source==1002) settlement(haigou);
                            else settlement(other);
                        }
                    })
                    .showFromBottom();
        } else {
            // The input was non-empty, so at least one group has goods here and that group is
            // settled directly.
            if (haigou.size() > 0) {
                settlement(haigou);
            } else {
                settlement(other);
            }
        }
    }
    /**
     * 提交结算请求
     */
    private void settlement(final List<PostCartGoods> cartGoodses) {

        // Rejects a null or empty list with the same toast as cartSetter.
        if (cartGoodses == null || cartGoodses.size() == 0) {
            Toast.show(Itn.getStringById(R.string.at_least_one));
            return;
        }

        RetrofitClient
                .getCartApi()
                .cartSettle(PostBeanBody.create(new PostGood(cartGoodses)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<OrderGoodsData>(view) {

                    @Override
                    public boolean onSuccess(OrderGoodsData orderGoodsData) {
                        if (orderGoodsData == null) return false;
                        // The posted list is handed back with the order data so the view knows
                        // which cart entries were settled.
                        view.cartSetterSuccess(orderGoodsData, cartGoodses);
                        return super.onSuccess(orderGoodsData);
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        // State 120302 replaces the default end handling: the progress dialog is
                        // dismissed and the server message is shown in a dialog with a single
                        // acknowledge button.
                        if (state == 120302) {
                            view.dissmissProgress();
                            AlertDialogUtils.builder(message)
                                    .sureText(com.selmetia.ds.R.string.i_known).build().show(view.getBaseContext());
                        } else {
                            super.onEnd(state, message);
                        }
                    }
                });
    }

    @Override
    public void checkDeleteAll(boolean all) {
        // Passes whether every row is marked for deletion straight to the view.
        view.updateDeleteAll(all);
    }
}
