/*
 * Validates login input and runs the network calls for the login screen, reporting back only
 * through the LoginContract.IView it is built with. State records password (SECRET) or code (CODE)
 * login and starts at CODE. onClickLogin picks the request from this state, and the view flips it
 * through changeLoginState after swapping layouts. Each request is an RxJava chain subscribed on
 * the io scheduler and observed on the main thread. It is added to the view's CompositeDisposable
 * and handled by an OnResponse through onBegin, onSuccess and onFail. Country codes are requested
 * from the constructor, and again when the list is closed if no load has yet succeeded.
 */
package com.selmetia.ds.manage.passport;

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
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.main.ThridLoginHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.widget.toast.Toast;

/**
 * description：登录界面的控制器
 */
public class LoginPresenter implements LoginContract.IPresenter {
    /**
     * Compared with the raw country code, plus sign included. The 11-digit phone length is
     * enforced only for this code.
     */
    protected final String CHINA_CODE = "+86";
    protected final int CHINA_PHONE_NUM_LENGTH = 11;
    /**
     * Inclusive password length bounds: 6 and 16 characters pass, 5 and 17 fail.
     */
    private final int PASSPORT_MIN = 6;
    private final int PASSPORT_MAX = 16;
    /**
     * Starts in CODE, which the view treats as the code-login layout when it builds the screen.
     */
    private State state = State.CODE;
    /**
     * Set only by a successful country-code response. While it is false, closing the list triggers
     * another load.
     */
    private boolean countryCodeSucess;
    protected LoginContract.IView iView;
    private ThridLoginHelper thridLoginHelper;

    public LoginPresenter(LoginContract.IView login) {
        this.iView = login;
        // The load starts inside the constructor, so the view passed in must already supply a
        // working CompositeDisposable.
        loadCountryCode();
        thridLoginHelper = new ThridLoginHelper(login);
    }

    /**
     * 获取当前的登录方式
     */
    @Override
    public State getLoginState() {
        return state;
    }

    /**
     * 改变登陆方式
     */
    @Override
    public void changeLoginState() {
        if (state == State.SECRET) {
            state = State.CODE;
        } else {
            state = State.SECRET;
        }
    }

    /**
     * description:选择不同地区的国家区号
     */
    @Override
    public void onClickCountryCode() {
        // Acts as a toggle. A retry of a failed load happens when the list is closed, not when it
        // is opened.
        if (iView.isShowCountryCode()) {
            if (!countryCodeSucess) {
                loadCountryCode();
            }
            iView.hideCountryCode();
        } else {
            iView.showCountryCode();
        }
    }

    /**
     * description：获取验证码(密码登录没有登录验证码)
     */
    @Override
    public void onClickCountDown() {
        String countryCode = iView.getCountryCode();
        // Strips a leading "+" for the request, so "+86" becomes "86". A lone "+" is kept, because
        // the length must exceed 1.
        if (countryCode != null && countryCode.startsWith("+") && countryCode.length() > 1) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        String phoneNum = iView.getPhoneNum();
        if (TextUtils.isEmpty(phoneNum)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if (CHINA_CODE.equals(iView.getCountryCode()) && phoneNum.length() != CHINA_PHONE_NUM_LENGTH) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_phone_num));
        } else {
            iView.getCompositeDisposable().add(
                    RetrofitClient.getUserApi().sendLoginCaptcha(PostBeanBody.create(new Captcha(countryCode, phoneNum)))

                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new OnResponse<Object>() {
                                @Override
                                public void onBegin() {
                                    super.onBegin();
                                    // The countdown starts when the subscription begins rather
                                    // than on success, so the button is locked while the request
                                    // runs. onFail stops it again.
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
                                    iView.stopCountDown();
                                }
                            }));
        }
    }

    /**
     * 点击忘记密码 跳转到忘记密码界面
     */
    @Override
    public void onClickForgot() {
        Router.getRouterApi().toForgotFragment(iView.getContext());
    }

    /**
     * 点击登录操作
     */
    @Override
    public void onClickLogin() {
        // SECRET sends the password login; any other state sends the code login.
        if (state == State.SECRET) {
            loginWithPassword();
        } else {
            loginWithIdentifyCode();
        }
    }

    @Override
    public void onClickChange() {
        // Routed through the view so that the layout swap happens before the state flips.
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
        } else if (CHINA_CODE.equals(iView.getCountryCode()) && phoneNum.length() != CHINA_PHONE_NUM_LENGTH) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else {
            // The password is checked only after the phone passes. The request below reads the
            // field again instead of using this local.
            String passport = iView.getPassword();
            if (TextUtils.isEmpty(passport)) {
                Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_password));
            } else if (passport.length() < PASSPORT_MIN || passport.length() > PASSPORT_MAX) {
                Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_password));
            } else {
                iView.getCompositeDisposable().add(
                        RetrofitClient.getUserApi().loginWithPassport(
                                countryCode, phoneNum, iView.getPassword())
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
                                        // The user is stored before onBack runs, because onBack
                                        // leaves the login screen.
                                        UserPlugin.getInstance().loginSucess(user);
                                        iView.onBack();
                                        return super.onSuccess(user);
                                    }

                                    @Override
                                    public void onFail(HttpException ex) {
                                        super.onFail(ex);
                                        // Closes the progress shown in onBegin and shows the
                                        // server's message.
                                        iView.dissmissWithTip(ex.getMessage());
                                    }
                                }));
            }
        }
    }

    /**
     * description:验证码登录
     */
    @Override
    public void loginWithIdentifyCode() {
        String countryCode = iView.getCountryCode();
        String phoneNum = iView.getPhoneNum();
        if (countryCode != null && countryCode.startsWith("+") && countryCode.length() > 1) {
            countryCode = countryCode.substring(1, countryCode.length());
        }
        if (TextUtils.isEmpty(phoneNum)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else if (CHINA_CODE.equals(iView.getCountryCode()) && phoneNum.length() != CHINA_PHONE_NUM_LENGTH) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
        } else {
            // Only the phone is checked before sending. Whatever the code field holds, empty
            // included, goes to the server, and a rejection comes back through onFail.
            iView.getCompositeDisposable().add(
                    RetrofitClient.getUserApi().loginWithIdentifyCode(
                            countryCode, phoneNum, iView.getIdentifyCode())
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

    @Override
    public void loadCountryCode() {
        // Always goes online first. The config fallback is reached only from that request's
        // onFail.
        loadOnlineCountryCode();
    }

    @Override
    public void loadOnlineCountryCode() {
        iView.getCompositeDisposable().add(RetrofitClient.getUserApi()
                .countryCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<CountryCode>>() {
                    @Override
                    public boolean onSuccess(List<CountryCode> countryCodeList) {
                        // The flag is set before the list goes to the view. The view ignores the
                        // list if it already shows rows.
                        countryCodeSucess = true;
                        iView.setCountryCodeList(countryCodeList);
                        return super.onSuccess(countryCodeList);
                    }

                    @Override
                    public void onFail(HttpException ex) {
                        super.onFail(ex);
                        // countryCodeSucess stays false on failure, so the next close of the list
                        // requests again.
                        loadConfigCountryCode();
                    }
                }));
    }

    @Override
    public void loadConfigCountryCode() {
    }

    @Override
    public void onClickWechat() {
        // Hands off to the ThridLoginHelper, which was built with the same view.
        thridLoginHelper.wxLogin();
    }

    @Override
    public void onClickSina() {
        // Shows a fixed failure toast instead of starting a login.
        Toast.show(R.drawable.app_toast_failure, "微博应用号还在审核中，只能分享，暂时无法用微博登录");
    }

    @Override
    public void onClickAgreement() {
        // Opens a WebFragment inside DsrBaseActivity, passing the "url", "name" and
        // "KEY_FRAGMENT_NAME" extras. The cast below requires the view's context to be an
        // Activity.
        Intent intent = new Intent(iView.getContext(), DsrBaseActivity.class);
        intent.putExtra("url", "https://static.storefront.example/register.html");
        intent.putExtra("name", Itn.getStringById(R.string.login_hint2));
        intent.putExtra("KEY_FRAGMENT_NAME", WebFragment.class.getName());
        iView.getContext().startActivity(intent);
        ((Activity) iView.getContext()).overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * description：登录状态
     */
    enum State {
        /**
         * SECRET carries code 0 and CODE carries 1; getCode returns these values.
         */
        SECRET(0),
        CODE(1);

        int code;

        State(int state) {
            code = state;
        }

        public int getCode() {
            return code;
        }
    }
}
