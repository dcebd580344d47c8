/*
 * Supplies the main screen's tab fragments to the pager and keeps a position-indexed cache of them
 * so MainFragment can reach each tab's fragment. The tab count and fragment classes come from the
 * presenter. The page matching the presenter's current index at construction gets a one-time VIP
 * check and is resumed once its views are first built.
 */
package com.selmetia.ds.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private MainContact.IPresenter presenter;
    private SparseArray<MainTabFragment> fragments;
    /**
     * Reset to -1 once the first page has been handled, so the setup in instantiateItem runs a
     * single time.
     */
    private int firstPosition = -1;

    public MainPagerAdapter(MainContact.IPresenter presenter, FragmentManager fm) {
        super(fm);
        this.presenter = presenter;
        this.fragments = new SparseArray<>();
        // Pre-fills null entries so fragments.size() equals the tab count, which getFragment uses
        // as its modulo.
        for (int i = 0; i < getCount(); i++) {
            fragments.put(i, null);
        }
        if (presenter == null) {
            throw new RuntimeException("FUCK ！");
        }
        firstPosition = presenter.getCurrentIndex();
    }

    @Override
    public Fragment getItem(final int position) {
        MainTabFragment fragment = fragments.get(position);
        if (fragment == null) {
            // Creates the fragment from its class name, e.g. position 2 resolves to ShopFragment.
            fragment = (MainTabFragment) MainTabFragment.instantiate(presenter.getContext(), presenter.getTabFragmentName(position));
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment manager may return an existing fragment without calling getItem.
        MainTabFragment fragment = (MainTabFragment) super.instantiateItem(container, position);
        // Stores whatever the manager returned, including restored fragments, so the cache matches
        // the pager's pages.
        fragments.put(position, fragment);
        if (position == firstPosition) {
            presenter.checkVipState();
            firstPosition = -1;
            final MainTabFragment finalFragment = fragment;
            fragment.setOnInitListener(new MainTabFragment.OnInitListener() {
                @Override
                public void onInit() {
                    finalFragment.onChangeResume();
                }
            });
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return presenter.getTabCount();
    }

    public MainTabFragment getFragment(int position) {
        // Wraps the index by the cache size, e.g. 5 with four entries returns the fragment at 1;
        // negative indexes give null.
        return position > -1 && fragments.size() > 0 ? fragments.get(position % fragments.size()) : null;
    }
}
