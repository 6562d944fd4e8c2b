/*
 * Declares ways to subscribe to one or two observables, handing their values to an onNext callback
 * and, in two forms, errors to a handler. Each returns the Subscription so the caller can
 * unsubscribe later.
 */
package com.telvovel.opcart.android.base.core;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;

/**
 * In the two-observable forms, onNext receives one value from each source together.
 */
public interface ProgressWrapper {
    <T1, T2> Subscription execute(Observable<? extends T1> observable1,
                                  Observable<? extends T2> observable2,
                                  Action2<? super T1, ? super T2> onNext);

    <T1> Subscription execute(Observable<? extends T1> observable, Action1<? super T1> onNext);

    <T1> Subscription execute(Observable<? extends T1> observable, Action1<? super T1> onNext, Action1<Throwable> handle);

    <T1, T2> Subscription execute(Observable<? extends T1> observable1,
                                  Observable<? extends T2> observable2,
                                  Action2<? super T1, ? super T2> onNext,
                                  Action1<Throwable> handle);
}
