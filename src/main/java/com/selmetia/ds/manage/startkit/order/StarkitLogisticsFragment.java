/*
 * Logistics screen for kit orders, reached by the startkitLogisticsDetail route; it keeps the
 * shared logistics page and only supplies the request that loads tracking data for an order code
 * and sub-order code.
 */
package com.selmetia.ds.manage.startkit.order;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.order.LogisticsInfo;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.order.LogisticsFragment;

import io.reactivex.Flowable;

import tech.dalbero.sh.router.Path;

@Path(value = "startkitLogisticsDetail")
public class StarkitLogisticsFragment extends LogisticsFragment{

    @Override
    protected Flowable<Data<LogisticsInfo>> createDetailFlowable(String code, String subCode) {
        return RetrofitClient.getPkOrderApi().getLogistics(code, subCode);
    }
}
