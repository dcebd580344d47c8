/*
 * Same page as NotificationType1Fragment, sharing its arguments, title and read-state result, but
 * rendering messages with Type2ViewModel rows.
 */
package com.selmetia.ds.manage.notification;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.notification.Message;
import com.selmetia.ds.common.load.net.RetrofitClient;

import io.reactivex.Flowable;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

@Path("notificationType2")
public class NotificationType2Fragment extends NotificationType1Fragment {

    @Override
    protected BaseCommonViewModel<Message> getViewModel() {
        return new Type2ViewModel();
    }

    @Override
    protected Flowable<Data<ListData<Message>>> getFlowable(String nt, String pt) {
        // Loads the message list for the id read by the parent's getTitleConfig, ignoring the
        // paging tokens.
        return RetrofitClient.getNoticeApi().getMessageList(id);
    }

}
