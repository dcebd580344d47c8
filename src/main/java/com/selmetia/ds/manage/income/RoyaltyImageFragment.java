/*
 * Shows royalty materials as a two-column image grid loaded page by page. A tap opens the image
 * detail for that material.
 */
package com.selmetia.ds.manage.income;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.content.Material;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;

import io.reactivex.Flowable;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

/**
 * 版税收入
 */

public class RoyaltyImageFragment extends BaseRefreshFragment<Material> {
    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns here match the span count of 2 that the row view model reports.
        return new GridLayoutManager(mActivity, 2);
    }

    @Override
    protected BaseCommonViewModel<Material> getViewModel() {
        return new BaseCommonViewModel<Material>() {
            @Override
            public int getVariable(Material material, int position) {
                return 54;
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.model_royalty_image;
            }

            @Override
            public int getDefaultCount() {
                return 1;
            }

            @Override
            public int getSpanCount() {
                return 2;
            }

            @Override
            public void onClick(int position, Material material) {
                super.onClick(position, material);
                Router.getRouterApi().toDrewImageDetail(mActivity, material);
            }

            @Override
            public RecyclerView.ItemDecoration getItemDecoration() {
                return new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                        super.getItemOffsets(outRect, itemPosition, parent);
                        // Even positions get a left inset of 15. Every item gets right and top
                        // insets of 15. For example, position 0 gets left 15 and right 15, and
                        // position 1 gets right 15 only. That leaves a 15 gap at both outer edges
                        // and between the two columns.
                        if (itemPosition % 2 == 0) {
                            outRect.left = 15;
                        }
                        outRect.right = 15;
                        outRect.top = 15;
                    }
                };
            }
        };
    }

    @Override
    protected Flowable<Data<ListData<Material>>> getFlowable(String nt, String pt) {
        // The request uses the `pt` argument, not `nt`. It is the same call the video page makes.
        return RetrofitClient.getContentApi().getMatrials("1", 1, 1, pt);
    }

    @Override
    public void onLoadSucess(ListData<Material> data, boolean isRefresh) {
        super.onLoadSucess(data, isRefresh);
    }
}
