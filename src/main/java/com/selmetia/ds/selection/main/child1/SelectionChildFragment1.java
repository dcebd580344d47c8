/*
 * Hosts the topic content fragment and builds it with Fragment.instantiate using this fragment's
 * own arguments, so the topic and tab position reach it unchanged; getPageName only defers to the
 * superclass.
 */
package com.selmetia.ds.selection.main.child1;

import android.support.v4.app.Fragment;

import com.selmetia.ds.selection.base.BaseSelectionChildContentFragment;
import com.selmetia.ds.selection.base.BaseSelectionChildFragment;

public class SelectionChildFragment1 extends BaseSelectionChildFragment {

    @Override
    protected BaseSelectionChildContentFragment getFragment() {
        return (BaseSelectionChildContentFragment) Fragment.instantiate(mActivity, SelectionChild1ContentFragment.class.getName(), getArguments());
    }

    @Override
    protected String getPageName() {
        return super.getPageName();
    }
}
