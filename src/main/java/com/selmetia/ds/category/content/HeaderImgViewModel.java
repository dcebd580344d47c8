/*
 * Single-item list model that shows one header image, loaded from a url into the bound image view
 * through DataBindingUtils.loadRoundImg. An empty url adds no item.
 */
package com.selmetia.ds.category.content;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.utils.DataBindingUtils;
import com.selmetia.ds.databinding.SingleCategoryHeaderImgViewmodelBinding;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class HeaderImgViewModel extends BaseCommonViewModel<String> {
    public HeaderImgViewModel(String url) {
        // Only a non-empty url becomes an item; otherwise the model holds no data.
        if (!TextUtils.isEmpty(url)) {
            addItemWithClean(url);
        }
    }

    @Override
    public int getVariable(String s, int position) {
        return -1;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.single_category_header_img_viewmodel;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull String s, int position) {
        super.initView(binding, s, position);
        SingleCategoryHeaderImgViewmodelBinding mDatabinding = (SingleCategoryHeaderImgViewmodelBinding) binding;
        // The image is bound by hand here rather than through a binding variable. The q15 and q600
        // dimension resources are passed as pixel offsets.
        DataBindingUtils.loadRoundImg(mDatabinding.singleCategoryHeader, s, Itn.getDimensionPixelOffset(R.dimen.q15),
                Itn.getDimensionPixelOffset(R.dimen.q600));
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }
}
