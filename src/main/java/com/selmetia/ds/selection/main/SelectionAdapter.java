/*
 * Supplies one pager page per Topic, each a MainTabFragment created by class name from that topic.
 * Created or restored fragments are cached by position in a SparseArray, so getFragment,
 * onChangeResume and onChangePause can reach a page's fragment. The count is zero until setList
 * provides a list.
 */
package com.selmetia.ds.selection.main;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.selmetia.ds.common.data.selection.Topic;
import com.selmetia.ds.main.MainTabFragment;

import java.util.List;

/**
 * @describe：精选页面Adapter
 */
public class SelectionAdapter extends FragmentPagerAdapter {

    private List<Topic> list;
    private Context context;
    /**
     * Cache of page fragments keyed by pager position. It is filled both when a page is created
     * and when one is restored.
     */
    private SparseArray<MainTabFragment> fragments;

    public SelectionAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        fragments = new SparseArray<>();
    }

    public void setList(List<Topic> list) {
        this.list = list;
        // Makes the pager read getCount again and rebuild its pages for the new list.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is returned as is, so each position is instantiated at most once while
        // it stays cached.
        MainTabFragment f = fragments.get(position);
        if (null == f) {
            Topic topic = getItemData(position);
            // A position outside the list, or a null entry in it, falls back to a placeholder
            // Topic named "Empty". Its getFragmentName then decides which class is built.
            if (topic == null) {
                topic = new Topic("Empty");
            }
            Bundle bundle = new Bundle();
            bundle.putParcelable("parcelable", topic);
            //这里增加pager的position位置，便于孩子获取。
            bundle.putInt("position", position);
            // The fragment is created by its class name, with the bundle as its arguments. The
            // cast requires the class to be a MainTabFragment.
            f = (MainTabFragment) Fragment.instantiate(context, topic.getFragmentName(), bundle);
            //缓存到内存
            fragments.put(position, f);
        }

        return f;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Fragments restored by the FragmentManager bypass getItem, so they are cached here.
        final MainTabFragment f = (MainTabFragment) super.instantiateItem(container, position);
        fragments.put(position, f);
        // Only the first page gets a listener that resumes it once its initialisation completes.
        if (position == 0) {
            f.setOnInitListener(new MainTabFragment.OnInitListener() {
                @Override
                public void onInit() {
                    f.onChangeResume();
                }
            });
        }
        return f;
    }

    private Topic getItemData(int position) {
        // Returns null for -1, for size and beyond, or when no list has been set.
        return (list != null && position > -1 && position < list.size()) ? list.get(position) : null;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    /*============生命周期============*/
    public void onChangeResume(int position) {
        // Does nothing when no fragment is cached for the position yet.
        MainTabFragment fragment = getFragment(position);
        if (fragment != null) {
            fragment.onChangeResume();
        }
    }

    public void onChangePause(int position) {
        MainTabFragment fragment = getFragment(position);
        if (fragment != null) {
            fragment.onChangePause();
        }
    }

    /*============获取缓存============*/
    public MainTabFragment getFragment(int position) {
        return fragments.get(position);
    }

}
