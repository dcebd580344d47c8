/*
 * View contract that receives the account returned by a successful zfb binding.
 */
package com.selmetia.ds.manage.wallet;

import com.selmetia.ds.common.base.IBaseView;
import com.selmetia.ds.common.data.income.AliAccount;

public interface IZfbView extends IBaseView {
    void onGetAccount(AliAccount aliAccount);
}
