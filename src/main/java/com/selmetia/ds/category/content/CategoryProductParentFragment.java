/*
 * Shows a tabbed pager of product tags under one parent tag. The tags come from the list passed in
 * the arguments or, when that list is missing or empty, from a network request keyed by the parent
 * tag id. With neither a list nor an id, the empty view is shown. Each tab is a
 * CategoryProductFragment built from one tag's id, and it carries the same select-mode flag. The
 * argument values are read in onCreate into fields that the later view setup, the title bar and
 * the adapter use. The search icon in the title bar routes to product search.
 */
package com.selmetia.ds.category.content;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentCategoryProductBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.router.Path;

@Path("categroyProductList")
public class CategoryProductParentFragment extends DsrDbFragment<FragmentCategoryProductBinding> {
    /**
     * Select-mode flag; it is passed unchanged to every page fragment the adapter creates.
     */
    private boolean isFromSpuSelect;
    /**
     * Requested starting tab; initData resets it to 0 when it falls outside the tag list.
     */
    private int currentPosition;
    private String parentTagId;
    private List<ProductTag> mProductTagList;
    private String parentTagName;
    private FragmentAdapter mFragmentAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle keys "boolean", "position", "id", "parcelable" and "title" must match what
        // the caller put in. A missing key leaves false, 0 or null in the field.
        Bundle argments = getArguments();
        if (argments != null) {
            isFromSpuSelect = argments.getBoolean("boolean", false);
            currentPosition = argments.getInt("position", 0);
            parentTagId = argments.getString("id");
            mProductTagList = argments.getParcelableArrayList("parcelable");
            parentTagName = argments.getString("title");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category_product;
    }

    @Override
    protected void bindDataAndLisntner() {
        // A non-empty preloaded list wins and no request is made. If there is no list and no id,
        // the empty view shows without a request. Otherwise the tags are fetched; for example, an
        // empty list with id "12" leads to onReload.
        if (mProductTagList != null && mProductTagList.size() > 0) {
            initData(mProductTagList);
        } else if (TextUtils.isEmpty(parentTagId)) {
            showEmptyView();
        } else {
            onReload();
        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // The request runs on the io scheduler, and its results come back on the main thread
        // because initData touches views.
        RetrofitClient.getProductApi().productTagList(parentTagId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<ProductTag>>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        showLoadingView();
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        showStateView(state, message);
                    }

                    @Override
                    public boolean onSuccess(List<ProductTag> productTags) {
                        // A null or empty result returns false and leaves the pager as it is. Only
                        // a non-empty list builds the pager and returns the base handler's result.
                        boolean onSuccess = false;
                        if (productTags != null && !productTags.isEmpty()) {
                            initData(productTags);
                            onSuccess = super.onSuccess(productTags);
                        }
                        return onSuccess;
                    }
                });
    }

    /**
     * The list is guarded again here because this method is also called with the argument list.
     * The empty branch shows the empty view and turns the title divider back on.
     */
    private void initData(List<ProductTag> productTagList) {
        if (productTagList != null && !productTagList.isEmpty()) {
            if (mTitleConfig != null) {
                mTitleConfig.updateDivider(false);
            }
            mDataBinding.viewpager.setScrollDuration(200);
            // The child fragment manager is used because the tab pages are nested inside this
            // fragment.
            mDataBinding.viewpager.setAdapter(mFragmentAdapter =
                    new FragmentAdapter(getChildFragmentManager(), productTagList, isFromSpuSelect));
            // The tabs take their labels from the adapter's getPageTitle.
            mDataBinding.tablayout.setupWithViewPager(mDataBinding.viewpager);
            // Clamp example: with 3 tags, a position of 5 or -1 becomes 0, while a position of 2
            // stays 2.
            if (currentPosition < 0 || currentPosition >= productTagList.size()) {
                currentPosition = 0;
            }
            mDataBinding.viewpager.setCurrentItem(currentPosition);
        } else {
            showEmptyView();
            if (mTitleConfig != null) {
                mTitleConfig.updateDivider(true);
            }
        }
    }

    /**
     * Builds one CategoryProductFragment per tag. The tab count is the size of the tag list.
     */
    private static class FragmentAdapter extends FragmentPagerAdapter {
        private List<ProductTag> mProductTags;
        private boolean isFromSpuSelect;

        public FragmentAdapter(FragmentManager fm, List<ProductTag> productTags, boolean isFromSpuSelect) {
            super(fm);
            mProductTags = productTags;
            this.isFromSpuSelect = isFromSpuSelect;
            // A null list becomes an empty one, so getCount returns 0 instead of throwing.
            if (mProductTags == null) {
                mProductTags = new ArrayList<>();
            }
        }

        @Override
        public Fragment getItem(int position) {
            // A null tag entry still gets a page, built with an empty tag id.
            String tagId = "";
            ProductTag tag = mProductTags.get(position);
            if (tag != null) {
                tagId = tag.getId();
            }
            return CategoryProductFragment.instance(isFromSpuSelect, tagId);
        }

        @Override
        public int getCount() {
            return mProductTags.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            ProductTag tag = mProductTags.get(position);
            // A null tag gives an empty tab label.
            return tag == null ? "" : tag.getName();
        }
    }


    @Override
    protected TitleConfig getTitleConfig() {
        // The centre text is the parent tag name from the arguments. The right-hand search image
        // is handled by rightClick.
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(parentTagName)
                .rightImage(R.drawable.icon_serach)
                .create();
    }

    @Override
    public void rightClick() {
        super.rightClick();
        Router.getRouterApi().toSpuSearch(getActivity());
    }
}
