/*
 * Supplies the shared recycler adapter with one row layout per picture url, and loads each picture
 * sized by the screen width.
 */
package com.selmetia.ds.selection.spu.detail;

import android.databinding.ViewDataBinding;

import com.selmetia.ds.R;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.databinding.Spu2Viewmodel2ItemBinding;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

/**
 * The detail pictures under a product, one full-width picture a row.
 */
public class Spu2ViewModel2 extends BaseCommonViewModel<String> {

    public Spu2ViewModel2(List<String> list) {
        super(list);
    }

    @Override
    public int getVariable(String url, int position) {
        // The same variable id is returned for every url and position.
        return 99;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.spu2_viewmodel2_item;
    }

    @Override
    protected boolean isInvokeClick() {
        // Rows do not react to taps; the pictures are only shown.
        return false;
    }

    @Override
    protected void initView(ViewDataBinding binding, String url, int position) {
        super.initView(binding, url, position);
        // Loads straight into the bound image view at Constant.SCREEN_WIDTH.
        DataBindingUtils.loadImg(((Spu2Viewmodel2ItemBinding) binding).spu2Img, url, Constant.SCREEN_WIDTH);
    }
}
