/*
 * Ties a request to an IBaseView. onBegin shows a transparent loading view. onEnd passes the code
 * and message to showStateView and then toasts the message when tipType allows it, with code 0
 * counted as success. Unlike OnDialogResponse, an empty message is toasted unchanged, and the
 * one-argument constructor toasts only failures.
 */
package com.selmetia.ds.common.load.net;

import android.support.annotation.IntDef;

import com.selmetia.ds.common.base.IBaseView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tech.dalbero.sh.widget.toast.Toast;

public class OnResponseWithProgress<T> extends OnResponse<T> {

  @IntDef({TYPE_TIP_ERROR, TYPE_TIP_SUCCESS, TYPE_TIP_ALL, TYPE_TIP_NONE })
  @Retention(RetentionPolicy.SOURCE)
  public @interface TipTypeInt{}

  public static final int TYPE_TIP_ERROR = 0x01;
  public static final int TYPE_TIP_SUCCESS = 0x02;
  public static final int TYPE_TIP_ALL = 0x03;
  public static final int TYPE_TIP_NONE = 0x04;


  private final IBaseView view;
  private final @TipTypeInt int tipType;

  public OnResponseWithProgress(IBaseView view, @TipTypeInt int tipType) {
    this.view = view;
    this.tipType = tipType;
  }

  public OnResponseWithProgress(IBaseView view) {
    this(view, TYPE_TIP_ERROR);
  }

  @Override public void onBegin() {
    super.onBegin();
    view.showTransparentLoadingView();
  }

  @Override public void onEnd(int code, String message) {
    super.onEnd(code, message);
    // showStateView is called for every code, success included, before the toast decision.
    view.showStateView(code, message);
    boolean show = false;
    switch (tipType) {
      case TYPE_TIP_ERROR:
        show = !(code == 0);
        break;
      case TYPE_TIP_SUCCESS:
        show = code == 0;
        break;
      case TYPE_TIP_ALL:
        show = true;
        break;
      case TYPE_TIP_NONE:
        break;
    }
    if (show) {
      Toast.show(message);
    }
  }

}
