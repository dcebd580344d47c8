/*
 * Lists the user's addresses and returns one to the caller. onCreate reads the preselected id, and
 * bindDataAndLisntner builds the RecyclerView around AddressItemModel and loads the list.
 * onActivityResult merges created or edited addresses back in, and onBackPressed reports a blank
 * address when the selected one was deleted. clearSelect is shared with AddressItemModel, which
 * sets it on delete and clears it on a pick.
 */
package com.selmetia.ds.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.base.DsrEmptyView;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentAddressListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

public class AddressListFragment extends DsrDbFragment<FragmentAddressListBinding> {

    /**
     * Created in bindDataAndLisntner; loadData and onActivityResult use it, so binding must have
     * run first.
     */
    AddressItemModel mAddressItemModel;

    private String selectId;
    /**
     * True after the selected address was deleted and no other address has been picked since.
     */
    private boolean clearSelect;

    void clearSelectId(){
        clearSelect = true;
    }

    void updateSelectId(){
        clearSelect = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            selectId = getArguments().getString("id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_address_list;
    }

    @Override
    protected void bindDataAndLisntner() {
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mDataBinding.recyclerView.setAdapter(new CommonRecyclerViewAdapter(mActivity, mAddressItemModel = new AddressItemModel(this, selectId)));
        mDataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
        loadData();
    }

    private void loadData(){
        // The subscription goes into the fragment's composite disposable; the request runs on an
        // io thread and the callbacks run on the main thread.
        getCompositeDisposable().add(RetrofitClient.getUserApi()
                .getAddressList(0, 1, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<List<Addrees>>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        showLoadingView();
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        showStateView(state, message);
                    }

                    @Override
                    public boolean onSuccess(List<Addrees> addrees) {
                        // A null or empty list leaves the model alone and returns false, and the
                        // state view then follows onEnd.
                        if (addrees != null && !addrees.isEmpty()) {
                            mAddressItemModel.setList(addrees);
                            return super.onSuccess(addrees);
                        }
                        return false;
                    }
                }));
    }

    @Override
    public void onReload() {
        super.onReload();
        // A reload repeats the same request, and setList replaces the rows with the new response.
        loadData();
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_default)
                .centerText(R.string.receve_address)
                .create().click(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            Addrees addrees = data.getParcelableExtra("parcelable");
            // If the list was empty, the success view is shown first so the new row appears
            // instead of the empty state.
            if(mAddressItemModel.isEmpty()){
                showSuccessView();
            }
            switch (requestCode) {
                case 3:
                    mAddressItemModel.addItem(addrees);
                    break;
                case 4:
                    // Request code 3 appends a new address; request code 4 replaces the row at the
                    // returned "position" extra, which is -1 if the extra is absent.
                    int position = data.getIntExtra("position", -1);
                    mAddressItemModel.setItem(addrees, position);
                    break;
            }
            // A returned address that is chosen demotes the first other chosen item. For example,
            // with [A chosen, B], getting B back as chosen clears A, and the loop stops after that
            // one item.
            if (addrees.isChoose()) {
                for (Addrees item : mAddressItemModel.getList()) {
                    if (item != null && !addrees.equals(item) && item.isChoose()) {
                        item.setChoose(false);
                        mAddressItemModel.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected boolean onBackPressed() {
        if(clearSelect){
            Bundle bundle = new Bundle();
            // A new Addrees under the same "parcelable" key tells the caller that the former
            // selection is gone.
            bundle.putParcelable("parcelable", new Addrees());
            setResultData(bundle);
        }
        return super.onBackPressed();
    }

    @Override
    protected View getEmptyView() {
        return new DsrEmptyView(mActivity, R.string.empty_address, R.drawable.icon_emoty_address);
    }
}
