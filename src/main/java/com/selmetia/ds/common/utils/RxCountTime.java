package com.selmetia.ds.common.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Countdown on RxJava.
 */
public class RxCountTime {

    /**
     * Emits time, time - 1 ... 0, one value a second starting at once, then completes; e.g. 3
     * gives 3, 2, 1, 0 over three seconds.
     */
    public static Observable<Integer> countTime(int time) {
        // A negative time is treated as 0 and emits a single 0.
        final int start = time < 0 ? 0 : time;
        // interval runs on the computation scheduler, so subscribers must observeOn the main
        // thread for UI work.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(start + 1)
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long tick) throws Exception {
                        return start - tick.intValue();
                    }
                });
    }
}
