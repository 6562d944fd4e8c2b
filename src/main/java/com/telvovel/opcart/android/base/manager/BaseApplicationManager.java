/*
 * Runs Rx observables under one shared CompositeSubscription, counts loading work in a
 * BehaviorSubject, and broadcasts failures on a PublishSubject. Each loading overload wraps its
 * observable so that subscribing raises the counter and unsubscribing lowers it. It then hands off
 * to subscribe, which stores the handle in the composite. unsubscribe cancels every stored
 * subscription and drops the composite, and the next subscribe creates a fresh one.
 */
package com.telvovel.opcart.android.base.manager;

import androidx.core.util.Pair;

import com.telvovel.opcart.commons.domain.exception.api.OpUnauthorizedException;
import com.telvovel.opcart.commons.domain.model.utilities.Quadruple;
import com.telvovel.opcart.commons.domain.model.utilities.Triplet;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Action3;
import rx.functions.Action4;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;

public class BaseApplicationManager {

    /**
     * Count of loading-wrapped observables currently subscribed. It starts at 0 so loading() has a
     * first value straight away.
     */
    private final BehaviorSubject<Integer> loadingStream = BehaviorSubject.create(0);
    /**
     * A PublishSubject, so a listener on error() receives only errors raised after it subscribed.
     */
    private final PublishSubject<Throwable> onError = PublishSubject.create();

    private CompositeSubscription mSubscription;

    public Observable<Throwable> error() {
        return onError.asObservable();
    }

    public Observable<Boolean> loading() {
        // Each count becomes a boolean and repeats are dropped. For example, counts 0,1,2,1,0 map
        // to false,true,true,true,false and are emitted as false,true,false.
        return loadingStream.map(integer -> integer > 0).distinctUntilChanged().asObservable();
    }

    /**
     * Passes a no-op success handler, so errors go through the two-argument subscribe and end up
     * on error().
     */
    public <T> Subscription loading(Observable<? extends T> observable) {
        return subscribe(observable
                .doOnSubscribe(() -> setLoadingVisible(true))
                .doOnUnsubscribe(() -> setLoadingVisible(false)), o -> {
        });
    }

    public <T> Subscription loading(Observable<? extends T> observable, Action1<? super T> onSuccess) {
        return subscribe(observable
                .doOnSubscribe(() -> setLoadingVisible(true))
                .doOnUnsubscribe(() -> setLoadingVisible(false)), onSuccess);
    }

    public <T> Subscription loading(Observable<? extends T> observable, Action1<? super T> onSuccess, Action1<Throwable> onFailure) {
        return subscribe(observable
                .doOnSubscribe(() -> setLoadingVisible(true))
                .doOnUnsubscribe(() -> setLoadingVisible(false)), onSuccess, (theError) -> {
            // The caller's handler runs first. The error is then also published on error() unless
            // the check below returns early.
            onFailure.call(theError);
            if (theError instanceof OpUnauthorizedException) {
                OpUnauthorizedException e = (OpUnauthorizedException) theError;
                // Only an unauthorized response whose JSON has tfa_required set to true skips the
                // shared error stream. Any other error, including an unauthorized one without that
                // field, is still published.
                if (e.getJsonResponse().has("tfa_required") && e.getJsonResponse().get("tfa_required").getAsBoolean()) {
                    return;
                }
            }
            onError.onNext(theError);
        });
    }

    /**
     * Unlike the three-argument loading, failures reach only onFailure and are never published on
     * error().
     */
    protected <T> Subscription loadingWithCustomError(Observable<? extends T> observable, Action1<? super T> onSuccess, Action1<Throwable> onFailure) {
        return subscribe(observable
                .doOnSubscribe(() -> setLoadingVisible(true))
                .doOnUnsubscribe(() -> setLoadingVisible(false)), onSuccess, onFailure);
    }

    public <T, R> Subscription loading(Observable<? extends T> o1, Observable<? extends R> o2, Action2<? super T, ? super R> onSuccess) {
        // zip pairs items by position, so onSuccess runs once for each pair. It stops producing
        // pairs once either source has no item left to pair.
        return subscribe(Observable.zip(o1, o2, (c1, c2) -> Pair.create(c1, c2))
                        .doOnSubscribe(() -> setLoadingVisible(true))
                        .doOnUnsubscribe(() -> setLoadingVisible(false)),
                pair -> {
                    onSuccess.call(pair.first, pair.second);
                });

    }

    public <T, R, L> Subscription loading(Observable<? extends T> o1, Observable<? extends R> o2, Observable<? extends L> o3, Action3<? super T, ? super R, ? super L> onSuccess) {
        return subscribe(Observable.zip(o1, o2, o3, (c1, c2, c3) -> Triplet.create(c1, c2, c3))
                        .doOnSubscribe(() -> setLoadingVisible(true))
                        .doOnUnsubscribe(() -> setLoadingVisible(false)),
                triplet -> {
                    onSuccess.call(triplet.first, triplet.second, triplet.third);
                });
    }

    public <T1, T2, T3, T4> Subscription loading(Observable<? extends T1> o1, Observable<? extends T2> o2, Observable<? extends T3> o3, Observable<? extends T4> o4, Action4<? super T1, ? super T2, ? super T3, ? super T4> onSuccess) {
        return subscribe(Observable.zip(o1, o2, o3, o4, (c1, c2, c3, c4) -> Quadruple.create(c1, c2, c3, c4))
                        .doOnSubscribe(() -> setLoadingVisible(true))
                        .doOnUnsubscribe(() -> setLoadingVisible(false)),
                quadruple -> onSuccess.call(quadruple.first, quadruple.second, quadruple.third, quadruple.fourth));
    }

    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onSuccess) {
        // The default failure handler forwards every error to error().
        return subscribe(observable, onSuccess, error -> onError.onNext(error));
    }

    public <T> Subscription subscribe(Observable<? extends T> observable, Action1<? super T> onSuccess, Action1<Throwable> onFailure) {
        // An unsubscribed CompositeSubscription would immediately cancel anything added to it, so
        // a new one is created lazily here after unsubscribe.
        if (mSubscription == null || mSubscription.isUnsubscribed())
            mSubscription = new CompositeSubscription();
        Subscription subscription = observable.subscribe(onSuccess, onFailure);
        mSubscription.add(subscription);
        // The handle is returned as well as stored, so a caller can cancel one stream without
        // clearing the rest.
        return subscription;
    }

    public void unsubscribe() {
        if (mSubscription != null && !mSubscription.isUnsubscribed())
            mSubscription.unsubscribe();
        // Nulling the field makes the next subscribe build a fresh composite.
        mSubscription = null;
    }

    /**
     * The counter tracks overlapping work. Two loads take it 0→1→2. When the first ends it drops
     * to 1 and loading() stays true; when the second ends it reaches 0 and loading() emits false.
     */
    public void setLoadingVisible(boolean isVisible) {
        // The subject is created with 0, so the fallback matters only if it ever holds no value.
        int count = loadingStream.hasValue() ? loadingStream.getValue() : 0;
        count = isVisible ? count + 1 : count - 1;
        loadingStream.onNext(count);
    }

}
