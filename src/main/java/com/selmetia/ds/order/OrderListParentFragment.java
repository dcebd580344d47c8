/*
 * Top-level order list screen with a two-page pager, seller orders at page 0 and buyer orders at
 * page 1, kept in step with a two-button radio group. The arguments pick the starting side, the
 * position passed on to that side's page and whether return orders are shown. onNewIntent can
 * switch sides later. Back either works normally or, when to_main is set, closes the activity and
 * routes to the main activity.
 */
package com.selmetia.ds.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.FragmentOrderParentListBinding;

/**
 * @desc 订单列表总页面
 */

public class OrderListParentFragment extends DsrDbFragment<FragmentOrderParentListBinding> {


    private int position;//向子fragment传送fragment需要定位位置
    private boolean sell;//是否以我是卖家总开关
    /**
     * Passed to both child pages under "boolean"; it is read only in onCreate.
     */
    private boolean returnOrder;
    /**
     * When true, back closes the activity and opens the main activity instead of the normal back
     * handling.
     */
    private boolean toMain;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sell = getArguments().getBoolean("other", false);
            position = getArguments().getInt("position");
            returnOrder = getArguments().getBoolean("boolean", false);
            toMain = getArguments().getBoolean("to_main",false);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_parent_list;
    }

    /**
     * The radio listener is set before the initial check, so that check moves the pager to the
     * matching page: sell selects page 0, otherwise page 1.
     */
    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.viewpager.setAdapter(new OrderAdapter(getChildFragmentManager(), position));
        mDataBinding.rgOrder.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // rb_buy maps to page 1 and any other checked id to page 0.
                if (checkedId == R.id.rb_buy) {
                    mDataBinding.viewpager.setCurrentItem(1);
                } else {
                    mDataBinding.viewpager.setCurrentItem(0);
                }
            }
        });
        if (sell) {
            mDataBinding.rgOrder.check(R.id.rb_sell);
        } else {
            mDataBinding.rgOrder.check(R.id.rb_buy);
        }
        mDataBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping maps back the other way: page 0 checks rb_sell and page 1 checks rb_buy.
                mDataBinding.rgOrder.check(position == 0 ? R.id.rb_sell : R.id.rb_buy);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Makes page 0 a SellOrderParentFragment and page 1 a BuyOrderParentFragment. Only the page on
     * the starting side gets the position: with sell false and position 2, only the buy page
     * receives position 2.
     */
    class OrderAdapter extends FragmentPagerAdapter {

        private final int itemPosition;

        public OrderAdapter(FragmentManager fm, int position) {
            super(fm);
            this.itemPosition = position;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle bundle = new Bundle();
            if (position == 0) {
                fragment = new SellOrderParentFragment();
                if (sell) {
                    bundle.putInt("position", itemPosition);
                }
            } else {
                fragment = new BuyOrderParentFragment();
                if (!sell) {
                    bundle.putInt("position", itemPosition);
                }
            }
            bundle.putBoolean("boolean", returnOrder);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }


    /**
     * Re-reads only the side and to_main flags, while position and returnOrder keep their first
     * values; checking a button moves the pager through the radio listener.
     */
    @Override
    public void onNewIntent(Intent intent) {
        sell = intent.getBooleanExtra("other",false);
        toMain = intent.getBooleanExtra("to_main",false);
        if (sell) {
            mDataBinding.rgOrder.check(R.id.rb_sell);
        } else {
            mDataBinding.rgOrder.check(R.id.rb_buy);
        }
    }

    @Override
    protected boolean onBackPressed() {
        // Returning true after routing to the main activity skips the default back handling.
        if (toMain) {
            mActivity.finish();
            Router.getRouterApi().toMainActivity(mActivity, -1);
            return true;
        }
        return super.onBackPressed();
    }
}
