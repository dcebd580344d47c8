/*
 * Builds the category page from the server's tag list. onReload requests the tags on an IO thread
 * and handles the result on the main thread, showing the loading view first and the state view at
 * the end. A non-empty list creates a new pager adapter and one tab per tag, so tab index and page
 * index always match. Tab clicks and the overscroll callbacks onLast and onNext only move the
 * pager. Every page change then comes back through onPageSelected, the one place that updates the
 * tabs.
 */
package com.selmetia.ds.category.tag;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.selmetia.ds.R;
import com.selmetia.ds.category.content.OnChangePageListener;
import com.selmetia.ds.category.content.SingleCategroyAdapter;
import com.selmetia.ds.common.data.product.ProductTag;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.main.MainTabFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.widget.verticaltab.TabAdapter;
import tech.dalbero.sh.widget.verticaltab.TabView;
import tech.dalbero.sh.widget.verticaltab.VTabIndicator;
import tech.dalbero.sh.widget.verticaltab.VTabView;
import tech.dalbero.sh.widget.verticaltab.VerticalViewPager;

/**
 * @describe：分类. The top-level product tags form a vertical tab strip on the left; each tag is a
 * NewSingleCategoryFragment page of the vertical pager on the right. Pages change by tapping a tab
 * or by overscrolling a page at its top or bottom edge.
 */
public class CategoryFragment extends MainTabFragment implements ViewPager.OnPageChangeListener, OnChangePageListener {

    private ScrollView tabScrollView;
    /**
     * Child i is the tab of page i; selectTab and the click listeners rely on that order.
     */
    private LinearLayout tabContainer;
    private VerticalViewPager viewPager;
    /**
     * Replaced by initData on every successful load.
     */
    private SingleCategroyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.category_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tabScrollView = findViewById(R.id.category_tab_scroll);
        tabContainer = findViewById(R.id.category_tab_container);
        viewPager = findViewById(R.id.category_viewpager);
        // Registered once here; tab clicks and swipes both reach onPageSelected through it.
        viewPager.addOnPageChangeListener(this);
        // The first request is sent as soon as the views exist; later reloads come through
        // onReload again.
        onReload();
    }

    /*==================fragment的生命周期====================*/
    @Override
    public void onChangeResume() {
    }

    @Override
    public void onChangePause() {
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .centerText(R.string.main_tab_category)
                .rightImage(R.drawable.icon_serach).create();
    }

    @Override
    public void rightClick() {
        super.rightClick();
        Router.getRouterApi().toSpuSearch(mActivity);
    }

    @Override
    public void onReload() {
        super.onReload();
        // The callbacks touch views, hence observeOn the main thread.
        RetrofitClient.getProductApi().productTagList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<ProductTag>>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        showLoadingView();
                    }

                    @Override
                    public boolean onSuccess(List<ProductTag> productTags) {
                        // An empty list is not a success, so onEnd gets 10000 and shows the empty
                        // view.
                        boolean onSuccess = false;
                        // On null or empty data the old adapter and tabs are left as they were.
                        if (productTags != null && !productTags.isEmpty()) {
                            initData(productTags);
                            onSuccess = super.onSuccess(productTags);
                        }
                        return onSuccess;
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        showStateView(state, message);
                    }
                });
    }

    private void initData(List<ProductTag> productTags) {
        // Uses the child fragment manager, since the pages are nested in this fragment; this
        // fragment goes in as the OnChangePageListener.
        adapter = new SingleCategroyAdapter(mActivity, getChildFragmentManager(), false, this);
        adapter.setList(productTags);
        viewPager.setAdapter(adapter);
        initTabs(new TagTabAdapter(productTags));
        // setAdapter does not report the first page as selected.
        selectTab(viewPager.getCurrentItem());
    }

    private void initTabs(TabAdapter tabAdapter) {
        // Clears the tabs of an earlier load so a reload does not append a second set.
        tabContainer.removeAllViews();
        int height = getResources().getDimensionPixelSize(R.dimen.q150);
        for (int i = 0; i < tabAdapter.getCount(); i++) {
            // Copied to a final local because the click listener captures it.
            final int position = i;
            VTabView tab = new VTabView(mActivity)
                    .setIcon(tabAdapter.getIcon(i))
                    .setTitle(tabAdapter.getTitle(i))
                    .setBadge(tabAdapter.getBadge(i));
            tab.setBackgroundResource(tabAdapter.getBackground(i));
            tab.setForegroundGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Jumps straight to the page; the slow slide is kept for the overscroll
                    // changes to a neighbouring page.
                    viewPager.setCurrentItem(position, false);
                }
            });
            tabContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }

    /**
     * Checks the tab of the page, marks it with the indicator bar and scrolls it to the middle of
     * the strip.
     */
    private void selectTab(int position) {
        // Every tab is visited so the previous choice loses its check and indicator; only the
        // chosen one gets a new indicator.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TabView tab = (TabView) tabContainer.getChildAt(i);
            boolean checked = i == position;
            tab.setChecked(checked);
            tab.setForeground(checked ? createIndicator() : null);
        }
        // getChildAt gives null for a position outside the tabs, for example when there are none,
        // and then nothing scrolls.
        final View tab = tabContainer.getChildAt(position);
        if (tab != null) {
            // Posted so that the first selection, made before layout, sees the tab's position.
            tabScrollView.post(new Runnable() {
                @Override
                public void run() {
                    // Centres the tab: with tab top 600, strip height 1000 and tab height 150, the
                    // target is 600 - (1000 - 150) / 2 = 175. smoothScrollTo clamps targets below
                    // 0 or past the end, so tabs near either end scroll only as far as the strip
                    // allows.
                    tabScrollView.smoothScrollTo(0, tab.getTop() - (tabScrollView.getHeight() - tab.getHeight()) / 2);
                }
            });
        }
    }

    private Drawable createIndicator() {
        // A new drawable for each call, as each tab holds its own foreground; its colour is the
        // same red as the checked title.
        VTabIndicator indicator = new VTabIndicator();
        indicator.setColor(0xFFE8374A);
        indicator.setSize(getResources().getDimensionPixelSize(R.dimen.q9), getResources().getDimensionPixelSize(R.dimen.q60));
        return indicator;
    }

    /*==================翻页start====================*/
    @Override
    public void onLast() {
        // ViewPager clamps the index, so the first page stays put.
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    public void onNext() {
        // Past the last page the index is clamped in the same way, so nothing moves.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The only place that syncs the tabs with the pager.
        selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    /*==================翻页end====================*/

    /**
     * One tab per top-level tag: its name as the title, red when checked, no icon or badge.
     */
    private static class TagTabAdapter implements TabAdapter {
        /**
         * The same list that initData gives the adapter, held by reference.
         */
        private final List<ProductTag> tags;

        TagTabAdapter(List<ProductTag> tags) {
            this.tags = tags;
        }

        @Override
        public int getCount() {
            return tags.size();
        }

        @Override
        public VTabView.TabIcon getIcon(int position) {
            return null;
        }

        @Override
        public VTabView.TabTitle getTitle(int position) {
            ProductTag tag = tags.get(position);
            // The first colour is used when checked and the second when not; a null tag gets a
            // null title text.
            return new VTabView.TabTitle(tag != null ? tag.getName() : null, 0xFFE8374A, 0xFF333333, 14);
        }

        @Override
        public int getBadge(int position) {
            return 0;
        }

        @Override
        public int getBackground(int position) {
            // Every tab shares one background resource.
            return R.drawable.category_tab_bg;
        }
    }
}
