/*
 * Tab fragment that places the content fragment returned by getFragment into its selection_replace
 * container. It forwards tab resume and pause changes to that fragment.
 */
package com.selmetia.ds.selection.base;

import android.os.Bundle;

import com.selmetia.ds.R;
import com.selmetia.ds.main.MainTabFragment;

public abstract class BaseSelectionChildFragment extends MainTabFragment {
    private BaseSelectionChildContentFragment fragment;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The fragment is stored in the same expression that adds it; commitAllowingStateLoss does
        // not throw when the state has already been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.selection_replace, fragment = getFragment()).commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.selection_child_fragment;
    }

    protected abstract BaseSelectionChildContentFragment getFragment();


    @Override
    public void onChangeResume() {
        // The field is null until initViews runs, so earlier tab changes are ignored.
        if (fragment != null) {
            fragment.onChangeResume();
        }
    }

    @Override
    public void onChangePause() {
        if (fragment != null) {
            fragment.onChangePause();
        }
    }
}
