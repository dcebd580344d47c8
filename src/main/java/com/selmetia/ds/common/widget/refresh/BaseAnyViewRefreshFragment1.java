/*
 * Deprecated base fragment that places a data-binding child layout inside a ScrollView wrapped in
 * a SwipeRefreshLayout. bindDataAndLisntner inflates and binds the child, hooks the refresh and
 * touch listeners, hands over to the subclass's initView and, when isAutoRresh says so, starts a
 * load at once. The touch listener tracks whether the scroll view is at its top or bottom and
 * enables pulling only at the top; subclasses must call onLoadFinish after loading to stop the
 * spinner.
 */
package com.selmetia.ds.common.widget.refresh;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.selmetia.ds.R;
import com.selmetia.ds.common.base.DsrBaseFragment;
import com.selmetia.ds.common.env.Constant;

@Deprecated
public abstract class BaseAnyViewRefreshFragment1<T extends ViewDataBinding> extends DsrBaseFragment implements OnReloadListener {
    private SwipeRefreshLayout refreshLayout;
    private ScrollView scrollView;
    /**
     * Starts at Top; the touch listener sets Top or Bottom, and onLoadFinish re-enables pulling
     * only while it is Top.
     */
    private State state = State.Top;
    protected T dataBinding;
    /**
     * Any pull runs onLoad, the same load an auto refresh triggers.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            onLoad();
        }
    };
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Checked on every move; e.g. content 2000 px high in an 800 px view counts as
                    // bottom once scrollY reaches 1200, since 1200 + 800 = 2000.
                    int scrollY = v.getScrollY();
                    int height = v.getHeight();
                    int scrollViewMeasuredHeight =
                            scrollView.getChildAt(0).getMeasuredHeight();
                    if (scrollY == 0) {
                        state = State.Top;
                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(isRefreshEnable());
                        }
                    } else if ((scrollY + height) == scrollViewMeasuredHeight) {
                        state = State.Bottom;
                        if (refreshLayout != null) {
                            refreshLayout.setEnabled(false);
                        }
                    }
                    break;
            }
            // Returning false leaves the event to the ScrollView, so normal scrolling still works.
            return false;
        }
    };

    /**
     * <b><font color="#FF0000">装在{@link LinearLayout}中的layout的id为这个  ,这个布局是一个{@link ViewDataBinding}生成的布局</font></b>
     *
     * @return 返回id即可
     */
    protected abstract @LayoutRes
    int getLayoutById();

    protected abstract void initView();

    private enum State {
        Top, Bottom, None
    }

    /**
     * Posted rather than run at once, so the spinner is switched on from the view's message queue
     * after pending work there.
     */
    private Runnable tureRunnable = new Runnable() {
        @Override
        public void run() {
            refreshLayout.setRefreshing(true);
        }
    };
    private Runnable falseRunnable = new Runnable() {
        @Override
        public void run() {
            refreshLayout.setRefreshing(false);
        }
    };

    @Override
    protected final int getLayoutId() {
        return R.layout.base_any_view_refresh_fragment;
    }

    @Override
    protected void initView(Bundle bundle) {
        super.initView(bundle);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.srf);
        scrollView = (ScrollView) findViewById(R.id.scrollView);


    }

    @Override
    protected final void bindDataAndLisntner() {
        // Inflated without a parent and then added to the child_layout LinearLayout; the binding
        // is ready before the subclass's initView runs.
        View childLayout = LayoutInflater.from(getActivity()).inflate(getLayoutById(), null);
        dataBinding = DataBindingUtil.bind(childLayout);
        LinearLayout layout = (LinearLayout) findViewById(R.id.child_layout);
        layout.addView(childLayout);
        //判断是否开启下拉刷新功能
        if (isRefreshEnable()) {
            refreshLayout.setColorSchemeResources(Constant.MD_RF_COLOR);
            refreshLayout.setOnRefreshListener(onRefreshListener);
        }
        scrollView.setOnTouchListener(onTouchListener);//为ScrollView设置touch事件
        // This is applied even when refresh is disabled, so the pull gesture is off and the
        // scroll listener only turns it back on at the top when refresh is enabled.
        refreshLayout.setEnabled(isRefreshEnable());//是否启用刷新 默认true
        initView();//交给子类
        //需要自动刷新，触发刷新回调.
        if (isAutoRresh()) {
            onAutoRefresh();
        }

    }

    /**
     * 是否需要自动刷新
     *
     * @return true ，直接触发刷新的回调；fasle，直接不触发，这个时候应该交给继承类解决第一次进入的自动加载事宜，<font color="#ff0000"><br>强制刷新这些你不需要管了，这些自动执行了!!!! !!!</font>
     */
    protected boolean isAutoRresh() {
        return false;
    }

    /**
     * 默认可以开启下拉刷新，子类可以重写这个 false ，禁用下拉刷添加
     *
     * @return 是否启用下拉刷新
     */
    protected boolean isRefreshEnable() {
        return true;
    }


    /**
     * 自动下拉刷新，不用手动去触发了
     */
    protected void onAutoRefresh() {
        // Skips when a refresh is already running, so an auto refresh never starts a second load;
        // with refresh disabled the load still runs, just without the spinner.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            if (isRefreshEnable()) {
                refreshLayout.post(tureRunnable);
            }
            onLoad();//自动触发数据加载函数
        }
    }

    /**
     * 加载完成后必须调用这个函数来停止刷新
     */
    protected void onLoadFinish() {
        if (refreshLayout != null) {
            // Pulling is re-enabled only if the last move left the view at the top; at the bottom
            // it stays off until the user scrolls back up.
            if (State.Top == state) {
                refreshLayout.setEnabled(isRefreshEnable());
            }
            // Stops the spinner through the view's queue after 16 ms, so a tureRunnable posted
            // earlier runs first and cannot turn it back on afterwards.
            refreshLayout.postDelayed(falseRunnable, 16);
        }
    }


}
