/*
 * Base ViewModel that tracks RxJava subscriptions in one CompositeSubscription and derives a
 * loading flag from a counter. Each loading overload wraps its observable, so subscribing raises
 * the counter and unsubscribing lowers it. Errors go to the onError subject unless a handler is
 * given. unsubscribe, which onCleared calls, cancels every subscription made through subscribe,
 * and a later subscribe starts a new composite.
 */
package com.telvovel.mobileapp.internal.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.ViewModel;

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

public class BaseViewModel extends ViewModel {

    @Deprecated
    protected final PublishSubject<Throwable> onError = PublishSubject.create();
    @Deprecated
    protected final BehaviorSubject<Integer> loadingStream = BehaviorSubject.create(0);

    private CompositeSubscription mSubscription;

    public Observable<Throwable> error() {
        return onError.asObservable();
    }

    public Observable<Boolean> loading() {
        // Because of distinctUntilChanged, overlapping loads do not repeat the flag. Counts 0, 1,
        // 2, 1, 0 emit only false, true, false.
        return loadingStream
                .map(state -> state > 0)
                .distinctUntilChanged()
                .asObservable();
    }

    protected Observable<Boolean> combine(Observable<Boolean> observable1, Observable<Boolean> observable2) {
        // startWith(false) lets combineLatest emit before every source has produced a value. The
        // result is true while any source's latest value is true, and repeated values are dropped.
        return Observable.combineLatest(observable1.startWith(false),
                observable2.startWith(false),
                (o, o2) -> o || o2)
                .distinctUntilChanged();
    }

    protected Observable<Boolean> combine(Observable<Boolean> observable1, Observable<Boolean> observable2, Observable<Boolean> observable3) {
        return Observable.combineLatest(observable1.startWith(false),
                observable2.startWith(false),
                observable3.startWith(false),
                (o, o2, o3) -> o || o2 || o3)
                .distinctUntilChanged();
    }

    public <T> Subscription loading(Observable<? extends T> observable) {
        // Items are ignored. The subscription only drives the loading counter and sends errors to
        // the onError subject.
        return subscribe(observable.doOnSubscribe(() -> setLoadingVisible(true))
                        .doOnUnsubscribe(() -> setLoadingVisible(false)),
                (item) -> {
                });
    }

    public <T> Subscription loading(Observable<? extends T> observable,
                                    Action1<? super T> onSuccess) {
        return subscribe(observable.doOnSubscribe(() -> setLoadingVisible(true))
                        .doOnUnsubscribe(() -> setLoadingVisible(false)),
                onSuccess);
    }

    public <T> Subscription loading(Observable<? extends T> observable,
                                    Action1<? super T> onSuccess,
                                    Action1<Throwable> onError) {
        // The lambda parameter onError hides the field. The given handler runs first, then
        // this.onError passes the same error on to error() observers.
        return subscribe(observable.doOnSubscribe(() -> setLoadingVisible(true))
                        .doOnUnsubscribe(() -> setLoadingVisible(false)),
                onSuccess, throwable -> {
                    onError.call(throwable);
                    this.onError.onNext(throwable);
                });
    }

    public <T, R> Subscription loading(Observable<? extends T> observable1,
                                       Observable<? extends R> observable2,
                                       Action2<? super T, ? super R> onSuccess) {
        // zip waits for one item from each source and pairs them in order. If either source
        // completes without an item, onSuccess is never called.
        return subscribe(
                Observable.zip(observable1, observable2, Pair::create)
                        .doOnSubscribe(() -> setLoadingVisible(true))
                        .doOnUnsubscribe(() -> setLoadingVisible(false)),
                (pair) -> onSuccess.call(pair.first, pair.second));
    }

    public <T, R, L> Subscription loading(Observable<? extends T> observable1,
                                          Observable<? extends R> observable2,
                                          Observable<? extends L> observable3,
                                          Action3<? super T, ? super R, ? super L> onSuccess) {
        // Same as the two-source zip, with a Triplet carrying the three items to onSuccess.
        return subscribe(
                Observable.zip(observable1, observable2, observable3, Triplet::create)
                        .doOnSubscribe(() -> setLoadingVisible(true))
                        .doOnUnsubscribe(() -> setLoadingVisible(false)),
                (triplet) -> onSuccess.call(triplet.first, triplet.second, triplet.third));
    }

    public <T1, T2, T3, T4> Subscription loading(Observable<? extends T1> observable1,
                                                 Observable<? extends T2> observable2,
                                                 Observable<? extends T3> observable3,
                                                 Observable<? extends T4> observable4,
                                                 Action4<? super T1, ? super T2, ? super T3, ? super T4> onSuccess) {
        return subscribe(
                Observable.zip(observable1, observable2, observable3, observable4, Quadruple::create)
                        .doOnSubscribe(() -> setLoadingVisible(true))
                        .doOnUnsubscribe(() -> setLoadingVisible(false)),
                (quad) -> onSuccess.call(quad.first, quad.second, quad.third, quad.fourth));
    }

    public <T> Subscription subscribe(Observable<? extends T> observable,
                                      Action1<? super T> onNext) {
        // Errors from subscriptions without their own handler go to the onError subject, so
        // error() observers see them.
        return subscribe(observable, onNext, onError::onNext);
    }

    public <T> Subscription subscribe(Observable<? extends T> observable,
                                      Action1<? super T> onNext,
                                      Action1<Throwable> onError) {
        // Adding to an unsubscribed CompositeSubscription unsubscribes the added item at once. A
        // fresh composite is therefore made after unsubscribe or before the first use.
        if (mSubscription == null || mSubscription.isUnsubscribed()) {
            mSubscription = new CompositeSubscription();
        }
        Subscription subscription = observable.subscribe(onNext, onError);
        mSubscription.add(subscription);
        return subscription;
    }

    public void unsubscribe() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) mSubscription.unsubscribe();
        // Clearing the field makes the next subscribe create a new composite.
        mSubscription = null;
    }

    public boolean isLoading() {
        return loadingStream.getValue() != null && loadingStream.getValue() > 0;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        unsubscribe();
    }

    public void setLoadingVisible(boolean visible) {
        // The read, change and write of the counter must not interleave. Otherwise two loads
        // starting or ending together could lose one step, leaving the flag stuck.
        synchronized (this) {
            int count = loadingStream.hasValue() ? loadingStream.getValue() : 0;
            count = count + (visible ? 1 : -1);
            loadingStream.onNext(count);
        }
    }
}
