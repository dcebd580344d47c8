/*
 * Supplies exactly two coupon pages to a view pager, both built from the same coupon list.
 * Position 0 gets a list fragment created with the flag true and the not-used title. Every other
 * position gets one created with the flag false and the expired title.
 */
package com.selmetia.ds.order.coupon;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.itn.Itn;

import java.util.List;

public class CouponPageAdapter extends FragmentPagerAdapter {

    private List<Coupon> mCouponList;

    /**
     * The list may be null; it is passed unchanged to each page.
     */
    public CouponPageAdapter(FragmentManager fm, List<Coupon> couponList) {
        super(fm);
        mCouponList = couponList;
    }

    @Override
    public Fragment getItem(int position) {
        CouponListFragment couponListFragment;
        switch (position) {
            case 0:
                couponListFragment = CouponListFragment.getInstance(true, mCouponList);
                break;
            // Because getCount returns 2, the default branch only ever serves position 1.
            default:
                couponListFragment = CouponListFragment.getInstance(false, mCouponList);
                break;
        }
        return couponListFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        switch (position) {
            case 0:
                title = Itn.getStringById(R.string.coupon_no_use);
                break;
            default:
                title = Itn.getStringById(R.string.coupon_expired);
                break;
        }
        return title;
    }

}
