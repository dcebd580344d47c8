/*
 * Shows a main banner image row. A tap on a banner with a non-empty route hands that route to the
 * router; banners that are null or have no route get only the base click handling.
 */
package com.selmetia.ds.selection.main.child1;

import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.ad.MainBanner;
import com.selmetia.ds.common.router.RouterUtils;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class Child1StartKitImage extends BaseCommonViewModel<MainBanner> {

    @Override
    public int getVariable(MainBanner mainBanner, int position) {
        return 11;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.vm_item_main_banner;
    }

    @Override
    public void onClick(int position, MainBanner entity) {
        super.onClick(position, entity);
        if (entity != null && !TextUtils.isEmpty(entity.getRoute())) {
            RouterUtils.handlerJump(context, entity.getRoute());
        }

    }
}
