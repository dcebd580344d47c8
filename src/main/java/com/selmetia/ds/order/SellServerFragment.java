/*
 * Form for applying for after-sales service on an order whose code comes from the "id" argument.
 * The title's right button checks the company, logistics number and explanation fields in that
 * order. It puts the keyboard on the first empty field, and only when all three are filled does it
 * send customServiceApply. The request runs on the io scheduler and is observed on the main
 * thread, and a successful response closes the page.
 */
package com.selmetia.ds.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.utils.InputUtils;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentSellServerBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.router.Path;

@Path("sellService")
public class SellServerFragment extends DsrDbFragment<FragmentSellServerBinding> {
    /**
     * Sent unchanged as the first argument of customServiceApply; it stays null when there are no
     * arguments.
     */
    private String code;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            code = getArguments().getString("id");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_server;
    }

    /**
     * Empty because all of the work starts from rightClick.
     */
    @Override
    protected void bindDataAndLisntner() {


    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig.build().leftImage(R.drawable.app_back_bg)
                .centerText(R.string.apply_sell_server)
                .rightText(R.string.sure)
                .create();
    }

    @Override
    public void rightClick() {
        super.rightClick();

        // Texts are read raw: a field holding only spaces counts as filled, since
        // TextUtils.isEmpty checks for null or zero length only.
        String company = mDataBinding.etCompanyName.getText().toString();
        String logisticsNo = mDataBinding.etNo.getText().toString();
        String explain = mDataBinding.etExplain.getText().toString();

        // Only the first empty field gets the keyboard, and no request is sent until all three
        // have text.
        if (TextUtils.isEmpty(company)) {
            InputUtils.showKeyBoard(mDataBinding.etCompanyName);
        } else if (TextUtils.isEmpty(logisticsNo)) {
            InputUtils.showKeyBoard(mDataBinding.etNo);
        } else if (TextUtils.isEmpty(explain)) {
            InputUtils.showKeyBoard(mDataBinding.etExplain);
        } else {
            RetrofitClient.getOrderApi().customServiceApply(code, company, logisticsNo, explain)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnDialogResponse<Object>(this, 3) {
                        @Override
                        public boolean onSuccess(Object o) {
                            // Closes the form before delegating to the base success handling.
                            SellServerFragment.this.finish();
                            return super.onSuccess(o);
                        }
                    });
        }
    }
}
