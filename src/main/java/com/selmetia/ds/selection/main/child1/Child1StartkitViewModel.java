/*
 * Shows the start kit share card. A tap on a non-null entry opens sharing with the entry's share
 * data and logs a start kit share event labelled "MainPage". A null entry gets only the base click
 * handling.
 */
package com.selmetia.ds.selection.main.child1;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.selection.StartkitFocus;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.main.share.ShareUtils;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class Child1StartkitViewModel extends BaseCommonViewModel<StartkitFocus> {

    @Override
    public int getVariable(StartkitFocus startkitShare, int position) {
        return 86;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.selection_child1_startkit_share_viewmodel;
    }

    @Override
    public void onClick(int position, StartkitFocus entity) {
        super.onClick(position, entity);
        if ( entity != null) {
            ShareUtils.share(getContext(), entity.getShare());
            EventUtils.showStartKitShare("MainPage");
        }
    }
}
