/*
 * Binds one invite-code card in a recycler list. While the invite count is zero or below, it shows
 * the code-creation form, but only when the item allows it. Otherwise it shows how many invites
 * exist. Creating a code validates the typed text and opens a confirmation popup that reports back
 * to the supplied view. setCount rebinds the card each time the count changes.
 */
package com.selmetia.ds.manage.shopowner;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopowner.InviteCode;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.InputUtils;
import com.selmetia.ds.common.utils.TextViewUtils;
import com.selmetia.ds.databinding.VmItemInviteCodeBinding;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.toast.Toast;

public class MyInviteCodeViewModel extends BaseCommonViewModel<InviteCode> {

    private final ICreateInviteCodeView mInviteCodeView;
    /**
     * Invite count pushed in through setCount. It starts at zero, so the creation form is the
     * initial state.
     */
    private int count;

    public MyInviteCodeViewModel(ICreateInviteCodeView createInviteCodeView) {
        mInviteCodeView = createInviteCodeView;
    }

    @Override
    public int getVariable(InviteCode item, int position) {
        return 32;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.vm_item_invite_code;
    }



    @Override
    protected boolean isInvokeClick() {
        return false;
    }

    @Override
    protected void initView(@NonNull final ViewDataBinding binding, @NonNull final InviteCode inviteCode, int position) {
        super.initView(binding, inviteCode, position);
        final VmItemInviteCodeBinding codeBinding = (VmItemInviteCodeBinding) binding;
        // A positive count replaces the form with the count text. For example, count 3 hides
        // llInvite and fills the invite_num format with "3".
        if (count <= 0) {
            if (inviteCode.isAvliad()) {
                codeBinding.llInvite.setVisibility(View.VISIBLE);
            } else {
                codeBinding.llInvite.setVisibility(View.GONE);
            }
            codeBinding.tvInviteNum.setVisibility(View.GONE);
        } else {
            codeBinding.llInvite.setVisibility(View.GONE);
            codeBinding.tvInviteNum.setVisibility(View.VISIBLE);
            codeBinding.tvInviteNum.setText(String.format(Itn.getStringById(R.string.invite_num), String.valueOf(count)));
        }

        // The copy button only gets a listener when there is a non-empty code to copy.
        if (inviteCode != null && !TextUtils.isEmpty(inviteCode.getCode())) {
            codeBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextViewUtils.copy(inviteCode.getCode());
                }
            });
        }

        codeBinding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeBinding.etCode.getText().toString();
                // Accepts 6 to 20 characters inclusive. A 5-character entry shows the limit toast,
                // while a 6-character entry hides the keyboard and opens the confirmation popup.
                if (code.length() >= 6 && code.length() <= 20) {
                    InputUtils.hideKeyboard(codeBinding.etCode);
                    new InviteCodeSurePop(mInviteCodeView, code).showCenter();
                } else {
                    Toast.show(Itn.getStringById(R.string.tip_input_invite_code_num_limit));
                }
            }
        });
    }

    public MyInviteCodeViewModel setCount(int count) {
        this.count = count;
        // Rebinds position 0, so the card must be the first item of this model for the new count
        // to appear.
        notifyItemChanged(0);
        return this;
    }
}
