/*
 * Splits the login screen into a passive view and a presenter. The view forwards clicks and reads
 * its input fields on request. The presenter decides what happens and calls back to show, hide or
 * animate parts of the screen.
 */
package com.selmetia.ds.manage.passport.login;

import android.content.Context;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.country.CountryCode;
import com.selmetia.ds.manage.passport.login.LoginPresenter.State;

import java.util.List;

public interface LoginContract {

    interface IThridLoginView extends IBaseView {
        void onBack();
    }

    interface IPresenter {
        void loadCountryCode();

        void loadConfigCountryCode();

        void loadOnlineCountryCode();

        void onClickWechat();

        void onClickChange();

        void onClickLogin();

        void onClickAgreement();

        void onClickHowRegister();

        /**
         * LoginFragment reads this before the presenter's changeLoginState runs, so it sees the
         * state being left.
         */
        State getLoginState();

        void onClickForgot();

        void onClickCountryCode();

        void onClickCountDown();

        /**
         * The result decides whether GuideDialog closes.
         */
        boolean onSubmit(String authcode);

        void changeLoginState();

        void loginWithIdentifyCode();

        void loginWithPassword();

        void onClickSina();
    }

    interface IView extends IThridLoginView{
        void changeLoginState();

        void showCodeLogin();

        void showPasswordLogin();

        void showCountryCode();

        void hideCountryCode();

        boolean isShowCountryCode();

        void closedSoftInput();

        String getCountryCode();

        String getPhoneNum();

        void startCountDown();

        void stopCountDown();

        String getIdentifyCode();

        String getPassword();

        Context getContext();

        /**
         * LoginFragment keeps the first list that fills its adapter and ignores later ones.
         */
        void setCountryCodeList(List<CountryCode> list);

        void showGuideDialog();
    }
}
