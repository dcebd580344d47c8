/*
 * Shows royalty materials as a single-column list loaded page by page, with the video row layout
 * and no tap handling beyond the base.
 */
package com.selmetia.ds.manage.income;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.content.Material;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;

import io.reactivex.Flowable;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

/**
 * 版税收入 视频
 */

public class RoyaltyVideoFragment extends BaseRefreshFragment<Material> {

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<Material> getViewModel() {
        return new BaseCommonViewModel<Material>() {
            @Override
            public int getVariable(Material material, int position) {
                // This returns the same binding variable as the image grid, since both bind a
                // `Material`.
                return 54;
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.model_royalty_video;
            }

            @Override
            public int getDefaultCount() {
                return 1;
            }
        };
    }

    @Override
    protected Flowable<Data<ListData<Material>>> getFlowable(String nt, String pt) {
        // This is the same request as the photo page, so both tabs load the same materials and
        // show them with different layouts.
        return RetrofitClient.getContentApi().getMatrials("1", 1, 1, pt);
    }

    @Override
    public void onLoadSucess(ListData<Material> data, boolean isRefresh) {
        super.onLoadSucess(data, isRefresh);
    }
}
