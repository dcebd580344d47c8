/*
 * Binds logistics-info rows. Each bind wires the copy button to copy the text shown in that row's
 * tvCode view, not a field read from the LogisticsInfo object.
 */
package com.selmetia.ds.order.model;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.LogisticsInfo;
import com.selmetia.ds.common.utils.TextViewUtils;
import com.selmetia.ds.databinding.ModelItemLogisticsInfoBinding;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class LogisticsInfoModel extends BaseCommonViewModel<LogisticsInfo> {

    @Override
    public int getVariable(LogisticsInfo logisticsInfo, int position) {
        return 46;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_item_logistics_info;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull LogisticsInfo info, int position) {
        super.initView(binding, info, position);
        ModelItemLogisticsInfoBinding modelItemLogisticsInfoBinding = (ModelItemLogisticsInfoBinding) binding;
        modelItemLogisticsInfoBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener holds on to the binding, so the text is read from tvCode at click
                // time, after data binding has filled it.
                TextViewUtils.copy(modelItemLogisticsInfoBinding.tvCode);
            }
        });
    }

    @Override
    protected boolean isInvokeClick() {
        return false;
    }
}
