/*
 * Declares the contract between the main tab screen's presenter and view. The presenter supplies
 * tab titles, icons and fragment class names and runs the ad, update and VIP checks; the view
 * builds tabs, pauses and resumes child fragments, switches tabs and shows the update dialog or ad
 * popup. Both sides expose the current tab index.
 */
package com.selmetia.ds.main;

import android.content.Context;
import android.support.annotation.NonNull;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.ad.MainAd;
import com.selmetia.ds.common.data.update.Update;

public interface MainContact {

    interface IPresenter {
        void initTabAttr();

        int getTabCount();

        Context getContext();

        String getTabTitle(int position);

        String getTabFragmentName(int position);

        int getTabIcon(int position);

        int getCurrentIndex();

        /**
         * Receives the version string the user chose to skip.
         */
        void onIgnonre(String ignore);

        void getMainAd();

        void checkUpdate();

        void checkVipState();
    }

    interface IView extends IBaseView {
        int getCurrentIndex();

        void initTab(int position);

        void onChildFragmentResume(int position);

        void onChildFragmentPause(int position);

        void onShowChildFragment(int position);

        void showUpdateDialog(@NonNull Update update);

        void showMainAd(MainAd mainAd);

        void loadVipState();
    }

}
