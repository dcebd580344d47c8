/*
 * Form with a name field and a zfb account field. Its action button is enabled only while both
 * fields hold text, and every edit to either field re-runs the check.
 */
package com.selmetia.ds.manage.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.databinding.FragmentBindZfbBinding;

public class BindZfbFragment extends DsrDbFragment<FragmentBindZfbBinding> implements View.OnClickListener, TextWatcher {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_zfb;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.btnAction.setOnClickListener(this);
        // Both fields share this fragment as their watcher, so an edit to either one runs the same
        // check.
        mDataBinding.etZfb.addTextChangedListener(this);
        mDataBinding.etName.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    private void checkInvlib() {
        // Any length above 0 passes, so a field holding only spaces still counts as filled.
        mDataBinding.btnAction.setEnabled(mDataBinding.etName.getText().length() > 0
                && mDataBinding.etZfb.getText().length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        checkInvlib();
    }
}
