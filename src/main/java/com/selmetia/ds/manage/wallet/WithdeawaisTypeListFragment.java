/*
 * Screen for choosing how to withdraw, reached through the route path "withdrawals_chanel". Each
 * of the two rows opens the withdrawal screen with the reward summary taken from the arguments.
 * The flag passed is true for the ll_to_zfb row and false for the ll_to_card row.
 */
package com.selmetia.ds.manage.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.income.RewardBrief;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentWithdeawaisTypeListBinding;

import tech.dalbero.sh.router.Path;

/**
 * 文件描述：选择提现方式
 */
@Path("withdrawals_chanel")
public class WithdeawaisTypeListFragment extends DsrDbFragment<FragmentWithdeawaisTypeListBinding>implements View.OnClickListener{


    /**
     * Read from the "parcelable" argument; it stays null without arguments and is passed on
     * unchanged either way.
     */
    private RewardBrief mRewardBrief;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            mRewardBrief = getArguments().getParcelable("parcelable");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdeawais_type_list;
    }

    @Override
    protected void bindDataAndLisntner() {
        // Both rows share this fragment's onClick, which tells them apart by view id.
        mDataBinding.llToCard.setOnClickListener(this);
        mDataBinding.llToZfb.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_to_zfb:
                // Passing true selects the ll_to_zfb withdrawal channel.
                Router.getRouterApi().toWithdrawals(mActivity,mRewardBrief,true);
                break;
            case R.id.ll_to_card:
                // Passing false selects the bank card withdrawal channel.
                Router.getRouterApi().toWithdrawals(mActivity,mRewardBrief,false);
                break;
                default:
                    break;
        }
    }

    @Override
    protected TitleConfig getTitleConfig() {
        return TitleConfig
                .build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(R.string.withdrawals)
                .create();
    }
}
