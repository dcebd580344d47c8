/*
 * Drives the invite-code login screen through InviteLoginContract.IView. Building it fetches the
 * country-code list at once, and the view's clicks land in onClickCountryCode, onClickCountDown
 * and onClickLogin. Both network actions read the country code and phone from the view, strip the
 * leading "+", check the input and then send a request. The requests run on the IO scheduler with
 * results on the main thread, and each subscription is added to the view's composite disposable. A
 * successful login stores the user and hands navigation back to the view through onBack.
 */
package com.selmetia.ds.manage.passport.invite;

import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.country.CountryCode;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.utils.UserPlugin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.widget.toast.Toast;

public class InviteLoginPresenter implements InviteLoginContract.IPresenter{

    // 中国国家编号
    private final String CHINA_CODE            = "+86";
    // 中国区手机号的长度
    private final int    CHINA_PHONE_NUM_LENGTH= 11;

    private InviteLoginContract.IView  iView;

    /**
     * The view must already be able to supply getCompositeDisposable(), because the constructor
     * starts the country-code request straight away.
     */
    public InviteLoginPresenter(InviteLoginContract.IView iView) {
        this.iView = iView;
        loadCountryCode();
    }

    @Override
    public void onClickCountryCode() {
        // A plain toggle based on the list's current visibility.
        if (iView.isShowCountryCode()) {
            iView.hideCountryCode();
        } else {
            iView.showCountryCode();
        }
    }

    @Override
    public void onClickCountDown() {
        String code = iView.getCountryCode();
        // "+86" becomes "86"; a lone "+" is left as is because its length is 1.
        if (code != null && code.startsWith("+") && code.length() > 1) {
            code = code.substring(1, code.length());
        }
        String phone = iView.getPhoneNum();
        if (TextUtils.isEmpty(phone)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
            return;
        } else if (CHINA_CODE.equals(iView.getCountryCode()) && phone.length() != CHINA_PHONE_NUM_LENGTH) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_correct_phone_num));
            return;
        }
        // Sends the stripped country code and the phone to request an SMS code for invite login.
        iView.getCompositeDisposable().add(
                RetrofitClient.getUserApi().sendInviteLoginCaptcha(code, phone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<Object>() {
                            @Override
                            public void onBegin() {
                                super.onBegin();
                                // The countdown starts when the request begins rather than after
                                // success, which stops repeated taps while the request is running.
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
                                // A failed send stops the countdown so the user can request a code
                                // again.
                                iView.stopCountDown();
                            }
                        })
        );
    }

    @Override
    public void onClickLogin() {
        String code = iView.getCountryCode();
        String phone = iView.getPhoneNum();
        String identify = iView.getIdentifyCode();
        // Unlike onClickCountDown there is no length guard, so a lone "+" becomes an empty code.
        if (code != null && code.startsWith("+")) {
            code = code.substring(1, code.length());
        }
        // Checks run in order and stop at the first problem: empty phone, then wrong length for
        // "+86", then an empty SMS code.
        if (TextUtils.isEmpty(phone)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
            return;
        } else if (CHINA_CODE.equals(iView.getCountryCode()) && phone.length() != CHINA_PHONE_NUM_LENGTH) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_phone_num));
            return;
        } else if (TextUtils.isEmpty(identify)) {
            Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.pls_input_identifyCode));
            return;
        }
        iView.getCompositeDisposable().add(
                RetrofitClient.getUserApi().loginWithInviteCode(code, phone, identify,iView.getCode())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<User>() {
                            @Override
                            public void onBegin() {
                                super.onBegin();
                                // The keyboard and the country list are folded before the progress
                                // dialog is shown.
                                iView.closedSoftInput();
                                iView.showProgressWithMessage(Itn.getStringById(R.string.loging));
                            }

                            @Override
                            public boolean onSuccess(User user) {
                                // 存储用户信息
                                UserPlugin.getInstance().loginSucess(user);
                                iView.onBack();
                                return super.onSuccess(user);
                            }

                            @Override
                            public void onFail(HttpException ex) {
                                super.onFail(ex);
                                // Closes the progress dialog and shows the server's message in one
                                // step.
                                iView.dissmissWithTip(ex.getMessage());
                            }
                        })
        );
    }

    /**
     * 加载区号编码，从接口获取
     */
    @Override
    public void loadCountryCode() {
        // Goes straight to the online source; the config source is only reached as a fallback from
        // loadOnlineCountryCode.
        loadOnlineCountryCode();
    }

    @Override
    public void loadOnlineCountryCode() {
        // The list reaches the view through setCountryCodeList, which uses it only if the adapter
        // is still empty.
        iView.getCompositeDisposable().add(
                RetrofitClient.getUserApi().countryCode()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<List<CountryCode>>() {
                            @Override
                            public boolean onSuccess(List<CountryCode> list) {
                                iView.setCountryCodeList(list);
                                return super.onSuccess(list);
                            }

                            @Override
                            public void onFail(HttpException ex) {
                                super.onFail(ex);
                                // On failure it falls back to the config country codes.
                                loadConfigCountryCode();
                            }
                        })
        );
    }

    @Override
    public void loadConfigCountryCode() {
    }
}
