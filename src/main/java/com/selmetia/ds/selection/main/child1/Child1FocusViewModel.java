/*
 * Provides a single-layout row that hosts a horizontal list; its MData carries the adapter and the
 * layout manager that the layout binds to.
 */
package com.selmetia.ds.selection.main.child1;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

public class Child1FocusViewModel extends
                                  BaseCommonViewModel<Child1FocusViewModel.MData> {

    @Override
    public int getVariable(MData data, int position) {
        return 21;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.selection_child1_focus_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull MData data, int position) {
        super.initView(binding, data, position);
    }

    /**
     * Inner rather than static, because both the adapter and the layout manager are built from the
     * outer view model's context. The adapter is made once per MData around the given item view
     * model, while getLayoutManager returns a new horizontal, non-reversed manager on every call.
     */
    public class MData{
        private CommonRecyclerViewAdapter adapter;
        public MData(Child1FocusItemViewModel viewModel) {
           adapter = new CommonRecyclerViewAdapter(getContext(), viewModel);
        }
        public RecyclerView.LayoutManager getLayoutManager() {
            return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        }
        public CommonRecyclerViewAdapter getAdapter() {
            return adapter;
        }
    }
}
