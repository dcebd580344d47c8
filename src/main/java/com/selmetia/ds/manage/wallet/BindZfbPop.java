/*
 * Popup for entering a name and a zfb account, prefilled from an existing AliAccount when one is
 * given. checkVaild sets the commit button after every edit. Committing sends both values to the
 * server. On success, the returned account gets the entered name and account written into it and
 * is passed to the IZfbView that opened the popup. The popup dismisses itself when the request
 * ends with state 0, and ibClose dismisses it at any time.
 */
package com.selmetia.ds.manage.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.income.AliAccount;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.popup.CstBindPop;
import com.selmetia.ds.databinding.PopSureInputZfbBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BindZfbPop extends CstBindPop<PopSureInputZfbBinding> implements View.OnClickListener, TextWatcher {

    private IZfbView mBaseView;

    public BindZfbPop(IZfbView view, AliAccount aliAccount) {
        super(LayoutInflater.from(view.getBaseContext()).inflate(R.layout.pop_sure_input_zfb, null));
        this.mBaseView = view;
        mDataBinding.btnCommit.setOnClickListener(this);
        mDataBinding.etName.addTextChangedListener(this);
        mDataBinding.etZfb.addTextChangedListener(this);
        mDataBinding.ibClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The watchers are already attached at this point, so these setText calls run checkVaild
        // and enable commit when both prefilled values are non-empty.
        if (aliAccount != null) {
            mDataBinding.etName.setText(aliAccount.getName());
            mDataBinding.etZfb.setText(aliAccount.getAccount());
        }
    }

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

    private boolean checkVaild() {
        // The button is disabled first so that any early return leaves it off. It is turned on
        // only after both lengths prove non-zero.
        mDataBinding.btnCommit.setEnabled(false);
        if (mDataBinding.etName.length() == 0) return false;
        if (mDataBinding.etZfb.length() == 0) return false;
        mDataBinding.btnCommit.setEnabled(true);
        return true;
    }

    @Override
    public void onClick(View v) {
        // Name and account are read once here, so the success handler writes back exactly what was
        // submitted even if the fields change while the request is pending.
        final String name = mDataBinding.etName.getText().toString();
        final String account = mDataBinding.etZfb.getText().toString();
        RetrofitClient.getManagerApi().bindZfbAccount(name, account)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<AliAccount>(mBaseView, 3) {

                    @Override
                    public boolean onSuccess(AliAccount aliAccount) {
                        // A null body returns false without notifying the view.
                        if (aliAccount == null) return false;
                        aliAccount.setName(name);
                        aliAccount.setAccount(account);
                        mBaseView.onGetAccount(aliAccount);
                        return super.onSuccess(aliAccount);
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        if (state == 0) {
                            BindZfbPop.this.dismiss();
                        }
                    }

                });
    }
}
