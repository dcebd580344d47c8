/*
 * Popup that inflates the pop_temp_shoper layout into a data-bound window and wires its close
 * control to dismiss it; it does nothing else.
 */
package com.selmetia.ds.manage.shopowner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.widget.popup.CstBindPop;
import com.selmetia.ds.databinding.PopTempShoperBinding;

public class TempShoperPop extends CstBindPop<PopTempShoperBinding> {
    public TempShoperPop(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_temp_shoper, null));
        mDataBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
