/*
 * Defines the two sides of the reset-password screen as nested interfaces: a view that exposes
 * form values, the code countdown, the country-code list and navigation, and a presenter that
 * reacts to clicks and loads country codes.
 */
package com.selmetia.ds.manage.passport.forget;

import android.content.Context;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.country.CountryCode;

import java.util.List;

public class ForgotContract {

    /**
     * ForgotFragment implements this; the getters return the current form text, and the
     * show/hide/isShow trio lets the presenter toggle the country-code list.
     */
    interface IView extends IBaseView {

        Context getContext();

        void startCountDown();

        void stopCountDown();

        String getCountryCode();

        String getPhoneNum();

        String getIdentifyCode();

        String getPassport();

        String getPassportAgain();

        void onBack();

        void closedSoftInput();

        void hideCountryCode();

        void showCountryCode();

        boolean isShowCountryCode();

        void setCountryCodeList(List<CountryCode> countryCodes);

    }

    interface IPresenter {

        /**
         * 设置国际电话区域代码
         */
        void onClickCountryCode();

        /**
         * 点击获取验证码
         */
        void onClickCountDown();

        /**
         * 重置密码
         */
        void onClickStart();

        /**
         * 加载国际电话区域代码
         */
        void loadCountryCode();

        /**
         * 在线获取国际电话区域代码
         */
        void loadOnlineCountryCode();

        /**
         * 获取配置文件国家电话区域代码
         */
        void loadConfigCountryCode();


    }

}
