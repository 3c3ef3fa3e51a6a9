package com.cm.effect.cmrx.rxjava;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxJavaUtils {

    /**
     * Runs the function on an io thread and delivers its result on the main thread.
     */
    public static <T> Observable<T> executeAsyncTask(Function<Integer, T> function) {
        return Observable.just(0)
                .map(function)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
