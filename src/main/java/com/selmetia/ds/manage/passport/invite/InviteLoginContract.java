/*
 * Splits the invite-code login screen into a view and a presenter. The view exposes its inputs
 * (country code, phone number, SMS code, invite code), the country-code list and countdown
 * controls, and its navigation. The presenter turns clicks into validation and requests and loads
 * the country codes.
 */
package com.selmetia.ds.manage.passport.invite;

import android.content.Context;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.country.CountryCode;

import java.util.List;

public interface InviteLoginContract {
    interface IView extends IBaseView {

        // 开始倒数
        void startCountDown();

        // 结束倒计时
        void stopCountDown();

        // 获取验证码输入中的国家区号
        String getCountryCode();

        // 取得输入手机号
        String getPhoneNum();

        // 收起软键盘
        void closedSoftInput();

        // 收起国家区号
        void hideCountryCode();

        // 显示国家区号
        void showCountryCode();

        // 是否显示国家区号列表
        boolean isShowCountryCode();

        // 填充国家编码数据
        void setCountryCodeList(List<CountryCode> list);

        // 返回
        void onBack();

        // 获取验证码
        String getIdentifyCode();

        //返回邀请码
        String getCode();

        //获取视图上下文
        Context getContext();

    }

    interface IPresenter {
        // 点击左上角区号
        void onClickCountryCode();

        // 点击倒数
        void onClickCountDown();

        // 点击登录
        void onClickLogin();


        // 加载区号信息
        void loadCountryCode();

        // 从接口获取区号信息
        void loadOnlineCountryCode();

        /**
         * InviteLoginPresenter calls this when the online country-code request fails.
         */
        void loadConfigCountryCode();
    }


}
