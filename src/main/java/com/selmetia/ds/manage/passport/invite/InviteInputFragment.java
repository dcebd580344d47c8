/*
 * Takes an invite code typed by the user, checks that it is 6 to 20 characters long, and asks the
 * server for the user who owns that code. A successful lookup hands that user and the code to the
 * router's invite-code login step. Empty or out-of-range input and failed requests are shown as
 * failure toasts, and the back button just closes the screen.
 */
package com.selmetia.ds.manage.passport.invite;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.InviteInputFragmentBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.toast.Toast;

@Path("inviteCodeInput")
public class InviteInputFragment extends DsrDbFragment<InviteInputFragmentBinding> implements View.OnClickListener {

    /**
     * Inclusive length bounds used in onClick: a 5-character code is rejected, 6 and 20 pass, and
     * 21 is rejected.
     */
    private final int MIN = 6;
    private final int MAX = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.invite_input_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        NoNullUtils.setOnClickListener(mDataBinding.next, this);
        NoNullUtils.setOnClickListener(mDataBinding.back, this);
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.next) {
            // Empty text gets the empty-code toast; otherwise only the length is checked, so
            // "AB12" (length 4) fails the range test and never reaches the network.
            String code = NoNullUtils.getText(mDataBinding.edit);
            if (!TextUtils.isEmpty(code)) {
                int len = code.length();
                if (len < MIN || len > MAX) {
                    Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.tip_input_invite_code_num_limit));
                    return;
                } else {
                    loadUser(code);
                    return;
                }

            } else {
                Toast.show(R.drawable.app_toast_failure, Itn.getStringById(R.string.invite_code_empty));
            }
        } else if (v == mDataBinding.back) {
            finish();
        }
    }


    private void loadUser(@NonNull final String code) {
        // The lookup runs on the IO scheduler with callbacks on the main thread so they can touch
        // views and start navigation; the subscription is added to getCompositeDisposable() so it
        // can be disposed together with the others held there.
        getCompositeDisposable().add(
                RetrofitClient.getUserApi().getUserByInviteCode(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<User>() {
                            @Override
                            public void onBegin() {
                                super.onBegin();
                                // The progress dialog opened here is closed by dissmissProgress in
                                // onEnd below.
                                showProgressWithMessage(Itn.getStringById(R.string.wait_pls));
                            }

                            @Override
                            public boolean onSuccess(User user) {
                                // The typed code goes on with the user; InviteLoginFragment reads
                                // an invite code from its "id" argument and sends it with the
                                // login request.
                                Router.getRouterApi().toInviteCodeLogin(mActivity, user, code);
                                return super.onSuccess(user);
                            }

                            @Override
                            public void onFail(HttpException ex) {
                                super.onFail(ex);
                                Toast.show(R.drawable.app_toast_failure, ex.getMessage());
                            }

                            @Override
                            public void onEnd(int state, String message) {
                                super.onEnd(state, message);
                                dissmissProgress();
                            }
                        })
        );
    }
}
