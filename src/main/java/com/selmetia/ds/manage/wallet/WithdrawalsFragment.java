/*
 * Lets the user withdraw part of a cash balance to either a chosen bank card or an AliAccount (the
 * "zfb" route), confirmed by a six-digit SMS code. The arguments supply the balance (cashAmount,
 * in hundredths of a unit) and the route; on the zfb route, onReload fetches the account. Amount
 * edits, code entry and card selection each call checkVaild, which enables the submit button only
 * once a destination, an amount and a six-character code are present. onClick then range-checks
 * the amount and posts the withdrawal. SendCodePresenter drives the send-code button through
 * onStartCount, onUpdateTime and onEndCount.
 */
package com.selmetia.ds.manage.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.income.AliAccount;
import com.selmetia.ds.common.data.income.BankCard;
import com.selmetia.ds.common.data.income.RewardBrief;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.InputUtils;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.SixInput;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentWithdrawalsBinding;
import com.selmetia.ds.manage.income.SendCodeContract;
import com.selmetia.ds.manage.income.SendCodePresenter;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NumberUtils;
import tech.dalbero.sh.widget.toast.Toast;

//提现页面
@Path("withdrawals")
public class WithdrawalsFragment extends DsrDbFragment<FragmentWithdrawalsBinding> implements View.OnClickListener, SendCodeContract.IView, IZfbView {
    /**
     * Brief passed in the "parcelable" argument; it supplies cashAmount and the two amounts shown
     * in TipsDialog.
     */
    private RewardBrief mRewardBrief;
    private SendCodeContract.IPresenter mPresenter;
    /**
     * Bank card returned from the card list, set only in onActivityResult, and used by the non-zfb
     * withdrawal.
     */
    private BankCard card;
    private TipsDialog tipsDialog;
    /**
     * Withdrawable balance in hundredths of a unit and the upper bound for a request; it stays 0
     * without a brief, so every amount is then rejected, since num <= 0 or num > 0 always holds.
     */
    private int cashAmount;
    /**
     * Read from the "boolean" argument; true routes display, destination choice and submission to
     * the zfb account instead of a bank card.
     */
    private boolean toZfb;
    /**
     * Last code reported by sixInput; checkVaild needs exactly 6 characters, but submission reads
     * sixInput.getCode() directly.
     */
    private String smsCode;
    /**
     * Account from onReload or from onGetAccount; it is null until one arrives, and a null or
     * empty bind id blocks a zfb withdrawal.
     */
    private AliAccount mAliAccount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRewardBrief = getArguments().getParcelable("parcelable");
            if (mRewardBrief != null)
                cashAmount = mRewardBrief.getCashAmount();
            toZfb = getArguments().getBoolean("boolean");
        }
        mPresenter = new SendCodePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawals;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.setCashAmount(NumberUtils.getPrieWithZero(cashAmount));
        mDataBinding.setClick(this);

        // Every code entry re-evaluates whether submit may be enabled.
        mDataBinding.sixInput.setOnGetCodeLisentner(new SixInput.OnGetCodeLisentner() {
            @Override
            public void onGetCode(String code) {
                smsCode = code;
                checkVaild();

            }
        });
        // The tip string is formatted with the logged-in user's mobile number.
        mDataBinding.tvTipPhone.setText(String.format(Itn.getStringById(R.string.withdrawals_code_tips), UserPlugin.getInstance().getMobilePhone()));
        mDataBinding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks on every edit, so clearing the field disables submit at once.
                checkVaild();
            }
        });
        // Detects the soft keyboard from how far the scroll view's bottom moved: bottom going from
        // 1920 to 1100 gives distance 820 > 300, read as shown, and the reverse gives -820, read
        // as hidden; shifts within ±300 are ignored.
        mDataBinding.scrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int distance = oldBottom - bottom;
                if (distance > 300) { //当键盘高度 > 300，判断为键盘弹起
                    // Posted so the scroll runs after the current layout change has been handled.
                    mDataBinding.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Scrolls to the top first so that getLocationInWindow reports
                            // sixInput's unscrolled position.
                            mDataBinding.scrollView.scrollTo(0, 0);
                            int[] location = new int[2];
                            mDataBinding.sixInput.getLocationInWindow(location);
                            int hright = mDataBinding.sixInput.getMeasuredHeight();

                            Log.d("withdraw_debug", Arrays.toString(location) + "    " + hright);
                            // Target offset is sixInput's window top minus its own height minus
                            // the q60 dimension, e.g. top 1400, height 120 and q60 at 60px give
                            // 1220.
                            int locationTop = location[1] - hright - getResources().getDimensionPixelOffset(R.dimen.q60);
                            Log.d("withdraw_debug", "locationTop:" + locationTop);

                            mDataBinding.scrollView.scrollTo(0, locationTop);
                        }
                    });
                } else if (distance < -300) {//当键盘隐藏

                    // Keyboard hidden: restores the top of the form.
                    mDataBinding.scrollView.scrollTo(0, 0);

                }
            }
        });
        handlerZfb();
    }

    /**
     * Returns whether the zfb route is active; only on that route does it relabel the channel and
     * start the account fetch.
     */
    private boolean handlerZfb() {
        if (!toZfb)
            return false;
        mDataBinding.channelName.setText(R.string.zfb);
        onReload();
        return true;
    }

    @Override
    public void onReload() {
        super.onReload();
        // Fetches the bound account; delay holds the emission back by one second before it reaches
        // the main thread.
        RetrofitClient.getManagerApi()
                .withdrawZfbAccount()
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<AliAccount>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        showLoadingView();
                    }

                    @Override
                    public boolean onSuccess(AliAccount aliAccount) {
                        // Stored before the null check, so a null reply also clears any earlier
                        // account.
                        mAliAccount = aliAccount;
                        if (aliAccount==null)
                            return false;
                        mDataBinding.tvChooseBankcard.setText(aliAccount.getAccount());
                        return super.onSuccess(aliAccount);
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        showStateView(state, message);
                        // Any state other than 0 swaps the account label back to the bind prompt.
                        if (state!=0)
                            mDataBinding.tvChooseBankcard.setText(R.string.please_bind_zfb);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wallet: {//提现

                InputUtils.hideKeyboard(mActivity);
                int num;
                try {
                    // The whole-unit input is converted to hundredths: "12" becomes 1200, while
                    // "12.5" or an empty field throws and only shows the tip.
                    num = Integer.parseInt(mDataBinding.etAmount.getText().toString()) * 100;
                } catch (NumberFormatException e) {
                    Toast.show(Itn.getStringById(R.string.tip_withdrawals));
                    return;
                }
                // With cashAmount 5000, an input of 50 (5000) passes and 60 (6000) is rejected.
                if (num <= 0 || num > cashAmount) {
                    Toast.show(Itn.getStringById(R.string.tip_withdrawals));
                    return;
                }
                Flowable<Data<Object>> withdrew = null;
                if (toZfb) {
                    // The zfb route needs a non-empty bind id even when checkVaild already enabled
                    // the button.
                    if (mAliAccount==null||TextUtils.isEmpty(mAliAccount.getAccountBindId())){
                        Toast.show(Itn.getStringById(R.string.please_bind_zfb));
                        return;
                    }
                    // The amount is sent as a string in hundredths together with the code
                    // currently held by sixInput.
                    withdrew = RetrofitClient.getManagerApi().aliPayWithdraw(String.valueOf(num), mDataBinding.sixInput.getCode(), mAliAccount.getAccountBindId());
                } else {
                    withdrew = RetrofitClient.getManagerApi().withdraw(String.valueOf(num), mDataBinding.sixInput.getCode(), card.getId());
                }
                withdrew.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnDialogResponse<Object>(this) {
                            @Override
                            public boolean onSuccess(Object o) {
                                // Success and failure are each reported as a withdraw event; on
                                // success the user is sent to the main activity with -1.
                                EventUtils.withdraw("Sucess");
                                Router.getRouterApi().toMainActivity(mActivity, -1);
                                return super.onSuccess(o);
                            }

                            @Override
                            public void onFail(HttpException ex) {
                                super.onFail(ex);
                                EventUtils.withdraw("Failed");
                            }
                        });
            }
            break;
            case R.id.tips: {
                // The dialog is built once; its amounts are set only at creation, and only when a
                // brief exists.
                if (tipsDialog == null) {
                    tipsDialog = new TipsDialog(mActivity);
                    if (mRewardBrief != null) {
                        tipsDialog.setAll(NumberUtils.getPrieWithZero(mRewardBrief.getWithdrawAmount()), NumberUtils.getPrieWithZero(mRewardBrief.getInstantPayAmount()));
                    }
                }
                tipsDialog.show();
            }
            break;
            //选择银行卡
            case R.id.tv_choose_bankcard: {
                if (toZfb) {
                    // On the zfb route the popup edits the account; an account handed back through
                    // onGetAccount updates the label and the stored account.
                    new BindZfbPop(this, mAliAccount).showFromBottom();
                    return;
                }
                // The chosen card comes back in onActivityResult, which accepts it only for
                // request code 15.
                Router.getRouterApi().toBankCardList(mActivity, true);

            }
            break;
            case R.id.sendCode:
                // The presenter sends the code and drives the countdown callbacks below.
                mPresenter.requestSendCode();
                break;
            default:
                break;

        }
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg)
                .centerText(R.string.withdrawals)
                .create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a cancel, or missing data leaves the previous card in place.
        if (requestCode == 15 && resultCode == Activity.RESULT_OK && data != null) {
            card = data.getParcelableExtra("parcelable");
            mDataBinding.tvChooseBankcard.setText(card.getShowCardNo());
            checkVaild();
        }
    }


    @Override
    public void onStartCount() {
        // Disabled for the whole countdown so no second code is requested.
        mDataBinding.sendCode.setEnabled(false);
    }

    @Override
    public void onUpdateTime(String time) {
        mDataBinding.sendCode.setText(time);
    }

    @Override
    public void onEndCount() {
        mDataBinding.sendCode.setEnabled(true);
        // Re-enabled with the original label once the countdown ends.
        mDataBinding.sendCode.setText(Itn.getStringById(R.string.get_identify_code));
    }

    /**
     * Checks run in order (destination, then amount, then code), and the first to fail disables
     * submit. A card or an account with a bind id counts as a destination whatever the route. The
     * amount's range is not checked here; onClick does that. E.g. card set, amount "10", code
     * "12345" gives false.
     */
    private boolean checkVaild() {
        if (card == null &&(mAliAccount==null || mAliAccount!=null&&TextUtils.isEmpty(mAliAccount.getAccountBindId()))) {
            mDataBinding.tvWallet.setEnabled(false);
            return false;
        }
        if (mDataBinding.etAmount.length() == 0) {
            mDataBinding.tvWallet.setEnabled(false);
            return false;
        }
        if (smsCode != null && smsCode.length() == 6) {
            mDataBinding.tvWallet.setEnabled(true);
            return true;
        }
        mDataBinding.tvWallet.setEnabled(false);
        return false;
    }

    @Override
    public void leftClick() {
        // Hides the keyboard before the base class handles the back action.
        InputUtils.hideKeyboard(mActivity);
        super.leftClick();

    }

    @Override
    public void onGetAccount(AliAccount aliAccount) {
        mDataBinding.tvChooseBankcard.setText(aliAccount.getAccount());
        this.mAliAccount = aliAccount;
    }
}
