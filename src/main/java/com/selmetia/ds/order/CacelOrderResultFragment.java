/*
 * Shows the result screen after an order is cancelled, under a cancel-order title with a back
 * image; its single action button just closes the page.
 */
package com.selmetia.ds.order;

import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;

@Path("cancelOrderSuccess")
public class CacelOrderResultFragment extends DsrBaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cacel_order_result;
    }

    @Override
    protected void bindDataAndLisntner() {
        // The tvAction button only calls finish(), passing no result data back.
        NoNullUtils.setOnClickListener(findViewById(R.id.tvAction), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.cancel_order)
                .create();
    }
}
