/*
 * Binds each CartGoods row of the cart list and routes row actions to ShopCartPresenter. A row's
 * checkbox means different things by mode: outside edit mode it reflects isChoose and sends the
 * new choice through chooseCartGoods; in edit mode it reflects isDeleteCheck, a local mark used by
 * delete() and the all-marked check. Opened swipe rows are tracked so opening one closes the
 * others, and each row's delete button sends a one-item delete. Bulk helpers scan getList() to
 * compute the select-all state, the chosen goods and the marked goods.
 */
package com.selmetia.ds.order.shopcart;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.data.shopcart.CartSummary;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.cart.IShopCartDataChange;
import com.selmetia.ds.databinding.CartItemGoodsBinding;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.SwipeItemLayout;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

/**
 * 购物车商品列表的 ViewModel
 */

public class ShopCartProductViewModel extends BaseCommonViewModel<CartGoods> {

    /**
     * Receives every row action; rows never call the cart API themselves.
     */
    private final ShopCartPresenter mPresenter;
    private boolean isEdit;
    /**
     * Swipe layouts currently open; emptied each time closeOpenedSwipeItemLayoutWithAnim runs.
     */
    private List<SwipeItemLayout> mOpenedSil = new ArrayList<>();

    public ShopCartProductViewModel(ShopCartPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(int pos, CartGoods cartGoods) {
        // Tapping a row opens the product page for that goods' product id.
        Router.getRouterApi().toSpuFragment(context, cartGoods.getProductId());
    }

    @Override
    public int getVariable(CartGoods cartGoods, int pos) {
        // 数据绑定变量 id
        return 16;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.cart_item_goods;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull final CartGoods cartGoods, final int position) {
        super.initView(binding, cartGoods, position);
        CartItemGoodsBinding mBinding = (CartItemGoodsBinding) binding;
        // Starting to open a row closes every tracked row, and a finished open closes the rest
        // again before tracking the new one, so normally one row stays open.
        mBinding.swipelayout.setDelegate(new SwipeItemLayout.SwipeItemLayoutDelegate() {
            @Override
            public void onSwipeItemLayoutOpened(SwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onSwipeItemLayoutClosed(SwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onSwipeItemLayoutStartOpen(SwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // In edit mode the box shows the local delete mark, otherwise the choose flag from the
        // server data.
        mBinding.cbChoose.setChecked(isEdit ? cartGoods.isDeleteCheck() : cartGoods.isChoose());
        mBinding.cbChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already holds the state after the click toggled it.
                boolean check = ((CheckBox) v).isChecked();
                // Edit mode only updates the local mark and reports whether all rows are now
                // marked; otherwise the box is set back to its previous state and the presenter is
                // asked to change the selection, so the shown state changes only through the row
                // update that follows a successful response.
                if (isEdit) {
                    cartGoods.setDeleteCheck(check);
                    mPresenter.checkDeleteAll(checkDeleteAll());
                    EventUtils.clickShopCartDel("ItemDel");

                } else {
                    ((CheckBox) v).setChecked(!check);
                    mPresenter.chooseCartGoods(cartGoods.getSku(), check, position);
                }

            }
        });
        // Changes made inside the row's cart widget refresh this row and the totals through the
        // presenter, using the position captured at bind time.
        mBinding.shopCartView.setIShopCartDataChange(new IShopCartDataChange() {
            @Override
            public void update(CartGoods cartGoods, CartSummary cartSummary) {
                mPresenter.updateCartGoods(cartGoods, cartSummary, position);
            }
        });
        mBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeOpenedSwipeItemLayoutWithAnim();
                // Builds one-element lists so a single-row delete uses the same presenter path,
                // with its confirm dialog, as a bulk delete.
                List<CartGoods> delete = new ArrayList<>();
                List<String> deleteSkus = new ArrayList<>();
                delete.add(cartGoods);
                deleteSkus.add(cartGoods.getSku());
                mPresenter.deleteCartGoods(deleteSkus, delete);
            }
        });

    }

    /**
     * Animates each tracked row closed, then clears the list.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (SwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        mOpenedSil.clear();
    }

    /**
     * True only if every row is chosen; an empty list gives true.
     */
    public boolean checkChooseState() {
        List<CartGoods> list = getList();
        for (CartGoods cartGoods : list) {
            if (!cartGoods.isChoose())
                return false;
        }
        return true;
    }

    /**
     * True only if every row is marked for deletion; an empty list also gives true.
     */
    private boolean checkDeleteAll() {
        List<CartGoods> list = getList();
        for (CartGoods cartGoods : list) {
            if (!cartGoods.isDeleteCheck())
                return false;
        }
        return true;
    }

    /**
     * Collects the marked rows and their skus in matching order; if none are marked the presenter
     * just shows its toast.
     */
    public void delete() {
        List<CartGoods> list = getList();
        List<CartGoods> delete = new ArrayList<>();
        List<String> deleteSkus = new ArrayList<>();
        for (CartGoods cartGoods : list) {
            if (cartGoods.isDeleteCheck()) {
                delete.add(cartGoods);
                deleteSkus.add(cartGoods.getSku());
            }
        }
        mPresenter.deleteCartGoods(deleteSkus, delete);
    }

    /**
     * Returns the chosen rows in list order, as passed to cartSetter for checkout.
     */
    public List<CartGoods> getChooseGoods() {
        List<CartGoods> result = new ArrayList<>();
        List<CartGoods> list = getList();
        for (CartGoods cartGoods : list) {
            if (cartGoods.isChoose()) {
                result.add(cartGoods);
            }
        }
        return result;
    }

    public ShopCartProductViewModel setEdit(boolean edit) {
        isEdit = edit;
        // Entering edit mode clears every delete mark so it starts unmarked; leaving it keeps the
        // marks, and the rebind switches the boxes between the two flags.
        if (isEdit) {
            for (CartGoods goods : getList()) {
                goods.setDeleteCheck(false);
            }
        }
        notifyDataSetChanged();
        return this;
    }

    /**
     * Marks or unmarks every row for deletion and rebinds so all boxes follow.
     */
    public void setAllDelete(boolean all) {
        for (CartGoods cartGoods : getList()) {
            cartGoods.setDeleteCheck(all);
        }
        notifyDataSetChanged();
    }

    @Override
    public BaseCommonViewModel<CartGoods> setList(List<CartGoods> list) {
        return super.setList(list);
    }

}
