/*
 * Binds the single order-info row and wires its action buttons. Copy passes the order code to
 * TextViewUtils.copy, and pay routes to the payment screen for that code. Delete, cancel and
 * service pass the code to the IDelete callback given at construction, and do nothing when that
 * callback is null. The sell flag is handed to the binding after all the listeners are set.
 */
package com.selmetia.ds.order.model;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.order.BaseOrderDetail;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.TextViewUtils;
import com.selmetia.ds.databinding.ModelItemOrderInfoBinding;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class OrderInfoModel extends BaseCommonViewModel<BaseOrderDetail> {

    private final IDelete mIDelete;
    private final boolean sell;

    public OrderInfoModel(IDelete IDelete, boolean isSell) {
        mIDelete = IDelete;
        sell = isSell;
    }

    @Override
    public void onClick(int position, BaseOrderDetail orderDetail) {

    }

    @Override
    public int getVariable(BaseOrderDetail orderDetail, int position) {
        return 59;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.model_item_order_info;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected boolean isInvokeClick() {
        return false;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull BaseOrderDetail orderDetail, int position) {
        super.initView(binding, orderDetail, position);
        ModelItemOrderInfoBinding infoBinding = (ModelItemOrderInfoBinding) binding;
        infoBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each listener reads the code from the orderDetail captured when this row was
                // bound.
                TextViewUtils.copy(orderDetail.getCode());
            }
        });
        infoBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets a screen build this model without a callback; the delete,
                // cancel and service buttons then do nothing.
                if (mIDelete != null) {
                    mIDelete.delete(orderDetail.getCode());
                }
            }
        });
        infoBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIDelete != null) {
                    mIDelete.cancel(orderDetail.getCode());
                }
            }
        });
        infoBinding.tvServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIDelete != null) {
                    mIDelete.server(orderDetail.getCode());
                }
            }
        });
        infoBinding.toPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getRouterApi().toPayOrder(context, orderDetail.getCode());
            }
        });
        infoBinding.setSell(sell);
    }

    /**
     * Implemented by the hosting screen. Each method receives the bound order's code, and the
     * implementation decides what that action does.
     */
    public interface IDelete {
        void delete(String code);
        void cancel(String code);
        void server(String code);
    }
}
