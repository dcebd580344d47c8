/*
 * Binds one ProductCategory per list row, with a join button and a share button. Two flags, spu
 * and spu-select, hide those buttons; in select mode a row tap goes to the OnSpuSelectListener
 * instead of opening the product page. Join and share taps go to the OnActionListener passed to
 * the constructor, together with this view model so the listener can redraw a row. The setters
 * return this so they can be chained.
 */
package com.selmetia.ds.category.content;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.databinding.NewCategoryListViewmodelBinding;
import com.selmetia.ds.selection.base.BaseActionViewModel;

import tech.dalbero.sh.utils.NoNullUtils;

public class CategoryListViewModel extends BaseActionViewModel<ProductCategory> {
    /**
     * Either flag hides the row actions; only isSpuSelect also changes what a row tap does.
     */
    private boolean isSpu,isSpuSelect;
    private OnJoinListener onJoinListener;
    private OnAddCartListener onAddCartListener;
    private OnSpuSelectListener onSpuSelectListener;

    @Override
    protected void initWhitContext() {
        super.initWhitContext();
    }

    public CategoryListViewModel(OnActionListener<ProductCategory> onActionListener) {
       super(onActionListener);
    }


    public CategoryListViewModel setSpuEnable(boolean enable){
        isSpu = enable;
        return this;
    }

    public CategoryListViewModel setSpuSelectEnable(boolean enable){
        isSpuSelect = enable;
        return this;
    }

    public CategoryListViewModel setOnJoinListener(OnJoinListener onJoinListener) {
        this.onJoinListener = onJoinListener;
        return this;
    }

    public CategoryListViewModel setOnAddCartListener(OnAddCartListener onAddCartListener) {
        this.onAddCartListener = onAddCartListener;
        return this;
    }

    public CategoryListViewModel setOnSpuSelectListener(OnSpuSelectListener onSpuSelectListener) {
        this.onSpuSelectListener = onSpuSelectListener;
        return this;
    }

    @Override
    public int getVariable(ProductCategory productCategory, int position) {
        // Every row binds its item under the same variable id, whatever the item or position.
        return 19;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull final ProductCategory productCategory, final int position) {
        super.initView(binding, productCategory, position);
        NewCategoryListViewmodelBinding mBinding = (NewCategoryListViewmodelBinding) binding;
        // In either mode the action bar is hidden and the method returns early, so no join or
        // share listeners are attached.
        if(isSpu||isSpuSelect){
            NoNullUtils.setVisible(mBinding.llAction,false);
            return;
        }
        NoNullUtils.setVisible(mBinding.llAction,true);
        // The join button is enabled only when the product reports isEnable.
        NoNullUtils.setEnable(mBinding.joinLayout,productCategory.isEnable());
        NoNullUtils.setOnClickListener(mBinding.joinLayout,new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onActionListener!=null){
                    // Sends the position within this view model and the absolute position,
                    // position plus getStartPosition(); for example position 3 with a start of 10
                    // gives 13.
                    onActionListener.onClickJoin(position,position+getStartPosition(),productCategory,CategoryListViewModel.this);
                }
            }
        });
        NoNullUtils.setOnClickListener(mBinding.sellLayout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickShare(position,position+getStartPosition(),productCategory);
            }
        });
    }

    /**
     * Protected so subclasses can change what a share tap does; it forwards to the listener along
     * with this view model.
     */
    protected void onClickShare(int clickPositionInViewModel,int postion,@NonNull ProductCategory productCategory){
        if(onActionListener!=null){
            onActionListener.onClickShare(postion,postion+getStartPosition(),productCategory,this);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.new_category_list_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    public int getSpanCount() {
        // One column, so each product takes a full row.
        return 1;
    }

    @Override
    public void onClick(int position, ProductCategory category) {
        super.onClick(position, category);
        // In select mode with a listener, the tap is handed over and the method stops; with no
        // listener it falls through and opens the product page like a normal tap.
        if(isSpuSelect&&onSpuSelectListener!=null){
            onSpuSelectListener.onSelected(position,category);
            return;
        }
        if(category!=null)
            Router.getRouterApi().toSpuFragment(getContext(),category.getId());
    }

    interface OnJoinListener{
        void onJoin(int position, ProductCategory category);
    }

    interface OnAddCartListener{
        void onAddCart(int position, ProductCategory productCategory);
    }

    /**
     * Implemented by the list fragments to receive the row picked in select mode.
     */
    interface OnSpuSelectListener{
        void onSelected(int position, ProductCategory category);
    }
}
