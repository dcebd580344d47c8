/*
 * Pairs a presenter that requests a verification code with a view that shows its resend countdown.
 */
package com.selmetia.ds.manage.income;

import com.selmetia.ds.common.base.IBaseView;

public interface SendCodeContract {

    interface IPresenter {
        /**
         * 请求验证码
         */
        void requestSendCode();
    }

    /**
     * The view also extends `IBaseView`, which the presenter uses for its request dialog and for
     * disposal.
     */
    interface IView extends IBaseView {
        /**
         * 开始计时
         */
        void onStartCount();

        /**
         * 结束计时
         */
        void onEndCount();

        /**
         * 更新时间
         */
        void onUpdateTime(String timber);
    }
}
