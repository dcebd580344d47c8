/*
 * Handles list responses for paged content: a refresh replaces the model's items and a later page
 * appends them. For example, an empty nt with three items calls setList; a null or empty list
 * returns false.
 */
package com.selmetia.ds.common.base;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public abstract class MultipleRefreshListContentFragment<T,M extends BaseCommonViewModel<T>> extends MultipleRefreshContentFragment<List<T>,M> {
    @Override
    protected boolean onRequestSuccess(List<T> t, boolean isRefresh) {
        boolean success = false;
        if (t != null && !t.isEmpty()) {
            if (isRefresh) {
                mainViewModel.setList(t);
            } else {
                mainViewModel.addList(t);
            }
            success = true;
        }
        return success;
    }
}
