/*
 * Base for presenters, holding RxJava disposable containers and a BehaviorSubject of lifecycle
 * strings for subclasses.
 */
package com.selmetia.ds.common.load.net;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

public class BasePresnter {

  private ListCompositeDisposable mListCompositeDisposable = new ListCompositeDisposable();
  protected final BehaviorSubject<String> lifeSubject = BehaviorSubject.create();
  CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  protected <T> void request(Flowable<T> flowable, OnResponse<T> onResponse) {
  }

  private void test() {
  }

  /**
   * Disposes everything in the list container; after that, the container disposes anything added
   * to it right away.
   */
  void ondestory() {
    mListCompositeDisposable.dispose();
  }
}
