/*
 * Hosts a three-level region picker, a tab strip over a ViewPager, and returns the chosen regions
 * to the screen that opened it. onCreate reads preselected province, city and town ids from the
 * arguments. bindDataAndLisntner links the pager's AddressItemAdapter to the tabs and, if the
 * adapter accepts those ids, shows the last page and enables the confirm button. Child pages
 * report picks through update, and the confirm click sends the adapter's titles back under "list"
 * and closes.
 */
package com.selmetia.ds.address;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.address.Region;
import com.selmetia.ds.databinding.FragmentChooseRegionBinding;

import java.util.ArrayList;

/**
 * 地区选择
 * 省市区选择
 */

public class ChooseRegionFragment extends DsrDbFragment<FragmentChooseRegionBinding> implements View.OnClickListener{
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private AddressItemAdapter mItemAdapter;
    /**
     * Preselected ids; each stays 0 when there are no arguments or a key is missing, because
     * Bundle.getInt returns 0 by default.
     */
    private int provinceId,cityId,townId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            provinceId = bundle.getInt("provinceId");
            cityId = bundle.getInt("cityId");
            townId = bundle.getInt("townId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_region;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mTabLayout = mDataBinding.tablayout;
        mViewPager = mDataBinding.viewpager;
    }

    @Override
    protected void bindDataAndLisntner() {
        mViewPager.setAdapter(mItemAdapter = new AddressItemAdapter(getChildFragmentManager()));
        // Keeps pages up to two positions from the current one alive, so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setupWithViewPager(mViewPager);
        mDataBinding.tvSure.setOnClickListener(this);
        // setTitleIds tells whether the preset ids were applied; only then does the pager jump to
        // the last page and confirm become enabled, otherwise the button keeps its layout state.
        if (mItemAdapter.setTitleIds(provinceId, cityId, townId)) {
            mViewPager.setCurrentItem(mItemAdapter.getCount() - 1);
            mDataBinding.tvSure.setEnabled(true);
        }
    }

    public void update(int po,Region region){
        // The adapter records the Region for level po, then the pager moves to the adapter's last
        // page, whatever the new count is.
        mItemAdapter.update(po,region);
        mViewPager.setCurrentItem(mItemAdapter.getCount() - 1);
        // only the town level (index 2) completes the selection
        mDataBinding.tvSure.setEnabled(po==2);
    }

    /**
     * Changes only the title text for level po; the pager position and the confirm button stay as
     * they are.
     */
    public void update(int po,String name){
        mItemAdapter.update(po,name);
    }

    @Override
    public void onClick(View v) {
        ArrayList<Region> list = mItemAdapter.getTitles();
        // Fewer than three regions means the selection is not complete, so the click is ignored
        // and nothing is returned.
        if(list==null||list.size()<3) return;
        Bundle bundle = new Bundle();
        // CreateAddressFragment.onActivityResult reads this list under the same "list" key and
        // expects province, city and town at indexes 0, 1 and 2.
        bundle.putParcelableArrayList("list",list);
        setResultData(bundle);
        finish();
    }
}
