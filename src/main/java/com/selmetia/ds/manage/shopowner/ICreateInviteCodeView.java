/*
 * Callback through which both invite code popups hand a newly created code to their host.
 */
package com.selmetia.ds.manage.shopowner;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.shopowner.InviteCode;

public interface ICreateInviteCodeView extends IBaseView {

    void createSuccess(InviteCode code);

}
