/*
 * Keeps one selected payment method for a list of PayWay rows and shows it as the single checked
 * box. A disabled method can never become selected: tapping one shows a toast instead.
 */
package com.selmetia.ds.order.model;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.pay.PayWay;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.databinding.ModelItemPayWayBinding;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.toast.Toast;

/**
 * 支付方式
 */
public class PayWayModel extends BaseCommonViewModel<PayWay> {
    /**
     * Index of the selected row. It starts at the first enabled method, so for [disabled, enabled,
     * enabled] it is 1. When every method is disabled it stays 0, and getCheckPayWay returns the
     * first item.
     */
    private int checkPosition;

    public PayWayModel(List<PayWay> payWays) {
        super(payWays);
        for (int i = 0; i < payWays.size(); i++) {
            if (!payWays.get(i).isUnEnable()) {
                checkPosition = i;
                break;
            }
        }
    }

    @Override
    public void onClick(int position, PayWay payWay) {
        if (payWay.isUnEnable()) {
            Toast.show(Itn.getStringById(R.string.no_enough_blance));
        } else {
            checkPosition = position;
            // Redraws all rows so the old selection's box clears and the new one is checked.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getVariable(PayWay payWay, int position) {
        return 62;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_item_pay_way;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull PayWay payWay, int position) {
        super.initView(binding, payWay, position);
        ModelItemPayWayBinding payWayBinding = (ModelItemPayWayBinding) binding;
        payWayBinding.check.setChecked(position == checkPosition);
    }

    public PayWay getCheckPayWay() {
        return getItem(checkPosition);
    }
}
