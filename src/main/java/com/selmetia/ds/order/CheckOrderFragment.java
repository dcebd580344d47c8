/*
 * Shows an order confirmation screen and submits the order. It takes the order data and the cart
 * goods list from the fragment arguments, and closes itself if the order data is missing. update()
 * fills three list models, for address and real-name auth, goods, and price with coupons, all
 * shown in one recycler view. The submit click checks the address and, when needed, the real-name
 * auth, then builds a create-order request. createOder() runs a chained network flow: ticket,
 * create order, poll the creation status, fetch the bill, then route to payment. A coupon chosen
 * on another screen comes back through onActivityResult(), which re-settles the cart and renders
 * the returned data again.
 */
package com.selmetia.ds.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.address.Addrees;
import com.selmetia.ds.common.data.address.NameAuth;
import com.selmetia.ds.common.data.order.Coupon;
import com.selmetia.ds.common.data.order.OrderBill;
import com.selmetia.ds.common.data.order.OrderCode;
import com.selmetia.ds.common.data.order.OrderGoodsData;
import com.selmetia.ds.common.data.order.OrderStatus;
import com.selmetia.ds.common.data.order.PostCreateOrder;
import com.selmetia.ds.common.data.order.PostGood;
import com.selmetia.ds.common.data.order.Ticket;
import com.selmetia.ds.common.data.shopcart.CartGoods;
import com.selmetia.ds.common.data.shopcart.CartSummary;
import com.selmetia.ds.common.data.shopcart.PostCartGoods;
import com.selmetia.ds.common.data.user.AddressUser;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnDialogResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.ServerException;
import com.selmetia.ds.common.load.net.retrofit.PostBeanBody;
import com.selmetia.ds.common.load.net.retrofit.PostJsonBody;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.FragmentCheckOrderBinding;
import com.selmetia.ds.order.model.AddressModel;
import com.selmetia.ds.order.model.GoodsModel;
import com.selmetia.ds.order.model.GoodsPriceModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.comrcyview.RecyclerViewDivider;
import tech.dalbero.sh.widget.toast.Toast;

@Path("checkOrder")
public class CheckOrderFragment extends DsrDbFragment<FragmentCheckOrderBinding>
		implements View.OnClickListener
{

	/**
	 * Source for both rendering and submitting. It is replaced by the response from settlement(),
	 * so a later submit uses the re-settled goods and summary.
	 */
	private OrderGoodsData mOrderGoodsData;
	private AddressModel   mAddressModel;
	private GoodsModel     mGoodsModel;
	private GoodsPriceModel mGoodsPriceModel;
	/**
	 * Set only in update() when a summary is present, so a summary of null keeps the previous
	 * value. It is read by onClick() and by the address branch of onActivityResult().
	 */
	private boolean needAuth = false;
	/**
	 * Used only by settlement() to re-settle after a coupon is chosen. It stays null when the
	 * arguments lack the "other" list.
	 */
	private List<PostCartGoods> cartGoodses;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		if(getArguments()!=null){
			mOrderGoodsData = getArguments().getParcelable("parcelable");
			cartGoodses = getArguments().getParcelableArrayList("other");
		}
		// Without order data nothing can be shown or submitted. finish() is called, but onCreate
		// still returns normally.
		if(mOrderGoodsData==null){
			finish();
		}
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_check_order;
	}

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		super.initView(savedInstanceState);
		mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
		mDataBinding.tvCommitOrder.setOnClickListener(this);
		mAddressModel = new AddressModel();
		mGoodsModel = new GoodsModel();
		mGoodsPriceModel = new GoodsPriceModel();
		mDataBinding.recyclerView.setAdapter(new CommonRecyclerViewAdapter(mActivity,mAddressModel,mGoodsModel,mGoodsPriceModel));
		mDataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(mActivity));
	}

	@Override
	protected void bindDataAndLisntner()
	{
		update(mOrderGoodsData);
	}

	/**
	 * The parameter shadows the field. It is called once from bindDataAndLisntner() and again
	 * after every successful settlement.
	 */
	private void update(OrderGoodsData mOrderGoodsData)
	{
		if(mOrderGoodsData!=null){
			//地址与实名认证
			AddressUser user = mOrderGoodsData.getUser();
			if(mOrderGoodsData.getSummary()!=null){
				// The auth requirement depends only on the summary source matching 1002.
				needAuth = mOrderGoodsData.getSummary().getSource()==1002;
			}

			if(needAuth){
				// The auth is looked up for the user's current address, so the saved auth matches
				// the shown address. A user of null leaves the auth null.
				mAddressModel.setNameAuth(user==null?null:user.getRealNameAuth(user.getAddress()));
			}
			if(user==null||user
					.getAddress()==null){
				// An empty Addrees is put in when no address exists, so the address row still has
				// an item. onClick() later rejects it through isValid().
				mAddressModel.addItemWithClean(new Addrees());
			}else{
				mAddressModel.addItemWithClean(user
						.getAddress());
			}
			//商品列表
			mGoodsModel.setList(mOrderGoodsData.getGoods());

			//商品价格与优惠券
			CartSummary cartSummary = mOrderGoodsData.getSummary();
			// The summary may be null, and the total price then falls back to an empty string
			// below.
			mGoodsPriceModel.addItemWithClean(cartSummary);
			mGoodsPriceModel.setCoupons(mOrderGoodsData.getCoupon());

			mDataBinding.setTotalPrice(cartSummary==null?"":
					cartSummary
					.getTotalPrice());
		}
	}


	@Override
	protected TitleConfig getTitleConfig()
	{
		return TitleConfig.build()
		                  .leftImage(R.drawable.app_back_default)
		                  .centerText(R.string.sure_order)
		                  .create()
		                  .click(this);
	}

	@Override
	protected String getPageName()
	{
		return "确认订单页面";
	}

	@Override
	protected void superOnBackPressed()
	{
		EventUtils.cancelOrderPage();
		super.superOnBackPressed();
	}

	@Override
	public void onClick(View v)
	{
		PostCreateOrder postCreateOrder = new PostCreateOrder();

		//收货地址与实名认证
		Addrees addrees = mAddressModel.getItem(0);
		// Reads the address placed by update() or by the request-code-2 result. A missing or
		// invalid address stops submission before any request is built.
		if(addrees==null||!addrees.isValid()){
			Toast.show(Itn.getStringById(R.string.please_choose_address));
			EventUtils.clickSubmit("NoAddr");
			return;
		}else{
			postCreateOrder.setAddress(addrees);
		}
		NameAuth nameAuth = mAddressModel.getNameAuth();
		// When auth is required but missing or invalid, the edit form is shown instead of
		// submitting.
		if(needAuth&&!(nameAuth!=null&&
				nameAuth.isValid())){
			mAddressModel.showEdit();
			EventUtils.clickSubmit("NoCertification");
			return;
		}else if(mOrderGoodsData.getUser()==null||
				mOrderGoodsData.getSummary()
				        ==null){
			// The request needs both the user and the summary, because the source is read from the
			// summary below.
			Toast.show(Itn.getStringById(R.string.invaild_order));
			return;
		}else{
			// The auth is attached even when needAuth is false, in which case it may be null or
			// unused by the server.
			postCreateOrder.setRealNameAuth(mAddressModel.getNameAuth());
			postCreateOrder.setSource(mOrderGoodsData.getSummary()
			                                         .getSource());
		}



		//创建订单
		List<PostCartGoods> list = new ArrayList<>();
		// Each cart item is converted to its post form. The list comes from the current
		// mOrderGoodsData, which may be the re-settled data.
		for (CartGoods good : mOrderGoodsData.getGoods())
		{
			list.add(good.convert());
		}
		postCreateOrder
				.setGoods(list);
		// The coupon id comes from the price model, which onActivityResult() updates when a coupon
		// is chosen.
		postCreateOrder
				.setUserCouponId(mGoodsPriceModel.getUseCouponId());
		createOder(postCreateOrder);
		// Logged as soon as the request chain is started, before any network result.
		EventUtils.clickSubmit("Normal");
	}

	/*下单流程
	* 1.请求下单票据
	* 2.请求创建订单
	* 3.获取创建订单情况
	* 4.跳转支付页面
	* */
	private void createOder(final PostCreateOrder postCreateOrder)
	{
		// Step one asks for a ticket with an empty JSON body. Each later step starts only after
		// the previous response arrives.
		RetrofitClient.getOrderApi()
		              .genCreateApplyTicket(
				              PostJsonBody.empty())
		              .flatMap(new Function<Data<Ticket>, Publisher<Data<OrderCode>>>()
		              {
			              @Override
			              public Publisher<Data<OrderCode>> apply(Data<Ticket> ticketData) throws Exception
			              {
				              // The ticket is written into the same request object before
				              // createOrder is sent.
				              postCreateOrder
						              .setTicket(ticketData.getData()
						                                   .getTicket());
				              return RetrofitClient.getOrderApi()
				              .createOrder(
						              PostBeanBody.create(
								              postCreateOrder));
			              }
		              })
		              .flatMap(new Function<Data<OrderCode>, Publisher<String>>()
		              {
			              @Override
			              public Publisher<String> apply(Data<OrderCode> orderCodeData) throws Exception
			              {
				              if(
						              !orderCodeData
						              .isSuccess()){
					              // A failed response becomes a ServerException, which ends the
					              // chain and reaches the subscriber's error path.
					              throw new ServerException(
							              orderCodeData.getMsg(),
					                      orderCodeData.getCode());
				              }
				              // The order code, the polling interval in milliseconds and the
				              // maximum poll count all come from the create response.
				              final String code = orderCodeData.getData()
				                                               .getCode();
				              //请求间隔
				              final int delay =
						              orderCodeData.getData()
						                           .getInterval();
				              //请求次数
				              int times =
						              orderCodeData.getData()
						                           .getTimes();

				              // Polls the creation status. repeatWhen re-subscribes after each
				              // completed request, delayed by the interval. take(times) caps the
				              // number of responses, takeUntil stops after the first full success,
				              // and takeLast(1) passes on only the final response. For example,
				              // with times 5 and interval 1000, up to five requests go out one
				              // second apart. If the third succeeds, it is the one passed on. If
				              // none succeed, the fifth is passed on and becomes an error. With
				              // times 0 nothing is emitted, and the chain completes without a
				              // bill.
				              return RetrofitClient.getOrderApi()
				                            .getCreateStatus(
						                            code)
				                            .repeatWhen(
						                            new Function<Flowable<Object>, Publisher<?>>()
				                            {
					                            @Override
					                            public Publisher<?> apply(Flowable<Object> objectFlowable) throws Exception
					                            {
						                            return objectFlowable
								                            .delay(delay,TimeUnit.MILLISECONDS);
					                            }
				                            }
		                            )
		                            .take(times)
		                            .takeUntil(
				                            new Predicate<Data<OrderStatus>>()
				                            {
					                            @Override
					                            public boolean test(Data<OrderStatus> orderStatusData) throws Exception
					                            {
						                            L.d("createOder",
								                            "takeUtil:"+orderStatusData.toString());
						                            return orderStatusData.isSuccess()&&orderStatusData.getData().isSuccess();
					                            }
				                            }
		                            )
		                            .takeLast(1)
		                            .flatMap(new Function<Data<OrderStatus>, Publisher<String>>()
				                            {
					                            @Override
					                            public Publisher<String> apply(Data<OrderStatus> orderStatusData) throws Exception
					                            {
						                            // Both the response and the order status must succeed.
						                            // On success the order code flows on to the bill
						                            // request.
						                            return orderStatusData.isSuccess()&&orderStatusData.getData().isSuccess()?
								                            Flowable.just(code):
					     Flowable.error(new ServerException(orderStatusData.getMsg(),orderStatusData.getCode()));
					                            }
				                            }
		                            );
			              }
		              })
		              .flatMap(new Function<String, Publisher<Data<OrderBill>>>()
		              {
			              @Override
			              public Publisher<Data<OrderBill>> apply(String s) throws Exception
			              {
				             // Step three fetches the bill using the order code passed on from the
				             // polling step.
				             return RetrofitClient.getOrderApi().getOrderBill(s);
			              }
		              })
		              .subscribeOn(Schedulers.io())
		              .observeOn(AndroidSchedulers.mainThread())
		              .subscribeWith(new OnDialogResponse<OrderBill>(this){
			              @Override
			              public boolean onSuccess(OrderBill order)
			              {
				              // Closes the confirmation page, then opens payment with the fetched
				              // bill.
				              CheckOrderFragment.this.finish();
				              Router.getRouterApi().toPayOrder(
						              CheckOrderFragment.this.mActivity,order);
				              return super.onSuccess(order);
			              }
		              });
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results and results without data are ignored.
		if(resultCode== Activity.RESULT_OK&&data!=null){
			switch (requestCode){
				// Request code 2 returns a chosen address. When auth is required, the auth is
				// looked up again for the new address.
				case 2:
					Addrees addrees = data.getParcelableExtra("parcelable");
					mAddressModel.addItemWithClean(addrees);
					if(needAuth){
						AddressUser addressUser = mOrderGoodsData.getUser();
						if(addressUser==null) {
							mAddressModel.setNameAuth(null);
						}else{
							mAddressModel.setNameAuth(addressUser.getRealNameAuth(addrees));
						}
					}
					break;

				// Request code 19 returns a chosen coupon. A non-null coupon triggers
				// re-settlement, while a coupon of null only updates the price model.
				case 19:
					Coupon coupon= data.getParcelableExtra(
							"parcelable");
					mGoodsPriceModel.setCoupon(coupon);
					if(coupon!=null)settlement(coupon.getUserCouponId());
					break;
			}
		}
	}

	//使用优惠券后重新结算
	private void settlement(String userCouponId)
	{
		// Settlement needs the cart goods passed in the arguments. It is refused when they are
		// absent or empty.
		if(cartGoodses==null||cartGoodses.size()==0){
			Toast.show(Itn.getStringById(R.string.at_least_one));
			return;
		}
		// Re-settles the original cart goods with the coupon id. The response replaces
		// mOrderGoodsData and is rendered again, so the goods and the total reflect the coupon.
		RetrofitClient.getCartApi()
		              .cartSettle(PostBeanBody.create(
				              new PostGood(cartGoodses,userCouponId)))
		              .subscribeOn(Schedulers.io())
		              .observeOn(AndroidSchedulers.mainThread())
		              .subscribeWith(new OnDialogResponse<OrderGoodsData>(this){
			              @Override
			              public boolean onSuccess(OrderGoodsData orderGoodsData)
			              {
				              // A null response returns false without updating the page or calling
				              // super.
				              if(orderGoodsData==null)return false;
				              mOrderGoodsData = orderGoodsData;
				              update(mOrderGoodsData);
				              return super.onSuccess(orderGoodsData);
			              }
		              });
	}


}
