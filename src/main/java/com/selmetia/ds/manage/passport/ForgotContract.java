/*
 * Pairs the view and presenter interfaces for a screen that collects a country code, phone number,
 * identify code and a passport value entered twice. The view also runs the code countdown and
 * shows or hides the country code list, while the presenter loads country codes online or from
 * config and handles the clicks.
 */
package com.selmetia.ds.manage.passport;

import android.content.Context;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.country.CountryCode;

import java.util.List;

public class ForgotContract {
    interface IView extends IBaseView {
        String getCountryCode();

        String getPhoneNum();

        String getPassport();

        String getPassportAgain();

        void startCountDown();

        void stopCountDown();

        void setCountryCodeList(List<CountryCode> list);

        void closedSoftInput();

        void onBack();

        Context getContext();

        void showCountryCode();

        void hideCountryCode();

        boolean isShowCountryCode();

        String getIdentifyCode();
    }


    interface IPresenter {
        void loadCountryCode();

        void onClickCountryCode();

        void onClickCountDown();

        void onClickStart();

        void loadOnlineCountryCode();

        void loadConfigCountryCode();
    }
}
