/*
 * The fragment is the view half of a password-reset screen. It builds the title bar and hands
 * clicks on the country code row, the get-code button and the start button to the presenter. The
 * presenter reads the form through the getters here and drives the screen back through show/hide
 * of the country code list, the countdown, keyboard closing and finishing the activity. The list's
 * visibility is the only record of whether the picker is open, so show, hide, isShowCountryCode
 * and back handling all test it. Picking an item copies its code into the country code text and
 * closes the list.
 */
package com.selmetia.ds.manage.passport;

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

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.utils.SoftInputUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.toast.Toast;

@Path("forgot")
public class ForgotFragment extends DsrDbFragment<ForgotFragmentBinding> implements ForgotContract.IView, CstCountDownTextView.OnCountDownListener, View.OnClickListener, CountryCodeViewModel.OnClickCountryCode {

    /**
     * Created in bindDataAndLisntner; its constructor at once requests the country code list
     * through this view.
     */
    private ForgotContract.IPresenter presenter;
    /**
     * upAnim turns the arrow from 0 to 180 degrees when the list opens and downAnim from 180 to
     * 360 when it closes, so after a close the arrow looks as it did at the start.
     */
    private Animation upAnim;
    private Animation downAnim;
    private Animation countryCodeInAnim;
    private Animation countryCodeOutAnim;

    /**
     * Kept as a field so setCountryCodeList can check its item count before installing the list.
     */
    private CommonRecyclerViewAdapter adapter;

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(Itn.getStringById(R.string.reset_passport))
                .create();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forgot_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {

        // The country code request starts here and its result is observed on the main thread,
        // where it ends in setCountryCodeList, which needs the adapter set up below.
        presenter = new ForgotPresenter(this);

        NoNullUtils.setOnClickListener(mDataBinding.forgotCountryCodeLayout, this);
        NoNullUtils.setOnClickListener(mDataBinding.forgotGetCode, this);
        NoNullUtils.setOnClickListener(mDataBinding.start, this);
        // Each tick of the countdown comes back to onCountDowning, which redraws the number on the
        // same view.
        mDataBinding.forgotGetCode.setOnCountDownListener(this);

        // Pivot at half of the view's own width and height, so the arrow turns about its centre.
        upAnim = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);

        downAnim = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);

        // With fillAfter the arrow keeps its end angle once the 300 ms rotation ends instead of
        // snapping back.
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
        // Runs only when the list is GONE, so a second call does not replay the arrow and list
        // animations.
        if (mDataBinding.recyclerview.getVisibility() == View.GONE) {
            mDataBinding.forgotContryCodeArrow.clearAnimation();
            mDataBinding.forgotContryCodeArrow.startAnimation(upAnim);
            // The list is made visible before its enter animation starts, since a GONE view is not
            // drawn.
            mDataBinding.recyclerview.setVisibility(View.VISIBLE);
            mDataBinding.recyclerview.clearAnimation();
            mDataBinding.recyclerview.startAnimation(countryCodeInAnim);
        }
    }

    @Override
    public void hideCountryCode() {
        // Runs only when the list is VISIBLE, so hiding an already hidden list does nothing.
        if (mDataBinding.recyclerview.getVisibility() == View.VISIBLE) {
            mDataBinding.forgotContryCodeArrow.clearAnimation();
            mDataBinding.forgotContryCodeArrow.startAnimation(downAnim);
            mDataBinding.recyclerview.clearAnimation();
            mDataBinding.recyclerview.startAnimation(countryCodeOutAnim);
            mDataBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    @Override
    public String getCountryCode() {
        // Returns the code as displayed, with any leading "+"; the presenter strips it before
        // sending.
        return NoNullUtils.getText(mDataBinding.forgotCountryCode);
    }

    @Override
    public boolean isShowCountryCode() {
        return mDataBinding.recyclerview.getVisibility() == View.VISIBLE;
    }

    @Override
    public void startCountDown() {
        // Called from the request's onBegin, so this toast appears before the server answers; the
        // presenter shows a second toast on success.
        Toast.show(Itn.getStringById(R.string.indentify_code_sended));
        mDataBinding.forgotGetCode.onStartCountDown();
    }

    @Override
    public void stopCountDown() {
        mDataBinding.forgotGetCode.onStopCountDown();
    }

    @Override
    public String getPhoneNum() {
        return mDataBinding.forgotPhone.getText();
    }

    @Override
    public String getIdentifyCode() {
        return NoNullUtils.getText(mDataBinding.forgotIdentifyCode);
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
        // Used by the presenter after a successful reset to leave the screen.
        getActivity().finish();
    }

    @Override
    public void closedSoftInput() {
        SoftInputUtils.closedSoftInput(getActivity());
        // Also closes the country code picker, so starting a reset with the list open leaves it
        // hidden.
        hideCountryCode();
    }

    @Override
    public void onCountDowning(int currentTime) {
        mDataBinding.forgotGetCode.updateNum(currentTime);
    }

    @Override
    public void setCountryCodeList(List<CountryCode> countryCodes) {
        // Only the first list is installed; later calls while the adapter holds items are ignored.
        if (adapter.getItemCount() == 0) {
            adapter.setViewModels(new CountryCodeViewModel(countryCodes,this));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.forgotCountryCodeLayout) {
            presenter.onClickCountryCode();
        } else if (v == mDataBinding.forgotGetCode) {
            presenter.onClickCountDown();
        } else if (v == mDataBinding.start) {
            presenter.onClickStart();
        }
    }

    @Override
    public void onClickItem(int position, CountryCode countryCode) {
        // Writes the text only for a non-null code that differs from the current one; the + ""
        // turns the displayed text into a String. The list is closed in every case, null included.
        if (!(countryCode == null || NoNullUtils.isEqule(countryCode.getCode(), mDataBinding.forgotCountryCode.getText() + ""))) {
            NoNullUtils.setText(mDataBinding.forgotCountryCode, countryCode.getCode());
        }
        hideCountryCode();
    }


    @Override
    protected boolean onBackPressed() {
        // While the list is showing, back only closes it and the press is consumed by returning
        // true; only when the list is GONE does normal back handling run.
        if (mDataBinding.recyclerview.getVisibility() != View.GONE) {
            hideCountryCode();
        } else {
            return super.onBackPressed();
        }
        return true;
    }

}
