/*
 * Presenter for the phone-binding screen, extending LoginPresenter and reusing its view. It checks
 * that a phone number was entered and, for "+86", that it has 11 digits, then either requests a
 * verification code or sends the openid, access token, country code without "+", phone and code to
 * bindMpWithWx. Requests run on the io scheduler and report on the main thread, each subscription
 * being added to the view's composite disposable. After a successful bind the stored user gets the
 * new phone and the view closes.
 */
package com.selmetia.ds.manage.passport;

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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.widget.toast.Toast;

public class BindPhonePresenter extends LoginPresenter {
    private final String wxOpenid;
    private final String wxAccessToken;

    public BindPhonePresenter(LoginContract.IView iView, String wxOpenid, String wxAccessToken) {
        super(iView);
        this.wxOpenid = wxOpenid;
        this.wxAccessToken = wxAccessToken;
    }

    @Override
    public void onClickLogin() {
        String country = iView.getCountryCode();
        final String phoneNum = iView.getPhoneNum();
        // Strips a leading "+" so "+86" is sent as "86"; a lone "+" becomes an empty string here,
        // unlike in onClickCountDown.
        if (country != null && country.startsWith("+")) {
            country = country.substring(1, country.length());
        }

        if (TextUtils.isEmpty(phoneNum)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if ("+86".equals(iView.getCountryCode()) && phoneNum.length() != 11) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_phone_num));
        } else {
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi()
                    .bindMpWithWx(wxOpenid, wxAccessToken, country, phoneNum, iView.getIdentifyCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnDialogResponse<User>(iView) {
                        @Override
                        public boolean onSuccess(User user) {
                            // The locally stored user from UserPlugin gets the phone and is saved
                            // through loginSucess; the user in the response is only passed on to
                            // the superclass.
                            User u = UserPlugin.getInstance().getUser();
                            u.setMp(phoneNum);

                            UserPlugin.getInstance().loginSucess(u);

                            // Qualified with the outer class so it reaches the presenter's iView
                            // field from inside the anonymous subscriber.
                            BindPhonePresenter.this.iView.onBack();
                            return super.onSuccess(user);
                        }
                    }));
        }
    }

    @Override
    public void onClickCountDown() {
        String countryCode = iView.getCountryCode();

        // The length check leaves a lone "+" unchanged instead of turning it into an empty string.
        if (countryCode != null && countryCode.startsWith("+") && countryCode.length() > 1) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        String phone = iView.getPhoneNum();

        if (TextUtils.isEmpty(phone)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if ("+86".equals(iView.getCountryCode()) && phone.length() != 11) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_phone_num));
        } else {
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi()
                    .sendBindWxCaptcha(PostBeanBody.<Captcha>create(new Captcha(countryCode, phone)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<Object>() {
                        @Override
                        public void onBegin() {
                            super.onBegin();
                            // Starts the countdown as soon as the request begins, before the
                            // server answers; onFail below stops it again.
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
                            // Shows the error's message and resets the countdown started in
                            // onBegin.
                            Toast.show(R.drawable.app_toast_failure, ex.getMessage());
                            iView.stopCountDown();
                        }
                    }));
        }
    }
}
