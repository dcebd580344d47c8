package tech.dalbero.sh.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import tech.dalbero.sh.widget.loading.IErrorViewConfig;
import tech.dalbero.sh.widget.loading.IPage;
import tech.dalbero.sh.widget.loading.StateView;

/**
 * Library base fragment. Its view is an optional title (_getTitleLayoutId) above a StateView that
 * holds the content (initView(inflater, container), by default getLayoutId()) and switches it with
 * the loading, error and empty views of configErrorView(). After the views exist it calls
 * onCreateView(Bundle), initView(Bundle) and bindDataAndLisntner(); the views are built once, and a
 * re-attached fragment gets them back with only onCreateView(Bundle) called again.
 */
public abstract class BaseFragment extends Fragment implements IPage {
    protected BaseActivity mActivity;
    protected View contentView;
    protected StateView mStateView;
    private View rootView;
    private boolean isVisableToUser;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle resultData;

    protected abstract int getLayoutId();

    protected abstract void bindDataAndLisntner();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // Re-attached (a pager page detached and attached again): the view built before is
            // kept, so initView and bindDataAndLisntner don't run and nothing loads again.
            onCreateView(savedInstanceState);
            return rootView;
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        rootView = root;
        int titleLayoutId = _getTitleLayoutId();
        if (titleLayoutId != 0) {
            View titleView = inflater.inflate(titleLayoutId, root, false);
            root.addView(titleView);
            _initTitleView(titleView);
        }
        mStateView = new StateView(getContext());
        mStateView.setErrorViewConfig(configErrorView());
        contentView = initView(inflater, mStateView);
        if (contentView != null) {
            mStateView.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        root.addView(mStateView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        onCreateView(savedInstanceState);
        initView(savedInstanceState);
        bindDataAndLisntner();
        return root;
    }

    /**
     * Runs once the views exist, before initView(Bundle).
     */
    public void onCreateView(Bundle savedInstanceState) {
    }

    protected View initView(LayoutInflater inflater, ViewGroup container) {
        int layoutId = getLayoutId();
        return layoutId == 0 ? null : inflater.inflate(layoutId, container, false);
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected int _getTitleLayoutId() {
        return 0;
    }

    protected void _initTitleView(View titleRootView) {
    }

    protected IErrorViewConfig configErrorView() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void showLoadingView() {
        if (mStateView != null) {
            mStateView.showLoadingView();
        }
    }

    @Override
    public void showSuccessView() {
        if (mStateView != null) {
            mStateView.showSuccessView();
        }
    }

    @Override
    public void showErrorView(int pageCode, String tip) {
        if (mStateView != null) {
            mStateView.showErrorView(pageCode, tip);
        }
    }

    @Override
    public void showEmptyView() {
        if (mStateView != null) {
            mStateView.showEmptyView();
        }
    }

    /**
     * Back pressed while this fragment is on top. True when it handled the press; the default
     * takes the plain back step.
     */
    protected boolean onBackPressed() {
        superOnBackPressed();
        return true;
    }

    protected void superOnBackPressed() {
        mActivity.superOnBackPressed();
    }

    public void onNewIntent(Intent intent) {
    }

    /**
     * A result that reaches this fragment goes on to its child fragments (the pages it holds).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child != null) {
                child.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void startFragment(Class<? extends BaseFragment> clazz) {
        startFragment(clazz, null);
    }

    public void startFragment(Class<? extends BaseFragment> clazz, Bundle bundle) {
        mActivity.startFragment((BaseFragment) Fragment.instantiate(mActivity, clazz.getName(), bundle));
    }

    /**
     * The started fragment's setResultData and finish() come back in onFragmentForResult.
     */
    public void startFragmentForResult(Class<? extends BaseFragment> clazz, Bundle bundle, int requestCode) {
        BaseFragment fragment = (BaseFragment) Fragment.instantiate(mActivity, clazz.getName(), bundle);
        fragment.setTargetFragment(this, requestCode);
        mActivity.startFragment(fragment);
    }

    public void onFragmentForResult(int requestCode, int resultCode, Bundle data) {
    }

    /**
     * RESULT_OK with the data, for the fragment that started this one or else the activity's
     * caller.
     */
    public void setResultData(Bundle data) {
        setResult(Activity.RESULT_OK, data);
    }

    public void setResultData(int resultCode) {
        setResult(resultCode, null);
    }

    private void setResult(int resultCode, Bundle data) {
        this.resultCode = resultCode;
        this.resultData = data;
        if (getTargetFragment() == null && mActivity != null) {
            Intent intent = new Intent();
            if (data != null) {
                intent.putExtras(data);
            }
            mActivity.setResult(resultCode, intent);
        }
    }

    /**
     * Closes this page the way back does, so onBackPressed still has its say: pops it when it was
     * pushed over another, else finishes the activity.
     */
    public void finish() {
        if (mActivity != null) {
            mActivity.onBackPressed();
        }
    }

    /**
     * Takes this fragment off the stack and hands its result to the fragment that started it.
     */
    void pop() {
        Fragment target = getTargetFragment();
        mActivity.getSupportFragmentManager().popBackStack();
        if (target instanceof BaseFragment) {
            ((BaseFragment) target).onFragmentForResult(getTargetRequestCode(), resultCode, resultData);
        }
    }

    /**
     * Called when the fragment becomes visible to the user or stops being so: resumed, not
     * hidden and, in a pager, the current page.
     */
    protected void onSafeVisableToUser(boolean visableToUser) {
    }

    private void checkVisableToUser() {
        boolean visable = isResumed() && !isHidden() && getUserVisibleHint();
        if (visable != isVisableToUser) {
            isVisableToUser = visable;
            onSafeVisableToUser(visable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVisableToUser();
    }

    @Override
    public void onPause() {
        super.onPause();
        checkVisableToUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkVisableToUser();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkVisableToUser();
    }
}
