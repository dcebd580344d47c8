/*
 * Shows the notification list, loaded in one request from the notice API, with
 * NotificationViewModel rows. Tapping a row opens its target with request code 23. When that
 * screen returns RESULT_OK with its "boolean" extra set to true, as NotificationType1Fragment does
 * after loading its messages, the list reloads.
 */
package com.selmetia.ds.manage.notification;

import android.app.Activity;
import android.content.Intent;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.notification.Notification;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.refresh.BaseAnyViewRefreshFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

@Path("notification")
public class NotificationFragment extends BaseAnyViewRefreshFragment<Notification> {

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig
                .build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(Itn.getStringById(R.string.notification))
                .create();
    }

    @Override
    protected BaseCommonViewModel<Notification> createMainViewModel() {
        return new NotificationViewModel();
    }


    @Override
    protected Flowable<Data<Notification>> createData() {
        // Only the list source is used here; no single-item source is supplied.
        return null;
    }

    @Override
    protected Flowable<Data<List<Notification>>> createListData() {
        // The whole list comes from this one call; no paging tokens are passed.
        return RetrofitClient.getNoticeApi().getNotificationList();
    }

    @Override
    protected String getPageName() {
        return "\u901a\u77e5\u9875\u9762";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the request code used by NotificationViewModel when jumping
        if (requestCode == 23) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing extra counts as false, so only an explicit true reloads the page.
                boolean b = data.getBooleanExtra("boolean",false);
                if (b) {
                    onAutoRefresh();
                }
            }
        }
    }
}
