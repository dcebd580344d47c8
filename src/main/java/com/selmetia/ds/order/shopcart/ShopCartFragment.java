/*
 * Shows the shopping cart list and a bottom bar whose checkbox and action button change meaning
 * with an edit flag. In normal mode they choose items and start settlement; in edit mode they mark
 * and delete items. User actions go to a ShopCartPresenter, and results come back through the
 * IView callbacks, which update the shared row model in place and refresh the total, the
 * settlement label and the choose-all box. The title's right text toggles the mode, and a cart
 * emptied by deletion switches to the empty view.
 */
package com.selmetia.ds.order.shopcart;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.base.DsrEmptyView;
import com.selmetia.ds.common.data.order.OrderGoodsData;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.data.shopcart.CartSummary;
import com.selmetia.ds.common.data.shopcart.PostCartGoods;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentShopCartBinding;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

/**
 * 购物车
 */
public class ShopCartFragment extends DsrDbFragment<FragmentShopCartBinding> implements ShopCartContact.IView, View.OnClickListener {
    /**
     * Shared by the adapter and every callback; it is replaced in bindDataAndLisntner so that both
     * refer to the same instance.
     */
    private ShopCartProductViewModel mProductViewModel;
    private ShopCartPresenter mPresenter;
    /**
     * True while deleting; it decides what the bottom checkbox and button do and which label the
     * button shows.
     */
    private boolean isEdit;
    /**
     * Settlement button label, refreshed with the item count on each summary update and restored
     * when edit mode ends.
     */
    private String textJiesuan;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ShopCartPresenter(this);
        mProductViewModel = new ShopCartProductViewModel(mPresenter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_cart;
    }

    @Override
    protected void bindDataAndLisntner() {
        textJiesuan = Itn.getStringById(R.string.cart_settlement);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mDataBinding.recyclerView.setAdapter(new CommonRecyclerViewAdapter(getActivity(), mProductViewModel = new ShopCartProductViewModel(mPresenter)));
        mDataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
        mDataBinding.setIsEdit(isEdit);
        mDataBinding.setClick(this);
        // The cart is loaded only after the adapter is attached, because showGoodList writes into
        // mProductViewModel.
        mPresenter.getCartGoods();
    }


    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_default).centerText(R.string.shop_cart).rightText(R.string.edit).create().click(this);
    }

    @Override
    public void showGoodList(List<CartGoods> cartGoods) {
        mProductViewModel.setList(cartGoods);
        // The choose-all box is set from the model's checkChooseState result.
        updateChooseAllState(mProductViewModel.checkChooseState());
    }

    @Override
    public void showBottomTotalPrice(CartSummary cartSummary) {
        mDataBinding.setSummary(cartSummary);
        String text = Itn.getStringById(R.string.cart_settlement_num);
        text = String.format(text, cartSummary.getNum());
        mDataBinding.btnAction.setText(text);
    }

    @Override
    public void chooseAll(boolean checkAll) {
        mDataBinding.cbChooseAll.setChecked(checkAll);
    }

    public void updateChooseAllState(boolean checkAll) {
        mDataBinding.cbChooseAll.setChecked(checkAll);
    }

    @Override
    public void updateCartGoods(CartGoods cartGoods, CartSummary cartSummary, int position) {
        // A null item still refreshes the summary and the choose-all box; only the row update is
        // skipped.
        if (cartGoods != null) {
            CartGoods result = mProductViewModel.getItem(position);
            // The row at position is updated in place with the returned count, sku and choice, so
            // position must still index the same item.
            result.update(cartGoods.getNum(), cartGoods.getSku(), cartGoods.getChoose());
            mProductViewModel.notifyDataSetChanged();
        }
        updateCartSummary(cartSummary);
        updateChooseAllState(mProductViewModel.checkChooseState());// 单个选中处理底部选中状态
    }

    @Override
    public void updateCartGoods(List<CartGoods> cartGoodsList, CartSummary cartSummary) {
        // 修改所有本地到购物车集合
        for (CartGoods cartGoods : mProductViewModel.getList()) {
            for (CartGoods net : cartGoodsList) {
                // Rows match by equals and the first match wins; a local row with no match in the
                // list keeps its old values.
                if (cartGoods.equals(net)) {
                    cartGoods.update(net.getNum(), net.getSku(), net.getChoose());
                    break;
                }
            }
        }
        mProductViewModel.notifyDataSetChanged();
        updateCartSummary(cartSummary);

    }

    @Override
    public void deleteCartGoods(List<CartGoods> deleteGoods, CartSummary cartSummary) {
        List<CartGoods> all = mProductViewModel.getList();
        // removeAll also matches by equals, and the trimmed list is set again to refresh the rows.
        all.removeAll(deleteGoods);
        mProductViewModel.setList(all);
        updateCartSummary(cartSummary);
        if (mProductViewModel.getItemCount() == 0) {
            showEmptyView();
        }
    }

    @Override
    public void cartSetterSuccess(OrderGoodsData orderGoodsData, List<PostCartGoods> postCartGoodsList) {
        Router.getRouterApi().toCheckOrder(mActivity, orderGoodsData, postCartGoodsList);
    }

    @Override
    public void updateDeleteAll(boolean checkAll) {
        mDataBinding.cbChooseAll.setChecked(checkAll);
    }

    @Override
    public void rightClick() {
        isEdit = !isEdit;
        updateEditView(isEdit);
    }

    private void updateEditView(boolean isEdit) {
        mProductViewModel.setEdit(isEdit);
        if (isEdit) {
            // Entering edit mode clears the box, since it now marks rows for deletion instead of
            // choosing them. Leaving edit mode restores it from the model's choose state.
            mDataBinding.cbChooseAll.setChecked(false);
            mTitleConfig.updateRightText(R.string.complete);
            mDataBinding.btnAction.setText(R.string.delete);
        } else {
            mDataBinding.cbChooseAll.setChecked(mProductViewModel.checkChooseState());
            mTitleConfig.updateRightText(R.string.edit);
            mDataBinding.btnAction.setText(textJiesuan);
        }
        mDataBinding.setIsEdit(isEdit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_action:
                // The same button deletes marked rows in edit mode and settles the chosen rows
                // otherwise.
                if (isEdit) {
                    //批量删除
                    mProductViewModel.delete();
                    EventUtils.clickShopCartDel("AllDel");
                } else {
                    //去结算
                    mPresenter.cartSetter(mProductViewModel.getChooseGoods());
                }
                break;
            case R.id.cb_choose_all:
                // 全选，全不选
                boolean check = ((CheckBox) v).isChecked();
                if (isEdit) {
                    mProductViewModel.setAllDelete(check);
                } else {
                    // The tap has already toggled the box, so it is set back to its old state and
                    // the new choice is sent to the presenter instead of being shown at once.
                    mDataBinding.cbChooseAll.setChecked(!check);
                    mPresenter.chooseAllCartGoods(check);
                }
                break;
        }
    }

    private void updateCartSummary(CartSummary cartSummary) {
        // A null summary leaves the total and the cached label unchanged, but the label is still
        // reapplied below.
        if (cartSummary != null) {
            mDataBinding.setSummary(cartSummary);
            String text = Itn.getStringById(R.string.cart_settlement_num);
            textJiesuan = String.format(text, cartSummary.getNum());
        }
        // In edit mode the button keeps its delete text, and the new label waits in textJiesuan.
        if (!isEdit) {
            mDataBinding.btnAction.setText(textJiesuan);
        }
    }

    @Override
    protected View getEmptyView() {
        return new DsrEmptyView(mActivity,R.string.empty_cart,R.drawable.icon_empty_cart);
    }

    @Override
    public void onReload() {
        super.onReload();
        // Reload fetches the cart again through the presenter.
        mPresenter.getCartGoods();
    }

    @Override
    protected String getPageName() {
        return "购物车页面";
    }

}
