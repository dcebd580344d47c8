/*
 * Drives the order list: each Order row shows its goods in a nested list, and tapping the row or
 * its detail button opens the order detail, while the pay button opens payment for that order
 * code. The sell flag given at construction goes to the row binding, to each nested goods model
 * and to detail navigation, so one class serves both kinds of order list. Rows are separated by a
 * 12-unit light grey divider, and whether it is drawn is decided per position.
 */
package com.selmetia.ds.order.model;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.Order;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.ModelItemOrderBinding;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

/**
 * 我的订单
 */
public class OrderViewModel extends BaseCommonViewModel<Order> {
    /**
     * Fixed for the model's lifetime; it is passed unchanged to every row binding, every nested
     * goods model and the detail route.
     */
    private boolean sell;

    public OrderViewModel(boolean sell) {
        super();
        this.sell = sell;
    }

    @Override
    public void onClick(int position, Order order) {
        Router.getRouterApi().toOrderDetail(context,order.getCode(),sell);
    }

    @Override
    public int getVariable(Order order, int position) {
        return 59;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_item_order;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull Order order, int position) {
        super.initView(binding, order, position);
        ModelItemOrderBinding modelItemOrderBinding = (ModelItemOrderBinding) binding;
        modelItemOrderBinding.setSell(sell);
        modelItemOrderBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        modelItemOrderBinding.recyclerView.setFocusable(false);
        // The decoration is added only once, so a reused row view keeps a single divider when
        // it is rebound.
        if (modelItemOrderBinding.recyclerView.getItemDecorationCount() == 0) {
            modelItemOrderBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(context));
        }
        // A fresh goods model and adapter are built on every bind, so a recycled row view never
        // keeps the previous order's goods.
        OrderGoodsModel orderGoodsModel = new OrderGoodsModel(sell);
        modelItemOrderBinding.recyclerView.setAdapter(new CommonRecyclerViewAdapter(context, orderGoodsModel));
        // Freezing the nested list stops its own layout and scrolling, so the outer order list
        // handles scrolling.
        modelItemOrderBinding.recyclerView.setLayoutFrozen(true);
        orderGoodsModel.setList(order.getGoods());
        modelItemOrderBinding.toDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getRouterApi().toOrderDetail(context,order.getCode(),sell);
            }
        });
        modelItemOrderBinding.toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getRouterApi().toPayOrder(context,order.getCode());
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Whether a divider is drawn at a given position is left to inDraw.
        return new RecyclerViewDivider(context, true).setDividerHeight(12).setDividerColor(context.getResources().getColor(R.color.color_F5F5F5)).setOnDrawListner(new RecyclerViewDivider.OnDrawListner() {
            @Override
            public boolean needDraw(int itemPosition) {
                return inDraw(itemPosition);
            }
        });
    }

}
