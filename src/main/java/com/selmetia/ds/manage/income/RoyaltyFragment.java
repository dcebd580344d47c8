/*
 * Hosts the royalty income screen: a view pager of photo and video pages, with a tab strip tied to
 * it.
 */
package com.selmetia.ds.manage.income;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentRoyaltyBinding;

import tech.dalbero.sh.router.Path;

/**
 * 版税收入
 */
@Path("royaltyIncome")
public class RoyaltyFragment extends DsrDbFragment<FragmentRoyaltyBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_royalty;
    }

    @Override
    protected void bindDataAndLisntner() {
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        mDataBinding.viewpager.setAdapter(new RoyaltyPageAdapter(getChildFragmentManager()));
        // The tab strip is linked after the adapter is set, so it can read the page count and
        // titles.
        mDataBinding.tab.setViewPager(mDataBinding.viewpager);

    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg).centerText(R.string.royalty_income).create();
    }
}
