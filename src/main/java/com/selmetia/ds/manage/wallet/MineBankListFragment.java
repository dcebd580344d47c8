/*
 * Shows the merchant's bound bank cards as a vertical, refreshable list loaded from the manager
 * API, with an add button that opens the create-bank-card screen. The boolean argument "other",
 * read in onCreate, switches the list into selection mode. In that mode, tapping a card packs it
 * into a result bundle and closes the screen. getViewModel supplies the item layout, divider and
 * click rules, and getFlowable supplies the request for the card list.
 */
package com.selmetia.ds.manage.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.income.BankCard;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.widget.refresh.BaseRefreshFragment;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

/**
 * 文件描述：商户绑定的银行列表
 */
public class  MineBankListFragment extends BaseRefreshFragment<BankCard>implements View.OnClickListener{

    private TextView tvAddCard;
    /**
     * Selection-mode flag; it stays false when the fragment has no arguments, and getBoolean also
     * yields false when the "other" key is missing.
     */
    private boolean select;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            select = getArguments().getBoolean("other");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvAddCard = (TextView) findViewById(R.id.tv_add_card);
        tvAddCard.setOnClickListener(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<BankCard> getViewModel() {
        return new BaseCommonViewModel<BankCard>() {
            @Override
            public int getVariable(BankCard bankCard, int position) {
                // The same variable id is returned for every card, whatever its position.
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
                // Ties item click handling to the select flag read in onCreate, so the list is
                // view-only unless the caller asked to pick a card.
                return select;
            }

            @Override
            public void onClick(int position, BankCard bankCard) {
                // The chosen card is stored under the "parcelable" key, and the result is set
                // before finish closes the screen.
                Bundle bundle = new Bundle();
                bundle.putParcelable("parcelable",bankCard);
                setResultData(bundle);
                finish();
            }

            @Override
            protected RecyclerView.ItemDecoration getItemDecoration() {
                // Gives each card a 30-unit divider built by RecyclerViewDivider.
                return new RecyclerViewDivider(mActivity,true).setDividerHeight(30);
            }
        };
    }

    @Override
    protected Flowable<Data<ListData<BankCard>>> getFlowable(String nt, final String pt) {
        // Only the nt value is sent with the bank card list request.
        return RetrofitClient.getManagerApi()
                .getBankCardList(nt);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_bank_list;
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig
                .build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.bank_card)
                .create();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_add_card:
                // Opens the screen for adding a new bank card.
                Router.getRouterApi().toCreateBankCard(mActivity);
                break;
            default:
                break;
        }
    }
}
