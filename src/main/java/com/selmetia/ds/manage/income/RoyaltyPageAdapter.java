/*
 * Supplies the two royalty pages: photos first, then videos. The page count and tab titles come
 * from one titles array.
 */
package com.selmetia.ds.manage.income;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

/**
 * 版税收入 adapter
 */

public class RoyaltyPageAdapter extends FragmentPagerAdapter {
    /**
     * The length of this array sets the page count, so adding a title also needs a matching branch
     * in `getItem`.
     */
    private String[] titles = {Itn.getStringById(R.string.photo), Itn.getStringById(R.string.video)};

    public RoyaltyPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the photo grid. Every other position gets the video list.
        return position == 0 ? new RoyaltyImageFragment() : new RoyaltyVideoFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
