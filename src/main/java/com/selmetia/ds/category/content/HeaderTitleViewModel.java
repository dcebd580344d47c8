/*
 * Single-item list model that shows a category title through the data-binding layout
 * single_category_header_title_viewmodel. An empty or null title adds no item.
 */
package com.selmetia.ds.category.content;

import android.text.TextUtils;

import com.selmetia.ds.R;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class HeaderTitleViewModel extends BaseCommonViewModel<String> {
    public HeaderTitleViewModel(String title) {
        // The title becomes the one item only when it is non-empty.
        if (!TextUtils.isEmpty(title)) {
            addItemWithClean(title);
        }
    }

    @Override
    public int getVariable(String s, int position) {
        return 79;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.single_category_header_title_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }
}
