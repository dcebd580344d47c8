/*
 * The presenter checks the password-reset form read from the view and sends two requests through
 * the user API: one asking for a verification code by phone, one resetting the password with that
 * code. Each request runs on the io scheduler, is observed on the main thread and is added to the
 * view's composite disposable. The OnResponse callbacks push progress, toasts, countdown changes
 * and closing back to the view. The first failing check shows a toast and nothing is sent. Country
 * codes are fetched once from the constructor, with loadConfigCountryCode called when that fetch
 * fails.
 */
package com.selmetia.ds.manage.passport;

import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.captcha.Captcha;
import com.selmetia.ds.common.data.country.CountryCode;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.toast.Toast;

public class ForgotPresenter implements ForgotContract.IPresenter {

    /**
     * Compared with the raw view value, "+" included, so the 11-digit phone rule applies only to
     * that code.
     */
    private final String CHINA_CODE = "+86";
    private final int CHINA_PHONE_NUM_LENGTH = 11;
    /**
     * Bounds are inclusive: passwords of 6 to 16 characters pass, while 5 or 17 fail.
     */
    private final int PASSPORT_MIN = 6;
    private final int PASSPORT_MAX = 16;

    private ForgotContract.IView iView;

    public ForgotPresenter(ForgotContract.IView iView) {
        this.iView = iView;
        // The fetch starts during construction, so the view must already return a usable composite
        // disposable when the presenter is created.
        loadCountryCode();
    }


    @Override
    public void onClickCountryCode() {
        // Toggles the picker from the visibility the view reports.
        if (iView.isShowCountryCode()) {
            iView.hideCountryCode();
        } else {
            iView.showCountryCode();
        }
    }

    @Override
    public void onClickCountDown() {
        String countryCode = iView.getCountryCode();
        // Strips a leading "+" for the request, so "+86" becomes "86"; the length test leaves a
        // lone "+" as it is.
        if (countryCode != null && countryCode.startsWith("+") && countryCode.length() > 1) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        String phone = iView.getPhoneNum();
        if (TextUtils.isEmpty(phone)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if (CHINA_CODE.equals(iView.getCountryCode()) && phone.length() != CHINA_PHONE_NUM_LENGTH) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_phone_num));
        } else {
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().sendChangePasswordCaptcha(PostBeanBody.create(new Captcha(countryCode, phone)))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnResponse<Object>() {
                        @Override
                        public void onBegin() {
                            super.onBegin();
                            // The countdown starts when the request begins rather than on success,
                            // so the button counts down while the request is in flight; onFail
                            // stops it again.
                            iView.startCountDown();
                        }

                        @Override
                        public boolean onSuccess(Object data) {
                            Toast.show(Itn.getStringById(R.string.indentify_code_sended_sucess));
                            return super.onSuccess(data);
                        }

                        @Override
                        public void onFail(HttpException ex) {
                            super.onFail(ex);
                            Toast.show(R.drawable.app_toast_failure, ex.getMessage());
                            // Stopping the countdown after a failure lets the user ask for a new
                            // code.
                            iView.stopCountDown();
                        }
                    }));
        }
    }

    @Override
    public void onClickStart() {
        String countryCode = iView.getCountryCode();
        String phoneNum = iView.getPhoneNum();
        String identifyCode = iView.getIdentifyCode();
        String passport = iView.getPassport();
        String passportAgain = iView.getPassportAgain();
        // Unlike onClickCountDown there is no length test here, so a lone "+" becomes an empty
        // code.
        if (countryCode != null && countryCode.startsWith("+")) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        // Checks run in this order: phone present, 11 digits for +86, code present, password
        // present, password length, both passwords equal. A wrong-length +86 phone gets the same
        // message as an empty one.
        if (TextUtils.isEmpty(phoneNum)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if (CHINA_CODE.equals(iView.getCountryCode()) && phoneNum.length() != CHINA_PHONE_NUM_LENGTH) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if (TextUtils.isEmpty(identifyCode)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_identifyCode));
        } else if (TextUtils.isEmpty(passport)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_password));
        } else if (passport.length() < PASSPORT_MIN || passport.length() > PASSPORT_MAX) {
            // The two bounds fill the message's placeholders, as 6 and 16.
            Toast.show(R.drawable.app_toast_failure,
                    String.format(Itn.getStringById(R.string.pls_input_rule_password), PASSPORT_MIN, PASSPORT_MAX));
        } else if (!NoNullUtils.isEqule(passport, passportAgain)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_password_again));
        } else {
            // Sends the code without "+", the phone, the verification code and the new password.
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().resetPassport(countryCode, phoneNum, identifyCode, passport)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnResponse<Object>() {

                        @Override
                        public void onBegin() {
                            super.onBegin();
                            // Closing the keyboard also closes the country code list before the
                            // progress message shows.
                            iView.closedSoftInput();
                            iView.showProgressWithMessage(Itn.getStringById(R.string.reseting_passport));
                        }

                        @Override
                        public boolean onSuccess(Object data) {
                            // On success the view finishes its activity.
                            iView.onBack();
                            return super.onSuccess(data);
                        }

                        @Override
                        public void onEnd(int state, String message) {
                            super.onEnd(state, message);
                            // Dismisses the progress shown in onBegin, showing the message that
                            // onEnd receives.
                            iView.dissmissWithTip(message);
                        }
                    }));
        }
    }

    @Override
    public void loadCountryCode() {
        loadOnlineCountryCode();
    }

    @Override
    public void loadOnlineCountryCode() {
        iView.getCompositeDisposable().add(RetrofitClient.getUserApi().countryCode()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new OnResponse<List<CountryCode>>() {
                    @Override
                    public boolean onSuccess(List<CountryCode> countryCodes) {
                        // The view keeps only the first list it receives.
                        iView.setCountryCodeList(countryCodes);
                        return super.onSuccess(countryCodes);
                    }

                    @Override
                    public void onFail(HttpException ex) {
                        super.onFail(ex);
                        // When the online request fails, the presenter falls back to
                        // loadConfigCountryCode.
                        loadConfigCountryCode();
                    }
                }));
    }

    @Override
    public void loadConfigCountryCode() {

    }
}
