/*
 * Shows the details of one withdrawal, reached through the route path "withdrewDetail". onCreate
 * reads the withdrawal id from the "id" argument, and createData uses that id for the manager API
 * request. The base refreshing fragment renders the returned WithDrewDetail with the WithDrewVm
 * view model, and the title bar carries a back image and the detail title.
 */
package com.selmetia.ds.manage.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.income.WithDrewDetail;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.refresh.BaseAnyViewRefreshFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

/**
 * 文件描述：提现详情
 */
@Path("withdrewDetail")
public class WithdrawalsDetailFragment extends BaseAnyViewRefreshFragment<WithDrewDetail> {


    /**
     * Stays null when no arguments are given, and is then sent to the API as null.
     */
    private String withdrawId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            withdrawId = getArguments().getString("id");
        }
    }

    @Override
    protected BaseCommonViewModel<WithDrewDetail> createMainViewModel() {
        return new WithDrewVm();
    }

    @Override
    protected Flowable<Data<WithDrewDetail>> createData() {
        return RetrofitClient
                .getManagerApi()
                .getWithdrawDetail(withdrawId);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig
                .build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.withdrew_detail)
                .create();
    }

    /**
     * Static nested view model, so it holds no reference to the fragment. It uses a fixed item
     * layout, a default count of 0 and turns item clicks off.
     */
    private static class WithDrewVm extends BaseCommonViewModel<WithDrewDetail> {
        @Override
        public int getDefaultCount() {
            return 0;
        }

        @Override
        public int getVariable(WithDrewDetail withDrewDetail, int position) {
            // The same variable id is returned for every detail item.
            return 110;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.wm_withdrew_detail;
        }

        @Override
        protected boolean isInvokeClick() {
            return false;
        }
    }


}
