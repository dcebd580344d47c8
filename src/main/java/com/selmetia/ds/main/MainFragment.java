/*
 * Main screen fragment holding a four-tab CycleViewPager with a TabLayout, acting as the view for
 * MainPresenter. onCreate reads the starting tab from its arguments and builds the presenter;
 * initView wires pager, adapter and tab views; onActivityCreated asks for storage permission
 * before the update check and requests the ad. Page changes pause the old tab fragment and resume
 * the new one, while currentIndex tracks the selected tab so MainActivity can keep it across
 * rebuilds. The update dialog and ad popup are kept from showing together, and a network receiver
 * stays registered from creation until destruction.
 */
package com.selmetia.ds.main;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseFragment;
import com.selmetia.ds.common.data.ad.MainAd;
import com.selmetia.ds.common.data.update.Update;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.rtime.PermissionCallback;
import com.selmetia.ds.common.utils.rtime.RunTimePermissionUtils;
import com.selmetia.ds.main.update.UpdateDialog;
import com.selmetia.ds.main.update.UpdateService;

import tech.dalbero.sh.widget.cycle.CycleViewPager;
import tech.dalbero.sh.widget.media.NetWorkReceiver;

public class MainFragment extends DsrBaseFragment implements MainContact.IView, ViewPager.OnPageChangeListener,
    UpdateDialog.OnUpdateClickListener {

  private TabLayout tabLayout;
  private CycleViewPager viewPager;
  private MainPagerAdapter adapter;
  private MainContact.IPresenter presenter;
  private MainAdPop mMainAdPop;
  private UpdateDialog updateDialog;
  private int currentIndex;
  private boolean isPause;

  private NetWorkReceiver netWorkReceiver;
  private Handler handler = new Handler();

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registReciver();
    // MainActivity passes -1 when it had no previous index; that value and missing arguments both
    // end up as tab 0.
    currentIndex = getArguments() != null ? getArguments().getInt("position") : 0;
    if (currentIndex < 0) {
      currentIndex = 0;
    }
    // initView reads the tab count and tab data from this presenter.
    presenter = new MainPresenter(getActivity(), this);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The update check runs only after storage permission is granted; the ad request below goes
    // out regardless.
    RunTimePermissionUtils.onStorage(mActivity, new PermissionCallback() {
      @Override
      public void onPermissionSucess() {
        presenter.checkUpdate();
      }

      @Override
      public void onPermissionFailure() {

      }
    });
    presenter.getMainAd();
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    viewPager = (CycleViewPager) findViewById(R.id.main_viewpager);
    tabLayout = (TabLayout) findViewById(R.id.main_tablayout);
    viewPager.setOffscreenPageLimit(3);
    viewPager.setScrollDuration(500);
    viewPager.addOnPageChangeListener(this);
    tabLayout.setupWithViewPager(viewPager);
    // Each tab present after the adapter is set gets its custom icon and title view from initTab.
    final int count = presenter.getTabCount();
    viewPager.setAdapter(adapter = new MainPagerAdapter(presenter, getChildFragmentManager()));
    for (int i = 0; i < count; i++) {
      initTab(i);
    }
    // The modulo keeps the start index inside the tab count, e.g. 5 with four tabs selects tab 1.
    viewPager.setCurrentItem(currentIndex % count);
    viewPager.setScrollable(false);

    findViewById(R.id.ib_invite).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Router.getRouterApi().toInviteFriend(mActivity);
      }
    });
  }

  @Override
  public void loadVipState() {
    // Only the currently shown tab is told to reload VIP state, and only if it opts in through
    // isNeedListenerVipState.
    if (adapter != null && viewPager != null) {
      int position = viewPager.getCurrentItem();
      if (position > -1 && position < MainPresenter.TAB_NUM) {
        MainTabFragment fragment = adapter.getFragment(position);
        if (fragment != null && fragment.isNeedListenerVipState()) {
          fragment.onLoadVipState();
        }
      }
    }
  }

  @Override
  protected void bindDataAndLisntner() {

  }

  @Override
  protected int getLayoutId() {
    return R.layout.main_fragment;
  }

  @Override
  public void initTab(int position) {
    TabLayout.Tab tab = tabLayout.getTabAt(position);
    if (tab != null) {
      tab.setCustomView(R.layout.main_tab_item);
      View tabView = tab.getCustomView();
      if (tabView != null) {
        TextView title = (TextView) tabView.findViewById(R.id.main_tab_item_title);
        ImageView icon = (ImageView) tabView.findViewById(R.id.main_tab_item_icon);
        title.setText(presenter.getTabTitle(position));
        icon.setImageResource(presenter.getTabIcon(position));
      }
    }
  }

  @Override
  public void onChildFragmentResume(int position) {
    // getFragment returns null until the pager has instantiated that page, so early calls do
    // nothing here.
    MainTabFragment fragment = adapter.getFragment(position);
    if (fragment != null) {
      fragment.onChangeResume();
    }
    // Every tab switch also refreshes VIP state for the page now shown.
    loadVipState();
  }

  @Override
  public void onChildFragmentPause(int position) {
    MainTabFragment fragment = adapter.getFragment(position);
    if (fragment != null) {
      fragment.onChangePause();
    }
  }

  @Override
  public int getCurrentIndex() {
    return currentIndex;
  }

  @Override
  public void showUpdateDialog(@NonNull Update update) {
    // The update dialog takes priority: a visible ad popup is closed first.
    if (mMainAdPop != null && mMainAdPop.isShowing()) {
      mMainAdPop.dismiss();
    }
    // Created once and reused; the listener and update data are set again on every call.
    if (updateDialog == null) {
      updateDialog = new UpdateDialog(mActivity);
    }
    updateDialog.setOnUpdateClickListener(this).setUpdate(update);
    updateDialog.show();
  }

  @Override
  public void showMainAd(MainAd mainAd) {
    // No ad while the update dialog is up. The popup is built only once, so a later ad reuses the
    // first ad's image and route.
    if (updateDialog == null || !updateDialog.isShowing()) {
      if (mMainAdPop == null) {
        mMainAdPop = new MainAdPop(mActivity, mainAd);
      }
      mMainAdPop.showCenter();
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // Order matters: the old page is paused through currentIndex before it is overwritten with the
    // new position.
    onChildFragmentPause(currentIndex);
    onChildFragmentResume(position);
    currentIndex = position;
  }

  @Override
  public void onResume() {
    super.onResume();
    // isPause is set on the first pause and never cleared, so only resumes that follow a pause
    // resume the current tab here.
    if (isPause && viewPager != null) {
      onChildFragmentResume(viewPager.getCurrentItem());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    isPause = true;
    if (viewPager != null) {
      onChildFragmentPause(viewPager.getCurrentItem());
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (intent != null) {
      int position = intent.getIntExtra("position", -1);
      // Here the position is an int extra, unlike the string extra MainActivity reads; -1 means
      // absent, and only 0 to 3 switch tabs.
      if (position >= 0 && position < 4) {
        viewPager.setCurrentItem(position);
      }
      loadVipState();
    }
  }

  @Override
  public void onClickCancel() {

  }

  @Override
  public void onClickIgnore(String version) {
    // Persists the skipped version so the presenter's check will not offer it again.
    presenter.onIgnonre(version);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  @Override
  public void onShowChildFragment(final int position) {
    if (position > -1 && position < MainPresenter.TAB_NUM && viewPager != null) {
      // Posted to the handler so the page change runs later on the handler's thread, not inside
      // the caller.
      handler.post(new Runnable() {
        @Override
        public void run() {
          viewPager.setCurrentItem(position);
        }
      });
    }
  }

  @Override
  protected String getPageName() {
    return "首页";
  }

  @Override
  public void onDestroy() {
    // Unregisters the receiver that onCreate registered on the same activity, before the base
    // teardown runs.
    unReistReciver();
    super.onDestroy();
  }

  @Override
  public void onClickUpdate(String url) {
    // 启动更新下载的service
    Intent intent = new Intent(mActivity, UpdateService.class);
    intent.putExtra("url", url);
    mActivity.startService(intent);
  }

  private void registReciver() {
    IntentFilter localIntentFilter = new IntentFilter();
    // Listens for connectivity changes and screen-off through NetWorkReceiver on the host activity
    // until onDestroy.
    localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    localIntentFilter.addAction("android.intent.action.SCREEN_OFF");
    netWorkReceiver = new NetWorkReceiver();
    mActivity.registerReceiver(netWorkReceiver, localIntentFilter);
  }

  private void unReistReciver() {
    if (netWorkReceiver != null) {
      mActivity.unregisterReceiver(netWorkReceiver);
    }
  }
}
