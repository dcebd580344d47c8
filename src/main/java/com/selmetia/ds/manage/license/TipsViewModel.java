/*
 * Renders plain text tips from the shopowner_tips_viewmodel layout; the licence page fills it with
 * the buy history label.
 */
package com.selmetia.ds.manage.license;

import com.selmetia.ds.R;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class TipsViewModel extends BaseCommonViewModel<String> {

    @Override
    public int getVariable(String data, int position) {
        return 88;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.shopowner_tips_viewmodel;
    }
}
