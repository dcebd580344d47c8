/*
 * Supplies each ManageIcon's layout and binding variable to the shared recycler adapter, four
 * items to a row, and opens the icon's route through RouterUtils when it is tapped.
 */
package com.selmetia.ds.manage;

import com.selmetia.ds.BR;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.manage.ManageIcon;
import com.selmetia.ds.common.router.RouterUtils;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

/**
 * The manage tab's entries, four to a row; a tap opens the entry's route.
 */
public class ManageIconViewModel extends BaseCommonViewModel<ManageIcon> {

    @Override
    public int getVariable(ManageIcon data, int position) {
        return BR.managerIcon;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.manage_icon_viewmodel;
    }

    @Override
    public int getSpanCount() {
        return 4;
    }

    @Override
    public void onClick(int position, ManageIcon data) {
        super.onClick(position, data);
        // super.onClick runs first, and a null item is skipped, so only real entries navigate.
        if (data != null) {
            RouterUtils.handlerJump(context, data.getRoute());
        }
    }
}
