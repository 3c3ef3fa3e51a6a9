/*
 * Unlike RxLife's as(), which keeps the upstream thread, this stub always switches delivery to the
 * main thread before ending the stream at ON_DESTROY.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Small replacement of the RxLife library, which no registry here serves: Observable.as(RxLife.as(owner))
 * delivers on the main thread and is disposed when the owner reaches ON_DESTROY.
 */
public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, Observable<T>> as(final LifecycleOwner owner) {
        return new ObservableConverter<T, Observable<T>>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {
                final PublishSubject<Lifecycle.Event> destroyed = PublishSubject.create();
                owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            destroyed.onNext(event);
                        }
                    }
                });
                return upstream.observeOn(AndroidSchedulers.mainThread()).takeUntil(destroyed);
            }
        };
    }
}
