/*
 * Renders notification rows from the notification_viewmodel layout and opens the alert route of
 * each tapped notification.
 */
package com.selmetia.ds.manage.notification;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.notification.Notification;
import com.selmetia.ds.common.router.RouterUtils;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class NotificationViewModel extends BaseCommonViewModel<Notification> {


    @Override
    public int getVariable(Notification data, int position) {
        return 58;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.notification_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 5;
    }

    @Override
    public void onClick(int position, Notification data) {
        super.onClick(position, data);
        if (data != null) {
            // Request code 23 is the one NotificationFragment.onActivityResult checks, so the
            // opened page can ask for a refresh when it returns; null rows are ignored.
            RouterUtils.handlerJump(context,data.getAlertRouter(),23);
        }
    }
}
