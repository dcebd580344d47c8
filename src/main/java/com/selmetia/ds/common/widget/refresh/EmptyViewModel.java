/*
 * Placeholder view model whose items are strings, inflating empty_viewmodel with clicks ignored;
 * BaseRefreshFragment uses it when a subclass supplies no empty view model.
 */
package com.selmetia.ds.common.widget.refresh;

import com.selmetia.ds.R;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

class EmptyViewModel extends BaseCommonViewModel<String> {

    @Override
    public void onClick(int position, String item) {

    }

    @Override
    public int getVariable(String item, int position) {
        // data-binding variable id of the item layout
        return 39;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.empty_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }
}
