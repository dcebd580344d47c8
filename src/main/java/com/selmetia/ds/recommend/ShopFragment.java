/*
 * Shows a user's shop page: a header with avatar and name, and two tabs of collected products and
 * articles inside a sticky, pull-to-refresh pager. onCreate decides whose page it is, and
 * initViews wires the pager, tabs and header. flushHead fetches that user's ProductUser so that
 * updateHead can repaint the header and the tab counts. Broadcasts arrive through a
 * JRBroadcastReceiver that is registered on the first resume and unregistered in onDestroy; each
 * one moves a cached count by one and hands the item to the matching tab fragment.
 */
package com.selmetia.ds.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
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
import com.selmetia.ds.common.widget.sticky.StickyLayoutViewPager;
import com.selmetia.ds.main.MainTabFragment;
import com.selmetia.ds.main.share.IShareAble;
import com.selmetia.ds.main.share.ShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import tech.dalbero.sh.utils.L;
import tech.dalbero.sh.utils.LoadImgUtils;
import tech.dalbero.sh.utils.NoNullUtils;
import tech.dalbero.sh.utils.NumberUtils;

public class ShopFragment extends MainTabFragment implements IShareAble, JRBroadcastReceiver.JRListener {

    /**
     * Null until initViews runs, which is why setRefresh checks it before use.
     */
    private StickyLayoutViewPager mStickyLayoutViewPager;

    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    private RecPageAdapter mRecPageAdapter;
    //用户头相关
    private ImageView mCircleImageView;
    private TextView tvName;
    /**
     * The id of the user whose shop is shown: the "id" argument, or the logged-in user's id as a
     * fallback. It feeds the adapter and the header request, and it decides whether header changes
     * are saved locally.
     */
    protected String userId;

    /**
     * May be called before initViews, so the layout call is guarded. A true value also re-fetches
     * the header without a progress dialog.
     */
    public void setRefresh(boolean refresh) {
        if (mStickyLayoutViewPager != null) {
            mStickyLayoutViewPager.setRefresh(refresh);
        }
        if (refresh) {
            flushHead(false);
        }
        Log.d("qianjujun", "setRefresh() called with: refreshing = [" + refresh + "]");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("id");
        }
        // Covers both a missing argument bundle and an empty or absent "id" value.
        if (TextUtils.isEmpty(userId)) {
            userId = UserPlugin.getInstance().getUserId();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        mStickyLayoutViewPager = findViewById(R.id.stickyLayoutViewPager);
        final ImageView zoomImageView = findViewById(R.id.head_image);

        final ImageView refreshImageView = findViewById(R.id.refresh_image);

        // The sticky layout gets its zoomable header image and refresh indicator through this
        // callback instead of looking them up itself.
        mStickyLayoutViewPager.setIChangeUI(new StickyLayoutViewPager.IChangeUI() {
            @Override
            public ImageView getZoomImageView() {
                return zoomImageView;//返回mZoomImageView的实例，通过实现此方法，来获得ImageView的实例
            }

            @Override
            public ImageView getRefreshImageView() {
                return refreshImageView;//返回mRefreshImageView的实例，通过实现此方法，来获得ImageView的实例
            }
        });//供外部调用来进行变化UI

        mStickyLayoutViewPager.setOnRefreshListener(new StickyLayoutViewPager.OnRefreshListner() {

            @Override
            public void onRefresh(int mCurrentViewPagerIndex) {
                // The layout reports which page was pulled, and only that page reloads. A fragment
                // that is not yet added is skipped.
                BaseShopFragment fragment = mRecPageAdapter.getFragment(mCurrentViewPagerIndex);
                if (fragment.isAdded()) {
                    fragment.onLoad(true);
                }
            }
        });// 刷新监听

        mTabLayout = findViewById(R.id.tab);

        mViewPager = findViewById(R.id.viewpager);
        // The adapter needs userId so that each tab loads this user's collections. It must be set
        // before setupWithViewPager so the tabs mirror its pages.
        mViewPager.setAdapter(mRecPageAdapter = new RecPageAdapter(getChildFragmentManager(), userId));
        mTabLayout.setupWithViewPager(mViewPager);

        // Page 0 is products and page 1 is articles, the same indexes jrSpu and jrArticle use.
        // updateHead relabels these two tabs with their counts.
        tabArticle = mTabLayout.getTabAt(1);
        tabLove = mTabLayout.getTabAt(0);

        mCircleImageView = findViewById(R.id.civ_head);
        tvName = findViewById(R.id.tv_name);
        findViewById(R.id.share_rec).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareUtils.share(mActivity, ShopFragment.this);
            }
        });
        // Needs mCircleImageView and tvName, so it runs after they are looked up.
        initUserInfo();
    }


    @Override
    public void onChangeResume() {
        // The null check keeps repeated resumes from registering a second receiver. Pauses leave
        // it registered until onDestroy.
        if(jrBroadcastReceiver==null) {
            jrBroadcastReceiver = new JRBroadcastReceiver(this);
            mActivity.registerReceiver(jrBroadcastReceiver, new IntentFilter("com.selmetia.ds.intent.JR_ACTION"));
        }
    }

    @Override
    public void onChangePause() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    /**
     * Paints the header from the locally stored user before any server data arrives.
     * onActivityResult calls it again after the profile is edited.
     */
    protected void initUserInfo() {
        View.OnClickListener toEdit = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.getRouterApi().toEditUser(mActivity);
            }
        };
        mCircleImageView.setOnClickListener(toEdit);
        tvName.setOnClickListener(toEdit);

        User user = UserPlugin.getInstance().getUser();
        update(user);
    }

    /**
     * With no local user, or on someone else's shop, the server's avatar and name are shown
     * directly. On the user's own shop, a changed avatar or name is written into the local user
     * and saved. update(user) then resolves to the User overload, so it does not recurse. If
     * nothing differs, nothing is redrawn, because initUserInfo already shows those values.
     */
    private void update(ProductUser productUser) {
        String url = productUser.getAvatar();
        String name = productUser.getName();
        User user = UserPlugin.getInstance().getUser();
        if (user == null) {
            LoadImgUtils.loadImg(mCircleImageView, url, R.drawable.app_default);
            NoNullUtils.setText(tvName, name);
        } else {
            if(TextUtils.equals(userId, user.getId())) {
                if (!TextUtils.equals(user.getAvatar(), url) || !TextUtils.equals(user.getName(), productUser.getName())) {
                    user.setAvatar(url);
                    user.setName(name);
                    UserPlugin.getInstance().saveUser(user);
                    update(user);
                }
            } else {
                LoadImgUtils.loadImg(mCircleImageView, url, R.drawable.app_default);
                NoNullUtils.setText(tvName, name);
            }
        }
    }
    /**
     * Set only by update(User). They also supply the share title and thumbnail. A null user leaves
     * the previous values in place.
     */
    String userHead = null;
    String userName = null;
    private void update(User user) {
        if (user != null) {
            userHead = user.getAvatar();
            userName = user.getName();
        }
        LoadImgUtils.loadImg(mCircleImageView, userHead, R.drawable.app_default);
        NoNullUtils.setText(tvName, userName);
    }


    private TabLayout.Tab tabArticle;
    private TabLayout.Tab tabLove;

    /**
     * The last successful server response. It stays null until flushHead succeeds, so until then
     * the four count adjusters do nothing.
     */
    private ProductUser productUser;

    /**
     * Redraws the name and avatar first. Tab labels are updated only once both tabs exist, with
     * the numbers formatted by NumberUtils.
     */
    private void updateHead() {
        if (productUser == null) {
            return;
        }
        update(productUser);
        if (tabArticle == null || tabLove == null) {
            return;
        }
        tabArticle.setText(String.format(Itn.getStringById(R.string.rec_article), NumberUtils.getFormatNumber(productUser.getContentCollect())));
        tabLove.setText(String.format(Itn.getStringById(R.string.rec_love), NumberUtils.getFormatNumber(productUser.getProductCollect())));
    }


    /**
     * The count never goes below zero: 3 becomes 2, 0 stays 0. The header is redrawn in both
     * cases.
     */
    public void reduceProuductNum() {
        if(productUser!=null) {
            int productNum = productUser.getProductCollect();
            if(productNum>0) {
                productUser.setProductCollect(productNum-1);
            }
            updateHead();
        }
    }

    /**
     * Increments have no upper bound and are not checked against the server.
     */
    public void addProductNum() {
        if(productUser!=null) {
            productUser.setProductCollect(productUser.getProductCollect()+1);
            updateHead();
        }
    }

    public void reduceArticleNum() {
        if(productUser!=null) {
            int articlenum = productUser.getContentCollect();
            if(articlenum>0) {
                productUser.setContentCollect(articlenum-1);
            }
            updateHead();
        }
    }

    public void addArticleNum() {
        if(productUser!=null) {
            productUser.setContentCollect(productUser.getContentCollect()+1);
            updateHead();
        }
    }


    /**
     * The request runs on the IO scheduler, and its callbacks run on the main thread so they can
     * touch views. The progress dialog is opened in onBegin and closed in onEnd only when
     * showProgress is true. A failure is ignored, which leaves the previous header showing.
     */
    protected void flushHead(final boolean showProgress, String userid) {
       RetrofitClient.getUserApi()
                .getProductUser(userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OnResponse<ProductUser>() {
                    @Override
                    public void onBegin() {
                        super.onBegin();
                        if (showProgress) {
                            showProgress();
                        }
                    }

                    @Override
                    public void onEnd(int state, String message) {
                        super.onEnd(state, message);
                        if (showProgress) {
                            dissmissProgress();
                        }
                    }

                    @Override
                    public void onFail(HttpException hex) {
                    }

                    @Override
                    public boolean onSuccess(ProductUser pu) {
                        // A null body leaves productUser and the header untouched and returns
                        // false instead of delegating to the base onSuccess.
                        if (pu == null) {
                            return false;
                        }
                        // Stored before updateHead, which reads the field rather than the
                        // argument.
                        ShopFragment.this.productUser = pu;
                        updateHead();
                        return super.onSuccess(pu);
                    }
                });
    }

    public void flushHead(boolean showProgress) {
        // The header shows the counts of the shop's own user, the userId resolved in onCreate.
        flushHead(showProgress, userId);
        L.d("qianjujun", "flushHead() called with: showProgress = [" + showProgress + "]");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 13 repaints the header from the locally saved user.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            initUserInfo();
        }
    }

    @Override
    public String getShareImage() {
        return null;
    }

    @Override
    public String getShareUrl(String platForm) {
        // The link carries the logged-in user's id, not userId. Its type follows the visible page:
        // index 0 gives product, and any other index, or a pager not yet created, gives article.
        return String.format("https://m.shop.example/collection?from=%s&type=%s", UserPlugin.getInstance().getUserId(), mViewPager != null && mViewPager.getCurrentItem() == 0 ? TYPE_PRODUCT : TYPE_ARTICLE);
    }

    private final String TYPE_ARTICLE = "article";
    private final String TYPE_PRODUCT = "product";

    @Override
    public String getShareTitle() {
        return userName + Itn.getStringById(R.string.share_collect_title);
    }

    @Override
    public String getShareSubTitle() {
        return Itn.getStringById(R.string.share_collect_subtitle);
    }

    @Override
    public String getShareThumbImage() {
        // Falls back to the app's default icon when update(User) has cached no avatar.
        return !TextUtils.isEmpty(userHead) ? userHead : Constant.APP_DEFAULT_ICON;
    }

    @Override
    public String getSharePrice() {
        return null;
    }

    @Override
    public String typeKey() {
        return "Ikonw";
    }

    @Override
    public void toShareImage(Context context) {
    }

    @Override
    public String getShareTip() {
        return null;
    }

    /**
     * Created and registered lazily in onChangeResume.
     */
    private JRBroadcastReceiver jrBroadcastReceiver;

    @Override
    public void onDestroy() {

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch keeps that from interrupting super.onDestroy.
        try {
            if (jrBroadcastReceiver != null && mActivity!=null) {
                mActivity.unregisterReceiver(jrBroadcastReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The four callbacks are synchronized on the fragment, so the count change and tab update for
     * one event do not interleave with another's. Each one adjusts the header count, then forwards
     * the item.
     */
    @Override
    public synchronized void joinSpuSucess(ProductCategory product) {
        addProductNum();
        jrSpu(true, product);
    }

    @Override
    public synchronized void removeSpuSucess(ProductCategory product) {
        reduceProuductNum();
        jrSpu(false, product);
    }

    @Override
    public synchronized void joinArticleSucess(Article article) {
        addArticleNum();
        jrArticle(true, article);
    }

    @Override
    public synchronized void removeArticleSucess(Article article) {
        reduceArticleNum();
        jrArticle(false, article);
    }

    /**
     * Page 0 is expected to be a RecProductFragment. The instanceof check also rejects null, so
     * events that arrive before the page exists only change the count.
     */
    private void jrSpu(boolean isJoin, ProductCategory product) {
        if(mRecPageAdapter!=null) {
            BaseShopFragment recFragment = mRecPageAdapter.getFragment(0);
            if(recFragment!=null && recFragment instanceof RecProductFragment) {
                RecProductFragment recProductFragment = (RecProductFragment)recFragment;
                if(isJoin) {
                    recProductFragment.onJoinOne(product);
                } else {
                    recProductFragment.onRemoveOne(product, false);
                }
            }
        }
    }

    /**
     * Same as jrSpu, but for page 1 and RecArticleFragment.
     */
    private void jrArticle(boolean isJoin, Article article) {
        if(mRecPageAdapter!=null) {
            BaseShopFragment recFragment = mRecPageAdapter.getFragment(1);
            if(recFragment!=null && recFragment instanceof RecArticleFragment) {
                RecArticleFragment recArticleFragment = (RecArticleFragment)recFragment;
                if(isJoin) {
                    recArticleFragment.onJoinOne(article);
                } else {
                    recArticleFragment.onRemoveOne(article, false);
                }
            }
        }
    }

	
    @Override
    protected String getPageName() {
        return "店铺-宝贝页面";
    }
}
