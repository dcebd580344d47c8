/*
 * Error view with a default error image, server-error text and a reload action whose click is
 * forwarded to the registered IReloadData.
 */
package com.selmetia.ds.common.base;

import android.content.Context;
import android.view.View;

import com.selmetia.ds.R;

public class DsrErrView extends DsrActionView implements View.OnClickListener {
    private IReloadData mIReloadData;

    public DsrErrView(Context context) {
        super(context);
        setImage(R.drawable.icon_error);
        setText(R.string.server_error);
        setAction(R.string.reload, this);

    }

    @Override
    public void onClick(View v) {
        // A click before setReloadData has been called does nothing.
        if (mIReloadData != null) {
            mIReloadData.onReload();
        }
    }

    public DsrErrView setReloadData(IReloadData iReloadData) {
        this.mIReloadData = iReloadData;
        return this;
    }

    public interface IReloadData {
        void onReload();
    }
}
