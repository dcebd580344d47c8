/*
 * Shows a paged list of shop owners the user has invited, with an invite button that leads to the
 * invite-friend screen. The base refresh fragment drives loading: this class supplies the layout,
 * the row view model, the request and the empty state. Rows use a plain divider and add nothing of
 * their own when tapped.
 */
package com.selmetia.ds.manage.income;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.income.ChildShoper;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.common.widget.refresh.CstEmptyViewModel;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

/**
 * description: 类描述：徒子徒孙
 */
@Path("shopOwnerList")
public class ChildShoperFragment extends BaseRefreshFragment<ChildShoper> {
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // `findViewById` needs `super.initView` to have run first, so the view hierarchy exists
        // when the invite button is looked up.
        findViewById(R.id.invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getRouterApi().toInviteFriend(mActivity);
            }
        });
    }

    @Override
    protected BaseCommonViewModel<ChildShoper> getViewModel() {
        return new BaseCommonViewModel<ChildShoper>() {
            @Override
            public int getVariable(ChildShoper childShoper, int position) {
                return 77;
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.model_child_shoper;
            }

            @Override
            protected RecyclerView.ItemDecoration getItemDecoration() {
                return new RecyclerViewDivider(mActivity);
            }

            @Override
            public void onClick(int position, ChildShoper shoper) {
                // Only the base handling runs, so tapping an invited owner triggers nothing extra
                // here.
                super.onClick(position, shoper);

            }

            @Override
            protected boolean isInvokeClick() {
                // `false` is returned to the base to control click dispatch for these rows.
                return false;
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child_shoper;
    }

    @Override
    protected Flowable<Data<ListData<ChildShoper>>> getFlowable(String nt, String pt) {
        // Only the `nt` argument goes to the request; the `pt` argument is ignored for this list.
        return RetrofitClient.getUserApi().recruituserlist(nt);
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg).centerText(R.string.custom_manage).create();
    }

    @Override
    protected BaseCommonViewModel getEmptyViewModel() {
        // Shown when the list is empty, with the invite tip and its icon.
        return new CstEmptyViewModel(R.string.tip_join_shoper, R.drawable.icon_empty_invite);
    }

    @Override
    protected String getPageName() {
        return "已邀请店主页面";
    }
}
