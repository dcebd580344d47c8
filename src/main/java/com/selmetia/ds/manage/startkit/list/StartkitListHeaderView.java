/*
 * Binds a MainBanner into the start kit list header layout with a span count of 1. Tapping it
 * hands the banner's route to RouterUtils for navigation, and a null banner is ignored.
 */
package com.selmetia.ds.manage.startkit.list;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.ad.MainBanner;
import com.selmetia.ds.common.router.RouterUtils;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class StartkitListHeaderView extends BaseCommonViewModel<MainBanner> {

    @Override
    public int getVariable(MainBanner item, int position) {
        return 44;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.startkit_list_header_viewmodel;
    }

    @Override
    public void onClick(int position, MainBanner mainBanner) {
        super.onClick(position, mainBanner);
        if (mainBanner != null) {
            RouterUtils.handlerJump(getContext(), mainBanner.getRoute());
        }
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
