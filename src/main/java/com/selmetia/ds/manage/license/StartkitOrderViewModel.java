/*
 * Renders each start kit order row from the startkit_viewmodel layout and opens an order's detail
 * page when the row is tapped.
 */
package com.selmetia.ds.manage.license;

import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.StartkitOrder;
import com.selmetia.ds.common.router.Router;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

class StartkitOrderViewModel extends BaseCommonViewModel<StartkitOrder>{

    @Override
    public int getVariable(StartkitOrder data, int position) {
        return 59;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.startkit_viewmodel;
    }

    @Override
    public void onClick(int position, StartkitOrder data) {
        super.onClick(position, data);
        if (data != null) {
            // A null order or an empty route means the tap does nothing; otherwise the detail page
            // opens for the order's code.
            if (!TextUtils.isEmpty(data.getRoute())) {
                Router.getRouterApi().toStartkitOrderDetail(context,data.getCode());
            }
        }
    }
}
