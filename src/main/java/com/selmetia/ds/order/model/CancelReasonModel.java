/*
 * Shows cancel reasons as single-choice radio rows. checkPosition holds the selected index and
 * starts at -1, meaning none. Clicking a different row stores its index and rebinds every row, so
 * only that row's radio is checked. getCheckReason reads the reason text at that index.
 */
package com.selmetia.ds.order.model;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.CancelReason;
import com.selmetia.ds.databinding.ModelItemCancelRasonBinding;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class CancelReasonModel extends BaseCommonViewModel<CancelReason> {

    private int checkPosition = -1;

    @Override
    public void onClick(int position, CancelReason s) {
        // Clicking the row that is already selected does nothing, which skips a full rebind.
        if (checkPosition != position) {
            checkPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getVariable(CancelReason s, int position) {
        return 70;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_item_cancel_rason;
    }

    @Override
    public int getDefaultCount() {
        return 4;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull CancelReason s, int position) {
        super.initView(binding, s, position);
        ModelItemCancelRasonBinding rasonBinding = (ModelItemCancelRasonBinding) binding;
        rasonBinding.radio.setChecked(checkPosition == position);
    }

    public String getCheckReason() {
        // Returns null whenever getItem yields no item for the stored index. Otherwise it returns
        // that item's reason text.
        return getItem(checkPosition) == null ? null : getItem(checkPosition).getReason();
    }

}
