/*
 * Runs the login screen, which switches between a code layout and a password layout and has a
 * drop-down list of country codes, a send-code countdown button and a confirmation dialog. Each
 * click goes to a LoginPresenter created in bindDataAndLisntner, which calls back through
 * LoginContract.IView. The presenter's State decides which phone field is read. How the screen
 * exits depends on fragment arguments: a saved intent, a lost-token flag and whether MainActivity
 * already exists.
 */
package com.selmetia.ds.manage.passport.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.country.CountryCode;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.router.RouterUtils;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.edit.CstCountDownTextView;
import com.selmetia.ds.databinding.LoginFragmentBinding;
import com.selmetia.ds.main.MainActivity;
import com.selmetia.ds.manage.passport.login.LoginPresenter.State;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.utils.SoftInputUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.toast.Toast;

@Path("login")
public class LoginFragment extends DsrDbFragment<LoginFragmentBinding> implements View.OnClickListener, LoginContract.IView, CstCountDownTextView.OnCountDownListener, CountryCodeViewModel.OnClickCountryCode, GuideDialog.OnSumbitListener {
    /**
     * Created in bindDataAndLisntner, so every IView and click method assumes that has already
     * run.
     */
    private LoginContract.IPresenter presenter;
    /**
     * Created lazily on the first showGuideDialog and reused; it keeps the phone text it was last
     * given until setPhoneNum overwrites it.
     */
    private GuideDialog guideDialog;
    private Animation bottomInAnim;
    private Animation bottomOutAnim;
    private Animation topInAnim;
    private Animation topOutAnim;

    /**
     * Shared by both country code arrows: up turns them from 0 to 180 degrees when the list opens,
     * and down turns them from 180 to 360 when it closes.
     */
    private Animation upAnim;
    private Animation downAnim;

    private Animation countryCodeInAnim;
    private Animation countryCodeOutAnim;

    /**
     * Read from the "boolean" argument; false makes superOnBackPressed start MainActivity before
     * finishing.
     */
    private boolean isExsitMianActivity;

    /**
     * Holds the single country code view model; its item count gates setCountryCodeList.
     */
    private CommonRecyclerViewAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        presenter = new LoginPresenter(this);
        NoNullUtils.setOnClickListener(mDataBinding.sendLayout.countryCodeLayout, this);
        NoNullUtils.setOnClickListener(mDataBinding.loginPasswordContryCodeLayout, this);
        NoNullUtils.setOnClickListener(mDataBinding.sendLayout.getCode, this);
        NoNullUtils.setOnClickListener(mDataBinding.loginPasswordForget, this);
        NoNullUtils.setOnClickListener(mDataBinding.startLogin, this);
        NoNullUtils.setOnClickListener(mDataBinding.loginState, this);
        NoNullUtils.setOnClickListener(mDataBinding.wechat, this);
        NoNullUtils.setOnClickListener(mDataBinding.agreement, this);
        NoNullUtils.setOnClickListener(mDataBinding.how, this);
        NoNullUtils.setOnClickListener(mDataBinding.inviteLogin, this);
        mDataBinding.sendLayout.getCode.setOnCountDownListener(this);

        bottomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        bottomOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);

        topOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
        topInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);

        upAnim = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        downAnim = new RotateAnimation(180, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // fillAfter keeps the arrow at its end angle after the 300 ms rotation instead of letting
        // it snap back.
        upAnim.setFillAfter(true);
        upAnim.setDuration(300);
        downAnim.setFillAfter(true);
        downAnim.setDuration(300);


        countryCodeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_in);
        countryCodeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_out);

        mDataBinding.recyclerview.setAdapter(adapter = new CommonRecyclerViewAdapter(getContext()));
        mDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The margin from dimension q27 insets the dividers at both sides.
        mDataBinding.recyclerview.addItemDecoration(new CountryCodeItemDecoration(getContext(), getResources().getDimensionPixelOffset(R.dimen.q27)));


        // Missing arguments count as false.
        isExsitMianActivity = getArguments() != null && getArguments().getBoolean("boolean");
    }

    @Override
    public void onClick(View v) {
        // The country code rows of both the code layout and the password layout open the same
        // list.
        if (v == mDataBinding.sendLayout.countryCodeLayout || v == mDataBinding.loginPasswordContryCodeLayout) {
            presenter.onClickCountryCode();
        } else if (v == mDataBinding.sendLayout.getCode) {
            presenter.onClickCountDown();
        } else if (v == mDataBinding.loginPasswordForget) {
            presenter.onClickForgot();
        } else if (v == mDataBinding.startLogin) {
            presenter.onClickLogin();
        } else if (v == mDataBinding.loginState) {
            presenter.onClickChange();
        } else if (v == mDataBinding.wechat) {
            presenter.onClickWechat();
        } else if (v == mDataBinding.agreement) {
            presenter.onClickAgreement();
        } else if (v == mDataBinding.how) {
            presenter.onClickHowRegister();
        } else if (v == mDataBinding.inviteLogin) {
            // Invite login skips the presenter and routes directly.
            Router.getRouterApi().toInviteInput(mActivity);
        }
    }

    /**
     * The state is read before presenter.changeLoginState() at the end flips it, so each branch
     * handles the mode being left. Leaving SECRET copies the password phone into the code form's
     * phone field, shows the code layout and hides the password layout. Leaving CODE does the
     * reverse. The toggle text is then set to offer the mode just left.
     */
    @Override
    public void changeLoginState() {
        State state = presenter.getLoginState();
        if (state == State.SECRET) {
            mDataBinding.sendLayout.mp.setText(mDataBinding.loginPasswordPhone.getText());
            mDataBinding.sendLayout.codeLayout.setVisibility(View.VISIBLE);
            // Clearing first cancels any running animation, so the new one starts from its
            // beginning when the user toggles quickly.
            mDataBinding.loginPasswordLayout.clearAnimation();
            mDataBinding.sendLayout.codeLayout.clearAnimation();
            mDataBinding.loginPasswordLayout.startAnimation(topInAnim);
            mDataBinding.sendLayout.codeLayout.startAnimation(bottomOutAnim);
            mDataBinding.loginPasswordLayout.setVisibility(View.GONE);
            showPasswordLogin();
        } else if (state == State.CODE) {
            mDataBinding.loginPasswordPhone.setText(mDataBinding.sendLayout.mp.getText());
            mDataBinding.loginPasswordLayout.setVisibility(View.VISIBLE);
            mDataBinding.sendLayout.codeLayout.clearAnimation();
            mDataBinding.loginPasswordLayout.clearAnimation();
            mDataBinding.sendLayout.codeLayout.startAnimation(topOutAnim);
            mDataBinding.loginPasswordLayout.startAnimation(bottomInAnim);
            mDataBinding.sendLayout.codeLayout.setVisibility(View.GONE);
            showCodeLogin();
        }
        presenter.changeLoginState();
    }

    @Override
    public void showPasswordLogin() {
        NoNullUtils.setText(mDataBinding.loginState, Itn.getStringById(R.string.login_with_password));

    }

    @Override
    public void showCodeLogin() {
        NoNullUtils.setText(mDataBinding.loginState, Itn.getStringById(R.string.login_with_code));
    }

    @Override
    public void showCountryCode() {
        // Guarded by visibility, so a second call while the list is open does not rotate the
        // arrows again.
        if (mDataBinding.recyclerview.getVisibility() == View.GONE) {
            mDataBinding.sendLayout.countryCodeArrow.clearAnimation();
            mDataBinding.sendLayout.countryCodeArrow.startAnimation(upAnim);

            mDataBinding.loginPasswordContryCodeArrow.clearAnimation();
            mDataBinding.loginPasswordContryCodeArrow.startAnimation(upAnim);

            mDataBinding.recyclerview.setVisibility(View.VISIBLE);
            mDataBinding.recyclerview.clearAnimation();
            mDataBinding.recyclerview.startAnimation(countryCodeInAnim);
        }
    }

    @Override
    public void hideCountryCode() {
        // Same guard as showCountryCode; the out animation is started before the list is set to
        // GONE.
        if (mDataBinding.recyclerview.getVisibility() == View.VISIBLE) {
            mDataBinding.sendLayout.countryCodeArrow.clearAnimation();
            mDataBinding.sendLayout.countryCodeArrow.startAnimation(downAnim);

            mDataBinding.loginPasswordContryCodeArrow.clearAnimation();
            mDataBinding.loginPasswordContryCodeArrow.startAnimation(downAnim);

            mDataBinding.recyclerview.clearAnimation();
            mDataBinding.recyclerview.startAnimation(countryCodeOutAnim);
            mDataBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isShowCountryCode() {
        return mDataBinding.recyclerview.getVisibility() == View.VISIBLE;
    }

    @Override
    public String getPhoneNum() {
        // In CODE mode the number comes from the code form, otherwise from the password form. This
        // matches the layout that changeLoginState left visible.
        return presenter.getLoginState() == State.CODE ? mDataBinding.sendLayout.mp.getText() : mDataBinding.loginPasswordPhone.getText();
    }

    @Override
    public void startCountDown() {
        // The toast announces the sent code before the button starts counting.
        Toast.show(Itn.getStringById(R.string.indentify_code_sended));
        mDataBinding.sendLayout.getCode.onStartCountDown();
    }

    @Override
    public void stopCountDown() {
        mDataBinding.sendLayout.getCode.onStopCountDown();
    }

    @Override
    public String getCountryCode() {
        // Only the code form's country code view is read; onClickItem keeps the password form's
        // copy equal to it.
        return NoNullUtils.getText(mDataBinding.sendLayout.countryCode);
    }

    @Override
    public String getIdentifyCode() {
        return NoNullUtils.getText(mDataBinding.sendLayout.identifyCode);
    }

    @Override
    public String getPassword() {
        return NoNullUtils.getText(mDataBinding.loginPassword);
    }

    @Override
    public void onCountDowning(int currentTime) {
        mDataBinding.sendLayout.getCode.updateNum(currentTime);
    }

    @Override
    public void setCountryCodeList(List<CountryCode> list) {
        // Only the first list that fills the adapter is applied; later calls leave the existing
        // view model in place.
        if (adapter.getItemCount() == 0) {
            adapter.setViewModels(new CountryCodeViewModel(list, this));
        }
    }

    @Override
    public void showGuideDialog() {
        if (guideDialog == null)
            guideDialog = new GuideDialog(mActivity, this);

        // Stays null if the state is neither SECRET nor CODE.
        String phoneNum = null;
        State state = presenter.getLoginState();
        if (state == State.SECRET) {
            phoneNum = mDataBinding.loginPasswordPhone.getText();
        } else if (state == State.CODE) {
            phoneNum = mDataBinding.sendLayout.mp.getText();
        }
        guideDialog.setPhoneNum(phoneNum).show();
    }

    @Override
    public void onBack() {
        // Switching accounts goes straight to MainActivity, and this branch does not finish the
        // activity.
        if (UserPlugin.getInstance().isChangeAccout()) {
            Router.getRouterApi().toMainActivity(mActivity, true);
        } else {
            Intent intent = null;
            boolean lostToken = false;
            if (getArguments() != null) {
                intent = getArguments().getParcelable("key_intent");
                lostToken = getArguments().getBoolean("key_lost_token", false);
            }

            // A saved intent takes priority. With none, MainActivity opens only if the token was
            // not lost. Either way the activity finishes with a slide transition.
            if (intent != null) {
                RouterUtils.handlerJump(mActivity, intent);
            } else if (!lostToken) {
                Router.getRouterApi().toMainActivity(mActivity, 0);
            }
            mActivity.finish();
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 with RESULT_OK completes the login through onBack; other results
        // are ignored here.
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            onBack();
        }

    }

    @Override
    public void closedSoftInput() {
        // Also collapses the country list so it does not stay open once the keyboard is gone.
        SoftInputUtils.closedSoftInput(getActivity());
        hideCountryCode();
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    /**
     * Updates both forms' country code views only when the chosen code differs from the current
     * one. The list is hidden even when countryCode is null.
     */
    @Override
    public void onClickItem(int position, CountryCode countryCode) {
        if (countryCode != null) {
            if (!NoNullUtils.isEqule(countryCode.getCode(), "" + mDataBinding.sendLayout.countryCode.getText())) {
                NoNullUtils.setText(mDataBinding.sendLayout.countryCode, countryCode.getCode());
                NoNullUtils.setText(mDataBinding.loginPasswordCountryCode, countryCode.getCode());
            }
        }
        hideCountryCode();
    }

    @Override
    protected boolean onBackPressed() {
        // Back first closes an open country list and is consumed; only a second back reaches the
        // base handling.
        if (mDataBinding.recyclerview.getVisibility() != View.GONE) {
            hideCountryCode();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected void superOnBackPressed() {
        super.superOnBackPressed();
        // When MainActivity is not known to exist, it is started with CLEAR_TOP and the "other"
        // and "KEY_BUNDLE_ANIM" extras before the activity finishes.
        if (!isExsitMianActivity) {
            Intent intent = new Intent(mActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("other", true);
            intent.putExtra("KEY_BUNDLE_ANIM", 1);
            mActivity.startActivity(intent);
            mActivity.finish();
        } else {
            mActivity.finish();
        }

    }

    /**
     * GuideDialog's confirm button reaches the presenter here, and the returned boolean decides
     * whether the dialog dismisses.
     */
    @Override
    public boolean onSubmit(String authcode) {
        return presenter.onSubmit(authcode);
    }
}
