/*
 * Form for binding a new bank card from a bank, card number, phone, id and name. On creation it
 * fetches the user's real-name record. If that record has both an identity and a real name, the
 * binding shows them, and the id and name fields stay enabled only when the request ends with a
 * state other than 0. The bank is picked on another screen and comes back through
 * onActivityResult. checkVaild gates the commit button after every edit or bank change, and a
 * successful bind sets RESULT_OK and closes the screen.
 */
package com.selmetia.ds.manage.wallet;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.income.Bank;
import com.selmetia.ds.common.data.user.RealUser;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.InputUtils;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentCreateBankCardBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.router.Path;

@Path("createBankCard")
public class CreateBankCardFragment extends DsrDbFragment<FragmentCreateBankCardBinding> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_bank_card;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.setClick(this);
        //点击空白区域，隐藏键盘
        mDataBinding.getRoot().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                InputUtils.hideKeyboard(mActivity);
                // Returning true marks each touch on the root view as consumed.
                return true;
            }
        });

        // One watcher is shared by all four text fields, so any edit re-runs the full check,
        // including the bank choice.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkVaild();
            }
        };

        mDataBinding.etPhone.addTextChangedListener(textWatcher);
        mDataBinding.etCard.addTextChangedListener(textWatcher);
        mDataBinding.etId.addTextChangedListener(textWatcher);
        mDataBinding.etName.addTextChangedListener(textWatcher);

        //获取用户实名信息
        RetrofitClient.getUserApi()
                .getRealName()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<RealUser>() {
                    @Override
                    public boolean onSuccess(RealUser nameAuth) {
                        // The record is accepted only when both the identity and the real name are
                        // non-empty. Otherwise false is returned and no user is set on the
                        // binding, so getUser() stays null and commit takes the id from etId.
                        if (nameAuth != null && !TextUtils.isEmpty(nameAuth.getIdentity())
                                && !TextUtils.isEmpty(nameAuth.getRealName())) {
                            mDataBinding.setUser(nameAuth);
                            return super.onSuccess(nameAuth);
                        }
                        return false;
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        mDataBinding.etId.setEnabled(state != 0);
                        mDataBinding.etName.setEnabled(state != 0);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_choose_bank:
                Router.getRouterApi().toChooseBank(mActivity);
                break;
            case R.id.tv_commit:
                // getBank() is non-null here because tvCommit is enabled only after checkVaild
                // confirms a bank. The identity comes from the fetched user when one is bound, and
                // from the etId text otherwise.
                RetrofitClient.getManagerApi()
                        .bindBankCard(mDataBinding.getBank().getId()
                                ,mDataBinding.etCard.getText().toString()
                                ,mDataBinding.etPhone.getText().toString()
                                ,mDataBinding.etName.getText().toString()
                        ,mDataBinding.getUser() == null?mDataBinding.etId.getText().toString():mDataBinding.getUser().getIdentity())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnDialogResponse<Object>(this){
                            @Override
                            public boolean onSuccess(Object o) {
                                // RESULT_OK is the value BankCardListFragment checks before it
                                // reloads its list.
                                setResultData(Activity.RESULT_OK);
                                finish();
                                return super.onSuccess(o);
                            }
                        });
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 17 is handled, and a null Intent is ignored. The Bank
        // is read under the "parcelable" key, then checkVaild runs because choosing a bank fires
        // no text watcher.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            Bank bank = data.getParcelableExtra("parcelable");
            mDataBinding.setBank(bank);
            checkVaild();
        }
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg)
                .centerText(R.string.bank_card)
                .create();
    }

    /**
     * The button stays off from the first failed check onward. The phone must be exactly 11
     * characters, so 10 or 12 both keep it disabled, while the card, id and name only need to be
     * non-empty.
     */
    private boolean checkVaild() {
        mDataBinding.tvCommit.setEnabled(false);
        if (mDataBinding.getBank() == null) return false;
        if (mDataBinding.etCard.length() == 0) return false;
        if (mDataBinding.etPhone.length() != 11) return false;
        if (mDataBinding.etId.length() == 0) return false;
        if (mDataBinding.etName.length() == 0) return false;
        mDataBinding.tvCommit.setEnabled(true);
        return true;
    }
}
