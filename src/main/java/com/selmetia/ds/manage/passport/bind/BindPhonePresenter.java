/*
 * Keeps LoginPresenter's flow but overrides two actions: sending a verification code to the bind
 * endpoint, and submitting the bind request with the stored openid and token. Both read the
 * country code and phone number from the view, drop a leading "+", and reject an empty number or
 * an "+86" number that is not 11 digits. Valid input is posted through RetrofitClient on the io
 * scheduler, results are handled on the main thread, and each subscription is added to the view's
 * composite disposable. When binding succeeds, the cached user gets the new phone number and the
 * view finishes with RESULT_OK.
 */
package com.selmetia.ds.manage.passport.bind;

import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.captcha.Captcha;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.manage.passport.login.LoginContract;
import com.selmetia.ds.manage.passport.login.LoginPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.widget.toast.Toast;

public class BindPhonePresenter extends LoginPresenter {

    /**
     * Fixed at construction and sent unchanged with every bind request.
     */
    private final String wxOpenid;
    private final String wxAccessToken;

    public BindPhonePresenter(LoginContract.IView iView, String wxOpenid, String wxAccessToken) {
        super(iView);
        this.wxOpenid = wxOpenid;
        this.wxAccessToken = wxAccessToken;
    }


    @Override
    public void onClickLogin() {
        final String country;
        final String phoneNum;
        {
            String tmpCountry = iView.getCountryCode();
            String tmpPhone = iView.getPhoneNum();
            // "+86" becomes "86" for the server. Unlike onClickCountDown there is no length check,
            // so a lone "+" becomes "".
            if (tmpCountry != null && tmpCountry.startsWith("+")) {
                tmpCountry = tmpCountry.substring(1, tmpCountry.length());
            }
            country = tmpCountry;
            phoneNum = tmpPhone;
        }
        //判断手机号
        if (TextUtils.isEmpty(phoneNum)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
            return;
        } else if ("+86".equals(iView.getCountryCode()) && (phoneNum.length() != 11)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
            return;
        }

        // 绑定手机号
        iView.getCompositeDisposable().add(RetrofitClient.getUserApi().bindMpWithWx(wxOpenid, wxAccessToken, country, phoneNum, iView.getIdentifyCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<User>(iView) {
                    @Override
                    public boolean onSuccess(User data) {
                        // The locally cached user is updated with the entered number and saved
                        // again through loginSucess. The returned data is only handed to super,
                        // then the view closes.
                        User user = UserPlugin.getInstance().getUser();
                        user.setMp(phoneNum);
                        UserPlugin.getInstance().loginSucess(user);
                        BindPhonePresenter.this.iView.onBack();
                        return super.onSuccess(data);
                    }

                }));
    }


    @Override
    public void onClickCountDown() {
        String countryCode = iView.getCountryCode();
        // The length check keeps a lone "+" as "+" instead of turning it into "".
        if (countryCode != null && countryCode.startsWith("+") && countryCode.length() > 1) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        final String phone = iView.getPhoneNum();
        if (TextUtils.isEmpty(phone)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if ("+86".equals(iView.getCountryCode()) && (phone.length() != 11)) {
            // Uses a different message from the empty-number case above.
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_phone_num));
        } else {
            // The captcha body carries the stripped country code, e.g. "86", together with the
            // phone number.
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().sendBindWxCaptcha(PostBeanBody.create(new Captcha(countryCode, phone)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<Object>() {
                        @Override
                        public void onBegin() {
                            super.onBegin();
                            // The countdown starts when the request begins, not when it succeeds;
                            // onFail below stops it again.
                            iView.startCountDown();
                        }

                        @Override
                        public boolean onSuccess(Object s) {
                            Toast.show(Itn.getStringById(R.string.indentify_code_sended_sucess));
                            return super.onSuccess(s);
                        }

                        @Override
                        public void onFail(HttpException ex) {
                            super.onFail(ex);
                            Toast.show(R.drawable.app_toast_failure, ex.getMessage());

                            // Ends the countdown after a failed send, after the server's error
                            // message has been shown.
                            iView.stopCountDown();
                        }
                    }));
        }
    }

}
