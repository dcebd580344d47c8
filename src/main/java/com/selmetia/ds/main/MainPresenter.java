/*
 * Presenter for the main tab screen: holds the fixed list of four tabs, each with icon, title and
 * fragment class, and runs network checks whose results go to the view. getMainAd fetches the ad
 * after a 300 ms delay and shows it unless the same ad was already shown today and is flagged for
 * VIP shoppers, recording its id and time in preferences. checkUpdate fetches the latest version
 * and shows the update dialog only when it is newer than the installed one and not the version the
 * user chose to ignore. Both subscriptions are added to the view's composite disposable.
 */
package com.selmetia.ds.main;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.selmetia.ds.R;
import com.selmetia.ds.category.tag.CategoryFragment;
import com.selmetia.ds.common.data.ad.MainAd;
import com.selmetia.ds.common.data.update.Update;
import com.selmetia.ds.common.data.update.UpdateBody;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;
import com.selmetia.ds.common.utils.DateUtils;
import com.selmetia.ds.manage.ManageFragment;
import com.selmetia.ds.recommend.ShopFragment;
import com.selmetia.ds.selection.main.SelectionFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tech.dalbero.sh.utils.AppUtils;
import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.utils.NumberUtils;
import tech.dalbero.sh.utils.SharedPreferencesUtils;

public class MainPresenter implements MainContact.IPresenter {
  
  /**
   * Public and non-final; MainActivity and MainFragment use it as the upper bound for tab indexes,
   * matching the four entries added in initTabAttr.
   */
  public static int TAB_NUM = 4;
  private List<TabAttr> tabAttrs;
  private Context context;
  private MainContact.IView iView;

  public MainPresenter(Context context, MainContact.IView iView) {
    this.context = context;
    this.iView = iView;
    initTabAttr();
  }

  @Override public void initTabAttr() {
    // The order here fixes each tab's index: 0 selection, 1 category, 2 recommend with
    // ShopFragment, 3 manage.
    tabAttrs = new ArrayList<>();
    Resources resources = context.getResources();
    tabAttrs.add(new TabAttr(R.drawable.main_tab_selection, resources.getString(R.string.main_tab_selection),
        SelectionFragment.class.getName()));
    tabAttrs.add(new TabAttr(R.drawable.main_tab_category, resources.getString(R.string.main_tab_category),
        CategoryFragment.class.getName()));
    tabAttrs.add(new TabAttr(R.drawable.main_tab_recommend, resources.getString(R.string.main_tab_recommend),
        ShopFragment.class.getName()));
    tabAttrs.add(new TabAttr(R.drawable.main_tab_manage, resources.getString(R.string.main_tab_manage),
        ManageFragment.class.getName()));
  }

  @Override public int getTabIcon(int position) {
    // Indexes wrap by the tab count, e.g. position 6 reads tab 2.
    return tabAttrs.get(position % getTabCount()).getIcon();
  }

  @Override public String getTabTitle(int position) {
    return tabAttrs.get(position % getTabCount()).getTitle();
  }

  @Override public String getTabFragmentName(int position) {
    return tabAttrs.get(position % getTabCount()).getFragmentName();
  }

  @Override public int getTabCount() {
    return tabAttrs.size();
  }

  @Override public Context getContext() {
    return context;
  }

  @Override public int getCurrentIndex() {
    // Falls back to 0 without a view; the adapter reads this once to choose its first page.
    return iView != null ? iView.getCurrentIndex() : 0;
  }

  @Override public void onIgnonre(String version) {
    if (!TextUtils.isEmpty(version)) {
      // Stored under the same file and key that isNeedUpdate reads.
      SharedPreferencesUtils.setPreferences("update_ignore", "update_ignore", version);
    }
  }

  @Override public void getMainAd() {
    iView.getCompositeDisposable()
        .add(RetrofitClient.getSelectionApi()
            .getMainAd()
            .delay(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new OnResponse<MainAd>() {
              @Override
              public boolean onSuccess(MainAd mainAd) {
                if (mainAd != null) {
                  long lastTime =
                      SharedPreferencesUtils.getPreference("dsr", "lastTime",1L);
                  String lastId =
                      SharedPreferencesUtils.getPreference("dsr", "mainAdId","");
                  L.e("mainAdId", "lastTime:" + lastTime + "     lastId:" + lastId);
                  // The ad is skipped only when all three hold: same id as last shown, last shown
                  // today, and flagged for VIP shoppers. E.g. a new id is shown even if another ad
                  // appeared an hour ago.
                  if (!TextUtils.equals(lastId, "" + mainAd.getId())
                      || !DateUtils.isToday(lastTime)
                      || !mainAd.isVipShoper()) {
                    iView.showMainAd(mainAd);
                    // Id and time are saved only when the ad is shown, so the today check counts
                    // from the last display.
                    SharedPreferencesUtils.setPreferences("dsr", "mainAdId", "" + mainAd.getId());
                    SharedPreferencesUtils.setPreferences("dsr", "lastTime", System.currentTimeMillis());
                    return super.onSuccess(mainAd);
                  }
                }
                // A null or skipped ad returns false without calling super.onSuccess.
                return false;
              }

              @Override
              public void onEnd(int code, String message) {
                super.onEnd(code, message);
                Log.d("mainAdId", "onEnd() called with: state = [" + code + "], message = [" + message + "]");
              }
            }));
  }

  @Override
  public void checkUpdate() {
    iView.getCompositeDisposable()
        .add(RetrofitClient.getSelectionApi()
            .update(PostBeanBody.create(new UpdateBody()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new OnResponse<Update>() {
              @Override
              public boolean onSuccess(Update update) {
                // check decides whether the dialog appears; super.onSuccess runs either way.
                check(update);
                return super.onSuccess(update);
              }
            }));
  }

  private void check(Update update) {
    if (update != null) {
      String newVersion = update.getVersion();
      String currentVersion = AppUtils.getVersionName();
      if (!TextUtils.isEmpty(newVersion)) {
        // Versions must be digits once dots are removed, for example "1.2.3"; they are compared
        // part by part between the dots.
        newVersion = newVersion.replace(".", "");
        // Both versions must be numeric once dots are stripped before compareVersions runs, so
        // parseInt only sees digits.
        if (NumberUtils.isInt(newVersion)) {
          if (!TextUtils.isEmpty(currentVersion)) {
            currentVersion = currentVersion.replace(".", "");
            if (NumberUtils.isInt(currentVersion)) {
              // A shorter version counts as zeros in its missing parts: remote "1.3" against
              // local "1.2.5" compares 3 with 2, so an update is offered.
              if (compareVersions(update.getVersion(), AppUtils.getVersionName()) > 0
                  && isNeedUpdate(update.getVersion())) {
                iView.showUpdateDialog(update);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Returns -1, 0 or 1. Empty or missing parts count as 0, so "1.2" equals "1.2.0" and "1..3"
   * reads as 1, 0, 3.
   */
  private static int compareVersions(String a, String b) {
    String[] x = a.split("\\.");
    String[] y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
      int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
      if (p != q) {
        return p < q ? -1 : 1;
      }
    }
    return 0;
  }

  private boolean isNeedUpdate(@NonNull String version) {
    // True when no ignored version is stored or a different one is, e.g. ignoring 2.1 does not
    // suppress 2.2.
    return !version.equals(SharedPreferencesUtils.getPreference("update_ignore", "update_ignore", null));
  }

  @Override public void checkVipState() {
    // Called by the adapter when its first page is instantiated; it only asks the view to refresh
    // VIP state.
    iView.loadVipState();
  }
}
