/*
 * Hosts the order lists as tabs: a ViewPager filled by OrderPageAdapter, with a TabLayout bound to
 * it, opening on the tab index from the "position" argument. The "boolean" argument goes to the
 * adapter and also switches the tabs to fixed mode.
 */
package com.selmetia.ds.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.databinding.FragmentOrderParentBinding;

public class BuyOrderParentFragment extends DsrDbFragment<FragmentOrderParentBinding> {

    /**
     * Starting tab index; an index past the last tab is reset to 0 before use.
     */
    private int position;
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
        mDataBinding.viewpager.setAdapter(new OrderPageAdapter(getChildFragmentManager(), false,retrunOrder));
        if (retrunOrder){
            mDataBinding.tablayout.setTabMode(TabLayout.MODE_FIXED);
        }
        mDataBinding.tablayout.setupWithViewPager(mDataBinding.viewpager);
        // Checked after setupWithViewPager because the tab count comes from the adapter; e.g.
        // position 7 with 5 tabs opens tab 0.
        if (position >= mDataBinding.tablayout.getTabCount())
            position = 0;
        mDataBinding.viewpager.setCurrentItem(position);
    }

    @Override
    protected String getPageName() {
        return "我的订单页面";
    }
}
