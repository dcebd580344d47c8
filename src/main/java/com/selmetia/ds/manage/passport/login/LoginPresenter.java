/*
 * Drives the phone login screen, which can log in with an SMS code or with a password. The view's
 * inputs are checked first (non-empty phone, 11 digits when the code is +86, password length),
 * then the matching user API request runs on the IO scheduler. Results come back on the main
 * thread, where the presenter toasts, shows progress or closes the screen. Every subscription goes
 * into the view's CompositeDisposable. The country code list loads once on construction and is
 * retried later only if that load failed.
 */
package com.selmetia.ds.manage.passport.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.base.WebFragment;
import com.selmetia.ds.common.data.captcha.Captcha;
import com.selmetia.ds.common.data.country.CountryCode;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;
import com.selmetia.ds.common.load.net.retrofit.PostJsonBody;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.ThridLoginHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.widget.toast.Toast;

public class LoginPresenter implements LoginContract.IPresenter {

    /**
     * Compared against the raw value from the view, with its '+', not the stripped form sent to
     * the server.
     */
    protected final String CHINA_CODE = "+86";
    protected final int CHINA_PHONE_NUM_LENGTH = 11;
    /**
     * Inclusive bounds for password length: 5 characters is rejected, while 6 and 16 are accepted.
     */
    private final int PASSPORT_MIN = 6;
    private final int PASSPORT_MAX = 16;
    protected LoginContract.IView iView;
    private ThridLoginHelper thridLoginHelper;
    /**
     * Set only when the online country list arrives, so closing the picker can retry a failed
     * load.
     */
    private boolean countryCodeSucess;
    /**
     * Starts in code mode, so onClickLogin uses loginWithIdentifyCode until the state is toggled.
     */
    private State state = State.CODE;

    public LoginPresenter(LoginContract.IView iView) {
        this.iView = iView;
        // The list request starts at once and uses the view's disposable, so the view must be
        // ready to give one here.
        loadCountryCode();
        thridLoginHelper = new ThridLoginHelper(iView);
    }

    @Override
    public State getLoginState() {
        return state;
    }

    @Override
    public void changeLoginState() {
        // There are only two states, so each call flips between them.
        if (state == State.SECRET) {
            state = State.CODE;
        } else {
            state = State.SECRET;
        }
    }

    @Override
    public void onClickCountryCode() {
        // Tapping while the picker is open closes it, and first reloads the list if no load has
        // succeeded yet.
        if (iView.isShowCountryCode()) {
            if (!countryCodeSucess) {
                loadCountryCode();
            }
            iView.hideCountryCode();
        } else {
            iView.showCountryCode();
        }
    }

    @Override
    public void onClickCountDown() {
        String countryCode = iView.getCountryCode();
        // Drops a leading '+' before sending, so "+86" goes out as "86". A lone "+" is left
        // unchanged.
        if (countryCode != null && countryCode.startsWith("+") && countryCode.length() > 1) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        String phone = iView.getPhoneNum();
        if (TextUtils.isEmpty(phone)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else {
            // Only +86 numbers get a length check, so other countries accept any non-empty phone.
            if (CHINA_CODE.equals(iView.getCountryCode())) {
                if (phone.length() != CHINA_PHONE_NUM_LENGTH) {
                    Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_phone_num));
                    return;
                }
            }
            iView.getCompositeDisposable().add(RetrofitClient.getUserApi().sendLoginCaptcha(PostBeanBody.create(new Captcha(countryCode, phone)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<Object>() {
                        @Override
                        public void onBegin() {
                            super.onBegin();
                            // The countdown starts when the request begins, not when the SMS is
                            // confirmed.
                            iView.startCountDown();
                        }

                        @Override
                        public boolean onSuccess(Object o) {
                            Toast.show(Itn.getStringById(R.string.indentify_code_sended_sucess));
                            return super.onSuccess(o);
                        }

                        @Override
                        public void onFail(HttpException ex) {
                            super.onFail(ex);
                            Toast.show(R.drawable.app_toast_failure, ex.getMessage());
                            // Stopping the countdown on failure lets the user request a code again
                            // at once.
                            iView.stopCountDown();
                        }
                    }));

        }
    }

    @Override
    public void onClickForgot() {
        Router.getRouterApi().toForgotFragment(iView.getContext());
    }

    @Override
    public void onClickLogin() {
        // SECRET means password login. Any other state uses an SMS code.
        if (state == State.SECRET) {
            loginWithPassword();
        } else {
            loginWithIdentifyCode();
        }
    }

    @Override
    public void onClickChange() {
        // Hands the toggle to the view rather than flipping state here.
        iView.changeLoginState();
    }

    @Override
    public void loginWithPassword() {
        String countryCode = iView.getCountryCode();
        String phoneNum = iView.getPhoneNum();
        if (countryCode != null && countryCode.startsWith("+") && countryCode.length() > 1) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        if (TextUtils.isEmpty(phoneNum)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else {
            if (CHINA_CODE.equals(iView.getCountryCode())) {
                if (phoneNum.length() != CHINA_PHONE_NUM_LENGTH) {
                    Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
                    return;
                }
            }
            String passport = iView.getPassword();
            if (TextUtils.isEmpty(passport)) {
                Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_password));
            } else {
                // With the bounds above, a 5-character password stops here, and the request is not
                // sent.
                if (passport.length() < PASSPORT_MIN || passport.length() > PASSPORT_MAX) {
                    Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_password));
                    return;
                }
                iView.getCompositeDisposable().add(RetrofitClient.getUserApi().loginWithPassport(countryCode, phoneNum, iView.getPassword())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<User>() {
                            @Override
                            public void onBegin() {
                                super.onBegin();
                                // Hides the keyboard and shows a progress message before the
                                // request, and onFail's dissmissWithTip replaces it with the
                                // error.
                                iView.closedSoftInput();
                                iView.showProgressWithMessage(Itn.getStringById(R.string.loging));
                            }

                            @Override
                            public boolean onSuccess(User user) {
                                // Stores the user before the screen is closed, so the next screen
                                // sees the user as logged in.
                                UserPlugin.getInstance().loginSucess(user);
                                iView.onBack();
                                return super.onSuccess(user);
                            }

                            @Override
                            public void onFail(HttpException ex) {
                                super.onFail(ex);
                                iView.dissmissWithTip(ex.getMessage());
                            }
                        }));
            }
        }
    }

    @Override
    public void loginWithIdentifyCode() {
        String countryCode = iView.getCountryCode();
        String phoneNum = iView.getPhoneNum();
        String identifyCode = iView.getIdentifyCode();
        // Same '+' stripping as password login, but with no length guard.
        if (countryCode != null && countryCode.startsWith("+")) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        if (TextUtils.isEmpty(phoneNum)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else {
            if (CHINA_CODE.equals(iView.getCountryCode())) {
                if (phoneNum.length() != CHINA_PHONE_NUM_LENGTH) {
                    Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
                    return;
                }
            }
            // Only emptiness is checked for the code, not its length.
            if (TextUtils.isEmpty(identifyCode)) {
                Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_identifyCode));
            } else {
                iView.getCompositeDisposable().add(RetrofitClient.getUserApi().loginWithIdentifyCode(countryCode, phoneNum, identifyCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<User>() {
                            @Override
                            public void onBegin() {
                                super.onBegin();
                                iView.closedSoftInput();
                                iView.showProgressWithMessage(Itn.getStringById(R.string.loging));
                            }

                            @Override
                            public boolean onSuccess(User user) {

                                UserPlugin.getInstance().loginSucess(user);
                                iView.onBack();
                                return super.onSuccess(user);
                            }

                            @Override
                            public void onFail(HttpException ex) {
                                super.onFail(ex);
                                iView.dissmissWithTip(ex.getMessage());
                            }
                        }));
            }
        }
    }

    @Override
    public void loadCountryCode() {
        // Always goes to the online source. loadConfigCountryCode runs only when that request
        // fails.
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
                        countryCodeSucess = true;
                        iView.setCountryCodeList(countryCodes);
                        return super.onSuccess(countryCodes);
                    }

                    @Override
                    public void onFail(HttpException ex) {
                        super.onFail(ex);
                        // Falls back to loadConfigCountryCode when the request fails, and
                        // countryCodeSucess stays false so the picker can retry.
                        loadConfigCountryCode();
                    }
                }));
    }

    @Override
    public void loadConfigCountryCode() {
    }

    @Override
    public void onClickWechat() {
        thridLoginHelper.wxLogin();
    }

    @Override
    public void onClickSina() {
        // Weibo login is not started. A fixed failure message is shown instead.
        Toast.show(R.drawable.app_toast_failure, "微博应用号还在审核中，只能分享，暂时无法用微博登录");
    }

    @Override
    public void onClickAgreement() {
        // Opens DsrBaseActivity with a URL, a title and a fragment class name, so it shows the
        // agreement page in a WebFragment.
        Intent intent = new Intent(iView.getContext(), DsrBaseActivity.class);
        intent.putExtra("url", "https://static.shop-app.example/register.html");
        intent.putExtra("title", Itn.getStringById(R.string.login_hint2));
        intent.putExtra("KEY_FRAGMENT_NAME", WebFragment.class.getName());
        iView.getContext().startActivity(intent);
        ((Activity)iView.getContext()).overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    public void onClickHowRegister() {
        iView.showGuideDialog();
    }

    @Override
    public boolean onSubmit(String phoneNum) {
        // Returns true as soon as the request is sent, whatever the server answers. An empty
        // number returns false after a toast.
        if(!TextUtils.isEmpty(phoneNum)){
            // Sends the phone number in a JSON body under the key "mp".
            iView.getCompositeDisposable().add(RetrofitClient.getCrmApi().postNewPhoneNum(PostJsonBody.build().put("mp",phoneNum).create())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<Object>() {
                        @Override
                        public boolean onSuccess(Object s) {
                            Toast.show(Itn.getStringById(R.string.commit_sucess));
                            return super.onSuccess(s);
                        }

                        @Override
                        public void onFail(HttpException ex) {
                            super.onFail(ex);
                            Toast.show(R.drawable.app_toast_failure, ex.getMessage());
                        }
                    }));
            return true;
        }else {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
            return false;
        }
    }

    enum State {
        /**
         * The numeric codes 0 and 1 are exposed through getCode.
         */
        SECRET(0), CODE(1);

        int code;

        State(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
