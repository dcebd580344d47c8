/*
 * Supplies the status tabs for one side of the order list, each page being an OrderListFragment
 * for the status code at its index. The constructor picks either five normal titles or two return
 * titles. getStatus keeps its codes in the same index order, so each tab's title and list stay
 * matched.
 */
package com.selmetia.ds.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

/**
 * @desc 订单页面适配器
 */

public class OrderPageAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private boolean sell;

    /**
     * Resolved once when the class is initialised and shared by every adapter instance.
     */
    private static final String[] nomalOrders = new String[]{Itn.getStringById(R.string.order_all),
            Itn.getStringById(R.string.order_payment),
            Itn.getStringById(R.string.order_delivery),
            Itn.getStringById(R.string.order_receiving),
            Itn.getStringById(R.string.order_complete)};
    private static final String[] returnOrders = new String[]{
            Itn.getStringById(R.string.order_apply_return),
            Itn.getStringById(R.string.order_already_return)
    };

    private boolean returnOrder;


    /**
     * returnOrder chooses both the title set here and the code table in getStatus, so the two must
     * stay the same length.
     */
    public OrderPageAdapter(FragmentManager fm, boolean sell, boolean returnOrder) {
        super(fm);
        this.returnOrder = returnOrder;
        this.titles = returnOrder ? returnOrders : nomalOrders;
        this.sell = sell;
    }

    @Override
    public Fragment getItem(int position) {
        return OrderListFragment.instance(getStatus(position), sell);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /**
     * For return pages, index 0 gives "2102" and any other index gives "2103". For normal pages,
     * indexes 0 to 4 map to the listed codes, and any other index falls back to "1000", the same
     * code as index 0.
     */
    public String getStatus(int position) {
        if (returnOrder) {
            switch (position) {
                case 0:
                    return "2102";
                default:
                    return "2103";
            }
        } else {
            switch (position) {
                case 0:
                    return "1000";
                case 1:
                    return "2001";
                case 2:
                    return "2002";
                case 3:
                    return "2003";
                case 4:
                    return "2099";
                default:
                    return "1000";
            }
        }

    }
}
