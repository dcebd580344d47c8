/*
 * List view model that remembers the last clicked item in two forms: its index inside this view
 * model and its absolute position in the whole list. It also holds a listener for join and share
 * actions on items. onClick records both positions and initClickPosition puts them back to -1.
 */
package com.selmetia.ds.selection.base;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public abstract class BaseActionViewModel<T> extends BaseCommonViewModel<T> {
    /**
     * -1 means no click is recorded; this is the value set by both the field initializer and
     * initClickPosition.
     */
    protected int clickPosition = -1;
    protected int clickPositionInViewModel = -1;
    protected OnActionListener<T> onActionListener;


    public BaseActionViewModel(OnActionListener<T> onActionListener) {
        this.onActionListener = onActionListener;
    }

    public void setOnActionListener(OnActionListener<T> onActionListener) {
        this.onActionListener = onActionListener;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public BaseActionViewModel<T> setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        return this;
    }

    public int getClickPositionInViewModel() {
        return clickPositionInViewModel;
    }

    public BaseActionViewModel<T> setClickPositionInViewModel(int clickPositionInViewModel) {
        this.clickPositionInViewModel = clickPositionInViewModel;
        return this;
    }

    public void initClickPosition() {
        // The setters return this, so both resets chain in one statement.
        setClickPosition(-1).setClickPositionInViewModel(-1);
    }

    @Override
    public void onClick(int position, T t) {
        // super.onClick runs before the fields change, so anything it triggers still sees the
        // previous click.
        super.onClick(position, t);
        this.clickPositionInViewModel = position;
        // The absolute position is offset by the view model's start; e.g. start 10 and index 3
        // gives 13.
        clickPosition = getStartPosition() + position;
    }

    public interface OnActionListener<T> {
        /**
         * The listener gets both positions, so it can address the item in the full list and in
         * this view model.
         */
        void onClickJoin(int clickPosition, int clickPositionInViewModel, T t, BaseCommonViewModel viewModel);

        void onClickShare(int clickPosition, int clickPositionInViewModel, T t, BaseCommonViewModel viewModel);
    }

}
