/*
 * Shows a test screen whose web view loads a fixed page once the data binding is ready. Two inner
 * list models, each backed by three fixed strings and the same item layout, show how
 * BaseCommonViewModel subclasses supply rows, an item layout, a binding variable id and a default
 * count. The first model stamps each bound row with the current time, and the second rebinds a row
 * when it is clicked.
 */
package com.selmetia.ds;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.databinding.TestFragmentBinding;
import com.selmetia.ds.databinding.TestModelBinding;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class TestFragment extends DsrDbFragment<TestFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.test_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        // This runs from bindDataAndLisntner, so the binding's web view already exists, and the
        // page loads again on every bind.
        mDataBinding.web.loadUrl("https://www.baidu.com/");
    }

    class Model1 extends BaseCommonViewModel<String> {

        public Model1() {
            List<String> temp = new ArrayList<>();
            temp.add("model1-1");
            temp.add("model1-2");
            temp.add("model1-3");
            // setList hands the three strings to the base model as its rows, in this order.
            setList(temp);
        }

        @Override
        public int getVariable(String s, int position) {
            return 92;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.test_model;
        }

        @Override
        protected void initView(@NonNull ViewDataBinding binding, @NonNull String s, int position) {
            super.initView(binding, s, position);
            TestModelBinding dataBinding = (TestModelBinding)binding;
            // The millisecond suffix changes on each bind, so "model1-2" shows a new number every
            // time that row is rebound.
            dataBinding.setTestTv(s + System.currentTimeMillis());
        }

        @Override
        public int getDefaultCount() {
            return 2;
        }
    }

    class Model2 extends BaseCommonViewModel<String> {

        public Model2() {
            List<String> temp = new ArrayList<>();
            temp.add("model2-1");
            temp.add("model2-2");
            temp.add("model2-3");
            setList(temp);
        }

        @Override
        public int getVariable(String s, int position) {
            return 92;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.test_model;
        }

        @Override
        public void onClick(int position, String s) {
            super.onClick(position, s);
            // Calling notifyItemChanged after the base handler makes the list rebind only the
            // clicked row.
            notifyItemChanged(position);
        }

        @Override
        public int getDefaultCount() {
            return 1;
        }
    }
}
