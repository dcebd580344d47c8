/*
 * Row model for the address list in AddressListFragment. It binds each Addrees to the item layout,
 * marks the row whose id matches the selected id, and wires the swipe, edit and delete actions.
 * Tapping a row returns that address as the fragment's result and closes the screen. mOpenedSil
 * records the rows swiped open, so opening one closes the others. Deleting goes through a confirm
 * dialog and a server call; on success it removes the row and updates the fragment's selection
 * flag and empty state.
 */
package com.selmetia.ds.address;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.AlertDialogUtils;
import com.selmetia.ds.databinding.ItemAddressBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.widget.SwipeItemLayout;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class AddressItemModel extends BaseCommonViewModel<Addrees> {

    private final AddressListFragment fragment;

    /**
     * Id of the address that was selected when the list opened; each row's id is compared with it
     * to set the selected mark.
     */
    private String selectId;

    /**
     * Swipe rows that are currently open; the list is emptied whenever they are closed together.
     */
    private List<SwipeItemLayout> mOpenedSil = new ArrayList<>();

    public AddressItemModel(AddressListFragment fragment, String id) {
        this.fragment = fragment;
        selectId = id;
    }

    @Override
    public void onClick(int position, Addrees addrees) {
        // This resets the fragment's clearSelect flag, so an earlier delete of the selected
        // address no longer makes back return a blank address.
        fragment.updateSelectId();
        Bundle data = new Bundle();
        // The chosen address travels under the "parcelable" key, the same key AddressListFragment
        // reads in onActivityResult and writes on back.
        data.putParcelable("parcelable", addrees);
        fragment.setResultData(data);
        fragment.finish();
    }

    @Override
    public int getVariable(Addrees addrees, int position) {
        return 3;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_address;
    }

    @Override
    public int getDefaultCount() {
        return 1;
    }

    @Override
    protected void initView(@NonNull ViewDataBinding binding, @NonNull final Addrees addrees, final int position) {
        super.initView(binding, addrees, position);
        final ItemAddressBinding addressBinding = (ItemAddressBinding) binding;
        // Opening a row, or starting to open one, first closes every recorded row, so at most one
        // stays open; a row that closes is dropped from the list.
        addressBinding.swipelayout.setDelegate(new SwipeItemLayout.SwipeItemLayoutDelegate() {
            @Override
            public void onSwipeItemLayoutOpened(SwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onSwipeItemLayoutClosed(SwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onSwipeItemLayoutStartOpen(SwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        //编辑
        addressBinding.ibUpdateAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setAddressId is chained on the address, so the object routed to the edit screen
                // carries its own id as its address id, together with this row's position.
                Router.getRouterApi().toUpdateAddress(context, addrees.setAddressId(addrees.getId()), position);
            }
        });
        //删除
        addressBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddress(addrees, position);
            }
        });
        // TextUtils.equals counts two nulls as equal, so a null selectId also marks rows whose id
        // is null.
        addressBinding.setIsSelect(TextUtils.equals(addrees.getId(), selectId));
    }

    private void closeOpenedSwipeItemLayoutWithAnim() {
        for (SwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }

        mOpenedSil.clear();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewDataBinding binding) {
        super.onViewDetachedFromWindow(binding);
        // An open row leaving the window would otherwise be recycled still open, so all recorded
        // rows are closed and forgotten.
        if(((ItemAddressBinding)binding).swipelayout.isOpened()){
            closeOpenedSwipeItemLayoutWithAnim();
        }
    }

    private void deleteAddress(@NonNull final Addrees addrees, final int position) {
        AlertDialogUtils.builder(R.string.sure_delete)
                .sureText(R.string.sure)
                .sureAction(new Runnable() {
                    @Override
                    public void run() {
                        // Open rows are closed before the request starts, so no swiped row is left
                        // on screen when the list changes.
                        closeOpenedSwipeItemLayoutWithAnim();
                        RetrofitClient.getUserApi()
                                .deleteAddress(addrees.getId())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeWith(new OnDialogResponse<String>(fragment) {
                                    @Override
                                    public void onEnd(int state, String message) {
                                        super.onEnd(state, message);
                                        // Only state 0 removes the row; any other state goes
                                        // through the dialog response's base handling alone.
                                        if (state == 0) {
                                            // Deleting the selected address sets clearSelect, so
                                            // pressing back later reports a blank address.
                                            if(TextUtils.equals(selectId, addrees.getId())){
                                                fragment.clearSelectId();
                                            }
                                            remove(position);
                                            // Once the last row is removed, the fragment switches
                                            // to its empty view.
                                            if (getItemCount() == 0) {
                                                fragment.showEmptyView();
                                            }
                                        }
                                    }
                                });
                    }
                })
                .cancelText(R.string.cancel)
                .build()
                .show(fragment.getContext());
    }
}
