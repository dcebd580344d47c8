/*
 * Hosts a two-tab coupon screen. onCreate reads an optional parcelable coupon list from the
 * arguments, and bindDataAndLisntner hands that list to a CouponPageAdapter, whose pages appear in
 * a view pager linked to a tab strip. The adapter gets the list only if the arguments carried it,
 * and the reported page name changes with whether a list was supplied.
 */
package com.selmetia.ds.order.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentCouponBinding;

import java.util.List;

import tech.dalbero.sh.router.Path;

@Path("couponList")
public class CouponFragment extends DsrDbFragment<FragmentCouponBinding> {

    private List<Coupon> mCouponList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The list stays null when the arguments have no "parcelable" entry. Whether it is
            // null is what getPageName uses to choose a name, and the child pages use the same
            // test to decide where their data comes from.
            mCouponList = getArguments().getParcelableArrayList("parcelable");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.viewpager.setAdapter(new CouponPageAdapter(getChildFragmentManager(), mCouponList));
        // The tab strip is linked only after the adapter is set, so it can read the page count and
        // titles from that adapter.
        mDataBinding.tablayout.setViewPager(mDataBinding.viewpager);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.coupon)
                .create();
    }

    @Override
    protected int getBackgroundColor() {
        return R.color.color_00000000;
    }

    @Override
    protected String getPageName() {
        return mCouponList == null ? "\u786e\u8ba4\u8ba2\u5355-\u4f18\u60e0\u5238\u9875\u9762" : "couponList";
    }
}
