/*
 * Lets only one quantity change be in flight at a time. A click sets busy and disables both
 * buttons, and onEnd clears busy and redraws. The view never changes the bean itself, and the
 * count is always re-read from it. The shown number therefore follows the server only if
 * dataChange updates that bean or a new one is set.
 */
package com.selmetia.ds.common.widget.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.shopcart.CartUpdateGoods;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.widget.toast.Toast;

/**
 * 购物车数量加减控件: "-" takes one off the line on the server (/v1/cart/decr), "+" adds one
 * (/v1/cart/incr); the quantity stays between 1 and the stock. The server's answer is passed to the
 * IShopCartDataChange, which redraws the line and the totals.
 */
public class ShopCartView extends FrameLayout implements View.OnClickListener {
    private TextView minus;
    private TextView num;
    private TextView plus;
    /**
     * Source of the shown count and stock. While it is null the view shows 0 and both buttons are
     * disabled.
     */
    private IShopCartBean bean;
    private IShopCartDataChange dataChange;
    /**
     * The running request, kept so that onDetachedFromWindow can dispose it.
     */
    private Disposable request;
    // a quantity change is on its way to the server
    private boolean busy;

    public ShopCartView(Context context) {
        this(context, null);
    }

    public ShopCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.shop_cart_view, this);
        minus = (TextView) findViewById(R.id.cart_minus);
        num = (TextView) findViewById(R.id.cart_num);
        plus = (TextView) findViewById(R.id.cart_plus);
        minus.setOnClickListener(this);
        plus.setOnClickListener(this);
        // This runs before any bean is set, so the view starts at 0 with both buttons off.
        updateState();
    }

    public void setShopCartBean(IShopCartBean bean) {
        this.bean = bean;
        updateState();
    }

    public void setIShopCartDataChange(IShopCartDataChange dataChange) {
        this.dataChange = dataChange;
    }

    private void updateState() {
        int count = bean == null ? 0 : bean.getNum();
        num.setText(String.valueOf(count));
        // Minus needs a count of at least 2, so the count never goes below 1; a count of 1
        // disables it.
        minus.setEnabled(!busy && bean != null && count > 1);
        // Plus needs the count to be below the stock: with count 5 and stock 5 it is disabled, and
        // a stock of 0 or less keeps it off.
        plus.setEnabled(!busy && bean != null && count < bean.getStock());
    }

    @Override
    public void onClick(View v) {
        // Clicks are also ignored here while busy, in addition to the disabled buttons.
        if (bean == null || busy) {
            return;
        }
        // The limits are checked again against the bean, which may have changed since the buttons
        // were last redrawn.
        if (v == minus && bean.getNum() > 1) {
            change(RetrofitClient.getCartApi().removeCartGoods(bean.getSku()));
        } else if (v == plus && bean.getNum() < bean.getStock()) {
            change(RetrofitClient.getCartApi().addCartGoods(bean.getSku(), "1"));
        }
    }

    private void change(Flowable<Data<CartUpdateGoods>> flowable) {
        // busy is set before subscribing, so a second click cannot start an overlapping request.
        busy = true;
        updateState();
        request = flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<CartUpdateGoods>() {
                    @Override
                    public boolean onSuccess(CartUpdateGoods result) {
                        // A null result skips dataChange and returns false instead of the
                        // superclass result.
                        if (result == null) {
                            return false;
                        }
                        if (dataChange != null) {
                            dataChange.update(result.getItem(), result.getSummary());
                        }
                        return super.onSuccess(result);
                    }

                    @Override
                    public void onFail(HttpException e) {
                        super.onFail(e);
                        Toast.show(R.drawable.app_toast_failure, e.getMessage());
                    }

                    @Override
                    public void onEnd(int code, String message) {
                        super.onEnd(code, message);
                        // Clearing busy and redrawing re-enables the buttons according to the
                        // bean's current count and stock.
                        busy = false;
                        updateState();
                    }
                });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing keeps the answer from reaching a view that has left the window. busy is reset
        // because onEnd may then never run, which would leave the buttons off if the view comes
        // back.
        if (request != null) {
            request.dispose();
            request = null;
        }
        busy = false;
    }
}
