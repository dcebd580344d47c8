/*
 * Goods row model for kit checkout that binds a StartkitDetail into the vm_item_startkit_goods
 * layout. The checkout screen fills it once with the kit being bought.
 */
package com.selmetia.ds.manage.startkit.order;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.detail.StartkitDetail;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class StartkitGoodsModel extends BaseCommonViewModel<StartkitDetail> {
        @Override
        public int getVariable(StartkitDetail startkitDetail, int position) {
            return 86;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.vm_item_startkit_goods;
        }

}
