/*
 * Base RxJava subscriber for responses wrapped in Data, turning each outcome into a fixed order of
 * callbacks. onStart triggers onBegin, and each onNext or onError ends in one onEnd call. A failed
 * Data goes to onFail as a ServerException, and a thrown error goes to onFail as an HttpException.
 * onComplete does nothing, so a stream that completes without emitting never calls onEnd.
 */
package com.selmetia.ds.common.load.net;

import com.selmetia.ds.WsnApplication;
import com.selmetia.ds.common.data.Data;
import com.selmetia.ds.common.data.user.User;
import com.selmetia.ds.common.load.net.exception.HttpException;
import com.selmetia.ds.common.load.net.exception.IResultState;
import com.selmetia.ds.common.load.net.exception.ServerException;
import com.selmetia.ds.common.router.Router;
import com.selmetia.ds.common.utils.UserPlugin;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import tech.dalbero.sh.utils.L;

public abstract class OnResponse<T> extends ResourceSubscriber<Data<T>> implements IResultState {

  L logger = L.getL("OnResponse");

  @Override
  public final void onNext(Data<T> t) {
    logger.print();
    // The token refresh runs as a separate request next to the normal handling below, and it
    // neither delays nor retries this response.
    if (t.needRefreshToken()) {
      refreshToken();
    }
    if (!t.isSuccess()) {
      onFail(new ServerException(t.getMsg(), t.getCode()));
      onEnd(t.getCode(), t.getMsg());
    } else {
      final T data = t.getData();
      // onSuccess(Data) runs only after onSuccess(T) returns true. A false from either one sends
      // code 10000 to onEnd instead of the server code.
      if (onSuccess(data)) {
        if (onSuccess(t)) {
          onEnd(t.getCode(), t.getMsg());
        } else {
          onEnd(10000, t.getMsg());
        }
      } else {
        onEnd(10000, t.getMsg());
      }
    }
  }

  @Override
  public final void onError(Throwable t) {
    HttpException e = HttpException.create(t);
    onFail(e);
    onEnd(e.getErrorCode(), e.getMessage());
  }

  @Override
  public final void onComplete() {

  }

  @Override
  protected final void onStart() {
    super.onStart();
    onBegin();
  }

  /**
   * 思考这个是否需要返回false的可能性
   *
   * @param t value
   * @return 如果表示已经进行了数据的处理，返回true
   */
  public boolean onSuccess(Data<T> t) {
    return true;
  }

  public void onBegin() {
    logger.print();
  }

  public void onEnd(int code, String message) {
    logger.print("state:" + code + "message:" + message);
  }

  public boolean onSuccess(T t) {
    return true;
  }

  public void onFail(HttpException e) {
    // An invalid token clears the stored login and opens the login screen from the application
    // context.
    if (e.isTokenInvalid()) {
      UserPlugin.getInstance().logoutSucess();
      Router.getRouterApi().toLogin(WsnApplication.getContext(), true);
    } else if (e.isShoperExpired()) {
    }
  }

  private void refreshToken() {
    // The nested subscriber runs the request on the io scheduler and delivers the refreshed User
    // on the main thread, where loginSucess stores it.
    RetrofitClient.getUserApi().refreshMpToken().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new OnResponse<User>() {
          @Override
          public boolean onSuccess(User user) {
            UserPlugin.getInstance().loginSucess(user);
            return super.onSuccess(user);
          }
        });
  }

}
