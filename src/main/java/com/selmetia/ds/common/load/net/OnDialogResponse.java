/*
 * Ties a request's lifecycle to a progress dialog. onBegin shows the dialog with the message given
 * to the constructor, and only the String constructor supplies one. onEnd dismisses it and then
 * uses tipType to decide whether to toast, with code 0 counted as success. The two shorter
 * constructors default to TYPE_TIP_ERROR, so only failures are toasted.
 */
package com.selmetia.ds.common.load.net;

import android.support.annotation.IntDef;
import android.text.TextUtils;

import com.selmetia.ds.R;
import com.selmetia.ds.common.itn.Itn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import tech.dalbero.sh.widget.loading.IProgressDialog;
import tech.dalbero.sh.widget.toast.Toast;

public class OnDialogResponse<T> extends OnResponse<T> {

  @IntDef({TYPE_TIP_ERROR, TYPE_TIP_SUCCESS, TYPE_TIP_ALL, TYPE_TIP_NONE})
  @Retention(RetentionPolicy.SOURCE)
  public @interface TipTypeInt {
  }

  public static final int TYPE_TIP_ERROR = 0x01;
  public static final int TYPE_TIP_SUCCESS = 0x02;
  public static final int TYPE_TIP_ALL = 0x03;
  public static final int TYPE_TIP_NONE = 0x04;


  private final IProgressDialog view;
  private final @TipTypeInt
  int tipType;
  private String message;

  public OnDialogResponse(IProgressDialog view, @TipTypeInt int tipType) {
    this.view = view;
    this.tipType = tipType;
  }

  public OnDialogResponse(IProgressDialog view) {
    this(view, TYPE_TIP_ERROR);
  }

  public OnDialogResponse(IProgressDialog view, String message) {
    this(view, TYPE_TIP_ERROR);
    this.message = message;
  }

  @Override
  public void onBegin() {
    super.onBegin();
    view.showProgressWithMessage(message);
  }

  /**
   * Here message is the parameter, which shadows the field, so the toast uses the message passed
   * to onEnd, not the dialog text.
   */
  @Override
  public void onEnd(int code, String message) {
    super.onEnd(code, message);
    view.dissmissProgress();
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
      // An empty message gets a default. Code 500 becomes tip_server_error and code 0 becomes
      // tip_success. Code 10000, which OnResponse reports when a success handler returns false,
      // keeps the empty text.
      if (TextUtils.isEmpty(message)) {
        if (code != 0 && code != 10000) {
          message = Itn.getStringById(R.string.tip_server_error);
        }
        if (code == 0) {
          message = Itn.getStringById(R.string.tip_success);
        }
      }
      Toast.show(message);
    }
  }
}
