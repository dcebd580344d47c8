/*
 * Renders a title string row from its own layout, and answers false from isInvokeClick so the base
 * list code does not invoke clicks for it.
 */
package com.selmetia.ds.selection.main.child1;

import com.selmetia.ds.R;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class Child1TitleViewModel extends BaseCommonViewModel<String> {
    @Override
    public int getVariable(String o, int position) {
        return 23;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.selection_child1_title_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected boolean isInvokeClick() {
        return false;
    }
}
