/*
 * Runs the login screen: it turns taps into presenter calls and implements the view callbacks that
 * the presenter calls back. bindDataAndLisntner builds the presenter, the animations and the
 * country-code list once. onClick then forwards each tap, and the presenter answers through
 * changeLoginState, showCountryCode, startCountDown, onBack and similar methods. Two layouts share
 * the screen, one for code login and one for password login, and the presenter's state decides
 * which phone field getPhoneNum reads. Whether the country-code list is open is judged only by the
 * RecyclerView's visibility.
 */
package com.selmetia.ds.manage.passport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.utils.SoftInputUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.toast.Toast;

@Path("login")
public class LoginFragment extends DsrDbFragment<LoginFragmentBinding> implements View.OnClickListener, LoginContract.IView, CstCountDownTextView.OnCountDownListener, CountryCodeViewModel.OnClickCountryCode {
    /**
     * Read from the "boolean" argument. When true, superOnBackPressed only finishes the activity;
     * when false it first starts MainActivity.
     */
    private boolean isExsitMianActivity;
    private Animation bottomInAnim;
    private Animation bottomOutAnim;
    private Animation topOutAnim;
    private Animation topInAnim;
    /**
     * Arrow rotations for the country-code toggle. upAnim turns 0 to 180 degrees when the list
     * opens and downAnim turns 180 to 360 when it closes. Both keep their end position through
     * setFillAfter, so the arrow stays turned between taps.
     */
    private Animation upAnim;
    private Animation downAnim;

    private Animation countryCodeInAnim;
    private Animation countryCodeOutAnim;
    /**
     * Holds the country-code rows; setCountryCodeList fills it only while it has no items.
     */
    private CommonRecyclerViewAdapter adapter;
    private LoginContract.IPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        mActivity.getWindow().setSoftInputMode(32);
        // The presenter must exist before the listeners below are attached, because every onClick
        // branch calls it. Its constructor already starts the country-code request.
        presenter = new LoginPresenter(this);
        NoNullUtils.setOnClickListener(mDataBinding.loginContryCodeLayout, this);
        NoNullUtils.setOnClickListener(mDataBinding.loginPasswordContryCodeLayout, this);
        NoNullUtils.setOnClickListener(mDataBinding.loginGetCode, this);
        NoNullUtils.setOnClickListener(mDataBinding.loginPasswordForget, this);
        NoNullUtils.setOnClickListener(mDataBinding.startLogin, this);
        NoNullUtils.setOnClickListener(mDataBinding.loginState, this);
        NoNullUtils.setOnClickListener(mDataBinding.wechat, this);
        NoNullUtils.setOnClickListener(mDataBinding.agreement, this);

        mDataBinding.loginGetCode.setOnCountDownListener(this);
        bottomInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        bottomOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        topOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
        topInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);

        // Pivot values of 0.5 relative to the view itself make the arrow rotate about its own
        // centre.
        upAnim = new RotateAnimation(0, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        downAnim = new RotateAnimation(180f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        upAnim.setFillAfter(true);
        upAnim.setDuration(300);
        downAnim.setFillAfter(true);
        downAnim.setDuration(300);

        countryCodeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_in);
        countryCodeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_out);

        mDataBinding.recyclerview.setAdapter(adapter = new CommonRecyclerViewAdapter(getContext()));
        mDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerview.addItemDecoration(new CountryCodeItemDecoration(getContext(), getResources().getDimensionPixelOffset(R.dimen.q27)));
        // Missing arguments count as false, which makes back-navigation open MainActivity.
        isExsitMianActivity = getArguments() != null && getArguments().getBoolean("boolean");
    }

    @Override
    public void onClick(View v) {
        // Both country-code rows open the same list, so code login and password login pick from
        // one shared country code.
        if (v == mDataBinding.loginContryCodeLayout || v == mDataBinding.loginPasswordContryCodeLayout) {
            presenter.onClickCountryCode();
        } else if (v == mDataBinding.loginGetCode) {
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
        }
    }

    @Override
    public void changeLoginState() {
        // The branches act on the state being left. From SECRET the code layout is shown and the
        // password layout hidden, and from CODE the reverse. The label then offers the other mode.
        LoginPresenter.State state = presenter.getLoginState();
        if (state == LoginPresenter.State.SECRET) {
            mDataBinding.loginCodeLayout.setVisibility(View.VISIBLE);
            // Clearing any half-finished animation from an earlier tap before starting the new one
            // keeps quick repeated taps from leaving a layout mid-slide.
            mDataBinding.loginPasswordLayout.clearAnimation();
            mDataBinding.loginCodeLayout.clearAnimation();
            mDataBinding.loginPasswordLayout.startAnimation(topInAnim);
            mDataBinding.loginCodeLayout.startAnimation(bottomOutAnim);
            mDataBinding.loginPasswordLayout.setVisibility(View.GONE);
            showPasswordLogin();
        } else if (state == LoginPresenter.State.CODE) {
            mDataBinding.loginPasswordLayout.setVisibility(View.VISIBLE);
            mDataBinding.loginCodeLayout.clearAnimation();
            mDataBinding.loginPasswordLayout.clearAnimation();
            mDataBinding.loginCodeLayout.startAnimation(topOutAnim);
            mDataBinding.loginPasswordLayout.startAnimation(bottomInAnim);
            mDataBinding.loginCodeLayout.setVisibility(View.GONE);
            showCodeLogin();
        }
        // 设置另一个状态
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
        // Only a list that is GONE is opened, so a repeated tap while it is open does not restart
        // the animation.
        if (mDataBinding.recyclerview.getVisibility() != View.GONE) {
            return;
        }
        mDataBinding.loginContryCodeArrow.clearAnimation();
        mDataBinding.loginContryCodeArrow.startAnimation(upAnim);

        mDataBinding.recyclerview.setVisibility(View.VISIBLE);
        mDataBinding.recyclerview.clearAnimation();
        mDataBinding.recyclerview.startAnimation(countryCodeInAnim);
    }

    @Override
    public void hideCountryCode() {
        // Only a VISIBLE list is closed, so closing twice, for example from closedSoftInput and
        // onClickItem, does not replay the arrow rotation.
        if (mDataBinding.recyclerview.getVisibility() != View.VISIBLE) {
            return;
        }
        mDataBinding.loginContryCodeArrow.clearAnimation();
        mDataBinding.loginContryCodeArrow.startAnimation(downAnim);

        mDataBinding.recyclerview.clearAnimation();
        mDataBinding.recyclerview.startAnimation(countryCodeOutAnim);
        // Visibility becomes GONE right after the out animation starts. From then on,
        // isShowCountryCode and onBackPressed treat the list as closed.
        mDataBinding.recyclerview.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowCountryCode() {
        return mDataBinding.recyclerview.getVisibility() == View.VISIBLE;
    }

    @Override
    public String getPhoneNum() {
        // In CODE the code-login phone field is read; in SECRET the password-login one.
        return presenter.getLoginState() == LoginPresenter.State.CODE ? mDataBinding.loginPhone.getText() : mDataBinding.loginPasswordPhone.getText();
    }

    @Override
    public void startCountDown() {
        // Called from the presenter's onBegin, before the server answers. If the request fails,
        // stopCountDown resets the button.
        Toast.show(Itn.getStringById(R.string.indentify_code_sended));
        mDataBinding.loginGetCode.onStartCountDown();
    }

    @Override
    public void stopCountDown() {
        mDataBinding.loginGetCode.onStopCountDown();
    }

    @Override
    public String getCountryCode() {
        // Only the code-login country view is read. onClickItem writes the chosen code into both
        // views, so either layout sends the same value.
        return NoNullUtils.getText(mDataBinding.loginCountryCode);
    }

    @Override
    public String getIdentifyCode() {
        return NoNullUtils.getText(mDataBinding.loginIdentifyCode);
    }

    @Override
    public String getPassword() {
        return NoNullUtils.getText(mDataBinding.loginPassword);
    }

    @Override
    public void onCountDowning(int currentTime) {
        mDataBinding.loginGetCode.updateNum(currentTime);
    }

    @Override
    public void setCountryCodeList(List<CountryCode> countryCodeList) {
        // The list is installed only once. Later successful loads, such as a retry from the
        // presenter, leave the existing rows in place.
        if (adapter.getItemCount() == 0) {
            CountryCodeViewModel countryCodeViewModel = new CountryCodeViewModel(countryCodeList, this);
            adapter.setViewModels(countryCodeViewModel);
        }
    }

    @Override
    public void onBack() {
        // Reached after a successful login. When an account switch is in progress, control goes
        // straight to the main activity and this activity is not finished here.
        if (UserPlugin.getInstance().isChangeAccout()) {
            Router.getRouterApi().toMainActivity(mActivity, true);
        } else {
            L.d("devlog", getClass().getSimpleName() + "   onBack");
            Intent intent = null;
            boolean isDeviceLost = false;
            // The arguments may carry an intent to resume and a lost-token flag. With neither of
            // them, MainActivity is opened with 0. With the flag set and no intent, the activity
            // only finishes.
            if (getArguments() != null) {
                intent = getArguments().getParcelable("key_intent");
                isDeviceLost = getArguments().getBoolean("key_lost_token", false);
            }
            if (intent != null) {
                RouterUtils.handlerJump(mActivity, intent);
            } else if (!isDeviceLost) {
                Router.getRouterApi().toMainActivity(mActivity, 0);
            }
            // Every path that is not an account switch finishes the login activity after routing.
            mActivity.finish();
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A matching OK result ends the login flow the same way a successful login does.
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            onBack();
        }
    }

    @Override
    public void closedSoftInput() {
        SoftInputUtils.closedSoftInput(getActivity());
        // Closing the keyboard also closes the country list, so starting a login never leaves the
        // list open.
        hideCountryCode();
    }

    @Override
    public Context getContext() {
        // Returns the host activity. The presenter relies on this to start activities and to cast
        // the context to an Activity.
        return mActivity;
    }

    @Override
    public void onClickItem(int position, CountryCode countryCode) {
        // Appending "" turns the current text into a String for the comparison. Both country views
        // change only when the picked code differs, and the list closes in every case.
        if (countryCode != null && !NoNullUtils.isEqule(countryCode.getCode(), mDataBinding.loginCountryCode.getText() + "")) {
            NoNullUtils.setText(mDataBinding.loginCountryCode, countryCode.getCode());
            NoNullUtils.setText(mDataBinding.loginPasswordCountryCode, countryCode.getCode());
        }
        hideCountryCode();
    }

    @Override
    protected boolean onBackPressed() {
        // While the country list is showing, the back key only closes it and consumes the event.
        if (mDataBinding.recyclerview.getVisibility() != View.GONE) {
            hideCountryCode();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected void superOnBackPressed() {
        super.superOnBackPressed();
        // When not flagged as opened from MainActivity, MainActivity is started with CLEAR_TOP and
        // the extras "other" and "KEY_BUNDLE_ANIM" set to 1, and then this activity finishes.
        if (!isExsitMianActivity) {
            Intent intentLogo = new Intent(mActivity, MainActivity.class);
            intentLogo.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentLogo.putExtra("other", true);
            intentLogo.putExtra("KEY_BUNDLE_ANIM", 1);
            mActivity.startActivity(intentLogo);
            mActivity.finish();
        } else {
            mActivity.finish();
        }
    }
}
