/*
 * Base for single-list pages. It shows a RecyclerView whose adapter wraps the subclass's view
 * model and loads the list from createData once the binding is ready. The same load runs again
 * when the error view's reload action calls onReload, and the loading, empty and error views
 * follow the request's start and end.
 */
package com.selmetia.ds.common.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.databinding.FragmentDsrListBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

public abstract class DsrListFragment<T> extends DsrDbFragment<FragmentDsrListBinding> {
    private BaseCommonViewModel<T> mainModel;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dsr_list;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.recyclerView.setLayoutManager(getLayoutManager());
        // Saves the model in mainModel before the first load, because onReload's success handler
        // writes the list into it.
        mDataBinding.recyclerView.setAdapter(createAdapter(mainModel = getMainModel()));


        // Starts the first load as soon as the list is wired up.
        onReload();
    }

    protected RecyclerView.LayoutManager getLayoutManager(){
        return new LinearLayoutManager(mActivity);
    }

    protected abstract Flowable<Data<List<T>>> createData();

    protected abstract BaseCommonViewModel<T> getMainModel();

    protected CommonRecyclerViewAdapter createAdapter(BaseCommonViewModel mainModel) {
        return new CommonRecyclerViewAdapter(mActivity, mainModel);

    }

    @Override
    public void onReload() {
        // The request is added to the fragment's CompositeDisposable, so a request still in flight
        // is disposed in onDetach.
        getCompositeDisposable().add(createData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<T>>() {
                    @Override
                    public boolean onSuccess(List<T> ts) {
                        boolean success = false;
                        // Only a non-empty list replaces the model's items and counts as success;
                        // a null or empty list keeps the old items and returns false.
                        if (ts != null && !ts.isEmpty()) {
                            mainModel.setList(ts);
                            success = super.onSuccess(ts);
                        }

                        return success;
                    }

                    @Override
                    public void onBegin() {
                        super.onBegin();
                        showLoadingView();
                    }

                    @Override
                    public void onEnd(int state, String msg) {
                        super.onEnd(state, msg);
                        // Maps the final state to the content, empty or error view.
                        showStateView(state, msg);
                    }
                }));
    }

}
