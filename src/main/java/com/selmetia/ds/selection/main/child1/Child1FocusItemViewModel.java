/*
 * Lists SelectionFocus entries in a single-layout list. A tap opens the SPU fragment for the
 * entry's id and logs a recommendation click event.
 */
package com.selmetia.ds.selection.main.child1;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.selection.SelectionFocus;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.event.EventUtils;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class Child1FocusItemViewModel extends BaseCommonViewModel<SelectionFocus> {
    public Child1FocusItemViewModel(List<SelectionFocus> list) {
        super(list);
    }



    @Override
    public int getVariable(SelectionFocus selectionFocus, int position) {
        return 22;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.selection_child1_focus_item_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    public void onClick(int position, SelectionFocus entity) {
        super.onClick(position, entity);
        if (entity != null) {
            Router.getRouterApi().toSpuFragment(getContext(), entity.getId());
        }
        // Logged on every tap, even when the entry is null and no navigation happens.
        EventUtils.clickNewRecommened();
    }
}
