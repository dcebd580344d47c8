/*
 * Shows a header row whose MData wraps one cycle (banner) view model; the layout receives that
 * model through getViewModels().
 */
package com.selmetia.ds.selection.main.child1;

import com.selmetia.ds.R;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.cycle.BaseCycleViewModel;

public class Child1HeaderViewModel extends BaseCommonViewModel<Child1HeaderViewModel.MData> {
    public Child1HeaderViewModel(List<MData> list) {
        super(list);
    }
    public Child1HeaderViewModel() {

    }
    @Override
    public int getVariable(MData data, int position) {
        return 74;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.selection_header_viewmodel;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    /**
     * Holds a single cycle view model. getViewModels builds a new one-element array on each call,
     * holding whatever model was passed in, null included.
     */
    public class MData {
        BaseCycleViewModel viewModel;
        public BaseCycleViewModel[] getViewModels() {
            return new BaseCycleViewModel[]{viewModel};
        }

        public MData(BaseCycleViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
}
