/*
 * Shows the user's bank cards as a refreshable list with a one-row footer that opens card
 * creation. Each card can be swiped open to reveal a delete button. When the screen is opened with
 * the "other" argument set, tapping a card returns it in the result bundle under "parcelable" and
 * closes the screen. The card view model keeps a list of open swipe rows, so opening one row
 * closes the others. A confirmed delete unbinds the card on the server before its row is removed,
 * and a successful result with request code 16 reloads the list.
 */
package com.selmetia.ds.manage.wallet;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.income.BankCard;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.AlertDialogUtils;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.ModelBankCardBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.SwipeItemLayout;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

@Path("bankCardList")
public class BankCardListFragment extends BaseRefreshFragment<BankCard> {

    /**
     * Set once in initView from the "other" argument and false when the fragment has no arguments;
     * isInvokeClick on the card view model reads it later.
     */
    private boolean select;

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg)
                .centerText(R.string.bank_card)
                .create();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (getArguments() != null) {
            select = getArguments().getBoolean("other");
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showErrorView(int errorCode, String msg) {
    }

    @Override
    protected BaseCommonViewModel<BankCard> getViewModel() {
        return new BaseCommonViewModel<BankCard>() {

            // Swipe rows that reported opening and have not since closed. All rows of this view
            // model share the list, which is how opening one row can close the others.
            private List<SwipeItemLayout> mOpenedSil = new ArrayList<>();

            @Override
            public int getVariable(BankCard bankCard, int position) {
                return 15;
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.model_bank_card;
            }

            @Override
            public int getDefaultCount() {
                return 1;
            }

            @Override
            protected boolean isInvokeClick() {
                // Returns the select flag, so how card clicks are handled depends on the "other"
                // argument the screen was opened with.
                return select;
            }

            @Override
            public void onClick(int position, BankCard bankCard) {
                // Hands the clicked card back to the caller under the "parcelable" key and then
                // finishes, so the caller receives exactly one card.
                Bundle bundle = new Bundle();
                bundle.putParcelable("parcelable", bankCard);
                setResultData(bundle);
                finish();
            }

            @Override
            protected RecyclerView.ItemDecoration getItemDecoration() {
                return new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                        super.getItemOffsets(outRect, itemPosition, parent);
                        // Card rows get a top offset of the q42 dimension, and rows of other view
                        // models, such as the add-card footer, get 0.
                        if (isCurrentViewModel(itemPosition))
                            outRect.top = getResources().getDimensionPixelOffset(R.dimen.q42);
                        else
                            outRect.top = 0;
                    }
                };
            }

            @Override
            protected void initView(@NonNull ViewDataBinding binding, @NonNull BankCard bankCard, int position) {
                super.initView(binding, bankCard, position);
                ModelBankCardBinding cardBinding = (ModelBankCardBinding) binding;
                // Every other open row is closed both when a swipe starts and again when it
                // completes, and only then is the newly opened row recorded. After each open the
                // list therefore holds just that one row.
                cardBinding.swipelayout.setDelegate(new SwipeItemLayout.SwipeItemLayoutDelegate() {
                    @Override
                    public void onSwipeItemLayoutOpened(SwipeItemLayout swipeItemLayout) {
                        closeOpenedSwipeItemLayoutWithAnim();
                        mOpenedSil.add(swipeItemLayout);
                    }

                    @Override
                    public void onSwipeItemLayoutClosed(SwipeItemLayout swipeItemLayout) {
                        // Removes a row the user closed by swiping. Rows closed through
                        // closeOpenedSwipeItemLayoutWithAnim are instead dropped by its clear().
                        mOpenedSil.remove(swipeItemLayout);
                    }

                    @Override
                    public void onSwipeItemLayoutStartOpen(SwipeItemLayout swipeItemLayout) {
                        closeOpenedSwipeItemLayoutWithAnim();
                    }
                });
                cardBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for confirmation first. Only the yes action calls the server, and
                        // no leaves the card untouched.
                        AlertDialogUtils.builder(R.string.sure_delete)
                                .sureText(R.string.yes)
                                .sureAction(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Unbinds by the card's id on an io thread and handles the
                                        // reply on the main thread, with the dialog response tied
                                        // to this fragment.
                                        RetrofitClient.getManagerApi().unbindBankCard(bankCard.getId())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribeWith(new OnDialogResponse<Object>(BankCardListFragment.this) {
                                                    @Override
                                                    public boolean onSuccess(Object o) {
                                                        // Open swipe rows are closed before the row at the
                                                        // bound position is removed, so mOpenedSil keeps no
                                                        // row that is leaving the list.
                                                        closeOpenedSwipeItemLayoutWithAnim();
                                                        remove(position);
                                                        return super.onSuccess(o);
                                                    }
                                                });
                                    }
                                })
                                .cancelText(R.string.no)
                                .build()
                                .show(mActivity);
                    }
                });
            }

            // Animates every tracked row closed, then empties the list so later callbacks start
            // with no open rows.
            private void closeOpenedSwipeItemLayoutWithAnim() {
                for (SwipeItemLayout sil : mOpenedSil) {
                    sil.closeWithAnim();
                }
                mOpenedSil.clear();
            }
        };
    }

    @Override
    protected Flowable<Data<ListData<BankCard>>> getFlowable(String nt, String pt) {
        // Each response's list data has its nt set to null before it reaches the base class, so
        // the base class always sees a null nt, whatever the server sent.
        return RetrofitClient.getManagerApi().getBankCardList(nt)
                .map(new Function<Data<ListData<BankCard>>, Data<ListData<BankCard>>>() {
                    @Override
                    public Data<ListData<BankCard>> apply(Data<ListData<BankCard>> listDataData) throws Exception {
                        listDataData.getData().setNt(null);
                        return listDataData;
                    }
                });
    }

    @Override
    public void onLoadEnd(boolean isRefresh, boolean isSucess, int errCode, String errMsg) {
        // Base handling runs first. Then, when isFinished() reports true, the footer state is
        // changed to 1.
        super.onLoadEnd(isRefresh, isSucess, errCode, errMsg);
        if (isFinished())
            onChangeFooterState(1);
    }

    @Override
    protected List<BaseCommonViewModel> getFooterViewModels() {
        // The footer list holds one AddCardViewModel, which itself holds one item, so a single
        // add-card row follows the cards.
        List<BaseCommonViewModel> temp = new ArrayList<>();
        temp.add(new AddCardViewModel());
        return temp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 16 triggers onAutoRefresh. Any other result, including
        // a cancelled one, leaves the list as it was.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            onAutoRefresh();
        }
    }

    /**
     * Footer model with exactly one row: the constructor adds a single empty string only so that
     * the row has an item to bind to.
     */
    class AddCardViewModel extends BaseCommonViewModel<String> {

        public AddCardViewModel() {
            addItem("");
        }

        @Override
        public int getVariable(String s, int position) {
            return 2;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.add_bank_card_list_videmodel;
        }

        @Override
        public void onClick(int position, String s) {
            super.onClick(position, s);
            // Opens card creation through the router. The list is reloaded later only if a
            // matching result arrives in onActivityResult.
            Router.getRouterApi().toCreateBankCard(mActivity);
        }
    }
}
