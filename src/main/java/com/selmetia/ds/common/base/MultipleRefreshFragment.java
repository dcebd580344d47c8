/*
 * Parent page with a SwipeRefreshLayout. initView takes the layout from the subclass and listens
 * to it, and each pull asks the currently selected content page to request data.
 */
package com.selmetia.ds.common.base;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

public abstract class MultipleRefreshFragment extends DsrBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipeRefreshLayout;
    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // initSwipeRefreshLayout must return a non-null layout.
        mSwipeRefreshLayout = initSwipeRefreshLayout();
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    @Override
    public void onRefresh() {
        getCurrentItem().requestData();
    }

    protected abstract SwipeRefreshLayout initSwipeRefreshLayout();

    protected abstract MultipleRefreshContentFragment getCurrentItem();


}
