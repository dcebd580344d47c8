/*
 * Shows the logistics details for one order. The order code and the sub code come from the
 * fragment arguments. bindDataAndLisntner() sets up one recycler view with an info model and a
 * tracking list model, then calls onReload(). onReload() requests the data through
 * createDetailFlowable(), which subclasses can override. It puts the result into both models and
 * flags the two ends of the tracking list.
 */
package com.selmetia.ds.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.order.Logistics;
import com.selmetia.ds.common.data.order.LogisticsInfo;
import com.selmetia.ds.common.load.net.OnResponseWithProgress;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentLogisticsBinding;
import com.selmetia.ds.order.model.LogisticsInfoModel;
import com.selmetia.ds.order.model.LogisticsViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;

@Path("logisticsDetail")
public class LogisticsFragment extends DsrDbFragment<FragmentLogisticsBinding>
{
	LogisticsInfoModel mLogisticsInfoModel;
	LogisticsViewModel mLogisticsViewModel;
	/**
	 * Read from the "id" argument and also copied into each loaded result. Both codes stay null
	 * when there are no arguments.
	 */
	private String code;
	private String subCode;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(getArguments()!=null){
			code  = getArguments().getString("id");
			subCode = getArguments().getString("subId");
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_logistics;
	}

	@Override
	protected void bindDataAndLisntner()
	{
		mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		mLogisticsInfoModel = new LogisticsInfoModel();
		mLogisticsViewModel = new LogisticsViewModel();
		mDataBinding.recyclerView.setAdapter(new CommonRecyclerViewAdapter(mActivity,mLogisticsInfoModel,mLogisticsViewModel));
		onReload();
	}

	protected Flowable<Data<LogisticsInfo>> createDetailFlowable(String code, String subCode)
	{
		return RetrofitClient.getOrderApi().getLogistics(code, subCode);
	}

	@Override
	public void onReload()
	{
		// The subscription is added to the fragment's composite disposable, so it is held with the
		// fragment's other subscriptions.
		getCompositeDisposable().add(
				createDetailFlowable(code,subCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
		.subscribeWith(new OnResponseWithProgress<LogisticsInfo>(this) {

			@Override
			public boolean onSuccess(LogisticsInfo logisticsInfo)
			{
				if(logisticsInfo==null)return false;
				// The page's own code is written into the result before it is displayed.
				logisticsInfo.setCode(LogisticsFragment.this.code);
				mLogisticsInfoModel.addItemWithClean(logisticsInfo);

				List<Logistics> logisticses = logisticsInfo.getTrackingInfo();
				// A tracking list of null is treated as empty, so the model still receives a list.
				if(logisticses==null)logisticses = new ArrayList<>();
				//配置实线虚线
				if (logisticses.size() == 0) {
					mLogisticsViewModel.setList(logisticses);
				}else {
					// The last element gets the "first" flag and the element at index 0 gets the
					// "last" flag. For example, with three entries, index 2 is first and index 0
					// is last. A single entry gets both flags.
					if (logisticses.get(logisticses.size() - 1) != null) {
						logisticses.get(logisticses.size() - 1)
								.setFirst(true);
					}
					if (logisticses.get(0) != null) {
						logisticses.get(0).setLast(true);
					}

					mLogisticsViewModel.setList(logisticses);
				}
				return super.onSuccess(logisticsInfo);
			}
		}));
	}

	@Override
	protected TitleConfig getTitleConfig()
	{
		return TitleConfig.build()
		                  .leftImage(R.drawable.app_back_bg)
		                  .centerText(R.string.logistics_info)
		                  .create()
		                  .click(this);
	}

	@Override
	protected String getPageName()
	{
		return "物流信息页面";
	}
}
