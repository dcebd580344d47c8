/*
 * Shows one topic's article feed in a vertical list, with four header sections above it: a banner
 * carousel, a start-kit image, a focus list and a title. initView reads the topic id and tab
 * position from the arguments, then starts the paged feed load and, through onLoadOther, the
 * header, start-kit and focus requests. The presenter answers those requests through
 * setHeaderData, showStartkit and setFocusData. Collect toggles go through ArticlePresenter and
 * come back in onJoinSucess. A broadcast receiver and onActivityResult copy changes made on other
 * screens back into the matching rows. The fragment at tab position 0 also gets an invite button
 * that slides half out of view when the list scrolls.
 */
package com.selmetia.ds.selection.main.child1;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.ad.MainBanner;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.list.ListData;
import com.selmetia.ds.common.data.product.ProductMedia;
import com.selmetia.ds.common.data.selection.SelectionFocus;
import com.selmetia.ds.common.data.selection.StartkitFocus;
import com.selmetia.ds.common.data.selection.Topic;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.JRUtils;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.main.share.ShareUtils;
import com.selmetia.ds.recommend.BaseShopRemoveBroadcastReceiver;
import com.selmetia.ds.recommend.ShopArticleRemoveBroadcastReceiver;
import com.selmetia.ds.selection.base.ArticlePresenter;
import com.selmetia.ds.selection.base.BaseActionContract;
import com.selmetia.ds.selection.base.BaseActionViewModel;
import com.selmetia.ds.selection.base.BaseSelectionChildContentFragment;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.widget.comrcyview.BaseCommonViewModel;

public class SelectionChild1ContentFragment
        extends BaseSelectionChildContentFragment<Article>
        implements SelectionChild1ContentContract.IView,
        BaseActionViewModel.OnActionListener<Article>,
        BaseActionContract.IView<Article>,
        View.OnClickListener, BaseShopRemoveBroadcastReceiver.OnShopRemoveListener<Article> {

    /**
     * presenter loads the three header sections; actionPresenter handles collect toggles on feed
     * rows and reports back through onJoinSucess and onRemoveSucess.
     */
    private SelectionChild1ContentContract.IPresenter presenter;
    private BaseActionContract.IPresenter<Article> actionPresenter;

    /**
     * view model
     */
    private Child1HeaderViewModel headerViewModel;
    /**
     * These fields are rebuilt on every getHeaderViewModels call, so they always point at the
     * instances that are in the current list.
     */
    private Child1FocusViewModel focusViewModel;
    private Child1TitleViewModel titleViewModel;
    private Child1FeedViewModel viewModel;

    /**
     * Stays null when the arguments carry no Topic; the feed, header and focus requests all pass
     * it as is.
     */
    private String topicId;
    /**
     * Bundle.getInt returns 0 for a missing key, and the field also starts at 0, so a fragment
     * with no arguments counts as tab 0 and gets the invite button.
     */
    private int position;

    private ShopArticleRemoveBroadcastReceiver articleRemoveBroadcastReceiver;

    @Override
    public void onShopRemoveSucess(Article mainBean) {
        if (mainViewModel == null || mainBean == null) {
            return;
        }
        String id = mainBean.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }

        List<Article> temp = mainViewModel.getList();
        if (temp == null) {
            return;
        }

        int size = temp.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                Article tempT = temp.get(i);
                if (tempT != null) {
                    if (id.equals(tempT.getId())) {
                        tempT.setCollectFlag(mainBean.isCollectFlag());
                        mainViewModel.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * start kit
     */
    private Child1StartKitImage mChild1StartKitImage;

    @Override
    protected int getLayoutId() {
        return R.layout.selection_child1_content_fragment;
    }

    /**
     * 邀请view
     */
    private View inviteView;
    /**
     * The state starts as SHOW so that the onIntiveViewHide call in initView is not skipped by its
     * guard.
     */
    enum InviteViewState{
        SHOW,HIDE,
    }
    private InviteViewState inviteViewState = InviteViewState.SHOW;
    /**
     * Each animator is created once and then reused, so it keeps the target and the
     * inviteViewAnimX value it had when it was first built.
     */
    private ObjectAnimator inviteHideAnim;
    private ObjectAnimator inviteShowAnim;
    /**
     * Half of the measured width: a 120 px button is moved 60 px to the right when hidden, which
     * leaves half of it on screen.
     */
    private int inviteViewAnimX;

    @Override
    public void onIntiveViewShow() {

        // Returning early when already shown stops the animation from restarting and stops the
        // show event from being logged twice; inviteView is null on every tab except position 0.
        if (inviteViewState == InviteViewState.SHOW
                || inviteView == null) {
            return;
        }

        inviteViewState = InviteViewState.SHOW;

        if (inviteShowAnim == null) {
            inviteShowAnim = ObjectAnimator
                    .ofFloat(inviteView, "translationX", 0)
                    .setDuration(300);
        }
        inviteShowAnim.start();

        EventUtils.clickInviteBtnShow();
    }

    @Override
    public void onIntiveViewHide() {
        // Same guard as the show path, so the scroll listener can call this on every state change
        // without restarting the animation.
        if (inviteViewState == InviteViewState.HIDE
                || inviteView == null) {
            return;
        }

        inviteViewState = InviteViewState.HIDE;
        if (inviteHideAnim == null) {
            inviteHideAnim = ObjectAnimator
                    .ofFloat(inviteView, "translationX", inviteViewAnimX)
                    .setDuration(300);
        }
        inviteHideAnim.start();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The receiver is registered on the activity, not on the fragment, so onDestroyView must
        // unregister it; this runs again when the view comes back, and the null check keeps it
        // from being registered twice.
        if (articleRemoveBroadcastReceiver == null) {
            articleRemoveBroadcastReceiver = new ShopArticleRemoveBroadcastReceiver(this);
            mActivity.registerReceiver(articleRemoveBroadcastReceiver, new IntentFilter("com.selmetia.ds.SHOP_ARTICLE_FEED_REMOVE_ACTION"));
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The arguments are read before super.initView and before the loads, because every request
        // below needs topicId.
        presenter = new SelectionChild1ContentPresenter(this);
        actionPresenter = new ArticlePresenter(this);

        Topic topic = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            topic = bundle.getParcelable("parcelable");
            position = bundle.getInt("position");
        }
        if (topic != null) {
            topicId = topic.getId();
        }

        super.initView(savedInstanceState);

        // The feed load and the three header-section loads are started together, and none of them
        // waits for another.
        onDefaultLoad();
        onLoadOther();

        if (position == 0) {
            inviteView = findViewById(R.id.invite);

            // A measure spec of 0 means UNSPECIFIED, so this gives the button's preferred width
            // before layout has run.
            inviteView.measure(0,0);
            inviteViewAnimX = inviteView.getMeasuredWidth()/2;

            // This runs from the initial SHOW state, so the button starts half hidden.
            onIntiveViewHide();

            NoNullUtils.setOnClickListener(inviteView,this);

            // Every scroll state change, including the change back to idle, hides the button; only
            // a tap in onClick brings it back.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    onIntiveViewHide();
                }
            });

            inviteView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected List<BaseCommonViewModel> getHeaderViewModels() {
        // The order they are added here is the order the sections appear above the feed.
        List<BaseCommonViewModel> temp = new ArrayList<>();
        headerViewModel = new Child1HeaderViewModel();
        mChild1StartKitImage = new Child1StartKitImage();
        focusViewModel = new Child1FocusViewModel();
        titleViewModel = new Child1TitleViewModel();

        temp.add(headerViewModel);
        temp.add(mChild1StartKitImage);
        temp.add(focusViewModel);
        temp.add(titleViewModel);
        return temp;
    }

    @Override
    protected BaseCommonViewModel<Article> getViewModel() {
        // Keeps a reference so onActivityResult can find the row that was last clicked.
        return viewModel = new Child1FeedViewModel(this);
    }

    @Override
    protected Flowable<Data<ListData<Article>>> getFlowable(String nextToken, String previousToken) {
        // Only nextToken and topicId are sent to the server; previousToken is ignored.
        return RetrofitClient.getSelectionApi().getSelectionFeedList(nextToken, topicId);
    }

    @Override
    public void onRefresh() {
        // A refresh also reloads the three header sections, not just the feed.
        super.onRefresh();
        onLoadOther();
    }

    private void onLoadOther() {
        onLoadHeaderData();
        onLoadStartKitData();
        onLoadFocusData();
    }

    @Override
    public void onLoadSucess(ListData<Article> data, boolean isRefresh) {
        super.onLoadSucess(data, isRefresh);
        // The title is added only once, when the feed first has items; the isEmpty check stops
        // later pages from adding it again, and it is not removed if the feed becomes empty.
        if (!isEmpty()) {
            if (titleViewModel.isEmpty()) {
                titleViewModel.addItem(Itn.getStringById(R.string.today_hot));
            }
        }
    }

    @Override
    public void onLoadHeaderData() {
        presenter.onLoadHeader(topicId);
    }

    @Override
    public void onLoadStartKitData() {
        presenter.onLoadStartKit();
    }

    @Override
    public void onLoadFocusData() {
        presenter.onLoadFocus(topicId);
    }

    @Override
    public void setHeaderData(List<ProductMedia> list) {
        // A null or empty list clears the section. A non-empty list replaces it with a single item
        // that wraps a carousel of all the media.
        if (list == null || list.isEmpty()) {
            if (!headerViewModel.isEmpty()) {
                headerViewModel.cleanList();
            }
        } else {
            showOtherViewModelSucess();
            headerViewModel.addItemWithClean(headerViewModel.new MData(new Child1CycleViewModel(list)));
        }
    }

    @Override
    public void setStartKitData(StartkitFocus startKitData) {

    }

    @Override
    public void setFocusData(List<SelectionFocus> list) {
        // Same pattern as setHeaderData: an empty result clears the section, and a non-empty one
        // becomes a single item holding the whole list.
        if (list == null || list.isEmpty()) {
            if (!focusViewModel.isEmpty()) {
                focusViewModel.cleanList();
            }
        } else {
            showOtherViewModelSucess();
            focusViewModel.addItemWithClean(focusViewModel.new MData((new Child1FocusItemViewModel(list))));
        }
    }

    @Override
    public void showStartkit(MainBanner banner) {
        if(mChild1StartKitImage!=null){
            mChild1StartKitImage.addItemWithClean(banner);
        }else{
            mChild1StartKitImage.cleanList();
        }
    }

    @Override
    public void onJoinSucess(int positionInViewModel, Article article, BaseCommonViewModel viewModel) {

        // The row is redrawn first; then the article's current collect flag decides whether the
        // join or the remove helper runs.
        if(viewModel!=null) {
            viewModel.notifyItemChanged(positionInViewModel);
            if (article!=null) {
                if(article.isCollectFlag()){
                    JRUtils.onJoinArticleSucess(mActivity,article);
                }else{
                    JRUtils.onRemoveArticleSucess(mActivity,article);
                }
            }
        }
    }

    @Override
    public void onRemoveSucess(int positionInViewModel, Article article, BaseCommonViewModel viewModel) {
        // Removal uses the same path, because onJoinSucess decides by the article's collect flag,
        // not by which callback was called.
        onJoinSucess(positionInViewModel,article,viewModel);
    }

    @Override
    protected void onSafeVisableToUser(boolean isVisableToUser) {
    }

    @Override
    public void onChangeResume() {
        // Page start here and page end in onChangePause keep the analytics page timing paired for
        // each visible period.
        MobclickAgent.onPageStart(getPageName());
        L.i("homeTab","首页子类1--- "+(getArguments()!=null?getArguments().getInt("position"):"")+"： onChangeResume");
    }

    @Override
    public void onChangePause() {
        L.e("homeTab","首页子类1--- "+(getArguments()!=null?getArguments().getInt("position"):"")+" ： onChangePause");
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    public void onClickJoin(int positionInViewModel, int id, Article bean, BaseCommonViewModel viewModel) {
        String element = getPageName();
        // The event records the state the article is changing to (the negated current flag). It is
        // skipped when the page name is empty or bean is null, but the toggle is still passed to
        // the presenter either way.
        if(!TextUtils.isEmpty(element)
                &&bean!=null){
            EventUtils.clickArticleJRByMain(!bean.isCollectFlag(),getPageName());
        }
        actionPresenter.onClickJoin(positionInViewModel, bean,viewModel);
    }

    @Override
    public void onClickShare(int positionInViewModel, int id, Article bean, BaseCommonViewModel viewModel) {
        // The share always runs; only the analytics event depends on there being a page name.
        ShareUtils.share(mActivity, bean);
        String element = getPageName();
        if(!TextUtils.isEmpty(element)){
            EventUtils.showArticleShareByMain(element);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only for request code 21 with RESULT_OK and a result intent. It copies the returned
        // article's collect flag and three counters into the last-clicked row; a click position of
        // -1 means no row was clicked, so nothing is changed.
        if (requestCode == 21) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (viewModel != null && viewModel.getClickPositionInViewModel() > -1) {
                        Article bean = viewModel.getItem(viewModel.getClickPositionInViewModel());
                        Article activityBean = data.getParcelableExtra("parcelable");
                        if(bean!=null&&activityBean!=null) {
                            bean.setCollectFlag(activityBean.isCollectFlag());
                            bean.setCollectTimes(activityBean.getCollectTimes());
                            bean.setShareTimes(activityBean.getShareTimes());
                            bean.setDealTimes(activityBean.getDealTimes());
                            viewModel.notifyItemChanged(viewModel.getClickPositionInViewModel());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v==inviteView){
           // A tap on the half-hidden button only slides it back into view; the invite screen
           // opens only when it is tapped while fully shown.
           if(inviteViewState == InviteViewState.HIDE){
               onIntiveViewShow();
           }else if(inviteViewState == InviteViewState.SHOW){
               Router.getRouterApi().toInviteFriend(mActivity);
               EventUtils.clickToInvite();
           }
        }
    }

    @Override
    public void onDestroyView() {
        // unregisterReceiver throws if the receiver is not registered, so the exception is caught
        // and printed. Clearing the field afterwards lets the next onCreateView register a new
        // receiver.
        try {
            if (articleRemoveBroadcastReceiver != null) {
                mActivity.unregisterReceiver(articleRemoveBroadcastReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        articleRemoveBroadcastReceiver = null;
        super.onDestroyView();
    }
}
