/*
 * Shows a popup in which the user types an invite code and submits it. The action button stays
 * disabled until the field holds at least six characters. Clicking it sends the text to
 * createInviteCode. A non-null result closes the popup and passes the code to the host view's
 * createSuccess, so the host can update its header.
 */
package com.selmetia.ds.manage.shopowner;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopowner.InviteCode;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.popup.CstBindPop;
import com.selmetia.ds.databinding.PopCreateInviteCodeBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InviteCodePop extends CstBindPop<PopCreateInviteCodeBinding> implements View.OnClickListener{

    private ICreateInviteCodeView mInviteCodeView;
    public InviteCodePop(@NonNull ICreateInviteCodeView view) {
        super(LayoutInflater.from(view.getBaseContext()).inflate(R.layout.pop_create_invite_code, null));
        mInviteCodeView = view;
        mDataBinding.btnAction.setOnClickListener(this);
        // Starts disabled because the field starts empty, and the text watcher alone turns it on.
        mDataBinding.btnAction.setEnabled(false);
        mDataBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked after every edit: "abc12" keeps the button disabled, and "abc123"
                // enables it.
                mDataBinding.btnAction.setEnabled(s.length() >= 6);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Reads the current field text at click time, so what is sent matches what the user sees.
        RetrofitClient.getUserApi().createInviteCode(mDataBinding.etCode.getText().toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnDialogResponse<InviteCode>(mInviteCodeView){
                    @Override
                    public boolean onSuccess(InviteCode inviteCode) {
                        // A null code returns false before dismiss, so the popup stays open and
                        // the host is not told.
                        if(inviteCode == null){
                            return false;
                        }
                        InviteCodePop.this.dismiss();
                        mInviteCodeView.createSuccess(inviteCode);
                        return super.onSuccess(inviteCode);
                    }
                });
    }
}
