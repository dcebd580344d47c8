/*
 * Shows a confirmation popup for one invite code that is already chosen. The code and this click
 * handler are bound into the layout. Confirming sends the code to createInviteCode, and a non-null
 * result closes the popup and reports the code to the host view. The cancel and close buttons only
 * dismiss the popup.
 */
package com.selmetia.ds.manage.shopowner;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopowner.InviteCode;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.popup.CstBindPop;
import com.selmetia.ds.databinding.PopInviteCodeSureBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InviteCodeSurePop extends CstBindPop<PopInviteCodeSureBinding> implements View.OnClickListener{

    private final ICreateInviteCodeView mInviteCodeView;
    private final String code;
    public InviteCodeSurePop(@NonNull ICreateInviteCodeView view, @NonNull String code) {
        super(LayoutInflater.from(view.getBaseContext()).inflate(R.layout.pop_invite_code_sure, null));
        this.code = code;
        mInviteCodeView = view;
        // Binds the code for display and sets this as the click handler for the layout's buttons.
        mDataBinding.setCode(code);
        mDataBinding.setClick(this);
    }

    @Override
    public void onClick(View v) {
        // Any view id other than the three handled here is ignored.
        switch (v.getId()){
            case R.id.tv_sure : {
                RetrofitClient.getUserApi().createInviteCode(code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnDialogResponse<InviteCode>(mInviteCodeView){
                            @Override
                            public boolean onSuccess(InviteCode inviteCode) {
                                // With a null result the popup stays open and createSuccess is not
                                // called.
                                if(inviteCode == null){
                                    return false;
                                }
                                // Dismisses before notifying the host, so the host's update runs
                                // after the popup has closed.
                                InviteCodeSurePop.this.dismiss();
                                mInviteCodeView.createSuccess(inviteCode);
                                return super.onSuccess(inviteCode);
                            }
                        });
                break;
            }
            case R.id.tv_cancel:
            case R.id.ib_close:
                dismiss();
                break;
        }
    }
}
