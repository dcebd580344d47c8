/*
 * Lays out start kit products as a two-column grid section inside a common recycler list. Pixel
 * margins give the section its outer and inner gutters. Tapping an item or its buy button opens
 * that product's detail page with its id and name. The item decoration depends on the two pixel
 * sizes cached in initWhitContext.
 */
package com.selmetia.ds.manage.startkit.list;

import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.startkit.StartKitProduct;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.StartkitItemViewmodelBinding;

import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class StartkitItemViewModel extends BaseCommonViewModel<StartKitProduct> {

    /**
     * Pixel sizes cached from resources. They stay zero until initWhitContext runs, which would
     * leave the grid with no spacing.
     */
    private int q9;
    private int q18;

    @Override
    protected void initWhitContext() {
        super.initWhitContext();
        q9 = Itn.getDimensionPixelOffset(R.dimen.q9);
        q18 = Itn.getDimensionPixelOffset(R.dimen.q18);
    }

    @Override
    public int getVariable(StartKitProduct item, int position) {
        return 86;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.startkit_item_viewmodel;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull final StartKitProduct startKitProduct, final int position) {
        super.initView(binding, startKitProduct, position);
        StartkitItemViewmodelBinding mBinding = (StartkitItemViewmodelBinding) binding;
        NoNullUtils.setOnClickListener(mBinding.buy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy button reuses the item click path, so both lead to the detail page.
                StartkitItemViewModel.this.onClick(position, startKitProduct);
            }
        });
    }

    @Override
    public int getDefaultCount() {
        return 3;
    }

    @Override
    public void onClick(int position, StartKitProduct startKitProduct) {
        super.onClick(position, startKitProduct);
        // A null product is ignored.
        if (startKitProduct != null) {
            Router.getRouterApi().toStartkitDetail(context, startKitProduct.getId(), startKitProduct.getName());
        }
    }

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int childPosition = parent.getChildAdapterPosition(view);
                if (isCurrentViewModel(childPosition)) {
                    outRect.top = q18;
                    int spanCount = getSpanCount();
                    // The column index is taken relative to this section's start position, so
                    // header items above it do not shift the columns.
                    int layoutId = (childPosition - getStartPosition()) % spanCount;
                    // The left column gets q18 outside and q9 inside; the right column gets q9
                    // inside and q18 outside. The gap between columns is therefore the two q9
                    // insets added together.
                    if (layoutId == 0) {
                        outRect.left = q18;
                        outRect.right = q9;
                    } else if (1 == layoutId) {
                        outRect.left = q9;
                        outRect.right = q18;
                    } else {
                        outRect.left = q9;
                        outRect.right = q9;
                    }
                    // maxLine is the row count: 5 items give ceil(5/2)=3. The test uses the raw
                    // adapter position, so positions 4 and 5 give ceil(5/2)=ceil(6/2)=3 and get
                    // the bottom margin q18.
                    int maxLine = (int) Math.ceil(getItemCount() / (double) spanCount);
                    if (Math.ceil(((childPosition + 1) / (double) spanCount)) == maxLine) {
                        //最后一
                        outRect.bottom = q18;
                    } else {
                        outRect.bottom = 0;
                    }
                }
            }
        };
    }
}
