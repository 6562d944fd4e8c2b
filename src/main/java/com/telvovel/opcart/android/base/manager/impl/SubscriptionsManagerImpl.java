/*
 * Collects Rx subscriptions into one CompositeSubscription so that they can be cancelled together.
 * The composite is created lazily on first add; unsubscribe() cancels it and drops the reference,
 * so later subscribe calls start a fresh composite instead of adding to a cancelled one, which in
 * RxJava would unsubscribe them at once.
 */
package com.telvovel.opcart.android.base.manager.impl;

import com.telvovel.opcart.android.base.manager.SubscriptionsManager;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionsManagerImpl implements SubscriptionsManager {

    private CompositeSubscription subscriptions;

    @Inject
    public SubscriptionsManagerImpl() {
    }

    @Override
    public Subscription subscribe(Subscription subscription) {
        getSubscriptions().add(subscription);
        return subscription;
    }

    @Override
    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onNext) {
        // The observable is subscribed immediately, and the handle it returns is the one tracked
        // and returned.
        return subscribe(observable.subscribe(onNext));
    }

    @Override
    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onNext, Action1<Throwable> onError) {
        return subscribe(observable.subscribe(onNext, onError));
    }

    public CompositeSubscription getSubscriptions() {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        return subscriptions;
    }

    @Override
    public void unsubscribe() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
    }

}
