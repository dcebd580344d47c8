/*
 * Renders message rows from the notification_type1_viewmodel layout; tapping a non-null message
 * opens its alert route through the two-argument handlerJump, which passes no request code.
 */
package com.selmetia.ds.manage.notification;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.notification.Message;
import com.selmetia.ds.common.router.RouterUtils;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class Type1ViewModel extends BaseCommonViewModel<Message> {

    @Override
    public int getVariable(Message data, int position) {
        return 96;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.notification_type1_viewmodel;
    }

    @Override
    public void onClick(int position, Message data) {
        super.onClick(position, data);
        if (data != null) {
            RouterUtils.handlerJump(context,data.getAlertRouter());
        }
    }
}
