/*
 * Invite-code login screen, acting as the passive view for InviteLoginPresenter. It reads the
 * invited user and the invite code from its arguments, forwards clicks on the country code,
 * get-code and login buttons to the presenter, and carries out what the presenter asks for. That
 * covers showing or hiding the country-code list, running the SMS countdown and leaving the screen
 * after login. Choosing a country in the list writes its code back into the country-code field,
 * which the presenter reads again on the next request.
 */
package com.selmetia.ds.manage.passport.invite;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseActivity;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.base.WebFragment;
import com.selmetia.ds.common.data.country.CountryCode;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.router.RouterUtils;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.edit.CstCountDownTextView;
import com.selmetia.ds.databinding.InviteLoginFragmentBinding;
import com.selmetia.ds.manage.passport.login.CountryCodeItemDecoration;
import com.selmetia.ds.manage.passport.login.CountryCodeViewModel;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.utils.SoftInputUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.toast.Toast;

/**
 * 邀请用户登录页面实现
 */
@Path("inviteCodeLogin")
public class InviteLoginFragment extends DsrDbFragment<InviteLoginFragmentBinding> implements View.OnClickListener
                                                        , InviteLoginContract.IView
                                                        , CountryCodeViewModel.OnClickCountryCode
                                                        , CstCountDownTextView.OnCountDownListener {

    /**
     * Created in bindDataAndLisntner; its constructor immediately starts loading country codes
     * through this view.
     */
    private InviteLoginContract.IPresenter        presenter;
    /**
     * Arrow rotations and the list's slide-in/out animations, built once in bindDataAndLisntner
     * and reused on every toggle.
     */
    private Animation am_rotate_up, am_rotate_down, countryCode_in_anim, countryCode_out_anim;
    /**
     * Backs the country-code list; setCountryCodeList fills it only while it is still empty.
     */
    private CommonRecyclerViewAdapter adapter;
    // 邀请码
    private String                                code;

    @Override
    protected int getLayoutId() {
        return R.layout.invite_login_fragment;
    }


    @Override
    protected void bindDataAndLisntner() {
        Bundle data = getArguments();
        if (data != null) {
            // The invited user is read from "parcelable" and the invite code from "id"; with no
            // arguments, code stays null and getCode passes null to the login request.
            User user = data.getParcelable("parcelable");
            if (user != null) {
                mDataBinding.setUser(user);
            }
            code = data.getString("id");
        }
        // The adapter is assigned a few lines later, but the country-code result reaches
        // setCountryCodeList through observeOn(mainThread), which posts it to the main thread
        // after this method has returned.
        presenter = new InviteLoginPresenter(this);
        NoNullUtils.setOnClickListener(mDataBinding.back, this);
        NoNullUtils.setOnClickListener(mDataBinding.sendLayout.countryCodeLayout, this);
        NoNullUtils.setOnClickListener(mDataBinding.sendLayout.getCode, this);
        NoNullUtils.setOnClickListener(mDataBinding.login, this);
        NoNullUtils.setOnClickListener(mDataBinding.agreement, this);
        mDataBinding.sendLayout.getCode.setOnCountDownListener(this);

        //区号上下箭头
        am_rotate_up = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        am_rotate_down = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        am_rotate_up.setFillAfter(true);
        am_rotate_up.setDuration(300);
        am_rotate_down.setFillAfter(true);
        am_rotate_down.setDuration(300);
        //区号列表滑动
        countryCode_in_anim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_in);
        countryCode_out_anim = AnimationUtils.loadAnimation(getContext(), R.anim.dialog_out);
        mDataBinding.recyclerview.setAdapter(adapter = new CommonRecyclerViewAdapter(getContext()));
        mDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mDataBinding.recyclerview.addItemDecoration(new CountryCodeItemDecoration(getContext(), getResources().getDimensionPixelOffset(R.dimen
                .q27)));
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.back) {// 返回
            finish();
        } else if (v == mDataBinding.sendLayout.countryCodeLayout) {// 点击国家区号
            presenter.onClickCountryCode();
        } else if (v == mDataBinding.sendLayout.getCode) {// 点击获取验证码
            presenter.onClickCountDown();
        } else if (v == mDataBinding.login) {// 点击登录
            presenter.onClickLogin();
        } else if (v == mDataBinding.agreement) {// 点击协议
            // The agreement page opens in a generic DsrBaseActivity hosting WebFragment, chosen
            // through the "KEY_FRAGMENT_NAME" extra with the URL and title passed as extras.
            Intent intent = new Intent(mActivity, DsrBaseActivity.class);
            intent.putExtra("url", "https://static.shop.example/register.html");
            intent.putExtra("title", Itn.getStringById(R.string.login_hint2));
            intent.putExtra("KEY_FRAGMENT_NAME", WebFragment.class.getName());
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }

    @Override
    public void showCountryCode() {
        // The visibility check stops a second tap from replaying the animations; clearAnimation
        // cancels any unfinished arrow or list animation first.
        if (mDataBinding.recyclerview.getVisibility() == View.GONE) {
            mDataBinding.sendLayout.countryCodeArrow.clearAnimation();
            mDataBinding.sendLayout.countryCodeArrow.startAnimation(am_rotate_up);
            mDataBinding.recyclerview.setVisibility(View.VISIBLE);
            mDataBinding.recyclerview.clearAnimation();
            mDataBinding.recyclerview.startAnimation(countryCode_in_anim);
        }
    }

    @Override
    public void hideCountryCode() {
        // Mirror of showCountryCode: runs only while the list is VISIBLE and turns the arrow back
        // with am_rotate_down.
        if (mDataBinding.recyclerview.getVisibility() == View.VISIBLE) {
            mDataBinding.sendLayout.countryCodeArrow.clearAnimation();
            mDataBinding.sendLayout.countryCodeArrow.startAnimation(am_rotate_down);
            mDataBinding.recyclerview.clearAnimation();
            mDataBinding.recyclerview.startAnimation(countryCode_out_anim);
            mDataBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public String getCountryCode() {
        return NoNullUtils.getText(mDataBinding.sendLayout.countryCode);
    }

    @Override
    public void closedSoftInput() {
        // Closing the keyboard also folds the country-code list, so starting a login leaves both
        // out of the way.
        SoftInputUtils.closedSoftInput(getActivity());
        hideCountryCode();
    }

    @Override
    public boolean isShowCountryCode() {
        return mDataBinding.recyclerview.getVisibility() == View.VISIBLE;
    }

    @Override
    public void startCountDown() {
        // The presenter calls this from the captcha request's onBegin, so this toast and the
        // countdown start when the request begins; stopCountDown undoes the countdown if the
        // request fails.
        Toast.show(Itn.getStringById(R.string.indentify_code_sended));
        mDataBinding.sendLayout.getCode.onStartCountDown();
    }

    @Override
    public void stopCountDown() {
        mDataBinding.sendLayout.getCode.onStopCountDown();
    }

    @Override
    public void setCountryCodeList(List<CountryCode> list) {
        // Only the first list is used; a later call finds the adapter non-empty and its list is
        // dropped.
        if (adapter.getItemCount() == 0) {
            adapter.setViewModels(new CountryCodeViewModel(list, this));
        }
    }

    @Override
    public void onBack() {
        // When an account switch is in progress, the main activity is opened with true and this
        // activity is not finished here.
        if (UserPlugin.getInstance().isChangeAccout()) {
            Router.getRouterApi().toMainActivity(mActivity, true);
        } else {
            // Without arguments the intent stays null and the key_lost_token flag stays false,
            // which leads to the main activity with 0.
            Intent intent = null;
            boolean loos = false;
            if (getArguments() != null) {
                intent = getArguments().getParcelable("key_intent");
                loos = getArguments().getBoolean("key_lost_token", false);
            }
            // A stored "key_intent" takes priority and is resolved by RouterUtils.handlerJump;
            // otherwise the main activity opens only when key_lost_token is false. When it is
            // true, the activity just finishes, showing whatever lies beneath.
            if (intent != null) {
                RouterUtils.handlerJump(mActivity, intent);
            } else if (!loos) {
                Router.getRouterApi().toMainActivity(mActivity, 0);
            }
            mActivity.finish();
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
        }
    }

    @Override
    public String getCode() {
        // The invite code taken from the "id" argument, sent by the presenter with the login
        // request.
        return code;
    }

    @Override
    public String getPhoneNum() {
        return mDataBinding.sendLayout.mp.getText();
    }

    @Override
    public String getIdentifyCode() {
        return NoNullUtils.getText(mDataBinding.sendLayout.identifyCode);
    }

    @Override
    public void onClickItem(int position, CountryCode model) {
        // The text is only replaced when the chosen code differs from the current one (the + ""
        // turns the CharSequence into a String). The list is folded in every case, including a
        // null model.
        if (model != null && !NoNullUtils.isEqule(model.getCode(), mDataBinding.sendLayout.countryCode.getText() + "")) {
            NoNullUtils.setText(mDataBinding.sendLayout.countryCode, model.getCode());
        }
        hideCountryCode();
    }


    @Override
    public void onCountDowning(int s) {
        // Passes each countdown tick to the get-code button so it can show the remaining count.
        mDataBinding.sendLayout.getCode.updateNum(s);
    }

}
