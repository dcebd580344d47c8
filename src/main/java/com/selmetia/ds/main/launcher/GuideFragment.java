/*
 * Shows a swipeable first-run guide of three images with one indicator dot per page, and records
 * the guide as seen once the pages are set up. The page list is built before the pager and dots,
 * since both read its size. Page changes move the checked dot. Only the last page shows a button,
 * which opens the main screen for a logged-in user or the login screen otherwise, then closes the
 * guide activity.
 */
package com.selmetia.ds.main.launcher;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.databinding.GuideFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends DsrDbFragment<GuideFragmentBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Drawable ids of the guide images in page order; null until initList runs, and the adapter
     * reports zero pages while it is null.
     */
    private List<Integer> list;

    @Override
    protected int getLayoutId() {
        return R.layout.guide_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        // Order matters: initView sizes the dots and the adapter from list, so initList must run
        // first.
        initList();
        initView();
    }

    private void initView() {
        mDataBinding.viewpager.setAdapter(new GuidPagerAdapter());
        mDataBinding.viewpager.addOnPageChangeListener(this);

        int size = list.size();
        // One dot per page, each a square of q25 with q12 on both sides; dot 0 starts checked to
        // match the pager's first page.
        for (int i =0; i< size; i++) {
            CheckedTextView ctv = new CheckedTextView(mActivity);
            int param = mActivity.getResources().getDimensionPixelOffset(R.dimen.q25);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(param, param);
            lp.leftMargin = lp.rightMargin = mActivity.getResources().getDimensionPixelOffset(R.dimen.q12);
            ctv.setBackgroundResource(R.drawable.guide_indicator_bg);
            mDataBinding.indicatorLayout.addView(ctv, lp);

            if (i == 0) {
                ctv.setChecked(true);
            } else {
                ctv.setChecked(false);
            }
        }

        /*
         * 保存guide状态
         */
        UserPlugin.getInstance().setGuideState();
    }

    @Override
    protected boolean onBackPressed() {
        return true;
    }

    private void initList() {
        list = new ArrayList<>();
        list.add(R.drawable.guide1);
        list.add(R.drawable.guide2);
        list.add(R.drawable.guide3);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (null != mDataBinding.indicatorLayout) {
            int size = mDataBinding.indicatorLayout.getChildCount();
            // Skipped when there are fewer dots than the selected index; otherwise only the dot at
            // the page index is checked, e.g. selecting page 2 of 3 checks the third dot and
            // clears the first two.
            if (size > position) {
                for (int i =0; i< size; i++) {
                    CheckedTextView ctv = (CheckedTextView) mDataBinding.indicatorLayout.getChildAt(i);
                    if (null != ctv) {
                        if (position == i) {
                            ctv.setChecked(true);
                        } else {
                            ctv.setChecked(false);
                        }
                    }

                }
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    private class GuidPagerAdapter extends PagerAdapter {
        public GuidPagerAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return (list != null) ? list.size() : 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page is keyed by its own root view, so destroyItem can remove the object it is
            // given directly.
            return view == ((View) obj);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed, so a data set change
            // rebuilds all pages.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            if (null != list && !list.isEmpty() && position < list.size()) {
                view = mActivity.getLayoutInflater().inflate(R.layout.guide_item_layout, null);
                final ImageView img = (ImageView) view.findViewById(R.id.app_guid_item_img);
                final TextView btn = (TextView) view.findViewById(R.id.app_guide_item_btn);
                img.setImageResource(list.get(position));

                // Only the final page, index 2 with three images, gets a visible button wired to
                // toApp; the others hide it and drop any listener.
                if (position == list.size() - 1) {
                    btn.setVisibility(View.VISIBLE);
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toApp();
                        }
                    });
                } else {
                    btn.setVisibility(View.GONE);
                    btn.setOnClickListener(null);
                }
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Routes by login state, then finishes the guide activity so back does not lead to it,
     * applying the slide transition after finish.
     */
    private void toApp() {
        if (UserPlugin.getInstance().isLogined()) {
            Router.getRouterApi().toMainActivity(getActivity(), 0);
        } else {
            Router.getRouterApi().toLoginFromLaunch(getActivity(), true);
        }
        mActivity.finish();
        mActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }
}
