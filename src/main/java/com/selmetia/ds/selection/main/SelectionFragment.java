/*
 * Hosts topic tabs over a cycling pager, with one child MainTabFragment per topic, plus the
 * membership banner. initViews wires the tabs and page listener and attaches the adapter. It then
 * creates the presenter and starts a load, whose success fills the adapter and labels the tabs.
 * Outer resume and pause calls, page changes and activity results are forwarded to the current
 * child through the adapter's cache. currentIndex holds the page to pause when the selection
 * moves.
 */
package com.selmetia.ds.selection.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.selection.Topic;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.utils.rtime.PermissionCallback;
import com.selmetia.ds.common.utils.rtime.RunTimePermissionUtils;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.main.MainTabFragment;

import java.util.List;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.cycle.CycleViewPager;

/**
 * @describe：精选
 */
public class SelectionFragment extends MainTabFragment implements SelectionContract.IView, ViewPager.OnPageChangeListener {

    private TabLayout tabLayout;
    private CycleViewPager viewPager;
    private SelectionAdapter adapter;
    private SelectionContract.IPresenter presenter;
    /**
     * Starts at 0, matching the pager's first page, and is updated only in onPageSelected.
     */
    private int currentIndex;
    private GuideVipView vipView;

    @Override
    public void initViews(final Bundle savedInstanceState) {
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (CycleViewPager) findViewById(R.id.viewpager);
        vipView = (GuideVipView) findViewById(R.id.vipview);

        viewPager.setScrollDuration(500);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        // The adapter must exist before presenter.onLoad, because the load's success callback
        // calls adapter.setList.
        viewPager.setAdapter(adapter = new SelectionAdapter(getActivity(), getChildFragmentManager()));
        presenter = new SelectionPresenter(this);
        presenter.onLoad();
        // Applies the current expiry state once, when the views are created.
        onVipStateChange(UserPlugin.getInstance().isExpire());

    }

    /*==================fragment的生命周期====================*/
    @Override
    public void onChangeResume() {
        L.i("zxj", "SelectionFragment - onChangeResume");
        // Guards against calls that arrive before initViews has set up the views.
        if (adapter != null && viewPager != null) {
            adapter.onChangeResume(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onChangePause() {
        L.e("zxj", "SelectionFragment - onChangePause");
        if (adapter != null) {
            adapter.onChangePause(viewPager.getCurrentItem());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selection_fragment;
    }


    /*==================扩展start====================*/
    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.custom_bg)
                .centerImage(R.drawable.selection_logo)
                .rightImage(R.drawable.release_bg).create()
                //隐藏分割线
                .setDividerVisable(false);
    }

    @Override
    public void leftClick() {
        //权限限制
        RunTimePermissionUtils.onCamera(mActivity, new PermissionCallback() {
            @Override
            public void onPermissionSucess() {
                FeedbackAPI.openFeedbackActivity();
            }

            @Override
            public void onPermissionFailure() {
            }
        });
    }

    @Override
    public void rightClick() {
        super.rightClick();
        Router.getRouterApi().toRelaseAriticle(mActivity);
    }

    /*==================扩展end====================*/
    @Override
    public void setTabLayoutData(List<Topic> list) {
        // A null or empty list shows the empty view. For example, a list of three topics whose
        // second entry is null still fills the adapter, and tab 1 is labelled with the placeholder
        // "Empty" topic's name.
        if (list != null) {
            int size = list.size();
            if (size > 0) {
                //adapter
                adapter.setList(list);
                //tab
                for (int i = 0; i < size; i++) {
                    initTab(i, (list.get(i) != null ? list.get(i) : new Topic("Empty")));
                }
                return;
            }
        }
        //空页面
        showEmptyView();
    }

    @Override
    public void initTab(int index, @NonNull Topic topic) {
        // getTabAt returns null for an index with no tab, and such a tab is skipped.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.setText(topic.getName());
        }
    }

    @Override
    public void onChildFragmentResume(int position) {
        // Resumes the child now. The init listener then resumes it again after the child finishes
        // initialising, which covers a child that is not yet ready.
        MainTabFragment f = adapter.getFragment(position);
        if (f != null) {
            f.onChangeResume();
            //初始化完成后再回调一次
            f.setOnInitListener(new MainTabFragment.OnInitListener() {
                @Override
                public void onInit() {
                    f.onChangeResume();
                }
            });
        }
    }

    @Override
    public void onChildFragmentPause(int position) {
        MainTabFragment f = adapter.getFragment(position);
        if (f != null) {
            f.onChangePause();
        }
    }


    /*==================viewPager的滑动监听start====================*/
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pauses the previous page before resuming the new one, then records the new one. For
        // example, moving from page 0 to page 2 pauses 0, resumes 2 and sets currentIndex to 2.
        onChildFragmentPause(currentIndex);
        onChildFragmentResume(position);
        currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /*==================viewPager的滑动监听end====================*/

    @Override
    public void onReload() {
        presenter.onLoad();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (viewPager != null && adapter != null) {
            // Only the visible child receives the result. Nothing happens while its fragment is
            // not cached.
            BaseFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected boolean isNeedListenerVipState() {
        return true;
    }

    @Override
    public void onVipStateChange(boolean isExpire) {
        // A logged-out user has the dismissal flag cleared, so the banner can show again if the
        // membership has expired.
        if (!UserPlugin.getInstance().isLogined() && vipView != null) {
            vipView.resetCleanState();
        }
        NoNullUtils.setVisible(vipView, isExpire);
    }
}
