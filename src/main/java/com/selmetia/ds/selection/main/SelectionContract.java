/*
 * Pairs the selection screen's view and presenter: the presenter's onLoad delivers topics to
 * setTabLayoutData, which labels tabs through initTab, and the child resume and pause calls pass
 * paging changes on to page fragments.
 */
package com.selmetia.ds.selection.main;

import android.support.annotation.NonNull;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.selection.Topic;

import java.util.List;

public interface SelectionContract {

    interface IView extends IBaseView {

        void setTabLayoutData(List<Topic> list);

        void initTab(int index, @NonNull Topic topic);

        void onChildFragmentResume(int position);

        void onChildFragmentPause(int position);
    }

    interface IPresenter {

        void onLoad();
    }
}
