/*
 * Shows one start kit: a square media carousel, a list of detail images and a buy button, all
 * loaded by id from the product API, plus share data from the content API. Binding starts both
 * requests. The detail fills the data binding and both view models, and the buy button routes to
 * order checkout with the bound detail. Sharing uses cached share data if present. Otherwise it
 * flags the tap, shows a progress dialog and refetches, and the share response then completes the
 * pending share.
 */
package com.selmetia.ds.manage.startkit.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrDbFragment;
import com.selmetia.ds.common.data.startkit.StartkitShare;
import com.selmetia.ds.common.data.startkit.detail.StartkitDetail;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.common.widget.title.TitleConfig;
import com.selmetia.ds.databinding.StartkitDetailFragmentBinding;
import com.selmetia.ds.main.share.ShareUtils;
import com.selmetia.ds.selection.spu.detail.Spu2ViewModel2;
import com.selmetia.ds.selection.spu.detail.SpuThumbViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.comrcyview.CommonRecyclerViewAdapter;
import tech.dalbero.sh.widget.toast.Toast;
import tech.dalbero.sh.widget.verticalpage.VerticalScrollView;

@Path("startkitDetail")
public class StartkitDetailFragment extends DsrDbFragment<StartkitDetailFragmentBinding> implements SpuThumbViewModel.OnIndicatoeListener, View.OnClickListener {

    /**
     * Created only when a detail arrives and null before that, which the scroll listener checks.
     */
    private SpuThumbViewModel headerViewModel;
    private CommonRecyclerViewAdapter adapter;
    private String id;
    private String title;
    /**
     * Share data cached from the last successful share request; null until then.
     */
    private StartkitShare share;
    /**
     * Set when share is tapped before share data exists, so the next share response shares once
     * and clears the flag.
     */
    private boolean isClickShare;

    @Override
    protected TitleConfig getTitleConfig() {
        // id and title are assigned only here, and both requests read id, so this must run before
        // bindDataAndLisntner starts them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            id = bundle.getString("id");
        }
        return TitleConfig.build()
                .leftImage(R.drawable.app_back_bg)
                .centerText(title)
                .rightImage(R.drawable.share_bg)
                .create();
    }

    @Override
    public void rightClick() {
        super.rightClick();
        if (share != null) {
            share();
        } else {
            isClickShare = true;
            showProgressWithMessage(Itn.getStringById(R.string.wait_pls));
            onLoadShare();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.startkit_detail_fragment;
    }

    @Override
    protected void bindDataAndLisntner() {
        showLoadingView();
        // Makes the carousel as tall as the screen is wide, so the media area is square; the
        // params object is edited in place.
        ViewGroup.LayoutParams lp = mDataBinding.cycleview.getLayoutParams();
        if (lp != null) {
            lp.height = Constant.SCREEN_WIDTH;
        }
        mDataBinding.recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mDataBinding.recyclerview.setAdapter(adapter = new CommonRecyclerViewAdapter(mActivity));
        mDataBinding.verticalscrollview.setOnScrollListener(new VerticalScrollView.OnScrollListener() {
            @Override
            public void onHeaderScroll(int currentY, int maxY, boolean isInvisible) {
                super.onHeaderScroll(currentY, maxY, isInvisible);
                // When the header scrolls out of view, playback stops at the carousel's current
                // page.
                if (isInvisible && headerViewModel != null && mDataBinding.cycleview != null) {
                    headerViewModel.onStopPlay(mDataBinding.cycleview.getCurrentPosition());
                }
            }
        });
        NoNullUtils.setOnClickListener(mDataBinding.buy, this);
        // The share request starts alongside the detail request, so share data may already be
        // cached when the share button is tapped.
        onLoadShare();
        onLoad();
    }

    @Override
    public void onIndicator(boolean isVisible) {
        mDataBinding.cycleview.setIndicatorVisible(isVisible);
    }

    private void onSuccess(@NonNull StartkitDetail detail) {
        mDataBinding.cycleview
                .setViewModels(headerViewModel = new SpuThumbViewModel(detail.getMediaList(), this))
                .notifyDataSetChanged();
        // Media items feed a new carousel view model, which receives this fragment as its
        // indicator listener. Detail images go to the list adapter.
        adapter.setViewModels(new Spu2ViewModel2(detail.getDetailImageList()));
    }

    private void onLoad() {

        getCompositeDisposable().add(
                RetrofitClient.getProductApi().getStartkitDetail(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<StartkitDetail>() {
                            @Override
                            public boolean onSuccess(StartkitDetail detail) {
                                // A null detail shows the empty view. Otherwise the detail is
                                // stored in the binding, where onClick later reads it for the buy
                                // action.
                                if (detail != null) {
                                    mDataBinding.setStartkitDetail(detail);
                                    StartkitDetailFragment.this.onSuccess(detail);
                                } else {
                                    showEmptyView();
                                }
                                return super.onSuccess(detail);
                            }

                            @Override
                            public void onEnd(int state, String message) {
                                super.onEnd(state, message);
                                // The page state view is set from whatever state the end callback
                                // reports.
                                showStateView(state, message);
                            }
                        })
        );
    }

    private void onLoadShare() {
        getCompositeDisposable().add(
                RetrofitClient.getContentApi().getStartkitShare(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new OnResponse<StartkitShare>() {
                            @Override
                            public boolean onSuccess(StartkitShare share) {
                                StartkitDetailFragment.this.share = share;
                                if (isClickShare) {
                                    isClickShare = false;
                                    share();
                                }
                                return super.onSuccess(share);
                            }

                            @Override
                            public void onFail(HttpException ex) {
                                super.onFail(ex);
                                // A failed share fetch shows the error message in a failure toast.
                                Toast.show(R.drawable.app_toast_failure, ex.getMessage());
                            }

                            @Override
                            public void onEnd(int state, String message) {
                                super.onEnd(state, message);
                                // Dismisses the progress dialog that rightClick shows. This also
                                // runs after the initial share load, when no dialog was shown.
                                dissmissProgress();
                            }
                        })
        );
    }

    private void share() {
        // Does nothing until share data exists. Each share also logs a share event tagged
        // "Detail".
        if (share != null) {
            ShareUtils.share(mActivity, share);
            EventUtils.showStartKitShare("Detail");
        }
    }

    @Override
    public void onClick(View v) {
        // Buy only acts once a detail has been bound; taps before that are ignored.
        if (v == mDataBinding.buy && mDataBinding.getStartkitDetail() != null) {
            Router.getRouterApi().toCheckStartkitOrder(mActivity,
                    mDataBinding.getStartkitDetail());
        }
    }
}
