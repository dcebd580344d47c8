/*
 * Seller-side order screen: a ViewPager of order pages built by OrderPageAdapter, with true as the
 * adapter's second argument and the retrunOrder flag as its third, linked to a TabLayout. onCreate
 * reads the starting tab and the flag from the arguments. bindDataAndLisntner then builds the
 * pager and selects that tab.
 */
package com.selmetia.ds.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.databinding.FragmentOrderParentBinding;

/**
 * @desc 卖家的我的订单
 */
public class SellOrderParentFragment extends DsrDbFragment<FragmentOrderParentBinding> {


    /**
     * Starting tab index from the "position" argument, 0 when the key is absent.
     */
    private int position;
    /**
     * From the "boolean" argument; it is passed to the adapter and switches the tab mode.
     */
    private boolean retrunOrder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
            retrunOrder = getArguments().getBoolean("boolean");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_parent;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.viewpager.setAdapter(new OrderPageAdapter(getChildFragmentManager(), true, retrunOrder));

        if (retrunOrder) {
            // Fixed tabs share the bar width; without the flag the layout's own tab mode is kept.
            mDataBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        }

        mDataBinding.tablayout.setupWithViewPager(mDataBinding.viewpager);
        // Must follow setupWithViewPager, because the tab count comes from the adapter; for
        // example position 5 with 4 tabs falls back to 0.
        if (position >= mDataBinding.tablayout.getTabCount()) {
            position = 0;
        }
        mDataBinding.viewpager.setCurrentItem(position);
    }

    @Override
    protected String getPageName() {
        return "客户订单页面";
    }


}
