/*
 * Article tab of the shop page: lists the articles a user has collected, using ArticlePresenter
 * for join and remove actions and Child1FeedViewModel for rows. The user id comes from the "id"
 * argument, falling back to the logged-in user. When a removal is reported, the matching article
 * leaves the list, a shop-remove broadcast goes out and the parent's article count drops. A result
 * for request code 21 copies the collect flag and counters onto the clicked row.
 */
package com.selmetia.ds.recommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.utils.JRUtils;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.main.share.ShareUtils;
import com.selmetia.ds.selection.base.ArticlePresenter;
import com.selmetia.ds.selection.base.BaseActionContract;
import com.selmetia.ds.selection.base.BaseActionViewModel;
import com.selmetia.ds.selection.main.child1.Child1FeedViewModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class RecArticleFragment extends BaseShopFragment<Article> implements BaseActionViewModel.OnActionListener<Article>, BaseActionContract.IView<Article> {

    private BaseActionContract.IPresenter<Article> presenter;
    private BaseActionViewModel<Article> viewModel;

    private String userId;

    /**
     * Stores the id under "id", where onCreate reads it back; a null or empty id falls back to the
     * logged-in user.
     */
    public static RecArticleFragment instance(String userId){
        RecArticleFragment fragment = new RecArticleFragment();
        Bundle bundle=new Bundle();
        bundle.putString("id",userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!=null){
            userId = getArguments().getString("id");
        }
        if (TextUtils.isEmpty(userId)){
            userId = UserPlugin.getInstance().getUserId();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The presenter is created in initView, so join clicks depend on initView having run.
        presenter = new ArticlePresenter(this);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity);
    }

    @Override
    protected BaseCommonViewModel<Article> getViewModel() {
        // The reference is kept so onActivityResult can read the clicked position and update that
        // row.
        return viewModel=new Child1FeedViewModel(this);
    }

    @Override
    protected Flowable<Data<ListData<Article>>> getFlowable(String nt, String pt) {
        // nt is sent together with userId, and each response reaches the list only after a
        // one-second delay.
        return RetrofitClient.getUserApi().getCollectArticleList(userId,nt)
                .delay(1, TimeUnit.SECONDS);
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    public void onLoad(boolean isRefresh) {
        super.onLoad(isRefresh);
    }

    @Override
    public boolean isNeedDefaultLoad() {
        return false;
    }

    @Override
    protected void onSafeVisableToUser(boolean visableToUser) {
        super.onSafeVisableToUser(visableToUser);
        if (mainViewModel.isEmpty()&&visableToUser) {
            showLoadingView();
            onLoad(true);
        }
    }

    @Override
    public void onJoinSucess(int positionInViewModel, Article feed, BaseCommonViewModel viewModel) {
        // Redraws only the affected row, for example to show its new collect state.
        if (viewModel!=null){
            viewModel.notifyItemChanged(positionInViewModel);
        }
    }

    @Override
    public void onRemoveSucess(int positionInViewModel, Article feed, BaseCommonViewModel viewModel) {
        // The row is redrawn first, then removed by id with a broadcast, and finally the parent's
        // article count is lowered.
        onJoinSucess(positionInViewModel, feed,viewModel);
        onRemoveOne(feed,true);
        reduceArticleNum();
    }


    @Override
    public void onClickJoin(int positionInViewModel, int position, Article o, BaseCommonViewModel viewModel) {
        if (o!=null){
            // The event records the action the click is about to perform, the inverse of the
            // current collect flag.
            EventUtils.clickArticleJR(!o.isCollectFlag(),"ShopArticle");
        }
        presenter.onClickJoin(positionInViewModel, o, viewModel);
    }


    @Override
    public void onClickShare(int positionInViewModel, int position, Article o, BaseCommonViewModel viewModel) {
        // Sharing is called even for a null article; only the event logging checks for null.
        ShareUtils.share(mActivity,o);
        if (o!=null){
            EventUtils.showArticleShare("ShopArticle");
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 21 && resultCode == Activity.RESULT_OK && data != null) {
            // A position of -1 or below means there is no row to update.
            if (viewModel != null && viewModel.getClickPositionInViewModel() > -1) {
                Article old = viewModel.getItem(viewModel.getClickPositionInViewModel());
                Article t = data.getParcelableExtra("parcelable");
                if (old != null && t != null) {
                    // Only the collect flag and the counters are copied; every other field of the
                    // shown row is kept.
                    old.setCollectFlag(t.isCollectFlag());
                    old.setCollectTimes(t.getCollectTimes());
                    old.setShareTimes(t.getShareTimes());
                    old.setDealTimes(t.getDealTimes());
                    viewModel.notifyItemChanged(viewModel.getClickPositionInViewModel());
                }
            }
        }
    }

    @Override
    protected String getPageName() {
        return "店铺-文章页面";
    }

    @Override
    public void onRemoveOne(Article feed,boolean isNeedSendBoradcaet) {
        // Linear search by id: the first match is removed and the loop stops, so later duplicates
        // stay. When asked, the removed item is broadcast, and super then shows the empty view if
        // the list is now empty.
        if (feed != null) {
            String id = feed.getId();
            if (!TextUtils.isEmpty(id) && mainViewModel != null) {
                List<Article> temp = mainViewModel.getList();
                if (temp != null) {
                    int size = temp.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            Article tempT = temp.get(i);
                            if (tempT != null && id.equals(tempT.getId())) {
                                mainViewModel.remove(i);
                                if (isNeedSendBoradcaet){
                                    JRUtils.onShopRemoveArticleSucess(mActivity,tempT);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        super.onRemoveOne(feed,isNeedSendBoradcaet);
    }
}
