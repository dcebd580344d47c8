/*
 * Popup whose content view is bound through DataBindingUtil, so subclasses reach its views via
 * mDataBinding. Both show methods dim the activity window to 0.6 alpha first, and the dismiss
 * listener set in the constructor restores full alpha.
 */
package com.selmetia.ds.common.widget.popup;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * description: 将view交于{@link DataBindingUtil}管理
 */
public class CstBindPop<T extends ViewDataBinding> extends CstPup {
    protected T mDataBinding;

    public CstBindPop(View view) {
        super(view);
        mDataBinding = DataBindingUtil.bind(view);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }


    @Override
    public void showFromBottom() {
        backgroundAlpha(0.6f);
        super.showFromBottom();
    }

    @Override
    public void showCenter() {
        backgroundAlpha(0.6f);
        super.showCenter();
    }
}
