/*
 * Shows a user's collection page: a header with avatar, name and visitor count above a tab pager
 * of that user's collected products and articles, for the "id" argument or else the signed-in
 * user. The header starts from the cached signed-in user only on the user's own page, then
 * flushHead fetches the ProductUser record and overwrites the header and both tab titles with its
 * counts. The same userHead, userName and userId feed the share callbacks. Resuming, or returning
 * with result 13, re-reads only the cached user, not the network record.
 */
package com.selmetia.ds.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.data.article.Article;
import com.selmetia.ds.common.data.product.ProductCategory;
import com.selmetia.ds.common.data.user.ProductUser;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.env.Constant;
import com.selmetia.ds.common.itn.Itn;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.utils.event.EventUtils;
import com.selmetia.ds.main.MainTabFragment;
import com.selmetia.ds.main.share.IShareAble;
import com.selmetia.ds.main.share.ShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.router.Path;
import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.utils.LoadImgUtils;
import tech.dalbero.sh.utils.NoNullUtils;

/**
 * 收藏页面
 */

@Deprecated
@Path("otherUserRecommened")
public class RecommenedFragment extends MainTabFragment implements IShareAble, JRBroadcastReceiver.JRListener {
    /**
     * Taken from the "id" argument in onCreate, falling back to the signed-in user's id when
     * empty; the pager, the header request and the share link all use it.
     */
    protected String userId;
    private ImageView mCircleImageView;
    private TextView tvName;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private TextView tvVisitorNum;

    /**
     * Header values shared with the share callbacks; on another user's page they stay null until
     * updateHead fills them from the network record.
     */
    String userHead = null, userName = null;

    private final String TYPE_ARTICLE;
    private final String TYPE_PRODUCT;

    public RecommenedFragment() {
        TYPE_ARTICLE = "article";
        TYPE_PRODUCT = "product";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != getArguments()) {
            userId = getArguments().getString("id");
        }
        if (TextUtils.isEmpty(userId)) {
            userId = UserPlugin.getInstance().getUserId();
        }
    }

    CoordinatorLayout mCoordinatorLayout;
    AppBarLayout mAppBarLayout;

    @Override
    public void initViews(Bundle savedInstanceState) {

        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);

        // The pager and the header show userId, which may be another user.
        mViewPager.setAdapter(new RecPageAdapter(getChildFragmentManager(), userId));
        mTabLayout.setupWithViewPager(mViewPager);
        // The adapter's order: tab 0 is the product tab and tab 1 the article tab; getShareUrl
        // relies on the same order when choosing the share type.
        tabArticle = mTabLayout.getTabAt(1);
        tabLove = mTabLayout.getTabAt(0);

        mCircleImageView = (ImageView) findViewById(R.id.civ_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvVisitorNum = (TextView) findViewById(R.id.tv_visitor_num);
        initUserInfo();

        // 分享
        findViewById(R.id.share_rec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(mActivity, RecommenedFragment.this);
                EventUtils.showShopShare();
            }
        });

        // flushHead runs last, after the header views and tabs are found, because updateHead
        // writes into them when the response arrives.
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.CoordinatorLayout);
        mAppBarLayout = (AppBarLayout) findViewById(R.id.AppBarLayout);
        flushHead(false);
    }

    protected void initUserInfo() {
        // Only the signed-in user's own page links to editing and starts from the cached user;
        // another user's name and head come with the counts (updateHead).
        User user = UserPlugin.getInstance().getUser();
        if (user != null && TextUtils.equals(userId, user.getId())) {
            mCircleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Router.getRouterApi().toEditUser(mActivity);
                }
            });
            userHead = user.getAvatar();
            userName = user.getName();
        }

        // Runs for another user's page too, loading the default avatar while userHead is still
        // null.
        LoadImgUtils.loadImg(mCircleImageView, userHead, R.drawable.app_default);
        NoNullUtils.setText(tvName, userName);
    }


    private TabLayout.Tab tabArticle, tabLove;

    /**
     * Overwrites the header, including values initUserInfo took from the cached user, and formats
     * each tab title from its string resource with the matching count: articles take
     * getContentCollect, products getProductCollect. Titles are skipped if the tabs were not found
     * yet.
     */
    private void updateHead(ProductUser productUser) {

        userHead = productUser.getAvatar();
        userName = productUser.getName();
        LoadImgUtils.loadImg(mCircleImageView, userHead, R.drawable.app_default);
        NoNullUtils.setText(tvName, userName);
        NoNullUtils.setText(tvVisitorNum, productUser.getViewCount());

        if (tabArticle != null && tabLove != null) {
            tabArticle.setText(String.format(Itn.getStringById(R.string.rec_article), productUser.getContentCollect()));
            tabLove.setText(String.format(Itn.getStringById(R.string.rec_love), productUser.getProductCollect()));
        }
    }

    /**
     * Requests the record on the io scheduler and handles it on the main thread. With showProgress
     * the dialog opens in onBegin and closes in onEnd; a failure or a null record leaves the
     * header unchanged, and a null record returns false instead of the base result.
     */
    protected void flushHead(final boolean showProgress, String userId) {

        RetrofitClient.getUserApi()
                .getProductUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<ProductUser>() {

                    @Override
                    public void onBegin() {
                        super.onBegin();
                        if (showProgress) RecommenedFragment.this.showProgress();
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        if (showProgress) RecommenedFragment.this.dissmissProgress();
                    }

                    @Override
                    public void onFail(HttpException ex) {
                    }

                    @Override
                    public boolean onSuccess(ProductUser productUser) {
                        if (null != productUser) {
                            updateHead(productUser);
                            return super.onSuccess(productUser);
                        }
                        return false;
                    }
                });
    }

    /**
     * Uses the page's own userId; initViews calls it with false, so the first fetch shows no
     * dialog.
     */
    public void flushHead(boolean showProgress) {
        flushHead(showProgress, userId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 13 with RESULT_OK re-reads the cached signed-in user into the header; the
        // visitor count and tab titles are not fetched again.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            initUserInfo();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommendd;
    }

    @Override
    public String getShareImage() {
        return null;
    }

    @Override
    public String getShareUrl(String platform) {
        // The share type follows the visible page: item 0 means products, anything else, including
        // no pager yet, means articles.
        return String.format("https://m.shop.example/collection?from=%s&type=%s",
                userId,
                mViewPager != null && mViewPager.getCurrentItem() == 0 ? "product" : "article");
    }

    @Override
    public String getShareTitle() {
        // Built from userName as initUserInfo or updateHead last stored it.
        return userName + Itn.getStringById(R.string.share_collect_title);
    }

    @Override
    public String getShareSubTitle() {
        return Itn.getStringById(R.string.share_collect_subtitle);
    }

    @Override
    public String getShareThumbImage() {
        // Uses the avatar as thumbnail, or the default app icon when no avatar is known yet.
        return !TextUtils.isEmpty(userHead) ? userHead : Constant.APP_DEFAULT_ICON;
    }

    @Override
    public String getSharePrice() {
        return null;
    }

    @Override
    public String getShareTip() {
        return null;
    }

    @Override
    public String typeKey() {
        return "Ikonw";
    }

    @Override
    public void toShareImage(Context context) {
    }

    /**
     * None of the JRListener callbacks change this page: the product ones do nothing and the
     * article ones only log, so the tab counts stay as last fetched.
     */
    @Override
    public void joinSpuSucess(ProductCategory productCategory) {
    }

    @Override
    public void removeSpuSucess(ProductCategory productCategory) {
    }

    @Override
    public void joinArticleSucess(Article feed) {
        L.i("debug", "加入文章成功");
    }

    @Override
    public void removeArticleSucess(Article feed) {
        L.e("debug", "移除文章成功");
    }

    @Override
    public void onChangeResume() {

        L.i("debug", "RecommenedFragment - onChangeResume");
        // Re-reads the cached user only once contentView exists, since initUserInfo writes into
        // views found by initViews.
        if (contentView != null) {
            initUserInfo();
        }
    }

    @Override
    public void onChangePause() {
        L.e("debug", "RecommenedFragment - onChangePause");
    }
}
