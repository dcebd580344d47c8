/*
 * Base fragment for the app's pages. It picks either a shared top bar driven by a TitleConfig or a
 * subclass title layout, and it maps numeric result states to content, empty and error views. It
 * owns a lazily created CompositeDisposable that is disposed on detach, and it drives a blocking
 * progress dialog. It also runs the photo flow: showPhotoPop leads to the camera or the gallery,
 * and onActivityResult hands the chosen path to onSelectPhoto. Subclasses that opt in through
 * isMaybeChangeVip get a VIP broadcast receiver for the view's lifetime and a shop-owner refresh
 * on every resume, and a non-empty getPageName turns on analytics page tracking.
 */
package com.selmetia.ds.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.selmetia.ds.R;
import com.selmetia.ds.common.data.shopowner.ShopOwner;
import com.selmetia.ds.common.env.IKey;
import com.selmetia.ds.common.env.IPageName;
import com.selmetia.ds.common.load.net.OnResponse;
import com.selmetia.ds.common.load.net.RetrofitClient;
import com.selmetia.ds.common.router.IRequestCode;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.FileUtils;
import com.selmetia.ds.common.utils.UserPlugin;
import com.selmetia.ds.common.widget.popup.CancelListPop;
import com.selmetia.ds.common.widget.title.CstTopBar;
import com.selmetia.ds.common.widget.title.ITopbarClickListner;
import com.selmetia.ds.common.widget.title.TitleConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.UUID;

import tech.dalbero.sh.base.BaseFragment;
import tech.dalbero.sh.old.FragmentAlias;
import tech.dalbero.sh.widget.loading.IErrorViewConfig;
import tech.dalbero.sh.widget.loading.ILoadAnimation;
import tech.dalbero.sh.widget.loading.SimpleErrorViewConfig;
import tech.dalbero.sh.widget.toast.Toast;

public abstract class DsrBaseFragment extends BaseFragment implements IKey, IBaseView, ITopbarClickListner, IRequestCode, FragmentAlias, DsrErrView.IReloadData, IPageName, VipStateChangeRecivier.OnchangeListener {
    /**
     * Created lazily by getCompositeDisposable and disposed in onDetach, so requests added to it
     * are cancelled when the fragment detaches.
     */
    private CompositeDisposable compositeDisposable;
    private ProgressDialog mProgressDialog;
    /**
     * Holds the last view built by getLoadingView. setLoadingViewBackgroundColor recolors only
     * this view, and the field is null until a loading view has been requested.
     */
    private DsrLoadingView loadingView;
    private CstTopBar mCstTopBar;
    protected TitleConfig mTitleConfig;
    /**
     * Absolute path of the file handed to the camera by toCamaraPhoto. onActivityResult reads it
     * and then clears it, so it is null when no capture is pending.
     */
    private String fileCamaraPath;
    private CancelListPop mCancelListPop;
    /**
     * Non-null only while registered, which lets register and unregister each be called repeatedly
     * without registering twice.
     */
    private VipStateChangeRecivier vipStateChangeRecivier;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Pairs with the unregister in onDestroyView, and both are gated by isMaybeChangeVip, so
        // that method must return the same value for the whole lifetime of the view.
        if (isMaybeChangeVip()) {
            registerVipStateChangeRecivier();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected final int _getTitleLayoutId() {
        // Stores the config as a side effect. _initTitleView reads mTitleConfig, so it builds the
        // intended top bar only after this method has run.
        mTitleConfig = getTitleConfig();
        // A non-null config always selects the shared title layout, and the subclass's
        // getTitleLayoutId is then ignored.
        if (mTitleConfig != null) {
            return R.layout.common_view_title;
        } else {
            return getTitleLayoutId();
        }
    }

    @Override
    protected final void _initTitleView(View titleRootView) {
        if (mTitleConfig != null) {
            mTitleConfig.click(this);
            // On this path the title root comes from common_view_title, so the lookup is cast to
            // CstTopBar, which then receives the config.
            mCstTopBar = (CstTopBar) titleRootView.findViewById(R.id.cst_topbar);
            mCstTopBar.setTitlConfig(mTitleConfig);
        } else {
            // Without a config, building the whole title view is left to the subclass hook.
            initTitleView(titleRootView);
        }
    }

    public CstTopBar getCstTopBar() {
        return mCstTopBar;
    }

    protected int getTitleLayoutId() {
        return 0;
    }

    protected void initTitleView(View titleRootView) {


    }

    protected TitleConfig getTitleConfig() {
        return null;
    }

    @Nullable
    @Override
    protected IErrorViewConfig configErrorView() {
        // Each callback forwards to an overridable method below, so a subclass changes the empty,
        // error or loading view by overriding those methods rather than this config.
        return new SimpleErrorViewConfig() {
            @Override
            public View getEmptyView() {
                return DsrBaseFragment.this.getEmptyView();
            }

            @Override
            public View getErrorView(int errCode, String errMsg) {
                return DsrBaseFragment.this.getErrorView(errCode, errMsg);
            }

            @Override
            public <T extends View & ILoadAnimation> T getLoadingView() {
                return DsrBaseFragment.this.getLoadingView();
            }
        };

    }

    protected View getErrorView(int errCode, String errMsg) {
        DsrActionView errorview;
        // Only code 10001 gets the no-network image and text; every other code keeps the error
        // view's default image and text. Both variants call onReload when their action is clicked.
        switch (errCode) {
            case 10001:
                errorview = new DsrErrView(mActivity)
                        .setReloadData(this)
                        .setImage(R.drawable.icon_no_wifi)
                        .setText(R.string.no_net);

                break;

            default:
                errorview = new DsrErrView(mActivity).setReloadData(this);
                break;


        }

        return errorview;
    }

    protected View getEmptyView() {
        return new DsrEmptyView(mActivity);
    }

    protected <T extends View & ILoadAnimation> T getLoadingView() {
        // Builds a new view on every call and remembers it in loadingView so that later background
        // changes apply to it.
        loadingView = new DsrLoadingView(getActivity());

        return (T) loadingView;
    }

    protected void setLoadingViewBackgroundColor(int color) {
        if (loadingView != null) {
            loadingView.setBackgroundColor(color);
        }
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        // Null when no request ever asked for the container, in which case there is nothing to
        // dispose.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    public void leftClick() {
        // By default the top bar's left button closes the page.
        finish();
    }

    @Override
    public void centerClick() {
    }

    @Override
    public void rightClick() {
    }

    @Override
    public void right2Click() {

    }

    @Override
    public void topbarClick() {
    }

    @Override
    public void topbarDoubleClick() {
    }

    @Override
    public void showTransparentLoadingView() {
        // Shows the same loading view as showLoadingView, but with a transparent background, so
        // the content underneath stays visible.
        showLoadingView(Color.TRANSPARENT);
    }

    @Override
    public void showLoadingView() {
        // -1 is the ARGB int 0xFFFFFFFF, so the default loading view gets an opaque white
        // background.
        showLoadingView(-1);
    }

    private void showLoadingView(int backgroundColor) {
        // Calls BaseFragment's showLoadingView directly, bypassing any subclass override of the
        // public method, then recolors loadingView if one exists.
        super.showLoadingView();
        setLoadingViewBackgroundColor(backgroundColor);
    }

    @Override
    public void showStateView(int state, String msg) {
        // Example: state 0 shows the content, 10000 or 10002 show the empty view, and any other
        // state, such as 10001, goes to showErrorView with the state as its code.
        switch (state) {
            case 0:
                showSuccessView();
                break;
            case 10000:
            case 10002:
                showEmptyView();
                break;
            default:
                showErrorView(state, msg);
                break;
        }
    }

    @Override
    public void showProgress() {
        showProgressWithMessage("请稍后...");
    }

    @Override
    public void showProgressWithMessage(String msg) {
        // A null or empty message falls back to the default text.
        if (TextUtils.isEmpty(msg)) {
            msg = "请稍后...";
        }

        // The dialog is created once, indeterminate and not cancelable, and shown at once. Later
        // calls reuse it, update its text and show it again if it had been dismissed.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(getContext(), null, msg,
                    true, false);

        } else {
            mProgressDialog.setMessage(msg);

            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void dissmissProgress() {
        dissmissWithTip(null);
    }

    @Override
    public void dissmissWithTip(String tip) {
        // Dismissing is skipped when no dialog was ever shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        // A non-empty tip is always shown with the failure icon, so tips passed here are presented
        // as failures.
        if(!TextUtils.isEmpty(tip)){
            Toast.show(R.drawable.app_toast_failure, tip);
        }
    }

    @Override
    public void onReload() {
    }

    @Override
    public Activity getBaseContext() {
        return mActivity;
    }

    public void toCamaraPhoto() {
        // A random UUID name gives each capture its own file.
        File file = FileUtils.getCamaraFile(UUID.randomUUID().toString() + ".jpg");
        // Saved because the camera result is read back from this path, not from the returned
        // intent.
        fileCamaraPath = file.getAbsolutePath();
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mActivity.getApplicationContext(), "com.selmetia.ds.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Router.getRouterApi().toCamara(mActivity, uri);

    }

    public void toLocalPhoto() {
        Router.getRouterApi().toChoosePhoto(mActivity);
    }

    @CallSuper
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Cancelled or failed results are ignored, and fileCamaraPath is
        // left as it is.
        if (resultCode == -1) {
            switch (requestCode) {
                case 8:
                    if (data != null) {
                        // The picked path arrives in the "title" extra; a null intent reports no
                        // photo.
                        String path = data.getStringExtra("title");
                        onSelectPhoto(path);
                    }
                    break;
                case 10:
                    // Uses the path stored by toCamaraPhoto, and a result arriving without one is
                    // ignored.
                    if (fileCamaraPath != null) {
                        File file = new File(fileCamaraPath);
                        // Asks the media scanner to index the new file so that it appears in
                        // gallery apps.
                        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        onSelectPhoto(fileCamaraPath);
                        // Cleared so that the same capture is not reported again.
                        fileCamaraPath = null;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void showPhotoPop() {
        // The popup and its listener are built once and reused on later calls.
        if (mCancelListPop == null) {
            mCancelListPop = new CancelListPop(mActivity);
            mCancelListPop.setStringList(new String[]{"拍照", "相册"})
                    .setOnItemClickListener(new CancelListPop.OnItemClickListener() {
                        @Override
                        public void onItemClick(CancelListPop cancelListPop, int position) {

                            // Position 0, the first entry, starts the camera and position 1 opens
                            // the gallery picker. The popup is dismissed after any item.
                            switch (position) {
                                case 0:
                                    toCamaraPhoto();
                                    break;
                                case 1:
                                    toLocalPhoto();
                                    break;
                                default:
                                    break;
                            }
                            cancelListPop.dismiss();
                        }
                    });
        }

        mCancelListPop.showFromBottom();
    }

    protected void onSelectPhoto(List<String> list) {


    }

    /**
     * 获取选择或拍摄的照片路径
     * @param singlePhoto
     */
    protected void onSelectPhoto(String singlePhoto) {


    }

    /**
     * Empty by default, which turns off the analytics calls in onSafeVisableToUser; a subclass
     * returns a name to have the page tracked.
     */
    protected String getPageName() {
        return "";
    }

    @Override
    protected void onSafeVisableToUser(boolean visableToUser) {
        super.onSafeVisableToUser(visableToUser);
        String pageName = getPageName();

        // Visibility changes are reported as page start and page end. On hiding, the page end is
        // recorded before the pause, mirroring the order used on start.
        if (!TextUtils.isEmpty(pageName)) {
            if (visableToUser) {
                MobclickAgent.onResume(getContext());
                MobclickAgent.onPageStart(pageName);
            } else {
                MobclickAgent.onPageEnd(pageName);
                MobclickAgent.onPause(getContext());
            }
        }

    }

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must mirror the check in onCreateView. The null check inside
        // unRegisterVipStateChangeRecivier keeps a receiver that was never registered from being
        // unregistered.
        if (isMaybeChangeVip()) {
            unRegisterVipStateChangeRecivier();
        }
    }

    protected final void registerVipStateChangeRecivier() {
        if (vipStateChangeRecivier == null) {
            vipStateChangeRecivier = new VipStateChangeRecivier(this);
            // Registered on the hosting activity, so it has to be unregistered from that same
            // activity.
            mActivity.registerReceiver(vipStateChangeRecivier, new IntentFilter(VipStateChangeRecivier.ACTION));
        }

    }

    protected final void unRegisterVipStateChangeRecivier() {
        if (vipStateChangeRecivier != null) {
            mActivity.unregisterReceiver(vipStateChangeRecivier);
            vipStateChangeRecivier = null;
        }
    }

    /**
     * Returning true enables the receiver and the refresh on every resume together.
     */
    protected boolean isMaybeChangeVip() {
        return false;
    }

    /**
     * Receives the flag carried by the broadcast; empty by default.
     */
    @Override
    public void onVipStateChange(boolean isExpry) {

    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the VIP state on every resume, so a change made while the page was hidden is
        // picked up when the user returns.
        if (this.isMaybeChangeVip()) {
            this.onLoadVipState();
        }
    }

    public void onLoadVipState() {
        // No request is made unless a user is logged in.
        if (UserPlugin.getInstance().isLogined()) {
            RetrofitClient.getUserApi()
                    .getShopOwnerMsg()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new OnResponse<ShopOwner>() {
                        @Override
                        public boolean onSuccess(ShopOwner shopOwner) {
                            boolean success = false;
                            // A null body counts as a failure and leaves the stored state
                            // unchanged.
                            if (shopOwner != null) {
                                // Stores expired when the account is expired or the owner is not a
                                // VIP shop owner; for example, isExpired false with isVipShoper
                                // false still stores true.
                                UserPlugin.getInstance().setExpire(mActivity, shopOwner.isExpired() || !shopOwner.isVipShoper());
                                success = super.onSuccess(shopOwner);

                            }
                            return success;
                        }


                        @Override
                        public void onEnd(int state, String msg) {
                            super.onEnd(state, msg);

                        }
                    });
        }
    }

}
