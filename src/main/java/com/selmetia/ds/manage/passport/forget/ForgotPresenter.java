/*
 * Presenter for the password reset: it validates the form read from the view and calls the user
 * API through RetrofitClient. Construction immediately requests the country-code list, which goes
 * to the view through setCountryCodeList. The get-code click strips the plus from the country
 * code, checks the phone number and requests a change-password captcha; the view's countdown
 * starts when the request begins and stops if it fails. The start click checks phone, code and
 * password in a fixed order, and once all pass it sends the reset and finishes the screen on
 * success. Each subscription is added to the view's composite disposable.
 */
package com.selmetia.ds.manage.passport.forget;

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
     * Each request callback below calls back into this view on the main thread, since every chain
     * uses observeOn(mainThread).
     */
    private ForgotContract.IView iView;
    /**
     * Compared against the raw field text, plus included, so only "+86" triggers the 11-digit
     * length rule.
     */
    private final String CHINA_CODE = "+86";
    private final int CHINA_PHONE_NUM_LENGTH = 11;
    /**
     * Inclusive password length bounds: lengths 6 to 16 pass, while 5 or 17 fail.
     */
    private final int PASSPORT_MIN = 6;
    private final int PASSPORT_MAX = 16;

    public ForgotPresenter(ForgotContract.IView iView) {
        this.iView = iView;
        // Starts the country-code request while the fragment is still binding, so the view must
        // already be able to supply getCompositeDisposable().
        loadCountryCode();
    }

    @Override
    public void onClickCountryCode() {
        // Toggles based on the view's current visibility rather than a stored flag, so it stays
        // correct after a back press or an item pick has closed the list.
        if (iView.isShowCountryCode()) {
            iView.hideCountryCode();
        } else {
            iView.showCountryCode();
        }
    }

    @Override
    public void onClickCountDown() {
        // 获取  国家电话区域代码 以及 去掉+
        String countryCode = iView.getCountryCode();
        // The length() > 1 check keeps a lone "+" unchanged, while "+86" becomes "86" for the
        // request.
        if (countryCode != null && countryCode.startsWith("+") && countryCode.length() > 1) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        // 获取 手机号
        String phone = iView.getPhoneNum();
        // 手机号为空
        if (TextUtils.isEmpty(phone)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if (CHINA_CODE.equals(iView.getCountryCode()) && phone.length() != CHINA_PHONE_NUM_LENGTH) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_phone_num));
        } else {
            // Sends the plus-less country code and the phone as a Captcha body. The request is
            // subscribed on the IO scheduler, with callbacks delivered on the main thread.
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().sendChangePasswordCaptcha(PostBeanBody.create(new Captcha(countryCode, phone)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<Object>() {
                        @Override
                        public void onBegin() {
                            super.onBegin();
                            // The countdown starts when the request begins, not on success, so it
                            // is already running while the request is in flight.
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
                            // On failure the server message is shown as a toast and the countdown
                            // is stopped.
                            iView.stopCountDown();
                        }
                    })
            );

        }
    }

    @Override
    public void onClickStart() {
        // 获取  国家电话区域代码
        String countryCode = iView.getCountryCode();
        // 获取 手机
        String phoneNum = iView.getPhoneNum();
        // 获取 验证码
        String identifyCode = iView.getIdentifyCode();
        // 获取 密码
        String passport = iView.getPassport();
        // 获取 再次密码
        String passportAgain = iView.getPassportAgain();

        // 去除 +
        if (countryCode != null && countryCode.startsWith("+")) {
            countryCode = countryCode.substring(1, countryCode.length());
        }

        // Checks run in this order and stop at the first failure, each with its own toast; the
        // request is sent only when every check passes.
        if (TextUtils.isEmpty(phoneNum)) {
            // 手机号为空
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if (CHINA_CODE.equals(iView.getCountryCode()) && phoneNum.length() != CHINA_PHONE_NUM_LENGTH) {
            // 手机位数不对
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_phone_num));
        } else if (TextUtils.isEmpty(identifyCode)) {
            // 验证码省略
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_identifyCode));
        } else if (TextUtils.isEmpty(passport)) {
            // 密码省略
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_password));
        } else if ((passport.length() < PASSPORT_MIN) || (passport.length() > PASSPORT_MAX)) {
            // 密码长度不合规
            Toast.show(R.drawable.app_toast_failure, String.format(Itn.getStringById(R.string.pls_input_rule_password), PASSPORT_MIN, PASSPORT_MAX));
        } else if (!NoNullUtils.isEqule(passport, passportAgain)) {
            // 再次密码不一致
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_password_again));
        } else {
            // Sends the plus-stripped country code together with the phone number, verification
            // code and new password.
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().resetPassport(countryCode, phoneNum, identifyCode, passport)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<Object>() {
                        @Override
                        public void onBegin() {
                            super.onBegin();
                            // Closes the keyboard and collapses the country-code list before the
                            // progress message is shown.
                            iView.closedSoftInput();

                            iView.showProgressWithMessage(Itn.getStringById(R.string.reseting_passport));

                        }

                        @Override
                        public boolean onSuccess(Object s) {
                            // A successful reset finishes the hosting activity through the view.
                            iView.onBack();
                            return super.onSuccess(s);
                        }

                        @Override
                        public void onEnd(int state, String message) {
                            super.onEnd(state, message);
                            // Dismisses the progress shown in onBegin, using the message passed to
                            // onEnd.
                            iView.dissmissWithTip(message);
                        }
                    })
            );
        }
    }

    @Override
    public void loadCountryCode() {
        // Only the online request is made here.
        loadOnlineCountryCode();
    }

    @Override
    public void loadOnlineCountryCode() {
        iView.getCompositeDisposable().add(RetrofitClient.getUserApi().countryCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<CountryCode>>() {
                    @Override
                    public boolean onSuccess(List<CountryCode> countryCodes) {
                        // The view applies only the first list it receives.
                        iView.setCountryCodeList(countryCodes);
                        return super.onSuccess(countryCodes);
                    }

                    @Override
                    public void onFail(HttpException ex) {
                        super.onFail(ex);
                        loadConfigCountryCode();
                    }
                })
        );
    }

    @Override
    public void loadConfigCountryCode() {

    }
}
