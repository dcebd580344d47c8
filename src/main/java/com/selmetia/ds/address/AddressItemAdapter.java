/*
 * Pages of a three-level region picker. titles holds one Region per visible tab, starting with the
 * first placeholder, and each page is an AddressItemFragment listing the children of the previous
 * tab's region. Picks, renames and preset ids all change titles and then call
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every page is rebuilt after
 * each change.
 */
package com.selmetia.ds.address;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.selmetia.ds.common.data.address.Region;

import java.util.ArrayList;
import java.util.List;

public class AddressItemAdapter extends FragmentPagerAdapter {

    public static final int MAX_ITEM = 3;

    private ArrayList<Region> titles = new ArrayList<>();

    private final Region[] mRegions;

    public AddressItemAdapter(FragmentManager fm) {
        super(fm);
        titles.clear();
        // These are placeholder titles with negative ids, one per level; update appends the next
        // one as the new tab that has not been picked yet.
        mRegions = new Region[]{new Region("省份", -1),
                new Region("城市", -2),
                new Region("区县", -3)};
        titles.add(mRegions[0]);
    }

    @Override
    public Fragment getItem(int position) {
        int level = position;
        // Page 0 has no tab before it, so it lists the children of the fixed root id 100000; every
        // later page uses the id picked on the previous tab.
        int parentId = 100000;
        if (position > 0) {
            parentId = titles.get(position - 1).getId();
        }
        return AddressItemFragment.getInstance(level, parentId, titles.get(position).getId());
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getName();
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags cached fragments by this id. Keying it on the parent id means
        // a changed earlier pick yields a new fragment rather than reusing one that shows the old
        // list.
        return position == 0 ? 100000 : titles.get(position - 1).getId();
    }

    public void update(int level, Region region) {
        if (!titles.get(level).equals(region)) {
            int size = getCount();
            titles.set(level, region);
            //修改最后一页地区，不再新增页
            if (size == MAX_ITEM && (level == size - 1)) {
                notifyDataSetChanged();
            } else {
                if (level == size - 1) {
                    if (size < MAX_ITEM) {
                        titles.add(mRegions[level + 1]);
                    }
                } else {
                    // A pick before the last tab drops every deeper tab. For example, titles [P,
                    // C, T] with a new pick P' at level 0 becomes [P', city placeholder].
                    List<Region> temp = new ArrayList<>();
                    temp.addAll(titles.subList(0, level + 1));
                    titles.clear();
                    titles.addAll(temp);
                    titles.add(mRegions[temp.size()]);
                }
                notifyDataSetChanged();
            }
        }
    }

    public void update(int level, String name) {
        if (level >= 0 && level < titles.size()) {
            titles.get(level).setName(name);
            notifyDataSetChanged();
        }
    }

    public ArrayList<Region> getTitles() {
        return titles;
    }

    boolean setTitleIds(int provinceId, int cityId, int townId) {
        // The titles are replaced only when all three ids are non-zero; otherwise titles stay as
        // they are and false tells the caller nothing was set.
        if (provinceId != 0 && cityId != 0 && townId != 0) {
            List<Region> list = new ArrayList<>();
            list.add(new Region("省份", provinceId));
            list.add(new Region("城市", cityId));
            list.add(new Region("区县", townId));
            titles.clear();
            titles.addAll(list);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }
}
