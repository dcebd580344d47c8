/*
 * A pager adapter that creates one NewSingleCategoryFragment per ProductTag. Each fragment gets a
 * Bundle with the tag's id, name, image, the spu-select flag, its page position and the total page
 * count. Created fragments are cached by position in a SparseArray, so getCurrentFragment returns
 * the same instance getItem produced. setList must be given a list before any page is counted, and
 * swapping the list leaves the cached fragments in place.
 */
package com.selmetia.ds.category.content;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.data.product.ProductTag;

import java.util.List;

public class SingleCategroyAdapter extends FragmentPagerAdapter {
    /**
     * This cache is keyed by page position, and nothing here removes entries. A position keeps its
     * first fragment even after setList replaces the tags.
     */
    private SparseArray<NewSingleCategoryFragment> fragmentSparseArray = new SparseArray<>();
    private Context context;
    private List<ProductTag> list;
    private boolean isFromSpuSelect;
    private OnChangePageListener onChangePageListener;

    public void setList(List<ProductTag> list) {
        this.list = list;
    }

    public SingleCategroyAdapter(Context context, FragmentManager fm, boolean isFromSpuSelect, OnChangePageListener l) {
        super(fm);
        this.context = context;
        this.isFromSpuSelect = isFromSpuSelect;
        onChangePageListener = l;
    }

    /**
     * Returns null for a position that getItem has not yet built.
     */
    public NewSingleCategoryFragment getCurrentFragment(int position) {
        return fragmentSparseArray.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        NewSingleCategoryFragment f = fragmentSparseArray.get(position);
        ProductTag tag = getItemData(position);
        Bundle bundle = null;
        // For an out-of-range position the tag is null, and a newly created fragment receives a
        // null bundle.
        if (tag != null) {
            bundle = new Bundle();
            bundle.putString("id", tag.getId());
            bundle.putString("title", tag.getName());
            bundle.putString("other", tag.getImage());
            bundle.putBoolean("boolean", isFromSpuSelect);
            bundle.putInt("position", position);
            // Every page gets the total page count: with 5 tags, each of the 5 bundles stores 5.
            bundle.putInt("key_intent_data", getCount());
        }
        if (f == null) {
            f = NewSingleCategoryFragment.newInstance(bundle, onChangePageListener);
            fragmentSparseArray.put(position, f);
        }
        return f;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return list != null ? list.size() : 0;
    }

    private ProductTag getItemData(int position) {
        // Bounds check: with 3 tags, positions 0 to 2 return a tag, while 3 or -1 return null.
        return getCount() > position && position > -1 ? list.get(position) : null;
    }

    public void onShopRemoveSucess(ProductCategory productCategory) {

    }
}
