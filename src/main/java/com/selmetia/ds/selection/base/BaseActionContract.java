/*
 * Pairs a view and a presenter for collecting and uncollecting list items of type T. After the
 * server confirms a change, the presenter calls onJoinSucess or onRemoveSucess with the item's
 * index inside its view model, so the view can refresh that row.
 */
package com.selmetia.ds.selection.base;

import com.selmetia.ds.common.base.IBaseView;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public interface BaseActionContract {
    interface IView<T> extends IBaseView {
        void onJoinSucess(int positionInViewModel, T item, BaseCommonViewModel viewModel);

        void onRemoveSucess(int positionInViewModel, T item, BaseCommonViewModel viewModel);
    }

    interface IPresenter<T> {
        void onClickJoin(int positionInViewModel, T item, BaseCommonViewModel viewModel);

        void onJoin(int positionInViewModel, T item, BaseCommonViewModel viewModel);

        void onRemove(int positionInViewModel, T item, BaseCommonViewModel viewModel);
    }
}
