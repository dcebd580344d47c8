/*
 * Holds a single Data item, a nested list's adapter and layout manager, as a one-row common view
 * model with its own item layout. Tapping that row opens the SPU detail screen.
 */
package com.selmetia.ds.category.content;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.router.JumpUtils;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

public class SingleCategoryListViewModel extends BaseCommonViewModel<SingleCategoryListViewModel.Data> {
    /**
     * The constructor wraps the one Data in a fresh list, so the model starts with exactly one
     * item.
     */
    public SingleCategoryListViewModel(Data data) {
        List<Data> list = new ArrayList<>();
        list.add(data);
        setList(list);
    }

    @Override
    public int getVariable(Data data, int position) {
        return 80;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.single_category_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 10;
    }

    @Override
    public void onClick(int position, Data data) {
        // The cast requires getContext() to return an Activity; any other Context throws
        // ClassCastException here.
        JumpUtils.toSpuDetailFragment((Activity) getContext());
    }

    /**
     * A mutable holder for the adapter and layout manager that the row's layout receives. Both
     * fields are package-visible and can be swapped through the setters after construction.
     */
    public static class Data {
        CommonRecyclerViewAdapter adapter;
        RecyclerView.LayoutManager layoutManager;

        public Data(CommonRecyclerViewAdapter adapter, RecyclerView.LayoutManager layoutManager) {
            this.adapter = adapter;
            this.layoutManager = layoutManager;
        }

        public CommonRecyclerViewAdapter getAdapter() {
            return adapter;
        }

        public void setAdapter(CommonRecyclerViewAdapter adapter) {
            this.adapter = adapter;
        }

        public RecyclerView.LayoutManager getLayoutManager() {
            return layoutManager;
        }

        public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }
    }
}
