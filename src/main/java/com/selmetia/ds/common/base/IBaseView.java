/*
 * Extends the page and progress-dialog contracts with access to the disposable container, the
 * hosting activity, state mapping, a transparent loading view and the photo pickers.
 */
package com.selmetia.ds.common.base;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;

import tech.dalbero.sh.widget.loading.IPage;
import tech.dalbero.sh.widget.loading.IProgressDialog;

public interface IBaseView extends IPage, IProgressDialog {

    CompositeDisposable getCompositeDisposable();

    Activity getBaseContext();

    void showStateView(int state, String msg);

    void showTransparentLoadingView();

    void toCamaraPhoto();

    void toLocalPhoto();
}
