/*
 * Binds the single price-summary row of an order and keeps track of the coupons that can apply.
 * setCoupons replaces the available list and preselects its first coupon; setCoupon replaces only
 * the chosen one. Both rebind row 0, so the coupon line shows either the no-coupon text or the
 * coupon amount as a negative figure. Tapping the coupon area opens the coupon chooser with the
 * current list. getUseCouponId returns the chosen coupon's user-coupon id, or null if none is
 * chosen.
 */
package com.selmetia.ds.order.model;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.data.shopcart.CartSummary;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.LayoutOrderPriceBinding;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.utils.NumberUtils;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class GoodsPriceModel extends BaseCommonViewModel<CartSummary> {

    /**
     * The same list object is cleared and refilled each time, so the chooser opened from the click
     * listener always receives the latest coupons.
     */
    private List<Coupon> coupons = new ArrayList<>();
    private Coupon mCoupon;

    @Override
    public void onClick(int position, CartSummary cartSummary) {

    }

    @Override
    public int getVariable(CartSummary cartSummary, int position) {
        return 90;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_order_price;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected boolean isInvokeClick() {
        return false;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull CartSummary summary, int position) {
        super.initView(binding, summary, position);
        LayoutOrderPriceBinding layoutOrderPriceBinding = (LayoutOrderPriceBinding) binding;
        // The text is rebuilt on every bind, so it always reflects whatever setCoupon or
        // setCoupons stored last.
        layoutOrderPriceBinding.tvCoupon.setText(mCoupon == null ? Itn.getStringById(R.string.no_coupon) //没有优惠劵
                : "-\uffe5" + NumberUtils.getPrieWithZero(mCoupon.getCouponAmount()));
        layoutOrderPriceBinding.llCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getRouterApi().toChooseCouponList(context, coupons);
            }
        });
    }

    public Coupon getCoupon() {
        return mCoupon;
    }

    public String getUseCouponId() {
        return mCoupon == null ? null : mCoupon.getUserCouponId();
    }

    public GoodsPriceModel setCoupon(Coupon coupon) {
        mCoupon = coupon;
        notifyItemChanged(0);
        return this;
    }

    public GoodsPriceModel setCoupons(List<Coupon> couponList) {
        // A null list is treated as empty. An empty list leaves mCoupon unchanged. For example,
        // three coupons select the first; a later empty list keeps that first coupon chosen while
        // the available list becomes empty.
        List<Coupon> newData = couponList == null ? new ArrayList<Coupon>() : couponList;
        coupons.clear();
        coupons.addAll(newData);
        if (coupons.size() > 0) {
            mCoupon = coupons.get(0);
        }
        notifyItemChanged(0);
        return this;
    }

}
