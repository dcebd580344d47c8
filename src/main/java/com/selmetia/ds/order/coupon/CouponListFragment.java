/*
 * One page of the coupon pager, set up by two arguments: an "other" flag and an optional
 * parcelable coupon list. onCreate turns these into the valid and fromOrder flags. Those flags
 * then pick the data source in createData, the empty view, and the row model built by
 * getMainModel. When a list is passed, the valid page shows it directly without any API call;
 * otherwise the valid page loads unused coupons and the other page loads used ones.
 */
package com.selmetia.ds.order.coupon;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrEmptyView;
import com.selmetia.ds.common.base.DsrListFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.databinding.FragmentDsrListBinding;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class CouponListFragment extends DsrListFragment<Coupon> {

    private boolean valid;
    private List<Coupon> mCouponList;
    private boolean fromOrder;

    /**
     * Stores the flag and the list as arguments so they survive recreation of the fragment. The
     * cast needs the given list to be an ArrayList or null; any other List type throws
     * ClassCastException here.
     */
    public static CouponListFragment getInstance(boolean other, List<Coupon> coupons) {
        CouponListFragment couponListFragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("other", other);
        bundle.putParcelableArrayList("parcelable", (ArrayList<? extends Parcelable>) coupons);
        couponListFragment.setArguments(bundle);
        return couponListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            valid = getArguments().getBoolean("other", false);
            mCouponList = getArguments().getParcelableArrayList("parcelable");
            if (mCouponList != null) {
                // Any non-null list marks the page as opened from an order, even an empty one. The
                // flag matters only on the valid page, both in createData and in CouponModel's
                // click handling.
                fromOrder = true;
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mDataBinding.recyclerView.setBackgroundColor(getResources().getColor(R.color.color_E8E8E8));
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<Coupon> getMainModel() {
        return new CouponModel(valid, fromOrder);
    }

    @Override
    protected Flowable<Data<List<Coupon>>> createData() {
        // There are three outcomes. When valid and fromOrder are both set, the passed list is
        // emitted once, wrapped as success data. When only valid is set, unused coupons are
        // fetched. When valid is off, used coupons are fetched, even if a list was passed.
        return valid ? fromOrder ? Flowable.just(Data.<List<Coupon>>successData(mCouponList)) : RetrofitClient.getBoostApi().couponListOfUnused()
                : RetrofitClient.getBoostApi().couponListOfUsed();
    }

    @Override
    protected View getEmptyView() {
        // Only the valid page gets the coupon-specific empty text and icon; the other page uses
        // the default empty view.
        return valid ? new DsrEmptyView(mActivity, R.string.empty_coupon, R.drawable.icon_empty_coupon) : new DsrEmptyView(mActivity);
    }
}
