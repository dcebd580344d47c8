/*
 * Lists the banks the server accepts and returns the one the user taps to the caller under the
 * "parcelable" key, then closes. createData turns the server's list wrapper into the plain list
 * DsrListFragment expects, and each row is separated by a RecyclerViewDivider.
 */
package com.selmetia.ds.manage.wallet;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrListFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.income.Bank;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;

@Path("bankList")
public class BankListFragment extends DsrListFragment<Bank> {
    @Override
    protected BaseCommonViewModel<Bank> getMainModel() {
        return new BaseCommonViewModel<Bank>() {
            @Override
            public int getVariable(Bank bank, int position) {
                return 10;
            }

            @Override
            public int getItemLayoutId() {
                return R.layout.model_bank;
            }

            @Override
            public int getDefaultCount() {
                return 1;
            }

            @Override
            protected RecyclerView.ItemDecoration getItemDecoration() {
                return new RecyclerViewDivider(mActivity);
            }

            @Override
            public void onClick(int position, Bank bank) {
                // super.onClick runs first, then the tapped bank goes into the result bundle.
                // CreateBankCardFragment reads a chosen bank from the same "parcelable" key.
                super.onClick(position, bank);
                Bundle bundle = new Bundle();
                bundle.putParcelable("parcelable", bank);
                setResultData(bundle);
                finish();
            }
        };
    }

    @Override
    protected Flowable<Data<List<Bank>>> createData() {
        // Data.convertData receives the original response together with its inner list, which
        // produces the Data<List<Bank>> this method must return.
        return RetrofitClient.getManagerApi().getAcceptBankList()
                .map(new Function<Data<ListData<Bank>>, Data<List<Bank>>>() {
                    @Override
                    public Data<List<Bank>> apply(Data<ListData<Bank>> listDataData) throws Exception {
                        return Data.convertData(listDataData, listDataData.getData().getList());
                    }
                });
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg)
                .centerText(R.string.bank_card)
                .create();
    }
}
