/*
 * Base for each main-screen tab fragment that delays building its views until the tab is both laid
 * out and visible to the user. initView and setUserVisibleHint each check the other's flag, so
 * whichever comes last calls initViews and onFirst, exactly once because isCreated guards both.
 * onFirst fires the adapter's init listener and, when a subclass opts in, registers for VIP
 * changes, which onDestroy unregisters.
 */
package com.selmetia.ds.main;

import android.os.Bundle;

import com.selmetia.ds.common.base.DsrBaseFragment;
import com.selmetia.ds.common.base.VipStateChangeRecivier;

public abstract class MainTabFragment extends DsrBaseFragment implements VipStateChangeRecivier.OnchangeListener {

    private OnInitListener onInitListener;
    /**
     * Kept so a later visibility change can pass initView's bundle on to initViews.
     */
    private Bundle savedInstanceState;

    public void setOnInitListener(OnInitListener onInitListener) {
        this.onInitListener = onInitListener;
    }

    private boolean isInit;
    private boolean isCreated;

    @Override
    protected final boolean isMaybeChangeVip() {
        return false;
    }

    /**
     * Subclasses return true to be registered for VIP changes and to receive calls from
     * MainFragment.loadVipState.
     */
    protected boolean isNeedListenerVipState(){
        return false;
    }

    @Override
    protected final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        isInit = true;
        if (getUserVisibleHint()) {
            if (!isCreated) {
                isCreated = true;
                initViews(savedInstanceState);
                this.onFirst();
            }
        }
    }

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    protected final void bindDataAndLisntner() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Covers a tab laid out while hidden: initViews runs the first time it becomes visible.
        if (isVisibleToUser && !isCreated && isInit) {
            isCreated = true;
            initViews(savedInstanceState);
            this.onFirst();
        }
    }

    /**
     * 每次hide是执行
     */
    public abstract void onChangePause();

    /**
     * 每次显示时执行
     */
    public abstract void onChangeResume();

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    private void onFirst() {
        if (onInitListener != null) {
            onInitListener.onInit();
        }
        if(isNeedListenerVipState()){
            registerVipStateChangeRecivier();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(isNeedListenerVipState()){
            unRegisterVipStateChangeRecivier();
        }
    }

    public interface OnInitListener {
        void onInit();
    }
}
