/*
 * Screen for attaching a phone number to an account identified by an openid and access token taken
 * from the fragment arguments. It is the view side of LoginContract: bindDataAndLisntner creates a
 * BindPhonePresenter, sends clicks to it, and the presenter calls back to read the phone,
 * country-code and code fields, drive the send-code countdown, open or close the country-code list
 * and finish the activity. The visibility of the country-code RecyclerView is the one state that
 * showCountryCode, hideCountryCode and isShowCountryCode all read. Tapping a row in that list
 * writes its code into the country-code field and closes the list.
 */
package com.selmetia.ds.manage.passport.bind;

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
import com.selmetia.ds.manage.passport.login.CountryCodeItemDecoration;
import com.selmetia.ds.manage.passport.login.CountryCodeViewModel;
import com.selmetia.ds.manage.passport.login.LoginContract;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.utils.SoftInputUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.toast.Toast;

@Path("bindPhone")
public class BindPhoneFragment extends DsrDbFragment<FragmentBindPhoneBinding> implements View.OnClickListener, LoginContract.IView, CstCountDownTextView.OnCountDownListener, CountryCodeViewModel.OnClickCountryCode {

    private Animation upAnim;
    private Animation downAnim;
    private Animation countryCodeInAnim;
    private Animation countryCodeOutAnim;

    private LoginContract.IPresenter presenter;
    private CommonRecyclerViewAdapter adapter;

    @Override
    protected TitleConfig getTitleConfig() {
        // The back arrow goes through the activity's normal back handling, not onBack, so no
        // RESULT_OK is set on this path.
        return TitleConfig.build().leftImage(R.drawable.app_back_bg).centerText(Itn.getStringById(R.string.union_login)).create().click(new CstTobarClickListner() {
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
        // The fragment must be created with arguments; keys "id" and "other" carry the openid and
        // token that the presenter later sends with the bind request.
        String wxOpenid = getArguments().getString("id");
        String wxAccessToken = getArguments().getString("other");
        String userHead = getArguments().getString("userHead");
        String userName = getArguments().getString("userName");
        mDataBinding.setUserHead(userHead);
        mDataBinding.setUserName(userName);
        presenter = new BindPhonePresenter(this, wxOpenid, wxAccessToken);

        NoNullUtils.setOnClickListener(mDataBinding.loginContryCodeLayout, this);
        NoNullUtils.setOnClickListener(mDataBinding.loginGetCode, this);
        NoNullUtils.setOnClickListener(mDataBinding.startLogin, this);
        // Each countdown tick comes back through onCountDowning, which redraws the number on the
        // same view.
        mDataBinding.loginGetCode.setOnCountDownListener(this);
        // Both rotations turn the arrow about its own centre. upAnim goes 0→180 and downAnim
        // 180→360, so with fillAfter the arrow stays flipped while the list is open and returns to
        // its starting angle (360 = 0) when it closes.
        upAnim = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        downAnim = new RotateAnimation(180f, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        upAnim.setFillAfter(true);
        upAnim.setDuration(300);
        downAnim.setFillAfter(true);
        downAnim.setDuration(300);


        countryCodeInAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_in);
        countryCodeOutAnim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_out);

        // The adapter starts empty and is filled once by setCountryCodeList.
        mDataBinding.recyclerview.setAdapter(adapter = new CommonRecyclerViewAdapter(getContext()));
        mDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Item spacing comes from the R.dimen.q27 pixel offset.
        mDataBinding.recyclerview.addItemDecoration(new CountryCodeItemDecoration(getContext(), getResources().getDimensionPixelOffset(R.dimen.q27)));

    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound views, so only these three views trigger
        // presenter actions.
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
        // The visibility guard stops a second call from restarting the open animation.
        // clearAnimation first cancels any close animation still running on the arrow or list.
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
        // Visibility becomes GONE in the same call, so isShowCountryCode reports the list as
        // closed straight away.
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
        // The presenter calls this from the request's onBegin, so the "sent" toast and the
        // countdown start before the server has answered.
        Toast.show(Itn.getStringById(R.string.indentify_code_sended));
        mDataBinding.loginGetCode.onStartCountDown();
    }

    @Override
    public void stopCountDown() {
        // The presenter calls this when sending the code fails, ending the countdown early.
        mDataBinding.loginGetCode.onStopCountDown();
    }

    @Override
    public String getCountryCode() {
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
        // Only the first list is taken. Later calls are ignored while the adapter already holds
        // items.
        if (adapter.getItemCount() == 0) {
            adapter.setViewModels(new CountryCodeViewModel(list, this));
        }
    }

    @Override
    public void showGuideDialog() {

    }

    @Override
    public void onBack() {
        // RESULT_OK tells the launching activity that binding succeeded. The presenter calls this
        // only after the bind request succeeds.
        mActivity.setResult(Activity.RESULT_OK);
        mActivity.finish();
    }


    @Override
    public void closedSoftInput() {
        // Closing the keyboard also collapses the country-code list if it is open.
        SoftInputUtils.closedSoftInput(getActivity());
        hideCountryCode();
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which also serves as the Context for the animations,
        // adapter and decoration built in bindDataAndLisntner.
        return mActivity;
    }

    @Override
    public void onClickItem(int position, CountryCode countryCode) {
        // The field is rewritten only when the code differs; appending "" turns null text into
        // "null" for the comparison. For example, with "+86" shown, tapping "+86" leaves the field
        // untouched, and the list closes in every case.
        if (countryCode != null && !NoNullUtils.isEqule(countryCode.getCode(), mDataBinding.loginCountryCode.getText() + "")) {
            NoNullUtils.setText(mDataBinding.loginCountryCode, countryCode.getCode());
        }
        hideCountryCode();
    }

}
