/*
 * Content fragment for responses wrapped in ListData, which fixes the response type while leaving
 * the view model type to subclasses.
 */
package com.selmetia.ds.common.base;

import com.selmetia.ds.common.data.list.ListData;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public abstract class MultipleRefreshListDataContentFragment<T,M extends BaseCommonViewModel<T>> extends MultipleRefreshContentFragment<ListData<T>,M> {
    @Override
    protected boolean onRequestSuccess(ListData<T> t, boolean isRefresh) {
        boolean success = false;
        return success;
    }
}
