/*
 * Binds each coupon row, passes the valid flag into the row binding, and adds a top offset to the
 * first row only. A tap returns the coupon to the calling activity only when the list is the valid
 * one and was opened from an order. Both flags are fixed at construction by CouponListFragment.
 */
package com.selmetia.ds.order.coupon;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.databinding.ModelCouponBinding;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class CouponModel extends BaseCommonViewModel<Coupon> {

    private final boolean valid;
    private final boolean fromOrder;

    public CouponModel(boolean valid, boolean fromOrder) {
        this.valid = valid;
        this.fromOrder = fromOrder;
    }

    @Override
    public int getVariable(Coupon coupon, int position) {
        return 36;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_coupon;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull Coupon coupon, int position) {
        super.initView(binding, coupon, position);
        ModelCouponBinding modelCouponBinding = (ModelCouponBinding) binding;
        modelCouponBinding.setValid(valid);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                if (itemPosition == 0) {
                    // Only the first row gets a top gap of 30 pixels. Every later row is given 0,
                    // so the rows after the first sit flush against each other.
                    outRect.top = 30;
                } else {
                    outRect.top = 0;
                }
            }
        };
    }

    @Override
    public void onClick(int position, Coupon coupon) {
        super.onClick(position, coupon);
        if (valid && fromOrder) {
            // The context is cast to Activity, so this model must run with an activity context.
            // The chosen coupon goes back under the "parcelable" key with RESULT_OK, and the
            // activity then finishes.
            Activity activity = (Activity) context;
            Intent data = new Intent();
            data.putExtra("parcelable", coupon);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
