/*
 * Refreshable content fragment that reads a Topic from its arguments under the key "parcelable"
 * and uses the topic's name to build its page name. Subclasses implement onChangeResume and
 * onChangePause, which the hosting tab fragment forwards.
 */
package com.selmetia.ds.selection.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetia.ds.common.data.selection.Topic;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;

public abstract class BaseSelectionChildContentFragment<T> extends BaseRefreshFragment<T> {
    private String pageName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Topic topic = getArguments().getParcelable("parcelable");
            if (topic != null) {
                // pageName stays null when there are no arguments or no topic.
                pageName = topic.getName();
            }
        }
    }

    @Override
    protected String getPageName() {
        // With a null pageName, string concatenation yields the prefix followed by the text
        // "null".
        return "首页" + pageName;
    }

    public abstract void onChangeResume();

    public abstract void onChangePause();
}
