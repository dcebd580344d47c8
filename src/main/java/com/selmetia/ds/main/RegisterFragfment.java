/*
 * Runs the registration screen opened under the "register" path: the title bar has a back button,
 * and the register button checks the phone and password fields, then chains a register request
 * into a password login. The checks run in a fixed order and show a failure toast for the first
 * rule that fails. The request chain is built only when every rule passes. On success it stores
 * the user, opens the main activity and finishes the host activity.
 */
package com.selmetia.ds.main;

import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.title.CstTobarClickListner;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.RegisterFragmentBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.toast.Toast;

@Path("register")
public class RegisterFragfment extends DsrDbFragment<RegisterFragmentBinding> {

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(Itn.getStringById(R.string.register))
                .create()
                .click(new CstTobarClickListner() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        // Back goes through the activity's onBackPressed, so getActivity() must be
                        // non-null here and the fragment must still be attached.
                        getActivity().onBackPressed();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.register_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null from NoNullUtils.getText is treated as nothing entered, so the length
                // checks below only ever see non-null text.
                final String phone = NoNullUtils.getText(mDataBinding.phone);
                final String password = NoNullUtils.getText(mDataBinding.password);
                if (phone == null) {
                    Toast.show(R.drawable.app_toast_failure, "别闹，快输入手机号码");
                } else if (phone.length() != 11) {
                    Toast.show(R.drawable.app_toast_failure, "调皮，中国大陆手机号码是11位");
                } else if (password == null) {
                    Toast.show(R.drawable.app_toast_failure, "咋想的，密码都没输入注册毛线啊");
                } else if (password.length() < 6) {
                    Toast.show(R.drawable.app_toast_failure, "亲~ 密码是6-16位哦，别懒，多输几个");
                } else if (password.length() > 16) {
                    Toast.show(R.drawable.app_toast_failure, "亲~ 密码是6-16位哦，别懒，删掉几个");
                } else {
                    // The subscription is added to the fragment's composite disposable, so the
                    // base class can track it.
                    getCompositeDisposable().add(
                    RetrofitClient.getUserApi().register("86", phone, "123456", password)
                            .flatMap(new Function<Data<User>, Publisher<Data<User>>>() {
                                @Override
                                public Publisher<Data<User>> apply(Data<User> userData) throws Exception {
                                    if (userData.isSuccess()) {
                                        return RetrofitClient.getUserApi().loginWithPassport("86", phone, password);
                                    } else {
                                        // A failed register becomes an error that carries the
                                        // server's message and code. This skips the login call and
                                        // goes to onFail.
                                        return Flowable.error(new HttpException(userData.getMsg(), userData.getCode()));
                                    }
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new OnResponse<User>() {
                                @Override
                                public void onBegin() {
                                    super.onBegin();
                                    // The progress shown here is closed by dissmissWithTip in
                                    // either onSuccess or onFail.
                                    showProgressWithMessage("正在注册......");
                                }

                                @Override
                                public boolean onSuccess(User user) {
                                    dissmissWithTip("注册成功");
                                    // The user is stored before the main activity is opened and
                                    // before the host activity finishes.
                                    UserPlugin.getInstance().loginSucess(user);
                                    Router.getRouterApi().toMainActivity(getActivity(), 0);
                                    getActivity().finish();
                                    // The transition is overridden right after finish, so it sets
                                    // the animation for leaving this activity.
                                    getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);

                                    return super.onSuccess(user);
                                }

                                @Override
                                public void onFail(HttpException ex) {
                                    // The server's message replaces the progress dialog before the
                                    // base failure handling runs.
                                    dissmissWithTip(ex.getMessage());
                                    super.onFail(ex);
                                }
                            }));

                }
            }
        });
    }
}
