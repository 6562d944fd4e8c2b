/*
 * Declares a holder of Rx subscriptions that can adopt existing ones, subscribe observables with
 * callbacks, and cancel everything at once.
 */
package com.telvovel.opcart.android.base.manager;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public interface SubscriptionsManager {

    /**
     * Adopts a subscription created elsewhere so unsubscribe can cancel it.
     */
    Subscription subscribe(Subscription subscription);

    <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onSuccess);

    <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onSuccess, Action1<Throwable> onFailure);

    void unsubscribe();
}
