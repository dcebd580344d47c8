/*
 * Declares the contract between the login screen and its presenter. IView lists what a presenter
 * may read from or do to the screen, including a country code picker, a code countdown and field
 * getters. IPresenter lists the actions the screen forwards. onBack sits in IThridLoginView on top
 * of IBaseView, and IView extends it.
 */
package com.selmetia.ds.manage.passport;

import android.content.Context;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.country.CountryCode;

import java.util.List;

public interface LoginContract {

    interface IView extends IThridLoginView {
        void closedSoftInput();

        Context getContext();

        void hideCountryCode();

        void showCountryCode();

        boolean isShowCountryCode();

        void showPasswordLogin();

        void showCodeLogin();

        void startCountDown();

        void stopCountDown();

        void changeLoginState();

        String getIdentifyCode();

        String getPassword();

        String getPhoneNum();

        String getCountryCode();

        void setCountryCodeList(List<CountryCode> countryCodes);

    }

    interface IThridLoginView extends IBaseView {

        void onBack();
    }


    interface IPresenter {

        void changeLoginState();

        /**
         * The return type is the nested State of LoginPresenter, so the interface depends on that
         * class.
         */
        LoginPresenter.State getLoginState();

        void loadCountryCode();

        void loadOnlineCountryCode();

        void loadConfigCountryCode();

        void loginWithIdentifyCode();

        void onClickSina();

        void onClickWechat();

        void onClickCountryCode();

        void onClickForgot();

        void loginWithPassword();

        void onClickCountDown();

        void onClickAgreement();

        void onClickChange();

        void onClickLogin();
    }

}
