/*
 * Shows the article's products after the count cell in a feed card's horizontal list. A tap opens
 * the SPU fragment for the product's id. An item decoration spaces the items using a dimension
 * read once the context is set.
 */
package com.selmetia.ds.selection.main.child1;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.router.Router;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class ScrollViewModel2 extends BaseCommonViewModel<ProductCategory> {

    private int itemSpacing;

    @Override
    protected void initWhitContext() {
        super.initWhitContext();
        itemSpacing = context.getResources().getDimensionPixelOffset(R.dimen.q27);
    }

    @Override
    public int getVariable(ProductCategory productCategory, int position) {
        return 19;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.scroll_viewmodel2;
    }

    @Override
    public void onClick(int position, ProductCategory entity) {
        super.onClick(position, entity);
        if (entity != null) {
            Router.getRouterApi().toSpuFragment(context, entity.getId());
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childPosition = parent.getChildAdapterPosition(view);
                // Positions that belong to other models, such as the count cell, keep zero
                // offsets. The first product gets a double left gap, the last a double right gap,
                // and the rest a single gap on each side; a lone product takes the first branch.
                // Example: with spacing 10, start position 1 and three products, adapter positions
                // 1, 2 and 3 get the left/right pairs 20/10, 10/10 and 10/20.
                if (isCurrentViewModel(childPosition)) {
                    if (childPosition - getStartPosition() == 0) {
                        outRect.left = itemSpacing*2;
                        outRect.right = itemSpacing;
                    } else if (childPosition == getItemCount()-1+getStartPosition()) {
                        outRect.left = itemSpacing;
                        outRect.right = itemSpacing*2;
                    } else {
                        outRect.left = itemSpacing;
                        outRect.right = itemSpacing;
                    }
                }
            }
        };
    }
}
