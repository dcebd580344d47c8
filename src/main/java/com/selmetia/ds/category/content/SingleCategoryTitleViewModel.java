/*
 * Shows one title string as a one-row list item with its own layout. Tapping the row does nothing.
 */
package com.selmetia.ds.category.content;

import com.selmetia.ds.R;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class SingleCategoryTitleViewModel extends BaseCommonViewModel<String> {
    public SingleCategoryTitleViewModel(String title) {
        List<String> list = new ArrayList<>();
        list.add(title);
        setList(list);
    }

    @Override
    public int getVariable(String s, int position) {
        return 81;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.single_category_title_viewmodel;
    }

    @Override
    public void onClick(int position, String s) {

    }

    @Override
    public int getDefaultCount() {
        // A default count of 1 matches the single title wrapped by the constructor.
        return 1;
    }
}
