/*
 * Shows the messages under one notification, fetched by the "id" argument and titled by the
 * "title" argument. After any successful load it flags the page. On leaving, it then reports
 * RESULT_OK with "boolean" set to true, so the notification list that opened it refreshes.
 */
package com.selmetia.ds.manage.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.notification.Message;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

@Path("notificationType1")
public class NotificationType1Fragment extends BaseRefreshFragment<Message> {

    protected String id;
    private String title;
    private boolean isCleanReadState;

    @Override
    protected TitleConfig getTitleConfig() {
        // Arguments are read here rather than in onCreate, so the id that getFlowable needs is set
        // only once the title has been built. A null title becomes empty, so the title bar and
        // getPageName get an empty string instead of null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            title = bundle.getString("title");
        }
        if (title == null) {
            title = "";
        }
        return TitleConfig
                .build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(title)
                .create();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<Message> getViewModel() {
        return new Type1ViewModel();
    }

    @Override
    protected Flowable<Data<ListData<Message>>> getFlowable(String nt, String pt) {
        // Paging tokens are ignored; the whole list for this id comes in one request.
        return RetrofitClient.getNoticeApi().getMessageList(id);
    }

    @Override
    public void onLoadSucess(ListData<Message> messageListData, boolean isRefresh) {
        super.onLoadSucess(messageListData, isRefresh);
        isCleanReadState = true;
    }

    @Override
    protected String getPageName() {
        return title;
    }

    @Override
    protected void superOnBackPressed() {
        // The result must be set before the base back handling runs, so it is in place when the
        // page closes.
        if (isCleanReadState) {
            Intent intent = new Intent();
            intent.putExtra("boolean",true);
            mActivity.setResult(Activity.RESULT_OK,intent);
        }
        super.superOnBackPressed();
    }
}
