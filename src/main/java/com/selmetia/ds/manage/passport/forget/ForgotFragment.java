/*
 * Routed fragment that renders the reset-password form and acts as the view side of the contract.
 * bindDataAndLisntner creates a ForgotPresenter and sends clicks from the country-code row, the
 * get-code button and the start button to it. It also prepares the arrow rotations and the list
 * animations. The presenter reads the form through the getters and drives the countdown and the
 * country-code list. Picking a list item writes its code into the country-code field and collapses
 * the list, and a back press collapses an open list before normal back handling.
 */
package com.selmetia.ds.manage.passport.forget;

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
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.ForgotFragmentBinding;
import com.selmetia.ds.manage.passport.login.CountryCodeItemDecoration;
import com.selmetia.ds.manage.passport.login.CountryCodeViewModel;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.utils.SoftInputUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.toast.Toast;

@Path("forgot")
public class ForgotFragment extends DsrDbFragment<ForgotFragmentBinding> implements ForgotContract.IView, CstCountDownTextView.OnCountDownListener, View.OnClickListener, CountryCodeViewModel.OnClickCountryCode {

    /**
     * Created once in bindDataAndLisntner. Its constructor subscribes to the country-code request
     * right away, and the result comes back through setCountryCodeList, which uses the adapter
     * assigned later in that method.
     */
    private ForgotContract.IPresenter presenter;
    /**
     * Arrow rotations: upAnim turns the arrow 0→180 when the list opens and downAnim turns it
     * 180→360 when it closes. Both keep their end state (fillAfter), so the arrow stays where it
     * was turned until the next rotation.
     */
    private Animation upAnim;
    private Animation downAnim;
    /**
     * Enter and exit animations, loaded from the dialog_in and dialog_out resources, that play on
     * the recycler view when the list opens or closes.
     */
    private Animation countryCodeInAnim;
    private Animation countryCodeOutAnim;
    /**
     * setCountryCodeList only fills this adapter while its item count is zero.
     */
    private CommonRecyclerViewAdapter adapter;

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg).centerText(Itn.getStringById(R.string.reset_passport)).create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forgot_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        presenter = new ForgotPresenter(this);
        NoNullUtils.setOnClickListener(mDataBinding.sendLayout.countryCodeLayout, this);
        NoNullUtils.setOnClickListener(mDataBinding.sendLayout.getCode, this);
        NoNullUtils.setOnClickListener(mDataBinding.start, this);
        mDataBinding.sendLayout.getCode.setOnCountDownListener(this);
        // Pivots of 0.5f relative to self rotate the arrow about its own centre. downAnim starts
        // at 180 because that is where upAnim leaves the arrow.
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
        mDataBinding.recyclerview.addItemDecoration(new CountryCodeItemDecoration(getContext(), getResources().getDimensionPixelOffset(R.dimen.q27)));
    }

    @Override
    public void showCountryCode() {
        // The GONE guard makes repeated calls harmless, so the arrow turns up only on a real open
        // and stays in step with downAnim. clearAnimation cancels any rotation still running
        // first.
        if (mDataBinding.recyclerview.getVisibility() == View.GONE) {
            mDataBinding.sendLayout.countryCodeArrow.clearAnimation();
            mDataBinding.sendLayout.countryCodeArrow.startAnimation(upAnim);
            mDataBinding.recyclerview.setVisibility(View.VISIBLE);
            mDataBinding.recyclerview.clearAnimation();
            mDataBinding.recyclerview.startAnimation(countryCodeInAnim);
        }
    }

    @Override
    public void hideCountryCode() {
        // Only a VISIBLE list is collapsed. Paired with the guard in showCountryCode, this keeps
        // opens and closes alternating so the arrow rotations stay in order.
        if (mDataBinding.recyclerview.getVisibility() == View.VISIBLE) {
            mDataBinding.sendLayout.countryCodeArrow.clearAnimation();
            mDataBinding.sendLayout.countryCodeArrow.startAnimation(downAnim);
            mDataBinding.recyclerview.clearAnimation();
            mDataBinding.recyclerview.startAnimation(countryCodeOutAnim);
            mDataBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public String getCountryCode() {
        // Returns the displayed code with its leading plus, for example "+86"; the presenter
        // strips the plus itself.
        return NoNullUtils.getText(mDataBinding.sendLayout.countryCode);
    }

    @Override
    public boolean isShowCountryCode() {
        return mDataBinding.recyclerview.getVisibility() == View.VISIBLE;
    }

    @Override
    public void startCountDown() {
        // The presenter calls this from the request's onBegin, so this toast appears before the
        // server has answered.
        Toast.show(Itn.getStringById(R.string.indentify_code_sended));
        mDataBinding.sendLayout.getCode.onStartCountDown();
    }

    @Override
    public void stopCountDown() {
        mDataBinding.sendLayout.getCode.onStopCountDown();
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
    public String getPassport() {
        return NoNullUtils.getText(mDataBinding.forgotPassword);
    }

    @Override
    public String getPassportAgain() {
        return NoNullUtils.getText(mDataBinding.forgotPasswordAgain);
    }

    @Override
    public void onBack() {
        // Leaves the screen by finishing the hosting activity; the presenter calls this after a
        // successful reset.
        getActivity().finish();
    }

    @Override
    public void closedSoftInput() {
        SoftInputUtils.closedSoftInput(getActivity());
        // Also collapses the country-code list, so starting the reset request leaves no list open.
        hideCountryCode();
    }

    @Override
    public void onCountDowning(int currentTime) {
        // Called by the countdown widget on each tick with the remaining time, which the widget
        // then displays.
        mDataBinding.sendLayout.getCode.updateNum(currentTime);
    }

    @Override
    public void setCountryCodeList(List<CountryCode> list) {
        // Only the first list is applied. If the adapter already has items, a later list is
        // ignored, so repeated loads do not add duplicate rows.
        if (adapter.getItemCount() == 0) {
            adapter.setViewModels(new CountryCodeViewModel(list, this));
        }
    }

    @Override
    public void onClick(View v) {
        // Identity checks against the bound views choose the presenter action; clicks from any
        // other view do nothing.
        if (v == mDataBinding.sendLayout.countryCodeLayout) {
            presenter.onClickCountryCode();
        } else if (v == mDataBinding.sendLayout.getCode) {
            presenter.onClickCountDown();
        } else if (v == mDataBinding.start) {
            presenter.onClickStart();
        }
    }

    @Override
    protected boolean onBackPressed() {
        // Any state other than GONE counts as open. In that case back collapses the list and
        // returns true to consume the press; only when the list is gone does normal back handling
        // run.
        if (mDataBinding.recyclerview.getVisibility() != View.GONE) {
            hideCountryCode();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onClickItem(int position, CountryCode countryCode) {
        // Prefixing "" turns the field's text into a String for the comparison. The field is
        // rewritten only when the picked code differs, and the list collapses in every case,
        // including a null item.
        if (countryCode != null && !NoNullUtils.isEqule(countryCode.getCode(), "" + mDataBinding.sendLayout.countryCode.getText())) {
            NoNullUtils.setText(mDataBinding.sendLayout.countryCode, countryCode.getCode());
        }
        hideCountryCode();
    }
}
