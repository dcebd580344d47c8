/*
 * Lets the user bind a phone number after a third-party login: it reads an openid, access token,
 * avatar and name from its arguments, shows the avatar and name, and hands the openid and token to
 * a BindPhonePresenter. It acts as the presenter's LoginContract view, turning clicks on the
 * country code row, the get-code button and the login button into presenter calls and returning
 * the entered country code, phone and code. A RecyclerView of country codes opens under the
 * country code row with a rotating arrow, and picking an item writes its code back and closes the
 * list. On a successful bind the activity finishes with RESULT_OK.
 */
package com.selmetia.ds.manage.passport;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.country.CountryCode;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.widget.edit.CstCountDownTextView;
import com.selmetia.ds.common.widget.title.CstTobarClickListner;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentBindPhoneBinding;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.utils.SoftInputUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.toast.Toast;

@Path("bindPhone")
public class BindPhoneFragment extends DsrDbFragment<FragmentBindPhoneBinding> implements View.OnClickListener, LoginContract.IView, CstCountDownTextView.OnCountDownListener, CountryCodeViewModel.OnClickCountryCode {
    private LoginContract.IPresenter presenter;
    private Animation upAnim, downAnim, countryCodeInAnim, countryCodeOutAnim;
    private CommonRecyclerViewAdapter adapter;

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(Itn.getStringById(R.string.union_login))
                .create()
                .click(new CstTobarClickListner() {
                    @Override
                    public void leftClick() {
                        super.leftClick();
                        getActivity().onBackPressed();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void bindDataAndLisntner() {
        // The keys must match the ones the caller put in the bundle; getArguments() is
        // dereferenced directly, so it must not be null here.
        String wxOpenid = getArguments().getString("id");
        String wxAccessToken = getArguments().getString("other");
        String userHead = getArguments().getString("userHead");
        String userName = getArguments().getString("userName");

        mDataBinding.setUserHead(userHead);
        mDataBinding.setUserName(userName);

        // The presenter is created here, so every presenter call in the click handlers depends on
        // bindDataAndLisntner having run first.
        presenter = new BindPhonePresenter(this, wxOpenid, wxAccessToken);

        NoNullUtils.setOnClickListener(mDataBinding.loginContryCodeLayout, this);
        NoNullUtils.setOnClickListener(mDataBinding.loginGetCode, this);
        NoNullUtils.setOnClickListener(mDataBinding.startLogin, this);
        mDataBinding.loginGetCode.setOnCountDownListener(this);

        // Both rotations pivot on the arrow's centre; fillAfter keeps the arrow at 180 degrees
        // after opening, and closing continues from 180 to 360, which looks the same as 0, so the
        // arrow points back to its start.
        upAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        downAnim = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        upAnim.setFillAfter(true);
        upAnim.setDuration(300);
        downAnim.setFillAfter(true);
        downAnim.setDuration(300);

        countryCodeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_in);
        countryCodeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_out);

        mDataBinding.recyclerview.setAdapter(adapter = new CommonRecyclerViewAdapter(getContext()));
        mDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Dividers are inset on both sides by the q27 dimension.
        mDataBinding.recyclerview.addItemDecoration(new CountryCodeItemDecoration(getContext(), getResources().getDimensionPixelOffset(R.dimen.q27)));
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.loginContryCodeLayout) {
            presenter.onClickCountryCode();
        } else if (v == mDataBinding.loginGetCode) {
            presenter.onClickCountDown();
        } else if (v == mDataBinding.startLogin) {
            presenter.onClickLogin();
        }
    }

    @Override
    public void changeLoginState() {
        presenter.changeLoginState();
    }

    @Override
    public void showPasswordLogin() {

    }


    @Override
    public void showCodeLogin() {

    }

    @Override
    public void showCountryCode() {
        // Acting only while the list is GONE keeps a second open request from restarting the arrow
        // and slide-in animations.
        if (mDataBinding.recyclerview.getVisibility() == View.GONE) {

            mDataBinding.loginContryCodeArrow.clearAnimation();
            mDataBinding.loginContryCodeArrow.startAnimation(upAnim);
            mDataBinding.recyclerview.setVisibility(View.VISIBLE);

            mDataBinding.recyclerview.clearAnimation();
            mDataBinding.recyclerview.startAnimation(countryCodeInAnim);
        }
    }

    @Override
    public void hideCountryCode() {
        // Mirrors showCountryCode: when the list is already hidden nothing happens, so the arrow
        // is not rotated a second time.
        if (mDataBinding.recyclerview.getVisibility() == View.VISIBLE) {
            mDataBinding.loginContryCodeArrow.clearAnimation();
            mDataBinding.loginContryCodeArrow.startAnimation(downAnim);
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
        return mDataBinding.loginPhone.getText();
    }

    @Override
    public void startCountDown() {
        // BindPhonePresenter calls this from the request's onBegin, so the toast appears before
        // the server has answered.
        Toast.show(Itn.getStringById(R.string.indentify_code_sended));
        mDataBinding.loginGetCode.onStartCountDown();
    }

    @Override
    public void stopCountDown() {
        mDataBinding.loginGetCode.onStopCountDown();
    }

    @Override
    public String getCountryCode() {
        // Returned as displayed, so a leading "+" stays; BindPhonePresenter strips it before
        // sending and compares the raw text against "+86".
        return NoNullUtils.getText(mDataBinding.loginCountryCode);
    }

    @Override
    public String getIdentifyCode() {
        return NoNullUtils.getText(mDataBinding.loginIdentifyCode);
    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void onCountDowning(int currentTime) {
        mDataBinding.loginGetCode.updateNum(currentTime);
    }

    @Override
    public void setCountryCodeList(List<CountryCode> list) {
        // Installs the list only while the adapter is empty, so once codes are shown, later calls
        // with another list are ignored.
        if (adapter.getItemCount() == 0) {
            adapter.setViewModels(new CountryCodeViewModel(list, this));
        }
    }

    @Override
    public void onBack() {
        // RESULT_OK lets whatever started the activity see that binding succeeded before the
        // screen closes.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }

    @Override
    public void closedSoftInput() {
        SoftInputUtils.closedSoftInput(getActivity());
        // Also collapses the country code list so it doesn't stay open over the form.
        hideCountryCode();
    }

    @Override
    public Context getContext() {
        // Returns the host activity kept by the base fragment instead of the framework lookup.
        return mActivity;
    }

    @Override
    public void onClickItem(int position, CountryCode countryCode) {
        if (countryCode != null) {
            // The current text is concatenated with "" so a null text becomes "null" rather than
            // failing; the field is only rewritten when the picked code differs.
            if (!NoNullUtils.isEqule(countryCode.getCode(), "" + mDataBinding.loginCountryCode.getText())) {
                NoNullUtils.setText(mDataBinding.loginCountryCode, countryCode.getCode());
            }
        }
        // The list is closed even when no country code was passed.
        hideCountryCode();
    }
}
