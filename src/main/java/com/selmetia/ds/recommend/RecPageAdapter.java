/*
 * Pager for a user's shop with two tabs: products at position 0 and articles at position 1.
 * Fragments are created lazily and cached per position, so getItem and getFragment hand back the
 * same instance for a position. Tab titles are formatted with a fixed count of "0".
 */
package com.selmetia.ds.recommend;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import java.util.HashMap;
import java.util.Map;

public class RecPageAdapter extends FragmentPagerAdapter {

    private Map<Integer,BaseShopFragment> map=new HashMap<>();

    private String userId;

    public RecPageAdapter(FragmentManager fm,String userId) {
        super(fm);
        this.userId=userId;
    }

    public static final int SPU_POSITION=0;
    public static final int ARTICLE_POSITION=1;

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 1 gets the article title; every other position gets the product title.
        return position==1? String.format(Itn.getStringById(R.string.rec_article),"0"):String.format(Itn.getStringById(R.string.rec_love),"0");
    }

    public BaseShopFragment getFragment(int position){
        if (!map.containsKey(position)) {
            BaseShopFragment fragment;
            switch (position){
                case ARTICLE_POSITION:
                    fragment=RecArticleFragment.instance(userId);
                    break;
                case SPU_POSITION:
                // Unknown positions fall back to a product fragment, cached under their own key.
                default:
                    fragment=RecProductFragment.instance(userId);
                    break;
            }
            map.put(position, fragment);
        }
        return map.get(position);
    }

}
