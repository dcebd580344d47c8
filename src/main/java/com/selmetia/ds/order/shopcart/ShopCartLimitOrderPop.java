/*
 * Bottom popup that lists two item counts, one for haigou goods and one for the rest, with a radio
 * pair to choose which group to settle; haigou is preselected. Tapping go-buy reports the choice
 * to the registered listener. Showing the popup dims the background to 0.6, and the dismiss
 * listener restores it to full.
 */
package com.selmetia.ds.order.shopcart;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.SpanTextUtils;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.popup.CstPup;
import com.selmetia.ds.databinding.PopCartLimitOrderBinding;

public class ShopCartLimitOrderPop extends CstPup implements View.OnClickListener {
    /**
     * Field initializers run after the super constructor has inflated the layout, so
     * getContentView is already set here.
     */
    PopCartLimitOrderBinding  binding  = DataBindingUtil.bind(getContentView());
    OnSettlementListner       mOnSettlementListner;

    public ShopCartLimitOrderPop(Context context, String haigouSize, String otherSize) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_cart_limit_order,null));
        binding.rg.check(R.id.rb_haigou);
        binding.rbHaigou.setText(SpanTextUtils.converText(R.string.haigou_goods, R.drawable.icon_haigou));
        binding.tvHaigouNum.setText(String.format(Itn.getStringById(R.string.goods_num),haigouSize));
        binding.tvOtherNum.setText(String.format(Itn.getStringById(R.string.goods_num),otherSize));
        binding.tvBack.setOnClickListener(this);
        binding.tvGoBuy.setOnClickListener(this);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }

    @Override
    public void showFromBottom() {
        backgroundAlpha(0.6f);
        super.showFromBottom();
    }

    @Override
    public void onClick(View v) {
        // Every tap closes the popup first; only go-buy then reports a choice, 1002 for the haigou
        // radio and 1001 for the other.
        dismiss();
        switch (v.getId()) {
            case R.id.tv_go_buy:
                if (mOnSettlementListner != null) {
                    mOnSettlementListner.onSettle(binding.rg.getCheckedRadioButtonId() == R.id.rb_haigou ? 1002 : 1001);
                }
                break;
        }
    }

    public ShopCartLimitOrderPop setOnSettlementListner(OnSettlementListner onSettlementListner) {
        mOnSettlementListner = onSettlementListner;
        return this;
    }

    @Override
    public void dismiss() {
        // Every close that goes through dismiss, including the back button, sends the cancel
        // event.
        super.dismiss();
        EventUtils.cancelOverseasTips();
    }

    interface OnSettlementListner {
        void onSettle(int settlementType);
    }
}
